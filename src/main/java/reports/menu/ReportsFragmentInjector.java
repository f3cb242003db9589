package reports.menu;

import id.jurnal.mobile.views.reports.menu.ReportsFragment;

import app.core.IntentLauncher;
import app.core.UiUtils;

import core.LocalDataStore;

/**
 * Static helpers that assign a dependency straight into a public field of the fragment. A later
 * call replaces the earlier value.
 */
public final class ReportsFragmentInjector {
  public static void injectNavigator(ReportsFragment instance, UiUtils uiUtils) {
    instance.uiUtils = uiUtils;
  }

  public static void injectTracker(ReportsFragment instance, IntentLauncher intentLauncher) {
    instance.navigator = intentLauncher;
  }

  public static void injectPresenter(ReportsFragment instance, ReportsPresenter reportsPresenter) {
    instance.presenter = reportsPresenter;
  }

  public static void injectRepository(ReportsFragment instance,
      LocalDataStore localDataStore) {
    instance.session = localDataStore;
  }
}
