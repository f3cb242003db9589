/*
 * Callbacks the presenter invokes on its attached view: switching between loading and content,
 * showing errors and loaded details, opening a payment dialog and starting a prepared download.
 */
package obtazo;

import android.app.DownloadManager;

import id.jurnal.mobile.internal.data.remote.response.ObtaZoDetailsResponse;

import app.base.DetachableView;

public interface ObtaZoView extends DetachableView {
    void showContent();
    void showLoading();
    void hideLoading();
    void showError(String body, Boolean isError);
    void showDetails(ObtaZoDetailsResponse response);
    void showPaymentDialog(int id,String title, String text);
    void startDownload(DownloadManager.Request request);
}
