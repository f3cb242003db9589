package galnovik;

import id.jurnal.mobile.views.purchase.overview.GalnoVikFragment;

import core.LocalDataStore;

import app.core.ConnectionChecker;
import app.core.IntentLauncher;
import app.core.UiUtils;

/**
 * Sets the fragment's public fields directly, with no null checks. Method names don't match their
 * targets: injectRouter fills dataSource, and injectFormatter fills navigator.
 */
public final class GalnoVikFragmentInjector {

  public static void injectRouter(
      GalnoVikFragment instance, UiUtils dataSource) {
    instance.uiUtils = dataSource;
  }

  public static void injectFormatter(
      GalnoVikFragment instance, IntentLauncher navigator) {
    instance.navigator = navigator;
  }

  public static void injectMapper(GalnoVikFragment instance,
                                  ConnectionChecker networkChecker) {
    instance.networkChecker = networkChecker;
  }

  public static void injectPresenter(GalnoVikFragment instance,
                                     GalnoVikPresenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * The LocalDataStore is stored in the field named appContext.
   */
  public static void injectPreferences(GalnoVikFragment instance, LocalDataStore appContext) {
    instance.localDataStore = appContext;
  }
}
