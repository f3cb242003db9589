package purchasepayment;

import app.core.CurrencyFormatter;
import app.core.DateUtils;
import app.core.IntentLauncher;
import app.core.UiUtils;

import core.LocalDataStore;

import id.jurnal.mobile.views.payment.purchase.create.PurchasePaymentCreateActivity;

/**
 * The presenter is set by injectFormHelper, and navigator by injectTracker. Each method writes
 * exactly one field on the activity and checks nothing.
 */
public final class PurchasePaymentCreateInjector {
  public static void injectNavigator(PurchasePaymentCreateActivity instance,
      UiUtils dialogHelper) {
    instance.dialogHelper = dialogHelper;
  }

  public static void injectValidator(PurchasePaymentCreateActivity instance,
      CurrencyFormatter currencyFormatter) {
    instance.currencyFormatter = currencyFormatter;
  }

  public static void injectPresenterFactory(PurchasePaymentCreateActivity instance,
      DateUtils dateHelper) {
    instance.dateHelper = dateHelper;
  }

  public static void injectTracker(PurchasePaymentCreateActivity instance,
      IntentLauncher navigator) {
    instance.navigator = navigator;
  }

  public static void injectFormHelper(PurchasePaymentCreateActivity instance,
      PurchasePaymentPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectCallbacks(PurchasePaymentCreateActivity instance,
      LocalDataStore paymentDataSource) {
    instance.localDataStore = paymentDataSource;
  }
}
