package dorsania;

import core.LocalDataStore;

import id.jurnal.mobile.views.sales.quote.DorsaNiaFragment;

import app.core.ConnectionChecker;
import app.core.IntentLauncher;
import app.core.UiUtils;

/**
 * Static setters that assign each dependency straight into a DorsaNiaFragment field. No checks
 * are made, so a null is stored and a later call overwrites the earlier value.
 */
public final class DorsaNiaFragmentInjector {
   public static void setUiUtils(DorsaNiaFragment fragment, UiUtils uiUtils) {
      fragment.uiUtils = uiUtils;
   }

   public static void setIntentLauncher(DorsaNiaFragment fragment, IntentLauncher intentLauncher) {
      fragment.intentLauncher = intentLauncher;
   }

   public static void setConnectionChecker(DorsaNiaFragment fragment, ConnectionChecker connectionChecker) {
      fragment.connectionChecker = connectionChecker;
   }

   public static void setPresenter(DorsaNiaFragment fragment, DorsaNiaPresenter presenter) {
      fragment.presenter = presenter;
   }

   public static void setLocalDataStore(DorsaNiaFragment fragment, LocalDataStore localDataStore) {
      fragment.localDataStore = localDataStore;
   }
}
