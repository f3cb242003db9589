/*
 * Static setters that put the API service and the local data store into a presenter's public
 * fields. Each call overwrites whatever value was there before and does no null check.
 */
package accountoverview;

import app.restriction.ApiService;

import core.LocalDataStore;

public final class AccountPresenterInjector {

    public static void setAccountService(AccountOverviewPresenter presenter, ApiService accountService) {
        presenter.accountService = accountService;
    }

    public static void setLocalDataStore(AccountOverviewPresenter presenter, LocalDataStore localDataStore) {
        presenter.localDataStore = localDataStore;
    }
}
