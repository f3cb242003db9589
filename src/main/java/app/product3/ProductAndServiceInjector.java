/*
 * Static setters that fill a ProductAndServiceFragment's fields: UI helper, currency formatter, an
 * IntentLauncher stored as navigator, connection checker, ProductPresenter, and a LocalDataStore
 * stored as session. Each one writes a single field directly, replaces any earlier value and
 * passes null through unchecked.
 */
package app.product3;

import app.core.ConnectionChecker;
import app.core.CurrencyFormatter;
import app.core.IntentLauncher;
import app.core.UiUtils;
import core.LocalDataStore;

import id.jurnal.mobile.views.products.productndservice.ProductAndServiceFragment;

public final class ProductAndServiceInjector {
  public static void injectUiUtils(ProductAndServiceFragment fragment, UiUtils uiUtils) {
    fragment.uiUtils = uiUtils;
  }
  
  public static void injectCurrencyFormatter(ProductAndServiceFragment fragment, CurrencyFormatter currencyFormatter) {
    fragment.currencyFormatter = currencyFormatter;
  }
  
  public static void injectNavigator(ProductAndServiceFragment fragment, IntentLauncher navigator) {
    fragment.navigator = navigator;
  }
  
  public static void injectConnectionChecker(ProductAndServiceFragment fragment, ConnectionChecker connectionChecker) {
    fragment.connectionChecker = connectionChecker;
  }
  
  /**
   * This only hands the presenter to the fragment; the presenter's own ApiService and session are
   * filled separately by ProductPresenterInjector.
   */
  public static void injectPresenter(ProductAndServiceFragment fragment, ProductPresenter presenter) {
    fragment.presenter = presenter;
  }
  
  public static void injectSession(ProductAndServiceFragment fragment, LocalDataStore session) {
    fragment.session = session;
  }
}
