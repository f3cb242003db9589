/*
 * Writes dependencies into public fields of TransactionActivity, one field per static method, with
 * no checks and nothing returned. Go by parameter type: UiUtils goes to dialogHelper,
 * IntentLauncher to pickerNavigator, TransactionOptionsPresenter to uiHelper and LocalDataStore to
 * featureAccess.
 */
package app.options.transaction;

import core.LocalDataStore;

import id.jurnal.mobile.views.options.transaction.TransactionActivity;

import app.core.IntentLauncher;
import app.core.UiUtils;

public final class TransactionSetters {

  public static void injectTransactionSource(TransactionActivity instance,
      UiUtils transactionSource) {
    instance.dialogHelper = transactionSource;
  }

  public static void injectTransactionRepository(TransactionActivity instance,
      IntentLauncher transactionRepository) {
    instance.pickerNavigator = transactionRepository;
  }

  public static void injectTransactionPresenter(TransactionActivity instance,
      TransactionOptionsPresenter transactionPresenter) {
    instance.uiHelper = transactionPresenter;
  }

  public static void injectSettings(TransactionActivity instance, LocalDataStore settings) {
    instance.featureAccess = settings;
  }
}
