/*
 * Callbacks a screen implements so ReceivePaymentPresenter can show loading, saving, deleting and
 * upload states, field errors, loaded accounts, payment methods and payment details, and can close
 * it. The presenter calls them only while attached.
 */
package app.receivepayment2;

import id.jurnal.mobile.internal.data.remote.response.AccountListResponse;
import id.jurnal.mobile.internal.data.remote.response.PaymentMethodsResponse;
import id.jurnal.mobile.internal.data.remote.response.ReceivePaymentDetailsResponse;
import id.jurnal.mobile.internal.data.remote.response.UploadAttachmentResponse;

import app.base.DetachableView;

public interface ReceivePaymentView extends DetachableView {

    void showSaving();

    void hideSaving();

    void showDeleting ();

    void setFieldError(String field, Boolean show);

    void onDeleteRequested(int id);

    void showError(String reason, Boolean detail);

    void showLoading();

    void hideLoading();

    void showAccounts(AccountListResponse response);

    void showPaymentMethods(PaymentMethodsResponse response);

    /**
     * Called only with true, from the Yes button of the presenter's confirm dialog.
     */
    void confirmDelete(boolean confirmed);

    void hideUploading();

    void onReceivePaymentLoaded(ReceivePaymentDetailsResponse response);

    void onUploadSuccess(UploadAttachmentResponse response);

    void close();


}
