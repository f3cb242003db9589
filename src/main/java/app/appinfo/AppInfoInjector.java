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
  public static void injectDialogFactory(AppInfoActivity paramAppInfoActivity, UiUtils paramDialogHelper) {
    paramAppInfoActivity.dialogFactory = paramDialogHelper;
  }
  
  public static void injectRouter(AppInfoActivity paramAppInfoActivity, IntentLauncher paramIntentHelper) {
    paramAppInfoActivity.router = paramIntentHelper;
  }
  
  public static void injectPresenter(AppInfoActivity paramAppInfoActivity, AppInfoPresenterHolder paramAppInfoPresenter) {
    paramAppInfoActivity.presenter = paramAppInfoPresenter;
  }
  
  /**
   * The navigator field receives the LocalDataStore instance.
   */
  public static void injectNavigator(AppInfoActivity paramAppInfoActivity, LocalDataStore paramSession) {
    paramAppInfoActivity.navigator = paramSession;
  }
}
