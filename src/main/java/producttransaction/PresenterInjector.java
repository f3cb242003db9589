package producttransaction;

import app.core.CancelUtils;
import app.restriction.ApiService;
import core.LocalDataStore;

/**
 * Static setters for the presenter's data fields. view and request are set only by attachView.
 */
public final class PresenterInjector {
  public static void setRepository(ProductTransactionPresenter target, ApiService value) {
    target.repository = value;
  }

  public static void setDataSource(ProductTransactionPresenter target, CancelUtils value) {
    target.cancelUtils = value;
  }

  public static void setAccountRepository(ProductTransactionPresenter target, LocalDataStore value)
  {
    target.localDataStore = value;
  }
}
