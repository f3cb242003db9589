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
    /**
     * Each method assigns one field directly and checks nothing, so a null argument leaves that
     * field null for the activity.
     */
    public static void injectTaxHelper(ExpenseCreateActivity target, TransactionCalculator instance) {
        target.transactionCalculator = instance;
    }

    public static void injectDialogHelper(ExpenseCreateActivity target, UiUtils instance) {
        target.dialogHelper = instance;
    }

    public static void injectCurrencyFormatter(ExpenseCreateActivity target, CurrencyFormatter instance) {
        target.currencyFormatter = instance;
    }

    public static void injectDateHelper(ExpenseCreateActivity target, DateUtils instance) {
        target.dateHelper = instance;
    }

    public static void injectNavigator(ExpenseCreateActivity target, IntentLauncher instance) {
        target.navigator = instance;
    }

    /**
     * The presenter builds its loaders only in attachView, so injecting it alone does not make it
     * ready to load.
     */
    public static void injectPresenter(ExpenseCreateActivity target, ExpenseCreatePresenter instance) {
        target.presenter = instance;
    }

    public static void injectDataManager(ExpenseCreateActivity target, LocalDataStore instance) {
        target.localDataStore = instance;
    }
}
