/*
 * Callbacks the purchase-invoice presenter makes into its screen: loading and deletion progress,
 * the loaded details, comment counts, approval permission and outcome, and status messages. Every
 * method except showResult is reached through a RequestHandler callback that attachView builds.
 */
package app.purchase;

import id.jurnal.mobile.internal.data.remote.response.PurchaseInvoiceDetailsResponse;
import id.jurnal.mobile.internal.data.remote.response.TotalCommentPurchaseResponse;

import app.base.DetachableView;

public interface PurchaseInvoiceDetailsView extends DetachableView {
    void showDeletingProgress();

    void onDeleted();

    void setCanApprove(boolean canApprove);

    void showComments(TotalCommentPurchaseResponse totalCommentPurchaseResponse);

    void onApproved();

    void showDetails(PurchaseInvoiceDetailsResponse purchaseInvoiceDetailsResponse);

    void startRefreshing();

    void showError(String errorMessage, Boolean isSuccess);

    void stopRefreshing();

    void showResult(int accountId, String categoryName, String accountName);
}
