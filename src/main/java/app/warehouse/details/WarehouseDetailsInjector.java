/*
 * Static setters give a WarehouseDetailsActivity its UI utilities, navigator, network checker,
 * presenter and session store. None checks for null or relies on another having run first. Each
 * field must be public for this package to write it.
 */
package app.warehouse.details;

import id.jurnal.mobile.views.products.warehouse.details.WarehouseDetailsActivity;

import core.LocalDataStore;

import app.core.ConnectionChecker;
import app.core.IntentLauncher;
import app.core.UiUtils;

/**
 * Each setter writes one field of the activity directly.
 */
public final class WarehouseDetailsInjector {
  public static void setUiUtils(WarehouseDetailsActivity subject, UiUtils uiUtils) {
    subject.uiUtils = uiUtils;
  }

  public static void setNavigator(WarehouseDetailsActivity subject, IntentLauncher navigator) {
    subject.navigator = navigator;
  }

  public static void setNetworkChecker(WarehouseDetailsActivity subject, ConnectionChecker networkChecker) {
    subject.networkChecker = networkChecker;
  }

  public static void setPresenter(WarehouseDetailsActivity subject, WarehouseDetailsPresenter presenter) {
    subject.presenter = presenter;
  }

  public static void setSession(WarehouseDetailsActivity subject, LocalDataStore session) {
    subject.session = session;
  }
}
