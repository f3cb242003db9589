/*
 * Callbacks of the receive payment details screen: loading and refresh indicators, the loaded
 * payment, delete and approve results, approval permission, download requests and errors.
 */
package app.receivepayment;

import android.app.DownloadManager;

import id.jurnal.mobile.internal.data.remote.response.PaymentResponse;

import app.base.DetachableView;

public interface ReceivePaymentDetailsView extends DetachableView {
    void showLoading();

    void hideLoading();

    void onPaymentLoaded(PaymentResponse paymentResponse);

    void onRefreshStarted();

    void onRefreshFinished();

    void onDeleted();

    void onApproved();

    void setCanApprove(boolean canApprove);

    void startDownload(DownloadManager.Request request);

    void showError(String message, Boolean isSuccess);
}
