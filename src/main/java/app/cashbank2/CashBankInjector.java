package app.cashbank2;

import app.core.ConnectionChecker;
import app.core.DateUtils;
import app.core.IntentLauncher;
import app.core.UiUtils;
import core.LocalDataStore;

import id.jurnal.mobile.views.account.cashbank.CashBankFragment;

/**
 * Static setters that write each collaborator straight into the fragment's public field. Each only
 * assigns the argument, so a null argument leaves that field null.
 */
public final class CashBankInjector {
  public static void injectNavigator(CashBankFragment paramCashBankFragment, UiUtils paramIconHelper) {
    paramCashBankFragment.navigator = paramIconHelper;
  }
  
  public static void injectCashBankRouter(CashBankFragment paramCashBankFragment, DateUtils paramDateHelper) {
    paramCashBankFragment.cashBankRouter = paramDateHelper;
  }
  
  public static void injectViewBinder(CashBankFragment paramCashBankFragment, IntentLauncher paramIntentHelper) {
    paramCashBankFragment.viewBinder = paramIntentHelper;
  }
  
  public static void injectConnectivityChecker(CashBankFragment paramCashBankFragment, ConnectionChecker paramVatUtility) {
    paramCashBankFragment.connectivityChecker = paramVatUtility;
  }
  
  /**
   * Only stores the presenter. attachView is not called here.
   */
  public static void injectPresenter(CashBankFragment paramCashBankFragment, CashBankPresenter paramCashBankPresenter) {
    paramCashBankFragment.presenter = paramCashBankPresenter;
  }
  
  public static void injectScreenTracker(CashBankFragment paramCashBankFragment, LocalDataStore localDataStore) {
    paramCashBankFragment.screenTracker = localDataStore;
  }
}
