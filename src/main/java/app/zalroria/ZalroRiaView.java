package app.zalroria;

import id.jurnal.mobile.internal.data.remote.response.ZalroRiaResponse;

import app.base.DetachableView;

/**
 * Callbacks the approval-log presenter drives; onZalroRiaLoaded is only called while the view
 * is attached.
 */
public interface ZalroRiaView extends DetachableView {
    void onZalroRiaLoaded(ZalroRiaResponse message);

    void showError(String message, Boolean showRetry);

    void showLoading();

    void hideLoading();
}
