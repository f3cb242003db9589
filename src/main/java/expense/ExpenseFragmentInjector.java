/*
 * Static setters that give an ExpenseFragment its UI helper, presenter, navigator and session by
 * assigning its fields directly; each call sets one field without checks, replacing any earlier
 * value.
 */
package expense;

import core.LocalDataStore;

import id.jurnal.mobile.views.expense.ExpenseFragment;

import app.core.IntentLauncher;
import app.core.UiUtils;

public final class ExpenseFragmentInjector {
  public static void injectUiUtils(ExpenseFragment target, UiUtils uiUtils) {
    target.uiUtils = uiUtils;
  }

  public static void injectPresenter(ExpenseFragment target,
      ExpenseOverviewPresenter presenter) {
    target.presenter = presenter;
  }

  public static void injectNavigator(ExpenseFragment target, IntentLauncher navigator) {
    target.navigator = navigator;
  }

  public static void injectSession(ExpenseFragment target, LocalDataStore session) {
    target.session = session;
  }
}
