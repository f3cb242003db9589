/*
 * Fills in a ReportsPresenter's API service, subscription manager and local store by direct field
 * writes, one static method each. Each must run before the presenter methods that read that field.
 */
package reports.menu;

import app.core.CancelUtils;
import app.restriction.ApiService;

import core.LocalDataStore;

public final class ReportsPresenterInjector {
  public static void injectService(ReportsPresenter instance, ApiService service) {
    instance.service = service;
  }

  public static void injectSubscriptionManager(ReportsPresenter instance,
                                               CancelUtils subscriptionManager) {
    instance.subscriptionManager = subscriptionManager;
  }

  public static void injectLocalDataStore(ReportsPresenter instance,
                                             LocalDataStore localDataStore) {
    instance.localDataStore = localDataStore;
  }
}
