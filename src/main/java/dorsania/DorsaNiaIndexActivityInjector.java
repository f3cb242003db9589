package dorsania;

import core.LocalDataStore;

import id.jurnal.mobile.views.sales.quote.DorsaNiaIndexActivity;

import app.core.ConnectionChecker;
import app.core.IntentLauncher;
import app.core.UiUtils;

/**
 * Static setters that assign each dependency straight into a DorsaNiaIndexActivity field. No
 * checks are made, so a null is stored and a later call overwrites the earlier value.
 */
public final class DorsaNiaIndexActivityInjector {
   public static void setUiUtils(DorsaNiaIndexActivity activity, UiUtils uiUtils) {
      activity.uiUtils = uiUtils;
   }

   public static void setNavigator(DorsaNiaIndexActivity activity, IntentLauncher navigator) {
      activity.navigator = navigator;
   }

   public static void setConnectionChecker(DorsaNiaIndexActivity activity, ConnectionChecker connectionChecker) {
      activity.connectionChecker = connectionChecker;
   }

   public static void setPresenter(DorsaNiaIndexActivity activity, DorsaNiaPresenter presenter) {
      activity.presenter = presenter;
   }

   public static void setSession(DorsaNiaIndexActivity activity, LocalDataStore session) {
      activity.session = session;
   }
}
