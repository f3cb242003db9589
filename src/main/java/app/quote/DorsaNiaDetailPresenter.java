/*
 * Drives the detail screen for one record. Each load method wraps an ApiService call in a lambda
 * and hands it to one of six RequestHandlers, all built in attach with four callbacks each. Every
 * callback that reaches the view first checks it for null, so results arriving after detach are
 * dropped. attach must run before any load or detach, because the handlers are created there.
 * detach disposes every handler before clearing the view. repository must be set beforehand, as
 * DorsaNiaDetailPresenterBinder does, or building a call fails.
 */
package app.quote;

import id.jurnal.mobile.internal.data.remote.response.ApproveResponse;
import id.jurnal.mobile.internal.data.remote.response.DefaultResponse;
import id.jurnal.mobile.internal.data.remote.response.PaymentUrlResponse;
import id.jurnal.mobile.internal.data.remote.response.DorsaNiaDetailsResponse;
import id.jurnal.mobile.internal.data.remote.response.TotalCommentResponse;

import app.restriction.ApiService;

import presenter.RequestHandler;

import rx.Observable;

import callback3.Action;
import callback3.Consumer;
import callback3.PairCallback;

public class DorsaNiaDetailPresenter {
    /**
     * Source of every network call. It is set from outside before any load method runs.
     */
    public ApiService repository;

    public RequestHandler<PaymentUrlResponse> paymentUrlLoader;
    public RequestHandler<DorsaNiaDetailsResponse> detailsLoader;
    public RequestHandler<DorsaNiaDetailsResponse> detailsRefresher;
    public RequestHandler<DefaultResponse> defaultLoader;
    public RequestHandler<ApproveResponse> approveLoader;
    public RequestHandler<TotalCommentResponse> totalCommentLoader;
    public DorsaNiaDetailView view;

    public DorsaNiaDetailView getView() {
        return view;
    }

    public void attach(DorsaNiaDetailView view) {
        this.view = view;
        // Five handlers share the same first three callbacks. loadingCommentAction hides progress,
        // detailsLoadingAction shows it, and sendCommentAction forwards a message and flag to
        // showError. Only the fourth, typed result callback differs between them.
        detailsLoader = new RequestHandler<>(loadingCommentAction(), 
                                             detailsLoadingAction(), 
                                             sendCommentAction(), 
                                             detailsCallback());
        // Unlike the others, this handler gets refreshCommentAction and detailsRefreshAction,
        // which shows progress and then loading. Its result callback is ignoreDetails.
        detailsRefresher = new RequestHandler<>(refreshCommentAction(),
                                                detailsRefreshAction(),
                                                sendCommentAction(),
                                                DorsaNiaDetailPresenter::ignoreDetails);
        paymentUrlLoader = new RequestHandler<>(loadingCommentAction(), 
                                                detailsLoadingAction(), 
                                                sendCommentAction(), 
                                                paymentUrlCallback());
        defaultLoader = new RequestHandler<>(loadingCommentAction(), 
                                             detailsLoadingAction(), 
                                             sendCommentAction(), 
                                             defaultCallback());
        approveLoader = new RequestHandler<>(loadingCommentAction(), 
                                             detailsLoadingAction(), 
                                             sendCommentAction(), 
                                             approveCallback());
        totalCommentLoader = new RequestHandler<>(loadingCommentAction(), 
                                                  detailsLoadingAction(), 
                                                  sendCommentAction(), 
                                                  totalCommentCallback());
    }

    public void detach() {
        // Every handler is disposed before view is cleared. If attach never ran, these fields are
        // still null and the first dispose throws NullPointerException.
        detailsRefresher.dispose();
        detailsLoader.dispose();
        paymentUrlLoader.dispose();
        defaultLoader.dispose();
        approveLoader.dispose();
        totalCommentLoader.dispose();
        view = null;
    }

    public void loadPaymentUrl(final int paymentId) {
        // A lambda is passed instead of the Observable, so buildPaymentUrlCall runs only when the
        // handler invokes it.
        paymentUrlLoader.load(() -> buildPaymentUrlCall(paymentId));
    }

    private Observable buildPaymentUrlCall(int paymentId) {
        return repository.registerDorsaNiaTinyUrl(paymentId);
    }

    public final Consumer<PaymentUrlResponse> paymentUrlCallback() {
        return response -> onPaymentUrl(response);
    }

    private void onPaymentUrl(PaymentUrlResponse data) {
        if (view != null) {
            // The url from the response is handed to the view unchanged.
            view.openPaymentUrl(data.url);
        }
    }

    private void onCommentLoading() {
        if (view != null) {
            view.hideProgress();
        }
    }

    /**
     * Used as the first callback of five handlers. It hides the progress indicator.
     */
    public final Action loadingCommentAction() {
        return () -> onCommentLoading();
    }

    public final PairCallback<String, Boolean> sendCommentAction() {
        return (message, revision) -> onCommentSent(message, revision);
    }

    private void onCommentSent(String message, Boolean revision) {
        if (view != null) {
            // message and revision go to showError unchanged. getView returns the same field that
            // was just checked.
            getView().showError(message, revision);
        }
    }

    private void onCommentsRefresh() {
        if (view != null) {
            view.refreshComments();
        }
    }

    public final Action refreshCommentAction() {
        return () -> onCommentsRefresh();
    }

    public void loadDetails(final int currentIndex) {
        detailsLoader.load(() -> buildDetailsCall(currentIndex));
    }

    private Observable buildDetailsCall(int currentIndex) {
        return repository.getDorsaNia(currentIndex);
    }

    public final Consumer<DorsaNiaDetailsResponse> detailsCallback() {
        return data -> onDetails(data);
    }

    /**
     * Empty result callback used by detailsRefresher. Being static, it holds no reference to a
     * presenter.
     */
    public static void ignoreDetails(final DorsaNiaDetailsResponse dorsaNiaDetailsResponse) {
    }

    private void onDetailsLoading() {
        if (view != null) {
            view.showProgress();
        }
    }

    public final Action detailsLoadingAction() {
        return () -> onDetailsLoading();
    }

    private void onDetailsRefresh() {
        if (view != null) {
            // Progress is shown first, then the loading state.
            view.showProgress();
            view.showLoading();
        }
    }

    public final Action detailsRefreshAction() {
        return () -> onDetailsRefresh();
    }

    private void onApprove(final ApproveResponse data) {
        if (view != null) {
            view.showApproveState(data.canApprove);
        }
    }

    public final Consumer<ApproveResponse> approveCallback() {
        return data -> onApprove(data);
    }

    private Observable buildApproveCall(int currentIndex) {
        // The response reaches showApproveState through approveLoader as its canApprove flag.
        return repository.checkTransactionApprover(currentIndex);
    }

    public void loadApprove(final int currentIndex) {
        approveLoader.load(() -> buildApproveCall(currentIndex));
    }

    private void onDefault(final DefaultResponse data) {
        if (view != null) {
            view.showDefault();
        }

    }

    public final Consumer<DefaultResponse> defaultCallback() {
        return data -> onDefault(data);
    }

    private Observable buildCommentCall(int currentIndex) {
        // loadDefault uses this call. The index is sent with the fixed string "Android" to
        // approveDorsaNiaRuleBased, and the view's showDefault is called without the response
        // data.
        return repository.approveDorsaNiaRuleBased(currentIndex, "Android");
    }

    public void loadDefault(final int currentIndex) {
        defaultLoader.load(() -> buildCommentCall(currentIndex));
    }

    private void onTotalComment(final TotalCommentResponse data) {
        if (view != null) {
            view.showTotalComment(data);
        }
    }

    public final Consumer<TotalCommentResponse> totalCommentCallback() {
        return data -> onTotalComment(data);
    }

    private Observable buildTotalCommentCall(int dataPos) {
        // Used by loadComment: the index is passed to deleteDorsaNia.
        return repository.deleteDorsaNia(dataPos);
    }

    /**
     * Runs through detailsRefresher, so the deleteDorsaNia response goes to ignoreDetails and is
     * discarded.
     */
    public void loadComment(final int currentIndex) {
        detailsRefresher.load(() -> buildTotalCommentCall(currentIndex));
    }

    private Observable buildDefaultCall(int currentIndex) {
        // Used by loadTotalComment. getTransactionDetail's response goes through
        // totalCommentLoader to showTotalComment.
        return repository.getTransactionDetail(currentIndex);
    }

    public void loadTotalComment(final int currentIndex) {
        totalCommentLoader.load(() -> buildDefaultCall(currentIndex));
    }

    private void onDetails(DorsaNiaDetailsResponse data) {
        if (view != null) {
            view.showDetails(data);
        }
    }
}
