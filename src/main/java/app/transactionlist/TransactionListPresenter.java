/*
 * Connects a TransactionListView to three ApiService approval-list requests through one
 * RequestHandler. attachView stores the view and builds that handler with four callbacks, which
 * forward loading, loading-done, messages and responses to the view. attachView must therefore
 * come before any load or detachView, since both use the handler. repository is set from outside,
 * by TransactionListPresenterInjector, before loads run.
 */
package app.transactionlist;

import id.jurnal.mobile.internal.data.remote.response.RequireApprovalResponse;

import app.restriction.ApiService;

import app.core.ValueChecks;

import presenter.RequestHandler;

import rx.Observable;

import callback3.Action;
import callback3.Consumer;
import callback3.PairCallback;

public class TransactionListPresenter {


    /**
     * Null after detachView. Only onResponse checks it before use.
     */
    public TransactionListView view;
    public RequestHandler<RequireApprovalResponse> pager;
    public ApiService repository;

    public TransactionListView getView() {
        return view;
    }

    /**
     * Builds a new handler on every attach, so each attach gets its own handler.
     */
    public void attachView(TransactionListView view) {
        this.view = view;
        pager = new RequestHandler<>(
                loadingDoneCallback(),
                loadingCallback(),
                messageCallback(),
                responseCallback()
        );
    }

    /**
     * Clears the view before disposing the handler. Calling it before attachView dereferences a
     * null pager.
     */
    public void detachView(){
        this.view = null;
        pager.dispose();
    }

    private void onLoadingDone() {
        getView().hideLoading();
    }

    private void onLoading() {
        getView().showLoading();
    }

    private void onMessage(String message, Boolean isError) {
        getView().showError(message, isError);
    }

    public void onResponse(RequireApprovalResponse response) {
        if (ValueChecks.isNotNull(getView())) {
            getView().showTransactions(response);
        }
    }

    /**
     * Despite the method name, this requests the expense approval list.
     */
    private Observable fetchTransactions(int limit, int offset) {
        return repository.getExpenseApprovalList(limit, offset);
    }

    /**
     * Requests the sales approval list.
     */
    private Observable fetchTransactionsByDate(int limit, int offset) {

        return repository.getSalesApprovalList(limit, offset);
    }

    /**
     * Requests the purchase approval list.
     */
    private Observable fetchTransactionsByCustomer(int limit, int offset) {

        return repository.getPurchaseApprovalList(limit, offset);
    }

    public final Action loadingDoneCallback() {
        return this::onLoadingDone;
    }

    public final Action loadingCallback() {
        return this::onLoading;
    }

    public final PairCallback<String, Boolean> messageCallback() {
        return this::onMessage;
    }

    public final Consumer<RequireApprovalResponse> responseCallback() {
        return this::onResponse;
    }

    public void loadTransactions(int limit, int offset) {
        // The lambda captures limit and offset, and the repository call runs only when the handler
        // invokes it.
        pager.load(() -> fetchTransactions(limit, offset));
    }

    public void loadTransactionsByDate(int limit, int offset) {
        pager.load(() -> fetchTransactionsByDate(limit, offset));
    }

    public void loadTransactionsByCustomer(int limit, int offset) {
        pager.load(() -> fetchTransactionsByCustomer(limit, offset));
    }
}
