/*
 * Sets a SignUpPresenter's two ApiService fields, requestCallback and retryCallback, from outside
 * the class, with one direct assignment per method.
 */
package app.signup;

import app.restriction.ApiService;

public final class SignUpPresenterBinder {

    public static void setRequestCallback(SignUpPresenter instance, ApiService serviceInvoker) {
        instance.requestCallback = serviceInvoker;
    }

    public static void setRetryCallback(SignUpPresenter instance, ApiService serviceInvoker) {
        instance.retryCallback = serviceInvoker;
    }
}
