package app.warehouse.details;

import app.restriction.ApiService;

import core.LocalDataStore;

public final class WarehousePresenterInjector {
  /**
   * Assigned after construction; loadDetails reads api when the request runs.
   */
  public static void setApi(WarehouseDetailsPresenter subject, ApiService value) {
    subject.api = value;
  }

  public static void setRepository(WarehouseDetailsPresenter subject, LocalDataStore value) {
    subject.localDataStore = value;
  }
}
