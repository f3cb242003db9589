package app.expense;

import app.restriction.ApiService;

import core.LocalDataStore;
import app.core.CancelUtils;

/**
 * Each method stores one dependency in a presenter field. None of them checks for null.
 */
public final class ExpensePresenterInjector {

    public static void setApiService(ExpensePresenter expensePresenter, ApiService apiService) {
        expensePresenter.apiService = apiService;
    }

    public static void setRepository(ExpensePresenter expensePresenter, LocalDataStore session) {
        expensePresenter.localDataStore = session;
    }

    public static void setRouter(ExpensePresenter expensePresenter, CancelUtils router) {
        expensePresenter.cancelUtils = router;
    }
}
