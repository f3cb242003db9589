package expense;

import javax.inject.Provider;

/**
 * Returns a new presenter on every call. Nothing is cached.
 */
public final class ExpenseOverviewPresenterProvider implements c_2 {
  public static ExpenseOverviewPresenter create() {
    return new ExpenseOverviewPresenter();
  }
}
