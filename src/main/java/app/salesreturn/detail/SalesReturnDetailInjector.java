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
 * Assigns activity fields directly, chosen by parameter type rather than by method name. For
 * example, injectAmountFormatter sets networkUtil. No null checks are made.
 */
public final class SalesReturnDetailInjector {
   public static void injectAmountFormatter(SalesReturnDetailActivity activity, ConnectionChecker networkUtil) {
      activity.networkUtil = networkUtil;
   }

   public static void injectCurrencyFormatter(SalesReturnDetailActivity activity, IntentLauncher navigator) {
      activity.navigator = navigator;
   }

   public static void injectDateFormatter(SalesReturnDetailActivity activity, DateUtils dateFormatter) {
      activity.dateFormatter = dateFormatter;
   }

   public static void injectDetailModel(SalesReturnDetailActivity activity, FabMenuHelper fabMenuHelper) {
      activity.fabMenuHelper = fabMenuHelper;
   }

   public static void injectDialogHelper(SalesReturnDetailActivity activity, UiUtils viewHelper) {
      activity.viewHelper = viewHelper;
   }

   public static void injectPresenter(SalesReturnDetailActivity activity, SalesReturnDetailPresenter presenter) {
      activity.presenter = presenter;
   }

   public static void injectProductModel(SalesReturnDetailActivity activity, CurrencyFormatter appHelper) {
      activity.currencyFormatter = appHelper;
   }

   public static void injectResourceHelper(SalesReturnDetailActivity activity, LocalDataStore tracker) {
      activity.localDataStore = tracker;
   }
}
