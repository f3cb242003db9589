package expense;

import app.core.CancelUtils;
import app.restriction.ApiService;

public final class ExpenseOverviewPresenterInjector {
  /**
   * Both fields must be set before fetchOverview or detachView, which read them.
   */
  public static void injectApi(ExpenseOverviewPresenter target, ApiService api) {
    target.apiService = api;
  }

  public static void injectDataSource(ExpenseOverviewPresenter target, CancelUtils dataSource) {
    target.cancelUtils = dataSource;
  }
}
