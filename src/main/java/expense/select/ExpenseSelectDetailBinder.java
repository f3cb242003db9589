/*
 * Static setters that write dependencies into fields of ExpenseSelectDetailActivity, one field per
 * call, with no checks. The method names do not match the fields they fill.
 */
package expense.select;

import core.LocalDataStore;

import id.jurnal.mobile.views.expense.select.detail.ExpenseSelectDetailActivity;

import app.core.UiUtils;
import app.core.CurrencyFormatter;
import app.core.IntentLauncher;

// Sets the injected fields of ExpenseSelectDetailActivity
public final class ExpenseSelectDetailBinder {
    /**
     * setDataStore fills interactor, setFilter fills currencyFormatter, setSelectionModel fills
     * presenter and setResultListener fills expenseRouter.
     */
    public static void setDataStore(ExpenseSelectDetailActivity activity, UiUtils interactor) {
        activity.interactor = interactor;
    }

    public static void setFilter(ExpenseSelectDetailActivity activity, CurrencyFormatter currencyFormatter) {
        activity.currencyFormatter = currencyFormatter;
    }

    public static void setSelectionModel(ExpenseSelectDetailActivity activity, IntentLauncher presenter) {
        activity.presenter = presenter;
    }

    public static void setResultListener(ExpenseSelectDetailActivity activity, LocalDataStore expenseRouter) {
        activity.expenseRouter = expenseRouter;
    }
}
