package aldavel;

import id.jurnal.mobile.views.warehouse.select.AldaVelActivity;

import app.core.ConnectionChecker;
import app.core.IntentLauncher;
import app.core.UiUtils;

import core.LocalDataStore;

/**
 * Each method sets one activity field. For example, injectErrorReporter sets connectivity and
 * injectAnalytics sets pageHelper.
 */
public final class AldaVelActivityInjector {
  public static void injectNavigator(AldaVelActivity injectionTarget, UiUtils field) {
    injectionTarget.uiUtils = field;
  }

  public static void injectTracker(AldaVelActivity injectionTarget, IntentLauncher field) {
    injectionTarget.navigator = field;
  }

  public static void injectErrorReporter(AldaVelActivity injectionTarget,
      ConnectionChecker field) {
    injectionTarget.connectivity = field;
  }

  public static void injectPresenter(AldaVelActivity injectionTarget,
      AldaVelPresenter field) {
    injectionTarget.presenter = field;
  }

  public static void injectAnalytics(AldaVelActivity injectionTarget, LocalDataStore field) {
    injectionTarget.localDataStore = field;
  }
}
