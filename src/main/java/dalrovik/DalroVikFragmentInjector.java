/*
 * Provides one static setter per DalroVikFragment dependency, and each setter assigns its argument
 * to the matching public field of the given instance. The setters do not depend on each other, so
 * they can run in any order. A second call for the same field replaces the value set by the first.
 */
package dalrovik;

import id.jurnal.mobile.views.sales.overview.DalroVikFragment;

import core.LocalDataStore;

import app.core.ConnectionChecker;
import app.core.IntentLauncher;
import app.core.UiUtils;

/**
 * Writes dependencies into the fragment's public fields unchecked.
 */
public final class DalroVikFragmentInjector {

  public static void injectUiUtils(
      DalroVikFragment instance, UiUtils uiUtils) {
    instance.uiUtils = uiUtils;
  }

  /**
   * The IntentLauncher goes into the fragment's field named router.
   */
  public static void injectRouter(
      DalroVikFragment instance, IntentLauncher router) {
    instance.router = router;
  }

  public static void injectNetworkHelper(DalroVikFragment instance,
                                  ConnectionChecker networkHelper) {
    instance.networkHelper = networkHelper;
  }

  public static void injectPresenter(DalroVikFragment instance,
                                     DalroVikPresenter presenter) {
    // The presenter is stored as given; attach is not called here.
    instance.presenter = presenter;
  }

  public static void injectLocalDataStore(DalroVikFragment instance,
                                       LocalDataStore localDataStore) {
    instance.localDataStore = localDataStore;
  }
}
