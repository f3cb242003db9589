/*
 * Connects ApiService to a CreditCardView. attachView stores the view and builds two
 * RequestHandlers; both share progress and error callbacks but each has its own result consumer.
 * loadAccountSession sends the register request through registerCallbacks. detachView disposes
 * both handlers and drops the view. attachView must run before loadAccountSession or detachView,
 * because the handlers are null until then. Every callback resolves the view through getView()
 * when it fires rather than when it is built.
 */
package app.creditcard;

import android.os.Bundle;

import app.restriction.ApiService;
import core.LocalDataStore;
import presenter.RequestHandler;

import rx.Observable;

import callback3.Action;
import callback3.Consumer;
import callback3.PairCallback;

import id.jurnal.mobile.internal.data.remote.response.AccountCreditCardResponse;
import id.jurnal.mobile.internal.data.remote.response.AccountRegisterResponse;

public class CreditCardPresenter {

    public ApiService repository;
    public LocalDataStore localDataStore;
    public CreditCardView view;

    @Deprecated
    public RequestHandler<AccountCreditCardResponse> creditCardCallbacks;
    public RequestHandler<AccountRegisterResponse> registerCallbacks;

    public CreditCardView getView() {
        return view;
    }

    private void handleRegisterResponse(AccountRegisterResponse response){
        view.showRegisterResult(response);
    }

    @Deprecated
    public void handleCreditCardResponse(AccountCreditCardResponse response) {
        view.showCreditCardResult(response);
    }

    public void restoreState(Bundle arguments) {
        getView().restoreState(arguments);
    }

    public void attachView(CreditCardView view) {
        this.view = view;
        // Each handler receives freshly created callback objects, but all of them read the
        // presenter's current view.
        creditCardCallbacks = new RequestHandler<>(
                createDoneCallback(),
                createRetryCallback(),
                createErrorCallback(),
                createCreditCardCallback()
        );

        registerCallbacks = new RequestHandler<>(
                createDoneCallback(),
                createRetryCallback(),
                createErrorCallback(),
                createRegisterCallback()
        );
    }

    /**
     * Disposing before clearing the view matters: results still in flight are stopped instead of
     * reaching callbacks that would find a null view.
     */
    public void detachView() {
        creditCardCallbacks.dispose();
        registerCallbacks.dispose();
        this.view = null;
    }

    private Observable getAccountSession(){
        return repository.getAccountRegister();
    }

    public void loadAccountSession(){
        // A method reference is passed rather than the observable itself, so the handler decides
        // when repository.getAccountRegister is called. repository must already be injected.
        registerCallbacks.load(this::getAccountSession);
    }

    /**
     * The retry callback shows progress again, and the done callback below hides it.
     */
    public final Action createRetryCallback() {
        return new Action() {
            @Override
            public void call() {
                getView().showProgress();
            }
        };
    }

    /**
     * Forwards the message together with the flag; the view interface names its second parameter
     * retryButton.
     */
    public final PairCallback<String, Boolean> createErrorCallback() {
        return new PairCallback<String, Boolean>() {
            @Override
            public void call(String $message, Boolean $hasContent) {
                getView().showError($message, $hasContent);
            }
        };
    }

    public final Action createDoneCallback() {
        return new Action() {
            @Override
            public void call() {
                getView().hideProgress();
            }
        };
    }

    @Deprecated
    public final Consumer<AccountCreditCardResponse> createCreditCardCallback() {
        return new Consumer<AccountCreditCardResponse>() {
            @Override
            public void accept(AccountCreditCardResponse $response) {
                handleCreditCardResponse($response);
            }
        };
    }

    /**
     * The result is passed straight to the view's showRegisterResult.
     */
    public final Consumer<AccountRegisterResponse> createRegisterCallback() {
        return $response -> handleRegisterResponse($response);
    }
}
