/*
 * Defines the calls PurchasePaymentPresenter makes on its screen: payment data, comment totals,
 * loading and content visibility, error display, the approve control's state, enqueuing downloads,
 * and a default success signal.
 */
package purchasepayment2;

import android.app.DownloadManager;

import id.jurnal.mobile.internal.data.remote.response.PaymentResponse;
import id.jurnal.mobile.internal.data.remote.response.TotalCommentPurchaseResponse;

import app.base.DetachableView;

public interface PurchasePaymentView extends DetachableView {
    void showPayment(PaymentResponse paymentResponse);

    void showError(String msg, Boolean visible);

    void showLoading();

    void showTotalComment(TotalCommentPurchaseResponse response);

    void hideLoading();

    void showContent();

    void hideContent();

    /**
     * The details handler's refresh action calls this no-argument form right after hideContent.
     */
    void showError();

    void setApproveEnabled(boolean canApprove);

    void enqueueDownload(DownloadManager.Request request);

    void showDefaultSuccess();
}
