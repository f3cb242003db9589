/*
 * The view callbacks that TransactionListPresenter drives: loading state, error messages with a
 * flag, and the approval response.
 */
package app.transactionlist;

import id.jurnal.mobile.internal.data.remote.response.RequireApprovalResponse;

import app.base.DetachableView;

public interface TransactionListView extends DetachableView {
    void showLoading();
    void hideLoading();
    void showError(String message, Boolean isInitialLoad);
    void showTransactions(RequireApprovalResponse transactions);
}
