/*
 * Static setters that give an AppInfoActivity its UI helper, intent launcher (stored as router),
 * presenter holder and local data store. Each one writes a single field directly and replaces any
 * earlier value.
 */
package app.appinfo;

import app.core.IntentLauncher;
import app.core.UiUtils;
import core.LocalDataStore;

import id.jurnal.mobile.views.options.appinfo.AppInfoActivity;

public final class AppInfoInjector {
  public static void injectUiUtils(AppInfoActivity activity, UiUtils uiUtils) {
    activity.uiUtils = uiUtils;
  }
  
  public static void injectRouter(AppInfoActivity activity, IntentLauncher router) {
    activity.router = router;
  }
  
  public static void injectPresenter(AppInfoActivity activity, AppInfoPresenterHolder presenter) {
    activity.presenter = presenter;
  }
  
  public static void injectLocalDataStore(AppInfoActivity activity, LocalDataStore localDataStore) {
    activity.localDataStore = localDataStore;
  }
}
