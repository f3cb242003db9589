package selverix;

import id.jurnal.mobile.views.products.select.details.SelveRixActivity;

import app.core.ConnectionChecker;
import app.core.CurrencyFormatter;
import app.core.IntentLauncher;
import app.core.UiUtils;

import core.LocalDataStore;

/**
 * Each method stores its argument in one activity field. Go by the field in the body: the method
 * names do not describe what they set.
 */
public final class SelveRixActivityInjector {
  public static void injectRouter(SelveRixActivity injectionTarget, UiUtils field) {
    injectionTarget.uiUtils = field;
  }

  public static void injectCallback(SelveRixActivity injectionTarget,
      CurrencyFormatter field) {
    injectionTarget.currencyFormatter = field;
  }

  public static void injectTracker(SelveRixActivity injectionTarget,
      IntentLauncher field) {
    injectionTarget.navigator = field;
  }

  public static void injectErrorHandler(SelveRixActivity injectionTarget,
      ConnectionChecker field) {
    injectionTarget.connectionChecker = field;
  }

  public static void injectPresenter(SelveRixActivity injectionTarget,
      SelveRixPresenter field) {
    injectionTarget.selveRixPresenter = field;
  }

  public static void injectAnalytics(SelveRixActivity injectionTarget,
      LocalDataStore field) {
    injectionTarget.localDataStore = field;
  }
}
