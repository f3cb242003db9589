/*
 * Static setters that inject dependencies into an EditSelectedExpenseActivity by assigning its
 * fields directly; they keep no state and can be called in any order.
 */
package expense2;

import app.core.CurrencyFormatter;
import app.core.IntentLauncher;
import app.core.UiUtils;
import core.LocalDataStore;
import id.jurnal.mobile.views.expense.create.edit.EditSelectedExpenseActivity;
import selverix.SelveRixPresenter;

public final class ExpenseActivityBinder {
  /**
   * The field written comes from the body, not the method name: this setter fills dialogs, and
   * setWatcher fills removeDialogs.
   */
  public static void setPresenter(EditSelectedExpenseActivity target, UiUtils value) {
    target.dialogs = value;
  }

  public static void setWatcher(EditSelectedExpenseActivity target, UiUtils value) {
    target.removeDialogs = value;
  }

  public static void setFormatter(EditSelectedExpenseActivity target, CurrencyFormatter value) {
    target.formatter = value;
  }

  /**
   * Stores the IntentLauncher in the activity's router field.
   */
  public static void setTaxRepository(EditSelectedExpenseActivity target, IntentLauncher value) {
    target.router = value;
  }

  public static void setNavigator(EditSelectedExpenseActivity target,
      SelveRixPresenter value) {
    target.presenter = value;
  }

  /**
   * Stores the LocalDataStore in the activity's navigator field.
   */
  public static void setAccountRepository(EditSelectedExpenseActivity target, LocalDataStore value)
  {
    target.navigator = value;
  }
}
