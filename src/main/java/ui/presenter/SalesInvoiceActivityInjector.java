package ui.presenter;

import core.LocalDataStore;

import id.jurnal.mobile.views.sales.invoice.create.CreateSalesInvoiceActivity;

import app.core.CurrencyFormatter;
import app.core.ConnectionChecker;
import app.core.DateUtils;
import app.core.DateValidator;
import app.core.IntentLauncher;
import app.core.TransactionCalculator;
import app.core.UiUtils;

import filter.PredicateFactory;

/**
 * Static setters that place each dependency on a field of the activity. Parameter names differ
 * from the fields they fill, so the field assigned is the one that counts.
 */
public final class SalesInvoiceActivityInjector {

    public static void injectProductSelector(CreateSalesInvoiceActivity instance, TransactionCalculator productSelector) {
        // Stored as totalCalculator.
        instance.totalCalculator = productSelector;
    }

    public static void injectTermsDialog(CreateSalesInvoiceActivity instance, UiUtils termsDialog) {
        instance.navigator = termsDialog;
    }

    public static void injectDepositDialog(CreateSalesInvoiceActivity instance, UiUtils depositDialog) {
        instance.invoiceNavigator = depositDialog;
    }

    public static void injectAttachmentHandler(CreateSalesInvoiceActivity instance,
                                               CurrencyFormatter attachmentHandler) {
        // Stored as invoiceRepository.
        instance.invoiceRepository = attachmentHandler;
    }

    public static void injectShippingHandler(CreateSalesInvoiceActivity instance,
                                             DateUtils shippingHandler) {
        instance.dateUtils = shippingHandler;
    }

    public static void injectTransactionListHandler(CreateSalesInvoiceActivity instance,
                                                    IntentLauncher transactionListHandler) {
        instance.intentLauncher = transactionListHandler;
    }

    public static void injectDiscountHandler(CreateSalesInvoiceActivity instance,
                                             ConnectionChecker discountHandler) {
        instance.connectionChecker = discountHandler;
    }

    /**
     * Stores the presenter as given. Its interactor is set by CreateSalesInvoicePresenterInjector,
     * not here.
     */
    public static void injectPresenter(CreateSalesInvoiceActivity instance, CreateSalesInvoicePresenter createSalesInvoicePresenter) {
        instance.presenter = createSalesInvoicePresenter;
    }

    public static void injectNavigator(CreateSalesInvoiceActivity instance, LocalDataStore accountNavigator) {
        instance.localDataStore = accountNavigator;
    }

    public static void injectCustomerHandler(CreateSalesInvoiceActivity instance, DateValidator customerHandler) {
        instance.dateValidator = customerHandler;
    }

    public static void injectDialogManager(CreateSalesInvoiceActivity instance, PredicateFactory dialogManager) {
        // Stored as emailValidator.
        instance.emailValidator = dialogManager;
    }

}
