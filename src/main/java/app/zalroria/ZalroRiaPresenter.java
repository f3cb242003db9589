/*
 * Loads a transaction's approval log for a ZalroRiaView. attachView stores the view and builds a
 * RequestHandler with four callbacks: loading on, loading off, error with a retry flag, and
 * success. loadZalroRia passes the handler a lambda that builds the ApiService request. A success
 * result reaches the view through onZalroRiaSuccess only while a view is attached.
 */
package app.zalroria;

import id.jurnal.mobile.internal.data.remote.response.ZalroRiaResponse;

import app.restriction.ApiService;

import app.core.ValueChecks;

import presenter.RequestHandler;

import rx.Observable;

import callback3.Action;
import callback3.Consumer;
import callback3.PairCallback;

import javax.inject.Inject;

public class ZalroRiaPresenter {

    @Inject
    public ApiService interactor;

    private RequestHandler<ZalroRiaResponse> responseHandler;

    private ZalroRiaView view;


    /**
     * Returns the raw Observable from ApiService; the handler receives a lambda that calls this,
     * not the Observable itself.
     */
    private Observable buildRequest(int transactionKey) {
        return interactor.getTransactionZalroRia(transactionKey);
    }

    private void showLoadingView() {
        getView().showLoading();
    }

    private void hideLoadingView() {
        getView().hideLoading();
    }

    private void showErrorMessage(String message, Boolean showRetry) {
        getView().showError(message, showRetry);
    }

    public ZalroRiaView getView() {
        return view;
    }

    /**
     * Each attach creates a new handler. loadZalroRia and detachView need it, so attachView
     * must be called first.
     */
    public void attachView(ZalroRiaView mvpView) {
        view = mvpView;
        responseHandler = new RequestHandler<>(this.getShowLoadingAction(),
                this.getHideLoadingAction(),
                this.getErrorAction(),
                this.getSuccessHandler());
    }

    /**
     * After this, onZalroRiaSuccess finds no view and forwards nothing.
     */
    public void detachView() {
        view = null;
        responseHandler.dispose();
    }

    private Action getShowLoadingAction() {
        return this::showLoadingView;
    }

    private PairCallback<String, Boolean> getErrorAction() {
        return this::showErrorMessage;
    }

    private Action getHideLoadingAction() {
        return this::hideLoadingView;
    }

    private Consumer<ZalroRiaResponse> getSuccessHandler() {
        return this::onZalroRiaSuccess;
    }

    public void loadZalroRia(int transactionKey) {
        responseHandler.load(() -> this.buildRequest(transactionKey));
    }

    public void onZalroRiaSuccess(ZalroRiaResponse data) {
        if (ValueChecks.isNotNull(getView()))
            getView().onZalroRiaLoaded(data);
    }

}
