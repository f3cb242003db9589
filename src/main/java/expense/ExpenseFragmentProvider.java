package expense;

import javax.inject.Provider;

import id.jurnal.mobile.views.expense.ExpenseFragment;

/**
 * Returns a new fragment on every call. Nothing is cached.
 */
public final class ExpenseFragmentProvider implements c_2 {
  public static ExpenseFragment create() {
    return new ExpenseFragment();
  }
}
