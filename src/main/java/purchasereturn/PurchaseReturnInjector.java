/*
 * Static setters that each assign one dependency straight into a PurchaseReturnActivity field.
 * There are seven: view utilities, currency and date formatting, intent launching, connection
 * checking, the presenter and local storage. Nothing is checked, so a null is stored as given and
 * a later call overwrites the earlier value.
 */
package purchasereturn;

import core.LocalDataStore;

import id.jurnal.mobile.views.purchase.returns.PurchaseReturnActivity;

import app.core.ConnectionChecker;
import app.core.CurrencyFormatter;
import app.core.DateUtils;
import app.core.IntentLauncher;
import app.core.UiUtils;

public final class PurchaseReturnInjector {
   /**
    * The setters can run in any order, because none of them reads another field.
    */
   public static void setViewUtils(PurchaseReturnActivity activity, UiUtils viewUtils) {
      activity.viewUtils = viewUtils;
   }

   public static void setCurrencyFormatter(PurchaseReturnActivity activity, CurrencyFormatter currencyFormatter) {
      activity.currencyFormatter = currencyFormatter;
   }

   public static void setDateFormatter(PurchaseReturnActivity activity, DateUtils dateFormatter) {
      activity.dateFormatter = dateFormatter;
   }

   public static void setIntentLauncher(PurchaseReturnActivity activity, IntentLauncher intentLauncher) {
      activity.intentLauncher = intentLauncher;
   }

   public static void setNetworkChecker(PurchaseReturnActivity activity, ConnectionChecker networkChecker) {
      activity.networkChecker = networkChecker;
   }

   public static void setPresenter(PurchaseReturnActivity activity, PurchaseReturnPresenter presenter) {
      activity.presenter = presenter;
   }

   public static void setLocalDataStore(PurchaseReturnActivity activity, LocalDataStore localDataStore) {
      activity.localDataStore = localDataStore;
   }
}
