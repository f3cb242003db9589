/*
 * Provider that creates a new ExpenseDetailPresenter on each call, leaving its dependencies to
 * ExpensePresenterBinder.
 */
package expense.detail;

import app.di.Provider;

public final class ExpensePresenterFactory implements Provider {

  public static ExpenseDetailPresenter createPresenter() {
    return new ExpenseDetailPresenter();
  }
}
