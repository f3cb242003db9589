/*
 * Callbacks the account overview presenter drives: loading shown and hidden, an error with its
 * flag, and the loaded response.
 */
package accountoverview;

import id.jurnal.mobile.internal.data.remote.response.AccountOverviewResponse;

import app.base.DetachableView;

public interface AccountOverviewView extends DetachableView {

    void showLoading();

    void showAccountOverview(AccountOverviewResponse account);

    void hideLoading();

    void showError(String message, Boolean hasError);
}
