/*
 * The screen methods the presenter calls back into, one per outcome: details, payment link,
 * comments, approve option, deletion, errors and notifications, plus paired loading and refreshing
 * indicators.
 */
package app.salesinvoice.detail;

import app.base.DetachableView;
import id.jurnal.mobile.internal.data.remote.response.SalesInvoiceDetailsResponse;
import id.jurnal.mobile.internal.data.remote.response.TotalCommentResponse;

public interface SalesInvoiceDetailView extends DetachableView {
    void showPaymentUrl(String paymentUrlResponse);

    void showDetails(SalesInvoiceDetailsResponse response);

    void showError(String message, Boolean showRetry);

    void hideLoading();

    void showLoading();

    void onInvoiceDeleted();

    void showRefreshing();

    void hideRefreshing();

    /**
     * Called right after hideRefreshing when a request on the refresh loader succeeds.
     */
    void cancelRequests();

    void showApproveOption(boolean canApprove);

    void showNotification(int resource, String title, String message);

    void showComments(TotalCommentResponse response);
}
