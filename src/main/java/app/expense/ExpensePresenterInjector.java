/*
 * Sets the API service, local store and cancel helper directly on an ExpensePresenter's fields,
 * with no checks. Each call overwrites the previous value.
 */
package app.expense;

import app.restriction.ApiService;

import core.LocalDataStore;
import app.core.CancelUtils;

public final class ExpensePresenterInjector {

    public static void setApiService(ExpensePresenter expensePresenter, ApiService apiService) {
        expensePresenter.apiService = apiService;
    }

    public static void setLocalDataStore(ExpensePresenter expensePresenter, LocalDataStore localDataStore) {
        expensePresenter.localDataStore = localDataStore;
    }

    public static void setCancelUtils(ExpensePresenter expensePresenter, CancelUtils cancelUtils) {
        expensePresenter.cancelUtils = cancelUtils;
    }
}
