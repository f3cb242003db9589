package app.purchase.invoice;

import app.core.ConnectionChecker;
import app.core.CurrencyFormatter;
import app.core.DateUtils;
import app.core.DateValidator;
import app.core.IntentLauncher;
import app.core.TransactionCalculator;
import app.core.UiUtils;

import core.LocalDataStore;

import filter.PredicateFactory;

import id.jurnal.mobile.views.purchase.invoice.create.CreatePurchaseInvoiceActivity;

/**
 * Each static setter writes one dependency straight into a field of the activity. Go by the body
 * to see which field a setter fills, because the method names do not track the field or the
 * parameter type; for example, setPresenterFactory fills lineItemCalculator.
 */
public final class PurchaseInvoiceActivityInjector {

    public static void setPresenterFactory(CreatePurchaseInvoiceActivity activity, TransactionCalculator calculator) {
        activity.lineItemCalculator = calculator;
    }

    public static void setAccountsView(CreatePurchaseInvoiceActivity activity, UiUtils progressUtils) {
        activity.uiUtils = progressUtils;
    }

    public static void setSupplierView(CreatePurchaseInvoiceActivity activity, UiUtils dialogUtils) {
        activity.dialogUtils = dialogUtils;
    }

    public static void setItemsView(CreatePurchaseInvoiceActivity activity, CurrencyFormatter formatter) {
        activity.currencyFormatter = formatter;
    }

    public static void setTaxView(CreatePurchaseInvoiceActivity activity, DateUtils dateUtils) {
        activity.dateUtils = dateUtils;
    }

    public static void setAttachmentView(CreatePurchaseInvoiceActivity activity, IntentLauncher launcher) {
        activity.navigator = launcher;
    }

    public static void setTermsView(CreatePurchaseInvoiceActivity activity, ConnectionChecker connectionChecker) {
        activity.networkChecker = connectionChecker;
    }

    /**
     * This is the only setter here that hands the activity its presenter. The presenter needs its
     * own injector and attachView before it can run requests.
     */
    public static void setPresenter(CreatePurchaseInvoiceActivity activity, CreatePurchaseInvoicePresenter presenter) {
        activity.presenter = presenter;
    }

    public static void setNavigator(CreatePurchaseInvoiceActivity activity, LocalDataStore dataStore) {
        activity.localDataStore = dataStore;
    }

    public static void setDialogHelper(CreatePurchaseInvoiceActivity activity, DateValidator helper) {
        activity.dateValidator = helper;
    }

    public static void setProgressView(CreatePurchaseInvoiceActivity activity, PredicateFactory factory) {
        activity.predicateFactory = factory;
    }
}
