package app.appinfo;

import app.core.IntentLauncher;
import app.core.UiUtils;
import core.LocalDataStore;

import id.jurnal.mobile.views.options.appinfo.AppInfoActivity;

/**
 * Static setters for the activity's public fields. Each stores the argument as given, with no null
 * check.
 */
public final class AppInfoInjector {
  public static void injectDialogFactory(AppInfoActivity activity, UiUtils uiUtils) {
    activity.uiUtils = uiUtils;
  }
  
  public static void injectRouter(AppInfoActivity activity, IntentLauncher intentLauncher) {
    activity.router = intentLauncher;
  }
  
  public static void injectPresenter(AppInfoActivity activity, AppInfoPresenterHolder presenter) {
    activity.presenter = presenter;
  }
  
  /**
   * The navigator field receives the LocalDataStore instance.
   */
  public static void injectNavigator(AppInfoActivity activity, LocalDataStore session) {
    activity.localDataStore = session;
  }
}
