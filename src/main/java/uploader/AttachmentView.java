/*
 * Declares the callbacks AttachmentPresenter drives: uploading or removing progress, which
 * hideProgress ends, success results and errors.
 */
package uploader;

import id.jurnal.mobile.internal.data.remote.response.UploadAttachmentResponse;

import app.base.DetachableView;

public interface AttachmentView extends DetachableView {
    void showUploadingProgress();

    void showRemovingProgress();

    void hideProgress();

    void onUploadSuccess(UploadAttachmentResponse response);

    void onAttachmentRemoved();

    void showError(String message, Boolean isSuccess);
}
