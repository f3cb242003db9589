package app.cashflow;

import core.LocalDataStore;

import id.jurnal.mobile.views.reports.cashflow.account.CashFlowAccountActivity;
import id.jurnal.mobile.views.reports.cashflow.dialog.CashFlowDialog;

import app.core.CurrencyFormatter;
import app.core.IntentLauncher;
import app.core.UiUtils;

/**
 * Method names differ from the fields they set: injectNavigator sets reportSource, injectFilter
 * sets router with a CurrencyFormatter, injectTracker sets statementRepository, and
 * injectAnalytics sets activityComponent.
 */
public final class CashFlowAccountInjector {

  public static void injectNavigator(CashFlowAccountActivity target, UiUtils reportSource) {
    target.uiUtils = reportSource;
  }

  public static void injectFilter(CashFlowAccountActivity target, CurrencyFormatter router) {
    target.currencyFormatter = router;
  }

  public static void injectDialog(CashFlowAccountActivity target, CashFlowDialog dialog) {
    target.dialog = dialog;
  }

  public static void injectTracker(CashFlowAccountActivity target, IntentLauncher statementRepository) {
    target.intentLauncher = statementRepository;
  }

  public static void injectPresenter(CashFlowAccountActivity target, CashFlowPresenterHolder presenter) {
    target.presenter = presenter;
  }

  public static void injectAnalytics(CashFlowAccountActivity target, LocalDataStore tracker) {
    target.localDataStore = tracker;
  }
}
