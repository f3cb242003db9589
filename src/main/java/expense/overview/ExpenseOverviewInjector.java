/*
 * Writes each dependency straight into a public field of ExpenseOverviewFragment, one static
 * method per field, with no checks, so passing null leaves that field null. Calls can come in any
 * order, and a repeated call overwrites the earlier value.
 */
package expense.overview;

import core.LocalDataStore;

import id.jurnal.mobile.views.expense.overview.ExpenseOverviewFragment;

import app.core.ConnectionChecker;
import app.core.IntentLauncher;
import app.core.UiUtils;

public final class ExpenseOverviewInjector {
    public static void injectUiUtils(ExpenseOverviewFragment fragment, UiUtils uiUtils) {
        fragment.uiUtils = uiUtils;
    }

    public static void injectNavigator(ExpenseOverviewFragment fragment, IntentLauncher navigator) {
        fragment.navigator = navigator;
    }

    public static void injectConnectionChecker(ExpenseOverviewFragment fragment, ConnectionChecker connectionChecker) {
        fragment.connectionChecker = connectionChecker;
    }

    /**
     * The presenter set here has no view and no loader until attachView is called on it, so the
     * fragment must attach before asking it to load.
     */
    public static void injectPresenter(ExpenseOverviewFragment fragment, ExpenseOverviewPresenter presenter) {
        fragment.presenter = presenter;
    }

    public static void injectLocalDataStore(ExpenseOverviewFragment fragment, LocalDataStore localDataStore) {
        fragment.localDataStore = localDataStore;
    }
}
