/*
 * Static setters that write a ProductFragment's UI helper, intent launcher, presenter and local
 * data store fields one by one. Each call replaces the field's value without any check.
 */
package app.product2;

import core.LocalDataStore;

import id.jurnal.mobile.views.products.ProductFragment;

import app.core.IntentLauncher;
import app.core.UiUtils;

public final class ProductFragmentInjector {

  public static void injectUiUtils(ProductFragment target, UiUtils uiUtils) {
    target.uiUtils = uiUtils;
  }

  public static void injectRouter(ProductFragment target, IntentLauncher router) {
    target.router = router;
  }

  public static void injectPresenter(ProductFragment target, ProductPresenter presenter) {
    target.presenter = presenter;
  }

  public static void injectLocalDataStore(ProductFragment target, LocalDataStore localDataStore) {
    target.localDataStore = localDataStore;
  }
}
