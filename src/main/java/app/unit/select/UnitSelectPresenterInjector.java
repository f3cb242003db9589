package app.unit.select;

import app.restriction.ApiService;

public final class UnitSelectPresenterInjector {
  /**
   * Must run before loadUnits, whose request calls this service.
   */
  public static void injectService(UnitSelectPresenter instance, ApiService service) {
    instance.apiService = service;
  }
}
