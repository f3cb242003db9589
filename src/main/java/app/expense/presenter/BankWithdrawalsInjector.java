/*
 * Wires a BankWithdrawalsFragment by assigning each collaborator directly to the fragment's
 * fields, including the ExpenseHistoryPresenter that loads its data. The fragment is in another
 * package, so those fields must be public for these assignments to compile. Each setter is
 * independent, so callers may invoke them in any order, and a repeated call replaces the earlier
 * value.
 */
package app.expense.presenter;

import id.jurnal.mobile.views.expense.history.bankwithdrawals.BankWithdrawalsFragment;

import core.LocalDataStore;

import app.core.ConnectionChecker;
import app.core.DateUtils;
import app.core.IntentLauncher;
import app.core.UiUtils;

public final class BankWithdrawalsInjector{
  public static void setUiUtils(BankWithdrawalsFragment target, UiUtils uiUtils) {
    target.uiUtils = uiUtils;
  }

  public static void setDateFormatter(BankWithdrawalsFragment target, DateUtils dateFormatter) {
    target.dateFormatter = dateFormatter;
  }

  public static void setNavigator(BankWithdrawalsFragment target, IntentLauncher navigator) {
    target.navigator = navigator;
  }

  public static void setNetworkChecker(BankWithdrawalsFragment target,
      ConnectionChecker networkChecker) {
    target.networkChecker = networkChecker;
  }

  public static void setPresenter(BankWithdrawalsFragment target,
      ExpenseHistoryPresenter presenter) {
    target.presenter = presenter;
  }

  public static void setLocalDataStore(BankWithdrawalsFragment target, LocalDataStore localDataStore) {
    target.localDataStore = localDataStore;
  }
}
