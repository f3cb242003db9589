/*
 * create returns a new ExpenseOverviewPresenter on every call.
 */
package expense;

import app.di.Provider;

public final class ExpenseOverviewPresenterProvider implements Provider {
  public static ExpenseOverviewPresenter create() {
    return new ExpenseOverviewPresenter();
  }
}
