/*
 * Static setters that store the ApiService and LocalDataStore in a ProductDetailPresenter;
 * loadProduct reads productRepository, so it must be set before loading.
 */
package product.detail;

import app.restriction.ApiService;

import core.LocalDataStore;

public final class ProductDetailPresenterInjector {
  public static void injectProductRepository(ProductDetailPresenter instance,
      ApiService productRepository) {
    instance.productRepository = productRepository;
  }

  public static void injectPreferences(ProductDetailPresenter instance,
      LocalDataStore preferences) {
    instance.preferences = preferences;
  }
}
