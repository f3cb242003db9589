package dorsania;

import core.LocalDataStore;

import id.jurnal.mobile.views.sales.quote.NewDorsaNiaFragment;

import app.core.ConnectionChecker;
import app.core.IntentLauncher;
import app.core.UiUtils;

/**
 * Static setters that assign each dependency directly into a NewDorsaNiaFragment field. Nothing
 * is checked, so a null is stored as given and a later call overwrites the earlier one.
 */
public final class NewDorsaNiaFragmentInjector {
   public static void setNavigator(NewDorsaNiaFragment fragment, UiUtils tracker) {
      fragment.uiUtils = tracker;
   }

   public static void setConnectionChecker(NewDorsaNiaFragment fragment, IntentLauncher router) {
      fragment.router = router;
   }

   public static void setAnalyticsTracker(NewDorsaNiaFragment fragment, ConnectionChecker quotePresenterView) {
      fragment.networkHelper = quotePresenterView;
   }

   public static void setPresenter(NewDorsaNiaFragment fragment, DorsaNiaPresenter presenter) {
      fragment.presenter = presenter;
   }

   public static void setRouter(NewDorsaNiaFragment fragment, LocalDataStore fragmentComponent) {
      fragment.localDataStore = fragmentComponent;
   }
}
