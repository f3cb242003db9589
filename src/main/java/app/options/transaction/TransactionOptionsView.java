package app.options.transaction;

import app.base.DetachableView;

import id.jurnal.mobile.internal.data.remote.response.TermResponse;

/**
 * Screen callbacks. showErrorToast receives only the message, without the error type flag.
 */
public interface TransactionOptionsView extends DetachableView {
    void showLoading();

    void hideLoading();

    void onTermLoaded(TermResponse data);

    void showErrorToast(String data);

    void onCompanyLoaded();

}
