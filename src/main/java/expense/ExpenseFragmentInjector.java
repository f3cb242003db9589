package expense;

import core.LocalDataStore;

import id.jurnal.mobile.views.expense.ExpenseFragment;

import app.core.IntentLauncher;
import app.core.UiUtils;

public final class ExpenseFragmentInjector {
  /**
   * Despite its name, this sets the router field, not a presenter.
   */
  public static void injectPresenter(ExpenseFragment target, UiUtils router) {
    target.uiUtils = router;
  }

  public static void injectExpensePresenter(ExpenseFragment target,
      ExpenseOverviewPresenter presenter) {
    target.presenter = presenter;
  }

  public static void injectNavigator(ExpenseFragment target, IntentLauncher navigator) {
    target.navigator = navigator;
  }

  /**
   * Despite its name, this sets the session field.
   */
  public static void injectAnalytics(ExpenseFragment target, LocalDataStore session) {
    target.session = session;
  }
}
