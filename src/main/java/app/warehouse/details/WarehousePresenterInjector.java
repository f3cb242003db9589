/*
 * Static setters give a WarehouseDetailsPresenter its API service and local data store; neither
 * checks for null.
 */
package app.warehouse.details;

import app.restriction.ApiService;

import core.LocalDataStore;

public final class WarehousePresenterInjector {
  public static void setApi(WarehouseDetailsPresenter subject, ApiService api) {
    subject.api = api;
  }

  public static void setLocalDataStore(WarehouseDetailsPresenter subject, LocalDataStore localDataStore) {
    subject.localDataStore = localDataStore;
  }
}
