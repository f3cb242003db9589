/*
 * Drives a purchase-payment screen through five RequestHandlers, each pairing an ApiService call
 * with callbacks that update a PurchasePaymentView. Their results are payment data, approve
 * eligibility, a default success signal, a comment total, and a details request whose result is
 * discarded. attach must run first, because it stores the view and builds every handler. Each
 * request method then gives its handler a Func0 that creates the Observable only when invoked.
 * downloadPdf bypasses the handlers and builds a DownloadManager request for the view to enqueue.
 */
package purchasepayment2;

import android.app.DownloadManager;
import android.content.Context;

import core.LocalDataStore;

import id.jurnal.mobile.internal.data.remote.response.ApproveResponse;
import id.jurnal.mobile.internal.data.remote.response.DefaultResponse;
import id.jurnal.mobile.internal.data.remote.response.PaymentResponse;
import id.jurnal.mobile.internal.data.remote.response.PurchasePaymentDetailsResponse;
import id.jurnal.mobile.internal.data.remote.response.TotalCommentPurchaseResponse;

import app.restriction.ApiService;

import app.core.FileDownloadManager;

import presenter.RequestHandler;

import retrofit2.Response;

import rx.Observable;

import rx.functions.Func0;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.functions.Action2;

public class PurchasePaymentPresenter {

    /**
     * Builds the download request in downloadPdf, so it must be injected before that call.
     */
    public FileDownloadManager downloader;

    /**
     * downloadPdf reads the user token from here.
     */
    public LocalDataStore preferences;

    public ApiService api;

    public PurchasePaymentView view;

    /**
     * Its success callback is empty, so only its start, refresh and message callbacks touch the
     * view.
     */
    public RequestHandler<PurchasePaymentDetailsResponse> purchaseDetailsHandler;

    public RequestHandler<PaymentResponse> paymentHandler;

    /**
     * Used by both requestTotalComment and requestComment, which issue the same
     * getTransactionByType call.
     */
    public RequestHandler<TotalCommentPurchaseResponse> commentHandler;

    public RequestHandler<ApproveResponse> approveHandler;

    public RequestHandler<DefaultResponse> defaultHandler;

    /**
     * Four handlers share the start, load and message callbacks. purchaseDetailsHandler takes
     * createDetailsLoadingAction and createRefreshAction in its first two slots instead. Every
     * callback reads the view when it fires.
     */
    public void attach(final PurchasePaymentView view) {
        this.view = view;
        this.paymentHandler = new RequestHandler<>(
                createStartAction(),
                createLoadAction(),
                createMessageAction(),
                createPaymentHandler()
        );

        this.purchaseDetailsHandler = new RequestHandler<>(
                createDetailsLoadingAction(),
                createRefreshAction(),
                createMessageAction(),
                createEmptyDetailsHandler()
        );

        this.defaultHandler = new RequestHandler<>(
                createStartAction(),
                createLoadAction(),
                createMessageAction(),
                createDefaultResponseHandler()
        );

        this.approveHandler = new RequestHandler<>(
                createStartAction(),
                createLoadAction(),
                createMessageAction(),
                createApproveHandler()
        );

        this.commentHandler = new RequestHandler<>(
                createStartAction(),
                createLoadAction(),
                createMessageAction(),
                createCommentHandler()
        );
    }

    /**
     * The null check drops a comment total that arrives after detach has cleared the view.
     */
    private void showTotalComment(TotalCommentPurchaseResponse response) {
        if (view != null) {
            view.showTotalComment(response);
        }
    }

    /**
     * Disposes the payment, default, approve and comment handlers before nulling view. After that,
     * the null-checked result methods skip the view.
     */
    public void detach() {
        paymentHandler.dispose();
        defaultHandler.dispose();
        approveHandler.dispose();
        commentHandler.dispose();
        view = null;
    }

    /**
     * Returns a callback that swaps the content for the error view. hideContent runs before
     * showError.
     */
    public final Action0 createRefreshAction() {
        return new Action0() {
            @Override public void call() {
                getView().hideContent();
                getView().showError();
            }
        };
    }

    /**
     * Routes each PaymentResponse to onPaymentLoaded, which passes it unchanged to
     * view.showPayment.
     */
    public final Action1<PaymentResponse> createPaymentHandler() {
        return new Action1<PaymentResponse>() {
            @Override public void call(PaymentResponse paymentResponse) {
                onPaymentLoaded(paymentResponse);
            }
        };
    }

    /**
     * The raw Observable return type lets requestPaymentDetail hand the result to a slot typed for
     * DefaultResponse through an unchecked conversion. The second argument is the fixed tag
     * Android.
     */
    private Observable createPaymentCall(int id) {
        return api.approvePurchasePaymentRuleBased(id, "Android");
    }

    /**
     * Wraps checkTransactionApprover for requestDetails. The ApproveResponse it yields reaches
     * setApproveEnabled through onApproveResult.
     */
    private Observable createDetailsCall(int id) {
        return api.checkTransactionApprover(id);
    }

    public final Action1<TotalCommentPurchaseResponse> createCommentHandler() {
        return new Action1<TotalCommentPurchaseResponse>() {
            @Override public void call(TotalCommentPurchaseResponse response) {
                showTotalComment(response);
            }
        };
    }

    /**
     * Only requestComment uses this; requestTotalComment calls the same API method inline.
     */
    private Observable createCommentCall(String modul, int id) {
        return api.getTransactionByType(modul, id);
    }

    /**
     * Sets the approve control's enabled state from response.canApprove and skips the update when
     * no view is attached.
     */
    private void onApproveResult(ApproveResponse response) {
        if (view != null) {
            view.setApproveEnabled(response.canApprove);
        }
    }

    /**
     * Does not read the response body; a successful result alone triggers showDefaultSuccess.
     */
    private void onDefaultSuccess(DefaultResponse response) {
        if (view != null) {
            view.showDefaultSuccess();
        }
    }

    public final Action1<ApproveResponse> createApproveHandler() {
        return new Action1<ApproveResponse>() {
            @Override public void call(ApproveResponse approveResponse) {
                onApproveResult(approveResponse);
            }
        };
    }

    /**
     * Builds a file name and URL from id, then passes them with the user token, the type pdf and
     * the context to downloader.buildRequest. The view enqueues the resulting request. preferences
     * and downloader must be injected, and a view must be attached, before this is called.
     */
    public void downloadPdf(int id, Context context) {
        String output = id + ".pdf";
        // For id 42, output is 42.pdf and replaces the {id} placeholder. The link therefore ends
        // in jwt/core/api/v1/purchase_payments/42.pdf after whatever di.NetworkModule.host
        // returns.
        String link = di.NetworkModule.host("https://api.bookkeeping.example/") + "jwt/core/api/" + "v1/purchase_payments/{id}".replace("{id}", output);
        String token = preferences.getUser().getToken();
        DownloadManager.Request request = downloader.buildRequest(link, output,
                token, "pdf", context);

        getView().enqueueDownload(request);
    }

    public final Action1<DefaultResponse> createDefaultResponseHandler() {
        return new Action1<DefaultResponse>() {
            @Override public void call(DefaultResponse defaultResponse) {
                onDefaultSuccess(defaultResponse);
            }
        };
    }

    public void onPaymentLoaded(PaymentResponse response) {
        view.showPayment(response);
    }

    /**
     * Calls showLoading and fills the second constructor slot of the four shared handlers.
     */
    public final Action0 createLoadAction() {
        return new Action0() {
            @Override public void call() {
                getView().showLoading();
            }
        };
    }

    /**
     * Calls hideLoading and fills the first constructor slot of the four shared handlers.
     */
    public final Action0 createStartAction() {
        return new Action0() {
            @Override public void call() {
                getView().hideLoading();
            }
        };
    }

    /**
     * Shared by all five handlers. It calls the two-argument showError with the text and flag, not
     * the no-argument form that createRefreshAction uses.
     */
    public final Action2<String, Boolean> createMessageAction() {
        return new Action2<String, Boolean>() {
            @Override public void call(String s, Boolean isError) {
                getView().showError(s, isError);
            }
        };
    }

    public PurchasePaymentView getView() {
        return view;
    }

    /**
     * Sends createPaymentCall for id through defaultHandler; on success the view only receives
     * showDefaultSuccess.
     */
    public void requestPaymentDetail(final int id) {
        defaultHandler.load(new Func0<Observable<Response<DefaultResponse>>>() {
            @Override public Observable<Response<DefaultResponse>> call() {
                return createPaymentCall(id);
            }
        });
    }

    /**
     * Issues deletePurchasePayment for id through purchaseDetailsHandler. Because its success
     * callback is empty, the view sees only showContent, the refresh action and messages.
     */
    public void requestPurchaseDetails(final int id) {
        purchaseDetailsHandler.load(new Func0<Observable<Response<PurchasePaymentDetailsResponse>>>() {
            @Override public Observable<Response<PurchasePaymentDetailsResponse>> call() {
                return api.deletePurchasePayment(id);
            }
        });
    }

    /**
     * Runs the approver check for id, and the result sets whether the approve control is enabled.
     */
    public void requestDetails(final int id) {
        approveHandler.load(new Func0<Observable<Response<ApproveResponse>>>() {
            @Override public Observable<Response<ApproveResponse>> call() {
                return createDetailsCall(id);
            }
        });
    }

    /**
     * Loads the comment count of one transaction; type is the transaction collection name.
     */
    public void requestTotalComment(final String type, final int id) {
        commentHandler.load(new Func0<Observable<Response<TotalCommentPurchaseResponse>>>() {
            @Override public Observable<Response<TotalCommentPurchaseResponse>> call() {
                return api.getTransactionByType(type, id);
            }
        });
    }

    /**
     * Fetches the payment for id, and the result reaches view.showPayment through onPaymentLoaded.
     */
    public void requestPayment(final int id) {
        paymentHandler.load(new Func0<Observable<Response<PaymentResponse>>>() {
            @Override public Observable<Response<PaymentResponse>> call() {
                return api.getPurchasePayment(id);
            }
        });
    }

    /**
     * Calls showContent and is used only as purchaseDetailsHandler's first constructor argument.
     */
    public final Action0 createDetailsLoadingAction() {
        return new Action0() {
            @Override public void call() {
                getView().showContent();
            }
        };
    }

    /**
     * Discards the details response, so that handler's other callbacks are the only ones that
     * update the view.
     */
    public final Action1<PurchasePaymentDetailsResponse> createEmptyDetailsHandler() {
        return new Action1<PurchasePaymentDetailsResponse>() {
            @Override public void call(PurchasePaymentDetailsResponse response) {
                // Do nothing
            }
        };
    }

    /**
     * Makes the same request as requestTotalComment, but through createCommentCall. Both share
     * commentHandler and end in showTotalComment.
     */
    public void requestComment(final String modul, final int id) {
        commentHandler.load(new Func0<Observable<Response<TotalCommentPurchaseResponse>>>() {
            @Override public Observable<Response<TotalCommentPurchaseResponse>> call() {
                return createCommentCall(modul, id);
            }
        });
    }
}
