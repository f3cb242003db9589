/*
 * Presenter for the third sign-up step: it turns collected sign-up data into a nested request,
 * runs it through a RequestHandler and routes loading, error and success callbacks to the attached
 * view. attachView must come before signUp, since it creates the handler that signUp uses.
 * detachView cancels the last stored subscription and then clears the view. Each callback looks up
 * the view through getView when it fires, not when it is built.
 */
package signup;

import id.jurnal.mobile.internal.data.local.pojo.SignUp;
import id.jurnal.mobile.internal.data.remote.request.UserSignUpRequest;
import id.jurnal.mobile.internal.data.remote.response.SignUpResponse;

import app.restriction.ApiService;

import app.core.CancelUtils;

import presenter.RequestHandler;

import rx.Observable;
import rx.Subscription;

import callback3.Action;
import callback3.Consumer;
import callback3.PairCallback;

public class SignUpStep3Presenter {

    public SignUpView view;
    public RequestHandler<SignUpResponse> requestExecutor;
    public ApiService errorHandler;
    public CancelUtils subscriptionRegistry;
    public Subscription subscription;
    public ApiService navigationHandler;


    public SignUpView getView() {
        return view;
    }

    public void attachView(SignUpView view) {
        this.view = view;
        // Rebuilt on every attach; the callbacks go in the order show-loading, hide-loading,
        // error, success.
        requestExecutor = new RequestHandler<>(showLoadingAction(), hideLoadingAction(),
                errorAction(),
                successAction()
        );
    }

    public void detachView() {
        // Stops the latest sign-up call before the view reference is cleared; subscription is
        // still null if signUp never ran.
        subscriptionRegistry.cancelIfNotDone(subscription);
        view = null;
    }

    public final Action hideLoadingAction() {
        return new Action() {
            @Override
            public void call() {
                getView().hideLoading();
            }
        };
    }

    public final PairCallback<String, Boolean> errorAction() {
        return new PairCallback<String, Boolean>() {
            @Override
            public void call(String t1, Boolean t2) {
                getView().showError(t1, t2);
            }
        };
    }

    public final Action showLoadingAction() {
        return new Action() {
            @Override
            public void call() {
                getView().showLoading();
            }
        };
    }

    public final Consumer<SignUpResponse> successAction() {
        return new Consumer<SignUpResponse>() {
            @Override
            public void accept(SignUpResponse t) {
                notifySignUpSuccess(t);
            }
        };
    }

    /**
     * Built lazily: signUp passes it inside a lambda, so the ApiService call happens only when the
     * handler invokes that lambda.
     */
    private Observable buildSignUpCall(UserSignUpRequest request) {

        return errorHandler.signUpUser(request);
    }

    public final void notifySignUpSuccess(SignUpResponse response) {
        getView().showSignUpSuccess(response);
    }


    /**
     * Copies user and company fields one by one into a new request, attaching company to user and
     * user to request; getCompany must return non-null or the company reads fail.
     */
    public void signUp(SignUp signUp) {
        UserSignUpRequest request = new UserSignUpRequest();
        UserSignUpRequest.User user = new UserSignUpRequest.User();
        user.fullName = signUp.getFullName();
        user.password = signUp.getPassword();
        user.email = signUp.getEmail();
        user.phone = signUp.getPhone();
        user.promoCode = signUp.getPromoCode();
        UserSignUpRequest.Company company = new UserSignUpRequest.Company();
        company.name = signUp.getCompany().getName();
        company.industry = signUp.getCompany().getIndustry();
        company.languageId = signUp.getCompany().getLanguageId();
        company.billingPackageId = signUp.getCompany().getBillingPackageId();
        user.company = company;
        request.user = user;
        requestExecutor.load(() -> buildSignUpCall(request));
        // Read after load, so it holds the disposable the handler recorded for this call, which
        // detachView later cancels.
        subscription = requestExecutor.disposable;
    }
}
