/*
 * Writes a ReportsFragment's dependencies straight into its fields, with one static method per
 * field: UI helpers, navigator, presenter and session store. Nothing enforces an order, but each
 * method must run before the fragment reads that field.
 */
package reports.menu;

import id.jurnal.mobile.views.reports.menu.ReportsFragment;

import app.core.IntentLauncher;
import app.core.UiUtils;

import core.LocalDataStore;

public final class ReportsFragmentInjector {
  public static void injectUiUtils(ReportsFragment instance, UiUtils uiUtils) {
    instance.uiUtils = uiUtils;
  }

  public static void injectNavigator(ReportsFragment instance, IntentLauncher navigator) {
    instance.navigator = navigator;
  }

  public static void injectPresenter(ReportsFragment instance, ReportsPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectSession(ReportsFragment instance,
      LocalDataStore session) {
    instance.session = session;
  }
}
