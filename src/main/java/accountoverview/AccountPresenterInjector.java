package accountoverview;

import app.restriction.ApiService;

import core.LocalDataStore;

/**
 * Writes presenter fields directly, and a null value is stored as given.
 */
public final class AccountPresenterInjector {

    public static void setAccountService(AccountOverviewPresenter presenter, ApiService value) {
        presenter.accountService = value;
    }

    public static void setRouter(AccountOverviewPresenter presenter, LocalDataStore value) {
        presenter.localDataStore = value;
    }
}
