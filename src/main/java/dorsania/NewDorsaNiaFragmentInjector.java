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
   public static void setUiUtils(NewDorsaNiaFragment fragment, UiUtils uiUtils) {
      fragment.uiUtils = uiUtils;
   }

   public static void setRouter(NewDorsaNiaFragment fragment, IntentLauncher router) {
      fragment.router = router;
   }

   public static void setNetworkHelper(NewDorsaNiaFragment fragment, ConnectionChecker networkHelper) {
      fragment.networkHelper = networkHelper;
   }

   public static void setPresenter(NewDorsaNiaFragment fragment, DorsaNiaPresenter presenter) {
      fragment.presenter = presenter;
   }

   public static void setLocalDataStore(NewDorsaNiaFragment fragment, LocalDataStore localDataStore) {
      fragment.localDataStore = localDataStore;
   }
}
