/*
 * Static setters that each write one dependency straight into a field of a
 * CashFlowAccountActivity. A caller can fill the fields one at a time and in any order. No setter
 * checks for null, and any earlier value is replaced. The class keeps no state of its own.
 */
package app.cashflow;

import core.LocalDataStore;

import id.jurnal.mobile.views.reports.cashflow.account.CashFlowAccountActivity;
import id.jurnal.mobile.views.reports.cashflow.dialog.CashFlowDialog;

import app.core.CurrencyFormatter;
import app.core.IntentLauncher;
import app.core.UiUtils;

public final class CashFlowAccountInjector {

  public static void injectUiUtils(CashFlowAccountActivity target, UiUtils uiUtils) {
    target.uiUtils = uiUtils;
  }

  public static void injectCurrencyFormatter(CashFlowAccountActivity target, CurrencyFormatter currencyFormatter) {
    target.currencyFormatter = currencyFormatter;
  }

  public static void injectDialog(CashFlowAccountActivity target, CashFlowDialog dialog) {
    target.dialog = dialog;
  }

  public static void injectIntentLauncher(CashFlowAccountActivity target, IntentLauncher intentLauncher) {
    target.intentLauncher = intentLauncher;
  }

  /**
   * The presenter field gets a CashFlowPresenterHolder, not a CashFlowView. The holder must have
   * its own view set before forwardSummary is called on it.
   */
  public static void injectPresenter(CashFlowAccountActivity target, CashFlowPresenterHolder presenter) {
    target.presenter = presenter;
  }

  public static void injectLocalDataStore(CashFlowAccountActivity target, LocalDataStore localDataStore) {
    target.localDataStore = localDataStore;
  }
}
