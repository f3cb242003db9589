/*
 * Returns a new ExpenseHistoryPresenter per call, and apiService and the view are set later.
 */
package app.expense.presenter;

import app.di.Provider;

public final class ExpenseHistoryPresenterFactory implements Provider {
  public static ExpenseHistoryPresenter createPresenter() {
    return new ExpenseHistoryPresenter();
  }
}
