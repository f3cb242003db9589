package app.options.transaction;

import core.LocalDataStore;

import id.jurnal.mobile.views.options.transaction.TransactionActivity;

import app.core.IntentLauncher;
import app.core.UiUtils;

/**
 * Each setter stores one dependency in a public field of the activity. Match by parameter type,
 * not by name.
 */
public final class TransactionSetters {

  public static void injectTransactionSource(TransactionActivity instance,
      UiUtils transactionSource) {
    instance.t = transactionSource;
  }

  public static void injectTransactionRepository(TransactionActivity instance,
      IntentLauncher transactionRepository) {
    instance.v = transactionRepository;
  }

  public static void injectTransactionPresenter(TransactionActivity instance,
      TransactionOptionsPresenter transactionPresenter) {
    instance.s = transactionPresenter;
  }

  public static void injectSettings(TransactionActivity instance, LocalDataStore settings) {
    instance.u = settings;
  }
}
