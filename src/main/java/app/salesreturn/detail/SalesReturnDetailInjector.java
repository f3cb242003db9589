/*
 * Static setters that supply the sales return detail activity with its eight collaborators:
 * connectivity checker, intent launcher, date and currency formatters, floating menu helper, view
 * helper, presenter and local data store. Each method writes one public field of the activity from
 * its argument and nothing else. The calls can therefore run in any order, but each must run
 * before the activity reads that field.
 */
package app.salesreturn.detail;

import core.LocalDataStore;

import id.jurnal.mobile.views.sales.returns.SalesReturnDetailActivity;

import app.core.FabMenuHelper;
import app.core.UiUtils;
import app.core.CurrencyFormatter;
import app.core.DateUtils;
import app.core.IntentLauncher;
import app.core.ConnectionChecker;

/**
 * Assigns activity fields directly. No null checks are made.
 */
public final class SalesReturnDetailInjector {
   public static void injectNetworkUtil(SalesReturnDetailActivity activity, ConnectionChecker networkUtil) {
      activity.networkUtil = networkUtil;
   }

   public static void injectNavigator(SalesReturnDetailActivity activity, IntentLauncher navigator) {
      activity.navigator = navigator;
   }

   public static void injectDateFormatter(SalesReturnDetailActivity activity, DateUtils dateFormatter) {
      activity.dateFormatter = dateFormatter;
   }

   public static void injectFabMenuHelper(SalesReturnDetailActivity activity, FabMenuHelper fabMenuHelper) {
      activity.fabMenuHelper = fabMenuHelper;
   }

   public static void injectViewHelper(SalesReturnDetailActivity activity, UiUtils viewHelper) {
      activity.viewHelper = viewHelper;
   }

   /**
    * Only the reference is stored; wiring the presenter's own repository is a separate step.
    */
   public static void injectPresenter(SalesReturnDetailActivity activity, SalesReturnDetailPresenter presenter) {
      activity.presenter = presenter;
   }

   public static void injectCurrencyFormatter(SalesReturnDetailActivity activity, CurrencyFormatter currencyFormatter) {
      activity.currencyFormatter = currencyFormatter;
   }

   public static void injectLocalDataStore(SalesReturnDetailActivity activity, LocalDataStore localDataStore) {
      activity.localDataStore = localDataStore;
   }
}
