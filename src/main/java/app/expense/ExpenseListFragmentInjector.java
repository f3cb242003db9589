/*
 * Assigns each injected dependency straight to a field of ExpenseListFragment: presenter, session
 * store, currency formatter, UI helpers, navigator and connection checker. Each setter overwrites
 * its field with no checks, so calling one twice keeps the last value.
 */
package app.expense;

import id.jurnal.mobile.views.expense.list.ExpenseListFragment;

import core.LocalDataStore;
import app.core.ConnectionChecker;
import app.core.CurrencyFormatter;
import app.core.IntentLauncher;
import app.core.UiUtils;

public final class ExpenseListFragmentInjector {

    public static void setPresenter(ExpenseListFragment expenseListFragment, ExpensePresenter presenter) {
        // Writes the fragment's field directly, so the field must stay reachable from this
        // package.
        expenseListFragment.presenter = presenter;
    }

    public static void setSession(ExpenseListFragment expenseListFragment, LocalDataStore session) {
        expenseListFragment.session = session;
    }

    public static void setCurrencyFormatter(ExpenseListFragment expenseListFragment, CurrencyFormatter currencyFormatter) {
        expenseListFragment.currencyFormatter = currencyFormatter;
    }

    public static void setUiUtils(ExpenseListFragment expenseListFragment, UiUtils uiUtils) {
        expenseListFragment.uiUtils = uiUtils;
    }

    public static void setNavigator(ExpenseListFragment expenseListFragment, IntentLauncher navigator) {
        expenseListFragment.navigator = navigator;
    }

    public static void setConnectionChecker(ExpenseListFragment expenseListFragment, ConnectionChecker connectionChecker) {
        expenseListFragment.connectionChecker = connectionChecker;
    }
}
