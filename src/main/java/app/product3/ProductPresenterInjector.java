/*
 * Fills a ProductPresenter's ApiService, which loadProducts uses, and its session store; neither
 * setter checks for null.
 */
package app.product3;

import app.restriction.ApiService;
import core.LocalDataStore;

public final class ProductPresenterInjector {
  public static void injectApiService(ProductPresenter presenter, ApiService apiService) {
    presenter.apiService = apiService;
  }
  
  public static void injectSession(ProductPresenter presenter, LocalDataStore session) {
    presenter.session = session;
  }
}
