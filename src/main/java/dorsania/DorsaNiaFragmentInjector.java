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
   public static void setNavigator(DorsaNiaFragment fragment, UiUtils pagination) {
      fragment.uiUtils = pagination;
   }

   public static void setConnectionChecker(DorsaNiaFragment fragment, IntentLauncher filterHandler) {
      fragment.intentLauncher = filterHandler;
   }

   public static void setAnalyticsTracker(DorsaNiaFragment fragment, ConnectionChecker loaderState) {
      fragment.connectionChecker = loaderState;
   }

   public static void setPresenter(DorsaNiaFragment fragment, DorsaNiaPresenter presenter) {
      fragment.presenter = presenter;
   }

   public static void setRouter(DorsaNiaFragment fragment, LocalDataStore pageContext) {
      fragment.localDataStore = pageContext;
   }
}
