/*
 * Sets the presenter's ApiService and LocalDataStore fields directly; both must be set before load
 * requests run or getCompanyCurrency is called, since they are read without null checks.
 */
package app.expense.injection;

import core.LocalDataStore;

import app.restriction.ApiService;

/**
 * Field injection helpers for ExpenseCreatePresenter.
 */
public final class ExpenseCreatePresenterInjector {
    public static void injectExpenseRepository(ExpenseCreatePresenter target, ApiService expenseRepository) {
        target.expenseRepository = expenseRepository;
    }

    public static void injectLocalDataStore(ExpenseCreatePresenter target, LocalDataStore localDataStore) {
        target.localDataStore = localDataStore;
    }
}
