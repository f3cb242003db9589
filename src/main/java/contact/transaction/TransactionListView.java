/*
 * Receives the employee-format transaction response that ContactTransactionPresenter delivers,
 * only while the view is attached.
 */
package contact.transaction;

import id.jurnal.mobile.internal.data.remote.response.TransactionListEmployeeResponse;

import app.base.MvpView;

public interface TransactionListView extends MvpView {
    void showTransactions(TransactionListEmployeeResponse transactions);
}
