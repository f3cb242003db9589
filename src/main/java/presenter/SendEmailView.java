package presenter;

import id.jurnal.mobile.internal.data.remote.response.SendEmailResponse;

import app.base.DetachableView;

/**
 * The send e-mail screen: it shows progress while the transaction PDF is mailed and hears when it
 * has been sent.
 */
public interface SendEmailView extends DetachableView {
    void showProgress();

    void hideProgress();

    void onEmailSent(SendEmailResponse response);
}
