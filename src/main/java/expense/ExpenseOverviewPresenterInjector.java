/*
 * Static setters that write the ApiService and CancelUtils into the presenter's public fields, one
 * field per call, without checks.
 */
package expense;

import app.core.CancelUtils;
import app.restriction.ApiService;

public final class ExpenseOverviewPresenterInjector {
  public static void injectApiService(ExpenseOverviewPresenter target, ApiService apiService) {
    target.apiService = apiService;
  }

  public static void injectCancelUtils(ExpenseOverviewPresenter target, CancelUtils cancelUtils) {
    target.cancelUtils = cancelUtils;
  }
}
