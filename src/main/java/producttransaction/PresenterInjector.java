/*
 * Static setters that inject the API service, cancel helper and local data store into a
 * ProductTransactionPresenter's fields; repository must be set before the request that
 * loadTransactions builds is run.
 */
package producttransaction;

import app.core.CancelUtils;
import app.restriction.ApiService;
import core.LocalDataStore;

public final class PresenterInjector {
  public static void setRepository(ProductTransactionPresenter target, ApiService repository) {
    target.repository = repository;
  }

  public static void setCancelUtils(ProductTransactionPresenter target, CancelUtils cancelUtils) {
    target.cancelUtils = cancelUtils;
  }

  public static void setLocalDataStore(ProductTransactionPresenter target, LocalDataStore localDataStore)
  {
    target.localDataStore = localDataStore;
  }
}
