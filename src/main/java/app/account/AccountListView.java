/*
 * The account list presenter calls this contract's showAccounts with a successful
 * AccountListResponse.
 */
package app.account;

import id.jurnal.mobile.internal.data.remote.response.AccountListResponse;

import app.base.DetachableView;

public interface AccountListView extends DetachableView {
    void showAccounts(AccountListResponse data);
}
