package app.purchase;

import id.jurnal.mobile.internal.data.remote.response.PurchaseInvoiceDetailsResponse;
import id.jurnal.mobile.internal.data.remote.response.TotalCommentPurchaseResponse;

import app.base.DetachableView;

/**
 * Callbacks driven by the detail presenter. The presenter checks its reference for null before
 * most calls, so they stop after detachView.
 */
public interface PurchaseInvoiceDetailsView extends DetachableView {
    void hideLoading();

    void hideRefresh();

    void setCanApprove(boolean canApprove);

    void showComments(TotalCommentPurchaseResponse totalCommentPurchaseResponse);

    void showDefaultSuccess();

    void showDetails(PurchaseInvoiceDetailsResponse purchaseInvoiceDetailsResponse);

    void showError();

    void showError(String errorMessage, Boolean isSuccess);

    void showLoading();

    void showResult(int accountId, String categoryName, String accountName);
}
