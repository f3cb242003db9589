/*
 * Contract that AccountPresenter's callbacks drive: loading shown and hidden, a message with a
 * success flag, and the loaded account list.
 */
package app.account2;

import app.base.DetachableView;

import id.jurnal.mobile.internal.data.remote.response.AccountListResponse;

public interface AccountView extends DetachableView {

    void showLoading();

    void hideLoading();

    void showMessage(String message, Boolean isSuccess);

    void showAccounts(AccountListResponse response);
}
