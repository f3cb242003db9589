package expense.overview;

import core.LocalDataStore;

import id.jurnal.mobile.views.expense.overview.ExpenseOverviewFragment;

import app.core.ConnectionChecker;
import app.core.IntentLauncher;
import app.core.UiUtils;

/**
 * Copies each dependency into a public field of the fragment. Nothing is checked here, so passing
 * a null instance leaves that field null.
 */
public final class ExpenseOverviewInjector {
    public static void injectDataSource(ExpenseOverviewFragment fragment, UiUtils instance) {
        fragment.uiUtils = instance;
    }

    public static void injectNavigator(ExpenseOverviewFragment fragment, IntentLauncher instance) {
        fragment.navigator = instance;
    }

    public static void injectRouter(ExpenseOverviewFragment fragment, ConnectionChecker instance) {
        fragment.connectionChecker = instance;
    }

    public static void injectPresenter(ExpenseOverviewFragment fragment, ExpenseOverviewPresenter instance) {
        fragment.presenter = instance;
    }

    public static void injectCallback(ExpenseOverviewFragment fragment, LocalDataStore instance) {
        fragment.localDataStore = instance;
    }
}
