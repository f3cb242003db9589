/*
 * Sets the presenter's ApiService, which loadUnits uses to request each page of units.
 */
package app.unit.select;

import app.restriction.ApiService;

public final class UnitSelectPresenterInjector {
  public static void injectApiService(UnitSelectPresenter instance, ApiService apiService) {
    instance.apiService = apiService;
  }
}
