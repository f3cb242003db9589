/*
 * Sets the ApiService that ExpenseHistoryPresenter reads when its request supplier runs.
 */
package app.expense.presenter;

import app.restriction.ApiService;

public final class ExpenseHistoryPresenterModelInjector {

  public static void injectApiService(ExpenseHistoryPresenter target, ApiService apiService) {
    target.apiService = apiService;
  }
}
