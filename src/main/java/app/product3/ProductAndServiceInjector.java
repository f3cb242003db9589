package app.product3;

import app.core.ConnectionChecker;
import app.core.CurrencyFormatter;
import app.core.IntentLauncher;
import app.core.UiUtils;
import core.LocalDataStore;

import id.jurnal.mobile.views.products.productndservice.ProductAndServiceFragment;

/**
 * Static setters for the fragment's public fields. Each stores the argument as given, with no null
 * check. productUseCase receives UiUtils, tracker a CurrencyFormatter and listView a
 * ConnectionChecker.
 */
public final class ProductAndServiceInjector {
  public static void injectProductUseCase(ProductAndServiceFragment paramProductAndServiceFragment, UiUtils paramIconHelper) {
    paramProductAndServiceFragment.productUseCase = paramIconHelper;
  }
  
  public static void injectTracker(ProductAndServiceFragment paramProductAndServiceFragment, CurrencyFormatter paramEventTracker) {
    paramProductAndServiceFragment.tracker = paramEventTracker;
  }
  
  public static void injectNavigator(ProductAndServiceFragment paramProductAndServiceFragment, IntentLauncher paramIntentHelper) {
    paramProductAndServiceFragment.navigator = paramIntentHelper;
  }
  
  public static void injectListView(ProductAndServiceFragment paramProductAndServiceFragment, ConnectionChecker paramNetworkHelper) {
    paramProductAndServiceFragment.listView = paramNetworkHelper;
  }
  
  public static void injectPresenter(ProductAndServiceFragment paramProductAndServiceFragment, ProductPresenter paramProductPresenter) {
    paramProductAndServiceFragment.presenter = paramProductPresenter;
  }
  
  public static void injectSession(ProductAndServiceFragment paramProductAndServiceFragment, LocalDataStore paramSession) {
    paramProductAndServiceFragment.session = paramSession;
  }
}
