/*
 * Sets the ApiService that TaxPresenter's suppliers read when the handlers invoke them.
 */
package app.tax.presenter;

import app.restriction.ApiService;

public final class TaxPresenterModelInjector {
  public static void injectApiService(TaxPresenter target, ApiService apiService) {
    target.apiService = apiService;
  }
}
