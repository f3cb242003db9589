/*
 * Sets each of the activity's dependencies by writing straight to its field, one static method per
 * field, so those fields must be reachable from this package. Nothing checks for null or for a
 * repeated call, so the last value written replaces any earlier one.
 */
package app.expense.injection;

import core.LocalDataStore;

import id.jurnal.mobile.views.expense.create.ExpenseCreateActivity;

import app.core.TransactionCalculator;
import app.core.UiUtils;
import app.core.CurrencyFormatter;
import app.core.DateUtils;
import app.core.IntentLauncher;

/**
 * Field injection helpers for ExpenseCreateActivity.
 */
public final class ExpenseCreateActivityInjector {
    public static void injectTransactionCalculator(ExpenseCreateActivity target, TransactionCalculator transactionCalculator) {
        target.transactionCalculator = transactionCalculator;
    }

    public static void injectDialogHelper(ExpenseCreateActivity target, UiUtils dialogHelper) {
        target.dialogHelper = dialogHelper;
    }

    public static void injectCurrencyFormatter(ExpenseCreateActivity target, CurrencyFormatter currencyFormatter) {
        target.currencyFormatter = currencyFormatter;
    }

    public static void injectDateHelper(ExpenseCreateActivity target, DateUtils dateHelper) {
        target.dateHelper = dateHelper;
    }

    public static void injectNavigator(ExpenseCreateActivity target, IntentLauncher navigator) {
        target.navigator = navigator;
    }

    /**
     * The presenter written here still needs its own fields injected and attachView called before
     * any of its load methods will work, since its loaders are created only there.
     */
    public static void injectPresenter(ExpenseCreateActivity target, ExpenseCreatePresenter presenter) {
        target.presenter = presenter;
    }

    public static void injectLocalDataStore(ExpenseCreateActivity target, LocalDataStore localDataStore) {
        target.localDataStore = localDataStore;
    }
}
