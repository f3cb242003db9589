/*
 * create returns a new ExpenseFragment each time it is called.
 */
package expense;

import app.di.Provider;

import id.jurnal.mobile.views.expense.ExpenseFragment;

public final class ExpenseFragmentProvider implements Provider {
  public static ExpenseFragment create() {
    return new ExpenseFragment();
  }
}
