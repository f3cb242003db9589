package app.expensedetails.di;

import core.LocalDataStore;
import id.jurnal.mobile.views.expense.account.details.ExpenseAccountDetailsActivity;
import app.core.IntentLauncher;
import app.core.UiUtils;

/**
 * Sets the dependencies of {@link ExpenseAccountDetailsActivity}.
 */
public final class ExpenseAccountDetailsInjector {

    /**
     * Each method assigns one activity field directly, so renaming a field or narrowing its access
     * breaks these calls.
     */
    public static void injectPrimary(ExpenseAccountDetailsActivity target, UiUtils instance) {
        target.uiUtils = instance;
    }

    public static void injectSecondary(ExpenseAccountDetailsActivity target, IntentLauncher instance) {
        target.navigator = instance;
    }

    public static void injectHolder(ExpenseAccountDetailsActivity target, ExpenseAccountDetailsHolder instance) {
        target.expenseAccountDetailsHolder = instance;
    }

    /**
     * The LocalDataStore is stored in the session field.
     */
    public static void injectCallbacks(ExpenseAccountDetailsActivity target, LocalDataStore instance) {
        target.session = instance;
    }
}
