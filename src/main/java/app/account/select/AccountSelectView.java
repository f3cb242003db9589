/*
 * Callbacks that AccountSelectPresenter drives: the loading state, errors with a Boolean type
 * flag, the loaded account response and the account a user picked.
 */
package app.account.select;

import app.base.DetachableView;

import id.jurnal.mobile.internal.data.local.pojo.Account;
import id.jurnal.mobile.internal.data.remote.response.AccountListResponse;

public interface AccountSelectView extends DetachableView {
    void showLoading();

    void hideLoading();

    void showError(String msg, Boolean type);

    void showAccountDataByGroup(AccountListResponse response);

    void onAccountSelected(Account account);
}
