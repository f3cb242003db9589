/*
 * Static setters that inject dependencies into a ProductTransactionFragment by assigning its
 * fields directly; the field written comes from each body, for example setPresenter stores UiUtils
 * in injector and setRepository stores IntentLauncher in delegate.
 */
package producttransaction;

import app.core.ConnectionChecker;
import app.core.ImageLoader;
import app.core.IntentLauncher;
import app.core.UiUtils;
import core.LocalDataStore;
import id.jurnal.mobile.views.products.productndservice.tablayout.transaction.ProductTransactionFragment;

public final class ProductTransactionFragmentBinder {
  public static void setPresenter(ProductTransactionFragment target, UiUtils value) {
    target.injector = value;
  }

  public static void setViewModel(ProductTransactionFragment target, ImageLoader value) {
    target.imageLoader = value;
  }

  public static void setRepository(ProductTransactionFragment target, IntentLauncher value) {
    target.delegate = value;
  }

  public static void setNavigator(ProductTransactionFragment target, ConnectionChecker value) {
    target.networkUtil = value;
  }

  /**
   * This is the setter that hands the fragment its ProductTransactionPresenter, stored in
   * presenter.
   */
  public static void setPresenterHolder(ProductTransactionFragment target,
      ProductTransactionPresenter value) {
    target.presenter = value;
  }

  public static void setAccountRepository(ProductTransactionFragment target,
      LocalDataStore value) {
    target.helper = value;
  }
}
