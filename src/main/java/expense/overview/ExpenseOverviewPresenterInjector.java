/*
 * Fills the presenter's public repository and localDataStore fields by direct assignment;
 * repository must be set before the overview request supplier runs, since that supplier calls it.
 */
package expense.overview;

import core.LocalDataStore;

import app.restriction.ApiService;

public final class ExpenseOverviewPresenterInjector {
    public static void injectRepository(ExpenseOverviewPresenter instance, ApiService repository) {
        instance.repository = repository;
    }

    public static void injectLocalDataStore(ExpenseOverviewPresenter instance, LocalDataStore localDataStore) {
        instance.localDataStore = localDataStore;
    }
}
