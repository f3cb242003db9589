/*
 * Lists the calls ExpensePresenter makes to its screen: filter state, retry, errors and loaded
 * data, plus one navigation method for each transaction kind the list adapter routes.
 */
package app.expense;

import android.os.Bundle;

import id.jurnal.mobile.internal.data.remote.response.ExpenseResponse;

import app.base.DetachableView;

public interface ExpenseView extends DetachableView {
    void setFilterEnabled(boolean enabled);

    void showRetry();

    void showError(String message, Boolean cache);

    void showExpense(ExpenseResponse expense);

    void showPaymentForm(Bundle bundle);

    void showReceipt(Bundle bundle);

    void showEditForResult(Bundle bundle, int requestCode);

    void showAttachment(Bundle bundle);

    void showCreditNote(Bundle bundle);

    void showRefund(Bundle bundle);
}
