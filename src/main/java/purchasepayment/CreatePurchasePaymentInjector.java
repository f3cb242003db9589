/*
 * Writes each collaborator of a CreatePurchasePaymentActivity into its public field, one static
 * method per field. Dependency setup code can call these in any order. The activity then uses
 * whatever was written last. The methods do not share state with each other or with the presenter.
 */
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
 * dialogFactory and dialogHelper are separate fields, though both take a UiUtils and may get the
 * same instance. No method checks for null or touches any other field.
 */
public final class CreatePurchasePaymentInjector {
  public static void injectTransactionCalculator(CreatePurchasePaymentActivity instance,
      TransactionCalculator transactionCalculator) {
    instance.transactionCalculator = transactionCalculator;
  }

  /**
   * Fills uiUtils; the dialogHelper field is set by a separate method.
   */
  public static void injectUiUtils(CreatePurchasePaymentActivity instance,
      UiUtils uiUtils) {
    instance.uiUtils = uiUtils;
  }

  public static void injectDialogHelper(CreatePurchasePaymentActivity instance,
      UiUtils dialogHelper) {
    instance.dialogHelper = dialogHelper;
  }

  public static void injectFormatter(CreatePurchasePaymentActivity instance,
      CurrencyFormatter formatter) {
    instance.formatter = formatter;
  }

  public static void injectDateHelper(CreatePurchasePaymentActivity instance,
      DateUtils dateHelper) {
    instance.dateHelper = dateHelper;
  }

  public static void injectIntentLauncher(CreatePurchasePaymentActivity instance,
      IntentLauncher intentLauncher) {
    instance.intentLauncher = intentLauncher;
  }

  /**
   * Here a ConnectionChecker instance is injected. FeedbackPresenter calls checkConnection
   * statically instead.
   */
  public static void injectConnectionChecker(CreatePurchasePaymentActivity instance,
      ConnectionChecker connectionChecker) {
    instance.connectionChecker = connectionChecker;
  }

  /**
   * This is the same PurchasePaymentPresenter type that PurchasePaymentCreateInjector injects.
   * attachView is not called here, so the presenter's request handlers stay null until the
   * activity attaches itself.
   */
  public static void injectPresenter(CreatePurchasePaymentActivity instance,
      PurchasePaymentPresenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * The activity gets the same LocalDataStore type that the feedback activity stores under the
   * name session.
   */
  public static void injectLocalDataStore(CreatePurchasePaymentActivity instance,
      LocalDataStore localDataStore) {
    instance.localDataStore = localDataStore;
  }

  /**
   * Stored as given; nothing here ties the validator to dateHelper.
   */
  public static void injectDateValidator(CreatePurchasePaymentActivity instance,
      DateValidator dateValidator) {
    instance.dateValidator = dateValidator;
  }

  /**
   * Only the field is assigned; no predicates are built at injection time.
   */
  public static void injectPredicateFactory(CreatePurchasePaymentActivity instance,
      PredicateFactory predicateFactory) {
    instance.predicateFactory = predicateFactory;
  }
}
