package reports.menu;

import app.core.CancelUtils;
import app.restriction.ApiService;

import core.LocalDataStore;

/**
 * Assigns the presenter's dependencies directly. fetchReports, loadMenus and detachView
 * dereference these fields, so they must be set first.
 */
public final class ReportsPresenterInjector {
  public static void injectReportsService(ReportsPresenter instance, ApiService apiService) {
    instance.service = apiService;
  }

  public static void injectSubscriptionManager(ReportsPresenter instance,
                                               CancelUtils subscriptionManager) {
    instance.subscriptionManager = subscriptionManager;
  }

  public static void injectReportsRepository(ReportsPresenter instance,
                                             LocalDataStore repository) {
    instance.localDataStore = repository;
  }
}
