package dalrovik;

import id.jurnal.mobile.views.sales.overview.DalroVikFragment;

import core.LocalDataStore;

import app.core.ConnectionChecker;
import app.core.IntentLauncher;
import app.core.UiUtils;

/**
 * Writes dependencies into the fragment's public fields unchecked. Names differ: injectRouter
 * fills tracker, and injectFormatter fills router.
 */
public final class DalroVikFragmentInjector {

  public static void injectRouter(
      DalroVikFragment instance, UiUtils tracker) {
    instance.uiUtils = tracker;
  }

  public static void injectFormatter(
      DalroVikFragment instance, IntentLauncher router) {
    instance.router = router;
  }

  public static void injectMapper(DalroVikFragment instance,
                                  ConnectionChecker networkHelper) {
    instance.networkHelper = networkHelper;
  }

  public static void injectPresenter(DalroVikFragment instance,
                                     DalroVikPresenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * The LocalDataStore goes into the field named fragmentComponent.
   */
  public static void injectPreferences(DalroVikFragment instance,
                                       LocalDataStore fragmentComponent) {
    instance.localDataStore = fragmentComponent;
  }
}
