package app.product.selection;

import app.core.CancelUtils;
import app.restriction.ApiService;
import core.LocalDataStore;

/**
 * Plain field assignments. These do not create the request handlers; attach does that.
 */
public final class ProductListPresenterInjector {
  public static void injectService(ProductListPresenter instance, ApiService service) {
    instance.apiService = service;
  }

  public static void injectFormatter(ProductListPresenter instance, CancelUtils formatter) {
    instance.cancelUtils = formatter;
  }

  public static void injectNavigator(ProductListPresenter instance, LocalDataStore navigator) {
    instance.localDataStore = navigator;
  }
}
