/*
 * Static setters that write dependencies straight into fields of CreateSalesInvoiceActivity, one
 * field per method, with no checks and no return value. Each assignment replaces whatever the
 * field held, and the setters don't depend on each other, so their call order doesn't matter to
 * this class. Several setters store into a field whose name differs from the method or parameter
 * name, so the target field is the one to follow when tracing a dependency.
 */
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

public final class SalesInvoiceActivityInjector {

    /**
     * Stores the TransactionCalculator in totalCalculator.
     */
    public static void injectProductSelector(CreateSalesInvoiceActivity instance, TransactionCalculator productSelector) {
        instance.totalCalculator = productSelector;
    }

    public static void injectNavigator(CreateSalesInvoiceActivity instance, UiUtils navigator) {
        instance.navigator = navigator;
    }

    public static void injectInvoiceNavigator(CreateSalesInvoiceActivity instance, UiUtils invoiceNavigator) {
        instance.invoiceNavigator = invoiceNavigator;
    }

    /**
     * Stores the CurrencyFormatter in invoiceRepository.
     */
    public static void injectAttachmentHandler(CreateSalesInvoiceActivity instance,
                                               CurrencyFormatter attachmentHandler) {
        instance.invoiceRepository = attachmentHandler;
    }

    public static void injectDateUtils(CreateSalesInvoiceActivity instance,
                                             DateUtils dateUtils) {
        instance.dateUtils = dateUtils;
    }

    public static void injectIntentLauncher(CreateSalesInvoiceActivity instance,
                                                    IntentLauncher intentLauncher) {
        instance.intentLauncher = intentLauncher;
    }

    public static void injectConnectionChecker(CreateSalesInvoiceActivity instance,
                                             ConnectionChecker connectionChecker) {
        instance.connectionChecker = connectionChecker;
    }

    /**
     * Hands over the presenter; its interactor is set separately through
     * CreateSalesInvoicePresenterInjector.
     */
    public static void injectPresenter(CreateSalesInvoiceActivity instance, CreateSalesInvoicePresenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectLocalDataStore(CreateSalesInvoiceActivity instance, LocalDataStore localDataStore) {
        instance.localDataStore = localDataStore;
    }

    public static void injectDateValidator(CreateSalesInvoiceActivity instance, DateValidator dateValidator) {
        instance.dateValidator = dateValidator;
    }

    /**
     * Stores the PredicateFactory in emailValidator.
     */
    public static void injectDialogManager(CreateSalesInvoiceActivity instance, PredicateFactory dialogManager) {
        instance.emailValidator = dialogManager;
    }

}
