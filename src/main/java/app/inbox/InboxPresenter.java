/*
 * Loads the count of items awaiting approval for an InboxView. attachView stores the view and
 * builds a RequestHandler from four callbacks, and fetchCount hands that handler a supplier for
 * the API request. Results return through notifyCountSuccess, and loading start and end reach the
 * view's showLoading and hideLoading. Because detachView clears the view, each callback checks for
 * a null view first. attachView has to come before fetchCount and detachView, which both use
 * loader.
 */
package app.inbox;

import app.restriction.ApiService;

import callback3.Action;
import callback3.Consumer;
import callback3.PairCallback;

import id.jurnal.mobile.internal.data.remote.response.MekariPayNeedApprovalNotificationCountResponse;

import app.core.CancelUtils;

import presenter.RequestHandler;

import rx.Observable;
import rx.Subscription;

public class InboxPresenter {

    public ApiService repository;

    public CancelUtils cancelUtils;

    public InboxView view;

    public Subscription subscription;

    public RequestHandler<MekariPayNeedApprovalNotificationCountResponse> loader;

    public InboxView getView() {
        return view;
    }

    public void attachView(InboxView view) {
        this.view = view;
        loader = new RequestHandler<>(
                createStartCallback(),
                createFinishCallback(),
                createResultCallback(),
                createSuccessCallback()
        );
    }

    public void detachView() {
        // cancelUtils must be injected before detaching. The order here is cancel, then dispose, then
        // drop the view.
        this.cancelUtils.cancelIfNotDone(subscription);
        loader.dispose();
        this.view = null;
    }

    public final Consumer<MekariPayNeedApprovalNotificationCountResponse> createSuccessCallback() {
        return InboxPresenter.this::notifyCountSuccess;
    }

    public void fetchCount() {
        // The request is built only when RequestHandler calls the supplier.
        loader.load(this::createCountRequest);
    }

    public final Action createFinishCallback() {
        return InboxPresenter.this::notifyLoadingFinished;
    }

    public final PairCallback<String, Boolean> createResultCallback() {
        // Messages from the loader are dropped, because ignoreResult has an empty body.
        return InboxPresenter::ignoreResult;
    }

    public final Action createStartCallback() {
        return InboxPresenter.this::notifyLoadingStarted;
    }

    private void notifyCountSuccess(MekariPayNeedApprovalNotificationCountResponse response) {
        if (getView() == null) return;
        getView().showApprovalCount(response);
    }

    private Observable createCountRequest() {
        return repository.getPayoutsNeedApprovalCount();
    }

    private void notifyLoadingFinished() {
        if (getView() == null) return;
        getView().hideLoading();
    }

    public static void ignoreResult(String message, Boolean success) {
    }

    private void notifyLoadingStarted() {
        if (getView() == null) return;
        getView().showLoading();
    }

}
