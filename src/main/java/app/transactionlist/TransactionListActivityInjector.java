/*
 * Static setters that fill TransactionListActivity's five dependency fields, including the
 * TransactionListPresenter, one per call. Each writes a different field, so call order does not
 * matter.
 */
package app.transactionlist;

import core.LocalDataStore;

import id.jurnal.mobile.views.transactionlist.TransactionListActivity;

import app.core.ConnectionChecker;
import app.core.IntentLauncher;
import app.core.UiUtils;

/**
 * Each method assigns its argument to one activity field without checks.
 */
public final class TransactionListActivityInjector {
  public static void injectUiUtils(TransactionListActivity instance, UiUtils uiUtils) {
    instance.uiUtils = uiUtils;
  }

  public static void injectNavigator(TransactionListActivity instance, IntentLauncher navigator) {
    instance.navigator = navigator;
  }

  /**
   * The ConnectionChecker is stored in the field named networkChecker.
   */
  public static void injectNetworkChecker(TransactionListActivity instance,
      ConnectionChecker networkChecker) {
    instance.networkChecker = networkChecker;
  }

  public static void injectLocalDataStore(TransactionListActivity instance, LocalDataStore localDataStore) {
    instance.localDataStore = localDataStore;
  }

  public static void injectPresenter(TransactionListActivity instance,
      TransactionListPresenter presenter) {
    instance.presenter = presenter;
  }
}
