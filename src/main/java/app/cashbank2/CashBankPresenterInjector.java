/*
 * Fills a CashBankPresenter's ApiService, which loadAccounts uses, and its session store; neither
 * setter checks for null.
 */
package app.cashbank2;

import app.restriction.ApiService;
import core.LocalDataStore;

public final class CashBankPresenterInjector {
  public static void injectApiService(CashBankPresenter presenter, ApiService apiService) {
    presenter.apiService = apiService;
  }
  
  public static void injectSession(CashBankPresenter presenter, LocalDataStore session) {
    presenter.session = session;
  }
}
