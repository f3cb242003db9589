/*
 * Static setters that each store one collaborator (UI utilities, currency formatter, image loader,
 * intent launcher, connection checker, presenter and local data store) into a public field of a
 * ProductDetailFragment. No setter checks its argument, so a null is stored as given, and calling
 * one twice keeps only the last value.
 */
package product.detail;

import id.jurnal.mobile.views.products.productndservice.tablayout.details.ProductDetailFragment;

import app.core.ConnectionChecker;
import app.core.CurrencyFormatter;
import app.core.ImageLoader;
import app.core.IntentLauncher;
import app.core.UiUtils;

import core.LocalDataStore;

public final class ProductDetailFragmentInjector {
  public static void injectUiUtils(ProductDetailFragment instance, UiUtils uiUtils) {
    instance.uiUtils = uiUtils;
  }

  public static void injectCurrencyFormatter(ProductDetailFragment instance,
      CurrencyFormatter currencyFormatter) {
    instance.currencyFormatter = currencyFormatter;
  }

  public static void injectImageLoader(ProductDetailFragment instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectIntentLauncher(ProductDetailFragment instance,
      IntentLauncher intentLauncher) {
    instance.intentLauncher = intentLauncher;
  }

  public static void injectConnectionChecker(ProductDetailFragment instance,
      ConnectionChecker connectionChecker) {
    instance.connectionChecker = connectionChecker;
  }

  /**
   * Fills only the fragment's presenter field; the presenter's own dependencies come through
   * ProductDetailPresenterInjector, and its loader exists only after attachView.
   */
  public static void injectPresenter(ProductDetailFragment instance,
      ProductDetailPresenter productDetailPresenter) {
    instance.presenter = productDetailPresenter;
  }

  public static void injectLocalDataStore(ProductDetailFragment instance,
      LocalDataStore localDataStore) {
    instance.localDataStore = localDataStore;
  }
}
