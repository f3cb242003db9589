/*
 * Screen contract for the detail view. Calls reach it only while the presenter holds a reference,
 * because the presenter drops them once detach clears its view.
 */
package app.quote;

import id.jurnal.mobile.internal.data.remote.response.DorsaNiaDetailsResponse;
import id.jurnal.mobile.internal.data.remote.response.TotalCommentResponse;

import app.base.DetachableView;

/**
 * Every method is called by DorsaNiaDetailPresenter.
 */
public interface DorsaNiaDetailView extends DetachableView {
    void showLoading();

    void openPaymentUrl(final String url);

    void showError(final String message, final Boolean revision);

    void showProgress();

    void hideProgress();

    void showDetails(final DorsaNiaDetailsResponse data);

    /**
     * Receives the canApprove flag from the approver check response.
     */
    void showApproveState(final boolean canApprove);

    void refreshComments();

    void showDefault();

    void showTotalComment(final TotalCommentResponse data);
}
