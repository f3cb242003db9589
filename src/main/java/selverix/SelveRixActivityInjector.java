/*
 * Sets six dependencies on a SelveRixActivity, one field per static method, and stores each
 * argument unchanged, null included. The UiUtils, IntentLauncher, ConnectionChecker and
 * LocalDataStore types match those given to AldaVelActivity.
 */
package selverix;

import id.jurnal.mobile.views.products.select.details.SelveRixActivity;

import app.core.ConnectionChecker;
import app.core.CurrencyFormatter;
import app.core.IntentLauncher;
import app.core.UiUtils;

import core.LocalDataStore;

public final class SelveRixActivityInjector {
  public static void injectUiUtils(SelveRixActivity injectionTarget, UiUtils uiUtils) {
    injectionTarget.uiUtils = uiUtils;
  }

  public static void injectCurrencyFormatter(SelveRixActivity injectionTarget,
      CurrencyFormatter currencyFormatter) {
    injectionTarget.currencyFormatter = currencyFormatter;
  }

  public static void injectNavigator(SelveRixActivity injectionTarget,
      IntentLauncher navigator) {
    injectionTarget.navigator = navigator;
  }

  public static void injectConnectionChecker(SelveRixActivity injectionTarget,
      ConnectionChecker connectionChecker) {
    injectionTarget.connectionChecker = connectionChecker;
  }

  /**
   * Only the reference is stored; the presenter's three request handlers exist only after
   * attachView is called on it.
   */
  public static void injectSelveRixPresenter(SelveRixActivity injectionTarget,
      SelveRixPresenter selveRixPresenter) {
    injectionTarget.selveRixPresenter = selveRixPresenter;
  }

  public static void injectLocalDataStore(SelveRixActivity injectionTarget,
      LocalDataStore localDataStore) {
    injectionTarget.localDataStore = localDataStore;
  }
}
