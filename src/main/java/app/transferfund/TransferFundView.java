/*
 * Callbacks the presenter drives: loading, error and success for attachment upload and delete, for
 * creating or editing a transfer and for the account list, plus a warning dialog and an error
 * message. The interface extends DetachableView.
 */
package app.transferfund;

import id.jurnal.mobile.internal.data.remote.response.AccountListResponse;
import id.jurnal.mobile.internal.data.remote.response.TransferFundResponse;
import id.jurnal.mobile.internal.data.remote.response.UploadAttachmentResponse;

import app.base.DetachableView;

public interface TransferFundView extends DetachableView {

    void showUploadLoading();

    void onUploadError();

    void onUploadSuccess(UploadAttachmentResponse response);

    void showDeleteLoading();

    /**
     * Reached both from the delete success consumer and from the presenter's stop action when no
     * failure was flagged.
     */
    void onDeleteSuccess();

    void onTransferSuccess(TransferFundResponse response);

    void showTransferLoading();
    void showWarningDialog(String message, Boolean success);

    void showError(String message, Boolean isValidationError);

    void onAccountListSuccess(AccountListResponse response);

    void onAccountListError();

    void showAccountListLoading();


}
