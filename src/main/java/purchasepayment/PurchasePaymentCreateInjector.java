/*
 * Fills the fields of a PurchasePaymentCreateActivity. The set is smaller than the one
 * CreatePurchasePaymentInjector writes, and some names differ: the IntentLauncher goes into
 * navigator and the formatter goes into currencyFormatter. No ConnectionChecker, DateValidator or
 * PredicateFactory is supplied.
 */
package purchasepayment;

import app.core.CurrencyFormatter;
import app.core.DateUtils;
import app.core.IntentLauncher;
import app.core.UiUtils;

import core.LocalDataStore;

import id.jurnal.mobile.views.payment.purchase.create.PurchasePaymentCreateActivity;

/**
 * Each method writes exactly one field on the activity and checks nothing.
 */
public final class PurchasePaymentCreateInjector {
  /**
   * UiUtils is stored only as dialogHelper; this activity gets no separate uiUtils field.
   */
  public static void injectDialogHelper(PurchasePaymentCreateActivity instance,
      UiUtils dialogHelper) {
    instance.dialogHelper = dialogHelper;
  }

  public static void injectCurrencyFormatter(PurchasePaymentCreateActivity instance,
      CurrencyFormatter currencyFormatter) {
    instance.currencyFormatter = currencyFormatter;
  }

  public static void injectDateHelper(PurchasePaymentCreateActivity instance,
      DateUtils dateHelper) {
    instance.dateHelper = dateHelper;
  }

  public static void injectNavigator(PurchasePaymentCreateActivity instance,
      IntentLauncher navigator) {
    instance.navigator = navigator;
  }

  /**
   * The presenter still needs attachView before it can load anything.
   */
  public static void injectPresenter(PurchasePaymentCreateActivity instance,
      PurchasePaymentPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectLocalDataStore(PurchasePaymentCreateActivity instance,
      LocalDataStore localDataStore) {
    instance.localDataStore = localDataStore;
  }
}
