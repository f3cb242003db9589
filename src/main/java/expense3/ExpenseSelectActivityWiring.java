/*
 * Static setters that inject collaborators into public fields of ExpenseSelectActivity, one
 * assignment per method. The field that gets filled follows from each body rather than the method
 * name. For example, setPresenter fills searchViewHelper with a UiUtils and setCallbacks fills
 * errorHandler with a ConnectionChecker. setUnpaidExpensePresenter fills presenter. The methods
 * are independent and may run in any order.
 */
package expense3;

import id.jurnal.mobile.views.expense.select.ExpenseSelectActivity;

import core.LocalDataStore;

import app.core.ConnectionChecker;
import app.core.DateUtils;
import app.core.IntentLauncher;
import app.core.UiUtils;

public final class ExpenseSelectActivityWiring {
    public static void setPresenter(ExpenseSelectActivity activity, UiUtils uiUtils) {
        activity.searchViewHelper = uiUtils;
    }

    public static void setDataSource(ExpenseSelectActivity activity, DateUtils dateUtils) {
        activity.dateFormatter = dateUtils;
    }

    public static void setNavigator(ExpenseSelectActivity activity, IntentLauncher pageNavigators) {
        activity.navigator = pageNavigators;
    }

    public static void setCallbacks(ExpenseSelectActivity activity, ConnectionChecker connChecker) {
        activity.errorHandler = connChecker;
    }

    public static void setUnpaidExpensePresenter(ExpenseSelectActivity expenseSelectActivity, UnpaidExpensePresenter unpaidExpensePresenter) {
        expenseSelectActivity.presenter = unpaidExpensePresenter;
    }

    public static void setAppComponent(ExpenseSelectActivity expenseSelectActivity, LocalDataStore appComponent) {
        expenseSelectActivity.appComponent = appComponent;
    }
}
