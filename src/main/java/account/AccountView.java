/*
 * Callbacks that the account presenter drives: register results, errors with a refresh flag, and
 * progress shown and hidden. It also declares state restoration from a Bundle and a deprecated
 * overview display.
 */
package account;

import android.os.Bundle;

import app.base.DetachableView;

import id.jurnal.mobile.internal.data.remote.response.AccountOverviewResponse;
import id.jurnal.mobile.internal.data.remote.response.AccountRegisterResponse;

public interface AccountView extends DetachableView {
    void showRegisterResult(AccountRegisterResponse response);

    void restoreState(Bundle state);

    void showError(String value, Boolean refresh);

    void showProgress();

    void hideProgress();

    @Deprecated
    void showOverview(AccountOverviewResponse response);
}
