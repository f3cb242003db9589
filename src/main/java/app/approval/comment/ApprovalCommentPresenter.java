/*
 * Loads three kinds of approval comment data through ApiService and hands each result to an
 * ApprovalCommentView. attachView stores the view and builds one RequestHandler per request, each
 * wired to the same loading-hide, loading-show and message callbacks plus its own result consumer.
 * The load methods then pass that handler a supplier of the service Observable. attachView must
 * run before any load method or detachView, and service must first be set through
 * ApprovalCommentPresenterInjector, since neither field is checked. Every view callback checks the
 * view for null before calling it.
 */
package app.approval.comment;

import id.jurnal.mobile.internal.data.remote.response.PaymentResponse;
import id.jurnal.mobile.internal.data.remote.response.TotalCommentPurchaseResponse;
import id.jurnal.mobile.internal.data.remote.response.TotalCommentResponse;

import app.restriction.ApiService;

import presenter.RequestHandler;

import rx.Observable;

import callback3.Action;
import callback3.Consumer;
import callback3.PairCallback;

public class ApprovalCommentPresenter {

    /**
     * Set by ApprovalCommentPresenterInjector; each fetch method dereferences it without a check.
     */
    public ApiService service;

    public ApprovalCommentView view;
    /**
     * These three handlers are null until attachView creates them and are disposed in detachView.
     */
    public RequestHandler<TotalCommentResponse> totalCommentLoader;
    public RequestHandler<TotalCommentPurchaseResponse> purchaseCommentLoader;
    public RequestHandler<PaymentResponse> paymentLoader;

    public ApprovalCommentPresenter() {}

    public void attachView(ApprovalCommentView approvalCommentView) {
        this.view = approvalCommentView;

        // All three handlers take their arguments in the order hide, show, message, result; only
        // the result consumer differs.
        totalCommentLoader = new RequestHandler<>(loadingHideCallback(), loadingShowCallback(), messageCallback(), totalCommentCallback());
        purchaseCommentLoader = new RequestHandler<>(loadingHideCallback(), loadingShowCallback(), messageCallback(), purchaseCallback());
        paymentLoader = new RequestHandler<>(loadingHideCallback(), loadingShowCallback(), messageCallback(), paymentCallback());
    }

    public void detachView() {
        paymentLoader.dispose();

        totalCommentLoader.dispose();
        purchaseCommentLoader.dispose();
    }

    public ApprovalCommentView getView() {
        return view;
    }

    public void loadTotalComment(int id) {
        // The lambda delays the service call: the Observable is built only when the handler
        // invokes the supplier, with id captured unchanged.
        totalCommentLoader.load(() -> fetchTotalComment(id));
    }

    private Observable fetchTotalComment(int id) {
        return service
                .getTransactionDetail(id);
    }

    /**
     * Each call returns a new lambda; the response reaches the view through showTotalComment.
     */
    public final Consumer<TotalCommentResponse> totalCommentCallback() {
        return response -> showTotalComment(response);
    }

    public void loadPaymentComment(int transactionId) {
        paymentLoader.load(() -> fetchPaymentComment(transactionId));
    }

    private Observable fetchPaymentComment(int transactionId) {
        return service
                .getReceivePayment(transactionId);
    }

    public final Action loadingShowCallback() {
        return () -> showLoadingState();
    }

    public final PairCallback<String, Boolean> messageCallback() {
        return (message, isError) -> showMessage(message, isError);
    }

    public final Action loadingHideCallback() {
        return () -> hideLoadingState();
    }

    public final Consumer<PaymentResponse> paymentCallback() {
        return response -> showPayment(response);
    }

    private void showLoadingState() {
        // The view is set only by attachView; this check keeps a callback from throwing when no
        // view is set.
        if (getView() != null) {
            getView().showLoading();
        }
    }

    private void showMessage(String message, Boolean isError) {
        if (getView() != null) {
            getView().showError(message, isError);
        }
    }

    private void hideLoadingState() {
        if (getView() != null) {
            getView().hideLoading();
        }
    }

    private void showTotalComment(TotalCommentResponse response) {
        if (view != null) {
            view.showTotalComment(response);
        }
    }

    private void showPayment(PaymentResponse response) {
        if (view != null) {
            view.showPayment(response);
        }
    }

    /**
     * type and transactionId go to getTransactionByType as given, and the response comes back
     * through purchaseCallback.
     */
    public void loadPurchaseComment(String type, int transactionId) {
        purchaseCommentLoader.load(() -> fetchPurchaseComment(type, transactionId));
    }

    private Observable fetchPurchaseComment(String type, int transactionId) {
        return service
                .getTransactionByType(type, transactionId);
    }

    public final Consumer<TotalCommentPurchaseResponse> purchaseCallback() {
        return response -> showPurchaseComment(response);
    }

    private void showPurchaseComment(TotalCommentPurchaseResponse response) {
        if (view != null) {
            view.showPurchaseComment(response);
        }
    }
}
