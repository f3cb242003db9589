/*
 * Static setters fill a CreatePurchaseInvoiceActivity with its line calculator, UI helpers,
 * formatter, date tools, navigator, network checker, presenter, local store, date validator and
 * predicate factory. None of them checks for null, and they can be called in any order; a later
 * call replaces the earlier value.
 */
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
 * Each static setter writes one dependency straight into a field of the activity.
 */
public final class PurchaseInvoiceActivityInjector {

    public static void setLineItemCalculator(CreatePurchaseInvoiceActivity activity, TransactionCalculator lineItemCalculator) {
        activity.lineItemCalculator = lineItemCalculator;
    }

    public static void setUiUtils(CreatePurchaseInvoiceActivity activity, UiUtils uiUtils) {
        activity.uiUtils = uiUtils;
    }

    /**
     * Takes the same UiUtils type as setUiUtils but writes the separate dialogUtils field, so the
     * two fields can hold different instances.
     */
    public static void setDialogUtils(CreatePurchaseInvoiceActivity activity, UiUtils dialogUtils) {
        activity.dialogUtils = dialogUtils;
    }

    public static void setCurrencyFormatter(CreatePurchaseInvoiceActivity activity, CurrencyFormatter currencyFormatter) {
        activity.currencyFormatter = currencyFormatter;
    }

    public static void setDateUtils(CreatePurchaseInvoiceActivity activity, DateUtils dateUtils) {
        activity.dateUtils = dateUtils;
    }

    public static void setNavigator(CreatePurchaseInvoiceActivity activity, IntentLauncher navigator) {
        activity.navigator = navigator;
    }

    public static void setNetworkChecker(CreatePurchaseInvoiceActivity activity, ConnectionChecker networkChecker) {
        activity.networkChecker = networkChecker;
    }

    /**
     * Only stores the reference. The presenter's apiService comes from
     * PurchaseInvoicePresenterInjector, and its view comes from attachView.
     */
    public static void setPresenter(CreatePurchaseInvoiceActivity activity, CreatePurchaseInvoicePresenter presenter) {
        activity.presenter = presenter;
    }

    /**
     * The activity gets its own LocalDataStore reference, apart from the one
     * PurchaseInvoicePresenterInjector sets on the presenter.
     */
    public static void setLocalDataStore(CreatePurchaseInvoiceActivity activity, LocalDataStore localDataStore) {
        activity.localDataStore = localDataStore;
    }

    public static void setDateValidator(CreatePurchaseInvoiceActivity activity, DateValidator dateValidator) {
        activity.dateValidator = dateValidator;
    }

    public static void setPredicateFactory(CreatePurchaseInvoiceActivity activity, PredicateFactory predicateFactory) {
        activity.predicateFactory = predicateFactory;
    }
}
