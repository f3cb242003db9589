/*
 * Drives a receive-payment detail screen through four RequestHandlers: one to load the payment,
 * one to delete it, one to approve it and one to check whether approval is allowed. attachView
 * stores the view and builds all four from callback factories. Each public action hands its loader
 * a supplier for the matching ApiService call, and results come back through the view. detachView
 * disposes all four loaders and clears the view, so attachView must run first. downloadPdf builds
 * its request directly and hands it to the view without using a loader.
 */
package app.receivepayment;

import android.app.DownloadManager;
import android.content.Context;

import app.restriction.ApiService;

import callback3.Action;
import callback3.Consumer;
import callback3.PairCallback;
import callback3.RequestSupplier;

import core.LocalDataStore;

import id.jurnal.mobile.internal.data.remote.response.ApproveResponse;
import id.jurnal.mobile.internal.data.remote.response.DefaultResponse;
import id.jurnal.mobile.internal.data.remote.response.PaymentResponse;
import id.jurnal.mobile.internal.data.remote.response.ReceivePaymentDetailsResponse;

import app.core.FileDownloadManager;

import presenter.RequestHandler;

import retrofit2.Response;

import rx.Observable;

public class ReceivePaymentDetailsPresenter {

    public LocalDataStore localDataStore;

    public ApiService apiService;

    public FileDownloadManager downloader;

    public ReceivePaymentDetailsView view;

    public RequestHandler<PaymentResponse> paymentLoader;

    public RequestHandler<ReceivePaymentDetailsResponse> deleteLoader;

    public RequestHandler<DefaultResponse> approveLoader;

    public RequestHandler<ApproveResponse> canApproveLoader;

    public void approvePayment(int id) {
        // The lambda delays the approval call until RequestHandler invokes the supplier.
        // deletePayment and loadPayment do the same with anonymous RequestSuppliers.
        approveLoader.load(() -> createApproveCall(id));
    }

    public void loadCanApprove(int id) {
        canApproveLoader.load(() -> createCanApproveCall(id));
    }

    public void deletePayment(final int id) {
        deleteLoader.load(new RequestSupplier<Observable<Response<ReceivePaymentDetailsResponse>>>() {
            @Override
            public Observable<Response<ReceivePaymentDetailsResponse>> call() {
                return apiService.deleteReceivePayment(id);
            }
        });
    }

    public void downloadPdf(int id, Context context) {
        // For id 42 the filename is "42.pdf" and the path becomes "v1/receive_payments/42.pdf".
        // That path is appended after the host from NetworkModule.host and a fixed API prefix.
        String filename = id + ".pdf";
        String mimeType = "pdf";

        String path = "v1/receive_payments/{id}".replace("{id}", filename);
        String url = di.NetworkModule.host("https://api.accounting.example/") + "jwt/core/api/" + path;

        // The current user's access token goes into the download request, so localDataStore must hold a
        // logged-in user here.
        String data = localDataStore.getUser().getToken();

        // buildRequest receives the url, the file name, the value read from the stored user, the
        // mime string "pdf" and the context. The view's startDownload then receives the result.
        DownloadManager.Request request = downloader.buildRequest(url, filename, data, mimeType, context);
        getView().startDownload(request);
    }

    public void loadPayment(final int id) {
        paymentLoader.load(new RequestSupplier<Observable<Response<PaymentResponse>>>() {
            @Override
            public Observable<Response<PaymentResponse>> call() {
                return apiService.getReceivePayment(id);
            }
        });
    }

    private Observable createCanApproveCall(int id) {
        return apiService.checkTransactionApprover(id);
    }

    private Observable createApproveCall(int id) {
        return apiService.approveReceivePaymentRuleBased(id, "Android");
    }

    public final PairCallback<String, Boolean> createErrorCallback() {
        return new PairCallback<String, Boolean>() {
            @Override
            public void call(String message, Boolean aBoolean) {
                // All four loaders report failures through this callback to the view's showError.
                // Each call to createErrorCallback returns a new instance.
                getView().showError(message, aBoolean);
            }
        };
    }

    public final Action createDeletedCallback() {
        return new Action() {
            @Override
            public void call() {
                // The delete loader uses this as its second callback, the slot where the other
                // loaders hide progress. So the view hides loading and learns of the deletion
                // here, while the delete loader's success consumer has an empty body.
                getView().hideLoading();
                getView().onDeleted();
            }
        };
    }

    public final Action createRefreshStartedCallback() {
        return new Action() {
            @Override
            public void call() {
                getView().onRefreshStarted();
            }
        };
    }

    public final Action createRefreshFinishedCallback() {
        return new Action() {
            @Override
            public void call() {
                getView().onRefreshFinished();
            }
        };
    }

    public final Consumer<DefaultResponse> createApproveCallback() {
        return ReceivePaymentDetailsPresenter.this::onApproveSuccess;
    }

    public final Consumer<PaymentResponse> createPaymentCallback() {
        return new Consumer<PaymentResponse>() {
            @Override
            public void accept(PaymentResponse response) {
                ReceivePaymentDetailsPresenter.this.onPaymentSuccess(response);
            }
        };
    }

    public final Consumer<ApproveResponse> createCanApproveCallback() {
        return ReceivePaymentDetailsPresenter.this::onCanApproveSuccess;
    }

    public final Consumer<ReceivePaymentDetailsResponse> createDeleteCallback() {
        return new Consumer<ReceivePaymentDetailsResponse>() {
            @Override
            public void accept(ReceivePaymentDetailsResponse response) {

            }
        };
    }

    public void onPaymentSuccess(PaymentResponse response) {
        view.onPaymentLoaded(response);
    }

    private void onApproveSuccess(DefaultResponse response) {
        // Approval and can-approve results are skipped once the view is detached.
        if (getView() != null) {
            getView().onApproved();
        }
    }

    private void onCanApproveSuccess(ApproveResponse response) {
        if (getView() != null) {
            // Only the canApprove flag from the response is passed to the view.
            getView().setCanApprove(response.canApprove);
        }
    }

    public ReceivePaymentDetailsView getView() {
        return view;
    }

    public void attachView(ReceivePaymentDetailsView paymentDetailsView) {
        this.view = paymentDetailsView;
        // Every loader takes its callbacks in the order start, finish, error, success. The
        // payment, approve and can-approve loaders share the refresh start and finish callbacks,
        // while the delete loader uses showLoading and the deleted callback.
        this.paymentLoader = new RequestHandler<>(
                this.createRefreshStartedCallback(),
                this.createRefreshFinishedCallback(),
                this.createErrorCallback(),
                this.createPaymentCallback()
        );

        this.deleteLoader = new RequestHandler<>(
                this.createShowLoadingCallback(),
                this.createDeletedCallback(),
                this.createErrorCallback(),
                this.createDeleteCallback()
        );

        this.approveLoader = new RequestHandler<>(
                this.createRefreshStartedCallback(),
                this.createRefreshFinishedCallback(),
                this.createErrorCallback(),
                this.createApproveCallback()
        );

        this.canApproveLoader = new RequestHandler<>(
                this.createRefreshStartedCallback(),
                this.createRefreshFinishedCallback(),
                this.createErrorCallback(),
                this.createCanApproveCallback()
        );
    }

    public void detachView() {
        paymentLoader.dispose();
        deleteLoader.dispose();
        approveLoader.dispose();
        canApproveLoader.dispose();
        this.view = null;
    }

    public final Action createShowLoadingCallback() {
        return new Action() {
            @Override
            public void call() {
                getView().showLoading();
            }
        };
    }
}
