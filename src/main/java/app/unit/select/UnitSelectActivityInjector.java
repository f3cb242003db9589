/*
 * Fills five fields of a UnitSelectActivity by direct assignment, among them the
 * UnitSelectPresenter that loads and selects units. None of the methods checks its argument, and
 * calling one again replaces the value set before.
 */
package app.unit.select;

import app.core.ConnectionChecker;
import app.core.IntentLauncher;
import app.core.UiUtils;
import core.LocalDataStore;

import id.jurnal.mobile.views.unit.select.UnitSelectActivity;

/**
 * Plain field assignments.
 */
public final class UnitSelectActivityInjector {
  public static void injectUiUtils(UnitSelectActivity instance, UiUtils uiUtils) {
    instance.uiUtils = uiUtils;
  }

  public static void injectNavigator(UnitSelectActivity instance, IntentLauncher navigator) {
    instance.navigator = navigator;
  }

  public static void injectConnectionChecker(UnitSelectActivity instance, ConnectionChecker connectionChecker) {
    instance.connectionChecker = connectionChecker;
  }

  /**
   * This presenter still needs attach before loadUnits can run, because its request handler is
   * built there.
   */
  public static void injectPresenter(UnitSelectActivity instance, UnitSelectPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectLocalDataStore(UnitSelectActivity instance, LocalDataStore localDataStore) {
    instance.localDataStore = localDataStore;
  }
}
