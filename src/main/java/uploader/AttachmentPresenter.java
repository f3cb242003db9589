/*
 * Uploads and deletes attachments through two RequestHandlers that setView builds for a non-null
 * view. Each handler's actions come from the factory methods below and read getView() when they
 * fire, so they do nothing once setView(null) has cleared the view. setView(null) also disposes
 * both handlers. The upload and delete methods need a prior non-null setView, because the handlers
 * are created only there.
 */
package uploader;

import id.jurnal.mobile.internal.data.remote.response.UploadAttachmentResponse;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import presenter.RequestHandler;

import app.restriction.ApiService;
import rx.functions.Action0;
import rx.functions.Func0;
import rx.functions.Action1;
import rx.functions.Action2;
import rx.Observable;

/**
 * Uploads and removes the attachments of a transaction form that is not saved yet.
 */
public class AttachmentPresenter {

    /**
     * Null until setView gets a view, and again after setView(null).
     */
    public AttachmentView view;
    public ApiService repository;
    public RequestHandler<UploadAttachmentResponse> uploadLoader;
    public RequestHandler<Void> deleteLoader;

    public AttachmentView getView() {
        return view;
    }

    /**
     * A null view detaches: pending requests are disposed.
     */
    public void setView(AttachmentView view) {
        if (view == null) {
            if (uploadLoader != null) uploadLoader.dispose();
            if (deleteLoader != null) deleteLoader.dispose();
            this.view = null;
            return;
        }
        this.view = view;
        // The flag picks the progress state: true shows uploading, false shows removing. Both
        // handlers share the stop and error actions.
        uploadLoader = new RequestHandler<>(startCallback(true), stopCallback(), errorCallback(), uploadedCallback());
        deleteLoader = new RequestHandler<>(startCallback(false), stopCallback(), errorCallback(), removedCallback());
    }

    public void uploadAttachment(final RequestBody token, final RequestBody app, final MultipartBody.Part file) {
        // The repository call sits inside the Func0, so the request starts only when the handler
        // asks for it.
        uploadLoader.load(new Func0<Observable<retrofit2.Response<UploadAttachmentResponse>>>() {
            @Override
            public Observable<retrofit2.Response<UploadAttachmentResponse>> call() {
                return repository.uploadTransactionAttachment(token, app, file);
            }
        });
    }

    public void deleteAttachment(final int id) {
        deleteLoader.load(new Func0<Observable<retrofit2.Response<Void>>>() {
            @Override
            public Observable<retrofit2.Response<Void>> call() {
                return repository.deleteTransactionAttachment(id);
            }
        });
    }

    public final Action0 startCallback(final boolean uploading) {
        return new Action0() {
            @Override
            public void call() {
                // Checked when the action fires, so a start signal arriving after detach shows
                // nothing.
                if (getView() == null) return;
                if (uploading) getView().showUploadingProgress();
                else getView().showRemovingProgress();
            }
        };
    }

    public final Action0 stopCallback() {
        return new Action0() {
            @Override
            public void call() {
                if (getView() != null) getView().hideProgress();
            }
        };
    }

    public final Action2<String, Boolean> errorCallback() {
        return new Action2<String, Boolean>() {
            @Override
            public void call(String message, Boolean isSuccess) {
                // The message and flag are forwarded exactly as the handler reports them.
                if (getView() != null) getView().showError(message, isSuccess);
            }
        };
    }

    public final Action1<UploadAttachmentResponse> uploadedCallback() {
        return new Action1<UploadAttachmentResponse>() {
            @Override
            public void call(UploadAttachmentResponse response) {
                if (getView() != null) getView().onUploadSuccess(response);
            }
        };
    }

    public final Action1<Void> removedCallback() {
        return new Action1<Void>() {
            @Override
            public void call(Void response) {
                // The delete call has no body, so the response is ignored and only the removal is
                // reported.
                if (getView() != null) getView().onAttachmentRemoved();
            }
        };
    }
}
