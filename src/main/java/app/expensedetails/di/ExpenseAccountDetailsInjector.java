/*
 * Assigns the four dependencies of ExpenseAccountDetailsActivity directly to its fields, one
 * static method each; the IntentLauncher goes into navigator and LocalDataStore into session.
 * Nothing is checked, and each field holds the passed reference itself, null included.
 */
package app.expensedetails.di;

import core.LocalDataStore;
import id.jurnal.mobile.views.expense.account.details.ExpenseAccountDetailsActivity;
import app.core.IntentLauncher;
import app.core.UiUtils;

/**
 * Sets the dependencies of {@link ExpenseAccountDetailsActivity}.
 */
public final class ExpenseAccountDetailsInjector {

    public static void injectUiUtils(ExpenseAccountDetailsActivity target, UiUtils uiUtils) {
        target.uiUtils = uiUtils;
    }

    public static void injectNavigator(ExpenseAccountDetailsActivity target, IntentLauncher navigator) {
        target.navigator = navigator;
    }

    public static void injectExpenseAccountDetailsHolder(ExpenseAccountDetailsActivity target, ExpenseAccountDetailsHolder expenseAccountDetailsHolder) {
        target.expenseAccountDetailsHolder = expenseAccountDetailsHolder;
    }

    public static void injectSession(ExpenseAccountDetailsActivity target, LocalDataStore session) {
        target.session = session;
    }
}
