/*
 * Static setters that supply a DepositCreateActivity with its collaborators, writing each one
 * straight into a field of the activity. Each method sets exactly one field and returns nothing,
 * so the activity has a given dependency only after its matching inject call has run.
 */
package deposit;

import core.LocalDataStore;

import id.jurnal.mobile.views.account.create.deposit.DepositCreateActivity;

import app.core.CurrencyFormatter;
import app.core.DateUtils;
import app.core.IntentLauncher;
import app.core.TransactionCalculator;
import app.core.UiUtils;

public final class DepositCreateActivityInjector {
  /**
   * No null check is made; passing null leaves the field null, and calling again replaces the
   * earlier value.
   */
  public static void injectTransactionCalculator(DepositCreateActivity target,
      TransactionCalculator transactionCalculator) {
    target.transactionCalculator = transactionCalculator;
  }

  public static void injectDialogHelper(DepositCreateActivity target, UiUtils dialogHelper) {
    target.dialogHelper = dialogHelper;
  }

  public static void injectCurrencyFormatter(DepositCreateActivity target,
      CurrencyFormatter currencyFormatter) {
    target.currencyFormatter = currencyFormatter;
  }

  public static void injectDateHelper(DepositCreateActivity target, DateUtils dateHelper) {
    target.dateHelper = dateHelper;
  }

  public static void injectNavigator(DepositCreateActivity target, IntentLauncher navigator) {
    target.navigator = navigator;
  }

  public static void injectPresenter(DepositCreateActivity target,
      DepositCreatePresenter presenter) {
    target.presenter = presenter;
  }

  public static void injectCompanySession(DepositCreateActivity target,
      LocalDataStore companySession) {
    target.companySession = companySession;
  }
}
