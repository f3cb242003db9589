/*
 * Copies dependencies into the fields of an AldaVelActivity through static setters. Each setter
 * takes the target activity and one collaborator and stores the argument as given, null included.
 * The presenter stored here still needs attachView called on it before it can load anything.
 */
package aldavel;

import id.jurnal.mobile.views.warehouse.select.AldaVelActivity;

import app.core.ConnectionChecker;
import app.core.IntentLauncher;
import app.core.UiUtils;

import core.LocalDataStore;

/**
 * Each method sets one activity field.
 */
public final class AldaVelActivityInjector {
  public static void injectUiUtils(AldaVelActivity injectionTarget, UiUtils uiUtils) {
    injectionTarget.uiUtils = uiUtils;
  }

  public static void injectNavigator(AldaVelActivity injectionTarget, IntentLauncher navigator) {
    injectionTarget.navigator = navigator;
  }

  public static void injectConnectivity(AldaVelActivity injectionTarget,
      ConnectionChecker connectivity) {
    injectionTarget.connectivity = connectivity;
  }

  public static void injectPresenter(AldaVelActivity injectionTarget,
      AldaVelPresenter presenter) {
    injectionTarget.presenter = presenter;
  }

  public static void injectLocalDataStore(AldaVelActivity injectionTarget, LocalDataStore localDataStore) {
    injectionTarget.localDataStore = localDataStore;
  }
}
