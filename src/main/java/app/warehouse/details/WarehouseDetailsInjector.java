package app.warehouse.details;

import id.jurnal.mobile.views.products.warehouse.details.WarehouseDetailsActivity;

import core.LocalDataStore;

import app.core.ConnectionChecker;
import app.core.IntentLauncher;
import app.core.UiUtils;

/**
 * Each setter writes one field of the activity directly, and the setter name differs from the
 * field it writes (setRepository fills session, setPreferences fills networkChecker), so check the
 * body before relying on a name.
 */
public final class WarehouseDetailsInjector {
  public static void setAnalytics(WarehouseDetailsActivity subject, UiUtils value) {
    subject.uiUtils = value;
  }

  public static void setSession(WarehouseDetailsActivity subject, IntentLauncher value) {
    subject.navigator = value;
  }

  public static void setPreferences(WarehouseDetailsActivity subject, ConnectionChecker value) {
    subject.networkChecker = value;
  }

  public static void setPresenter(WarehouseDetailsActivity subject, WarehouseDetailsPresenter value) {
    subject.presenter = value;
  }

  public static void setRepository(WarehouseDetailsActivity subject, LocalDataStore value) {
    subject.session = value;
  }
}
