/*
 * Assigns the ApiService, CancelUtils and LocalDataStore fields of a ProductListPresenter
 * directly, one static method each; of these, the presenter's request code reads only apiService.
 */
package app.product.selection;

import app.core.CancelUtils;
import app.restriction.ApiService;
import core.LocalDataStore;

public final class ProductListPresenterInjector {
  public static void injectApiService(ProductListPresenter instance, ApiService apiService) {
    instance.apiService = apiService;
  }

  public static void injectCancelUtils(ProductListPresenter instance, CancelUtils cancelUtils) {
    instance.cancelUtils = cancelUtils;
  }

  public static void injectLocalDataStore(ProductListPresenter instance, LocalDataStore localDataStore) {
    instance.localDataStore = localDataStore;
  }
}
