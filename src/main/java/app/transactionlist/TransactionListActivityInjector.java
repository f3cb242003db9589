package app.transactionlist;

import core.LocalDataStore;

import id.jurnal.mobile.views.transactionlist.TransactionListActivity;

import app.core.ConnectionChecker;
import app.core.IntentLauncher;
import app.core.UiUtils;

/**
 * Each method assigns its argument to one activity field without checks. The parameter names do
 * not tell which field is filled.
 */
public final class TransactionListActivityInjector {
  public static void injectNavigator(TransactionListActivity instance, UiUtils navigator) {
    instance.uiUtils = navigator;
  }

  public static void injectTracker(TransactionListActivity instance, IntentLauncher tracker) {
    instance.navigator = tracker;
  }

  public static void injectFormatter(TransactionListActivity instance,
      ConnectionChecker formatter) {
    instance.networkChecker = formatter;
  }

  public static void injectSession(TransactionListActivity instance, LocalDataStore session) {
    instance.localDataStore = session;
  }

  public static void injectPresenter(TransactionListActivity instance,
      TransactionListPresenter presenter) {
    instance.presenter = presenter;
  }
}
