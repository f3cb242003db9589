/*
 * Provides one static setter per GalnoVikFragment dependency, and each setter writes its argument
 * to the matching public field. The setters are independent, so they can run in any order. Calling
 * the same setter again overwrites the field.
 */
package galnovik;

import id.jurnal.mobile.views.purchase.overview.GalnoVikFragment;

import core.LocalDataStore;

import app.core.ConnectionChecker;
import app.core.IntentLauncher;
import app.core.UiUtils;

/**
 * Sets the fragment's public fields directly, with no null checks.
 */
public final class GalnoVikFragmentInjector {

  public static void injectUiUtils(
      GalnoVikFragment instance, UiUtils uiUtils) {
    instance.uiUtils = uiUtils;
  }

  public static void injectNavigator(
      GalnoVikFragment instance, IntentLauncher navigator) {
    // The IntentLauncher is stored in a field named navigator, while DalroVikFragment names the
    // same kind of field router.
    instance.navigator = navigator;
  }

  public static void injectNetworkChecker(GalnoVikFragment instance,
                                  ConnectionChecker networkChecker) {
    instance.networkChecker = networkChecker;
  }

  public static void injectPresenter(GalnoVikFragment instance,
                                     GalnoVikPresenter presenter) {
    // Only stores the presenter; attach must still be called on it before it issues requests.
    instance.presenter = presenter;
  }

  public static void injectLocalDataStore(GalnoVikFragment instance, LocalDataStore localDataStore) {
    instance.localDataStore = localDataStore;
  }
}
