/*
 * Static setters that fill a CashBankFragment's fields with its UI and date helpers, intent
 * launcher, connection checker, presenter and local data store. Each one writes a single field
 * directly and replaces any earlier value. Nothing here fixes an order for the calls or checks for
 * null, so the fragment gets exactly what was passed.
 */
package app.cashbank2;

import app.core.ConnectionChecker;
import app.core.DateUtils;
import app.core.IntentLauncher;
import app.core.UiUtils;
import core.LocalDataStore;

import id.jurnal.mobile.views.account.cashbank.CashBankFragment;

public final class CashBankInjector {
  public static void injectUiUtils(CashBankFragment fragment, UiUtils uiUtils) {
    fragment.uiUtils = uiUtils;
  }
  
  public static void injectDateUtils(CashBankFragment fragment, DateUtils dateUtils) {
    fragment.dateUtils = dateUtils;
  }
  
  public static void injectIntentLauncher(CashBankFragment fragment, IntentLauncher intentLauncher) {
    fragment.intentLauncher = intentLauncher;
  }
  
  public static void injectConnectivityChecker(CashBankFragment fragment, ConnectionChecker connectivityChecker) {
    fragment.connectivityChecker = connectivityChecker;
  }
  
  public static void injectPresenter(CashBankFragment fragment, CashBankPresenter presenter) {
    fragment.presenter = presenter;
  }
  
  public static void injectLocalDataStore(CashBankFragment fragment, LocalDataStore localDataStore) {
    fragment.localDataStore = localDataStore;
  }
}
