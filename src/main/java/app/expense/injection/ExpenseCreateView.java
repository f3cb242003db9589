/*
 * Declares what the expense create screen offers its presenter: display of loaded terms, accounts,
 * payment methods, expense details and attachment results, progress and error states, and replies
 * to dialog and row events. ExpenseCreatePresenter calls every method declared here, each only
 * after checking that a view is attached.
 */
package app.expense.injection;

import id.jurnal.mobile.internal.data.local.pojo.ExpenseAccount;
import id.jurnal.mobile.internal.data.remote.response.AccountListResponse;
import id.jurnal.mobile.internal.data.remote.response.ExpenseDetailResponse;
import id.jurnal.mobile.internal.data.remote.response.PaymentMethodsResponse;
import id.jurnal.mobile.internal.data.remote.response.TermResponse;
import id.jurnal.mobile.internal.data.remote.response.UploadAttachmentResponse;

import app.base.DetachableView;

public interface ExpenseCreateView extends DetachableView {

    void showTerms(TermResponse response);

    void showAccounts(AccountListResponse accountListResponse);

    /**
     * Called with the account whose row delete event fired.
     */
    void showAccount(ExpenseAccount account);

    /**
     * The presenter only ever passes true here, from the save and update loaders.
     */
    void showProgress(boolean isSaving);

    void showError(String error, Boolean status);

    void showFieldState(String s, Boolean aBoolean);

    void showTermsLoading();

    void onRequestStart();

    void onAccountsLoadStart();

    void showErrorCode2(int code);

    void hideLoading();

    void showAccountLine(ExpenseAccount account, int position);

    void onAttachmentUploaded(UploadAttachmentResponse uploadAttachmentResponse);

    void onRefresh();

    void onSaveSuccess();

    void confirmAccountDelete(ExpenseAccount account);

    void showExpenseDetail(ExpenseDetailResponse data);

    /**
     * Called with true from the Yes button of the presenter's confirm dialog.
     */
    void setDeleteConfirmed(boolean status);

    void showPaymentMethods(PaymentMethodsResponse paymentMethodsResponse);
}
