package app.product2;

import core.LocalDataStore;

import id.jurnal.mobile.views.products.ProductFragment;

import app.core.IntentLauncher;
import app.core.UiUtils;

/**
 * Method names differ from the fields they set: injectNavigator sets screenTracker, injectFilter
 * sets router, injectDialog sets presenter, and injectTracker sets productSession.
 */
public final class ProductFragmentInjector {

  public static void injectNavigator(ProductFragment target, UiUtils screenTracker) {
    target.uiUtils = screenTracker;
  }

  public static void injectFilter(ProductFragment target, IntentLauncher router) {
    target.router = router;
  }

  public static void injectDialog(ProductFragment target, ProductPresenter presenter) {
    target.presenter = presenter;
  }

  public static void injectTracker(ProductFragment target, LocalDataStore productSession) {
    target.localDataStore = productSession;
  }
}
