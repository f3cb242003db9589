package app.expense.injection;

import core.LocalDataStore;

import app.restriction.ApiService;

/**
 * Field injection helpers for ExpenseCreatePresenter.
 */
public final class ExpenseCreatePresenterInjector {
    /**
     * All load methods call through this repository, so it must be set before any of them runs.
     */
    public static void injectRepository(ExpenseCreatePresenter target, ApiService instance) {
        target.expenseRepository = instance;
    }

    /**
     * Read only by getCompanyCurrency.
     */
    public static void injectPaymentMethodStore(ExpenseCreatePresenter target, LocalDataStore instance) {
        target.localDataStore = instance;
    }
}
