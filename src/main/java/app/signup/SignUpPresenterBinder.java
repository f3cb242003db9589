package app.signup;

import service.ServiceInvoker;

public final class SignUpPresenterBinder {

    /**
     * Plain setters; each one replaces whatever invoker was set before.
     */
    public static void setRequestCallback(SignUpPresenter instance, ServiceInvoker serviceInvoker) {
        instance.requestCallback = serviceInvoker;
    }

    public static void setRetryCallback(SignUpPresenter instance, ServiceInvoker serviceInvoker) {
        instance.retryCallback = serviceInvoker;
    }
}
