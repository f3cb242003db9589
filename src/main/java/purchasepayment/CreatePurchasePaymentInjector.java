package purchasepayment;

import app.core.ConnectionChecker;
import app.core.CurrencyFormatter;
import app.core.DateUtils;
import app.core.DateValidator;
import app.core.IntentLauncher;
import app.core.TransactionCalculator;
import app.core.UiUtils;

import core.LocalDataStore;

import filter.PredicateFactory;

import id.jurnal.mobile.views.payment.purchase.create.CreatePurchasePaymentActivity;

/**
 * injectPresenter sets stringHelper. The presenter itself is set by injectFormHelper.
 * dialogFactory and dialogHelper are separate fields, though both take a UiUtils and may get the
 * same instance. No method checks for null or touches any other field.
 */
public final class CreatePurchasePaymentInjector {
  public static void injectPresenter(CreatePurchasePaymentActivity instance,
      TransactionCalculator stringHelper) {
    instance.transactionCalculator = stringHelper;
  }

  public static void injectNavigator(CreatePurchasePaymentActivity instance,
      UiUtils dialogFactory) {
    instance.uiUtils = dialogFactory;
  }

  public static void injectRepository(CreatePurchasePaymentActivity instance,
      UiUtils dialogHelper) {
    instance.dialogHelper = dialogHelper;
  }

  public static void injectValidator(CreatePurchasePaymentActivity instance,
      CurrencyFormatter formatter) {
    instance.formatter = formatter;
  }

  public static void injectPresenterFactory(CreatePurchasePaymentActivity instance,
      DateUtils dateHelper) {
    instance.dateHelper = dateHelper;
  }

  public static void injectTracker(CreatePurchasePaymentActivity instance,
      IntentLauncher itemHelper) {
    instance.intentLauncher = itemHelper;
  }

  public static void injectEventBus(CreatePurchasePaymentActivity instance,
      ConnectionChecker confirmHelper) {
    instance.connectionChecker = confirmHelper;
  }

  public static void injectFormHelper(CreatePurchasePaymentActivity instance,
      PurchasePaymentPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectCallbacks(CreatePurchasePaymentActivity instance,
      LocalDataStore transactionHelper) {
    instance.localDataStore = transactionHelper;
  }

  public static void injectSubscriptionManager(CreatePurchasePaymentActivity instance,
      DateValidator utils) {
    instance.dateValidator = utils;
  }

  public static void injectSubscriber(CreatePurchasePaymentActivity instance,
      PredicateFactory dataHelper) {
    instance.predicateFactory = dataHelper;
  }
}
