/*
 * The presenter calls these methods around its requests. dismissProgressDialog ends save, upload
 * and removal progress, while hideProgress ends the account lookup. The on... methods receive
 * results, and showError receives failures from all four requests.
 */
package presenter;

import app.base.DetachableView;

import id.jurnal.mobile.internal.data.remote.response.AccountListResponse;
import id.jurnal.mobile.internal.data.remote.response.UploadAttachmentResponse;
import id.jurnal.mobile.internal.data.remote.response.WithdrawalResponse;

/** The bank withdrawal form as its presenter drives it. */
public interface WithdrawalView extends DetachableView {
    void showError(String message, Boolean isError);

    void showProgress();

    void hideProgress();

    void showProgressDialog();

    void showUploadProgress();

    void showRemovingAttachmentProgress();

    void dismissProgressDialog();

    void onAttachmentUploaded(UploadAttachmentResponse response);

    /**
     * Called from the attachment list's delete click with the row position, before any removal
     * request is sent.
     */
    void onAttachmentRemoveRequested(int position);

    void onAttachmentRemoved();

    void onAccountListLoaded(AccountListResponse response);

    void onWithdrawalSaved(WithdrawalResponse response);
}
