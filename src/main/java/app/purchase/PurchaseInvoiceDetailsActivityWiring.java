/*
 * Static setters that inject collaborators into public fields of
 * NewPurchaseInvoiceDetailsActivity. Each method does one assignment of its second argument and
 * nothing else. The field that gets filled follows from the body, not from the method name:
 * setStore fills sessionHelper with a FabMenuHelper, setApi fills dateFormatter with a DateUtils,
 * and setRouter fills userSession with a LocalDataStore. No method reads a field, so the calls are
 * independent and may run in any order. A field keeps its earlier value until its setter has run.
 */
package app.purchase;

import core.LocalDataStore;

import app.core.ConnectionChecker;
import app.core.CurrencyFormatter;
import app.core.DateUtils;
import app.core.FabMenuHelper;
import app.core.IntentLauncher;
import app.core.UiUtils;

import id.jurnal.mobile.views.purchase.invoice.details.NewPurchaseInvoiceDetailsActivity;

public final class PurchaseInvoiceDetailsActivityWiring {
    public static void setStore(NewPurchaseInvoiceDetailsActivity newPurchaseInvoiceDetailsActivity, FabMenuHelper fabMenuHelper) {
        newPurchaseInvoiceDetailsActivity.sessionHelper = fabMenuHelper;
    }

    public static void setNavigation(NewPurchaseInvoiceDetailsActivity newPurchaseInvoiceDetailsActivity, UiUtils uiUtils) {
        newPurchaseInvoiceDetailsActivity.dialogFactory = uiUtils;
    }

    public static void setFormatter(NewPurchaseInvoiceDetailsActivity newPurchaseInvoiceDetailsActivity, CurrencyFormatter currencyFormatter) {
        newPurchaseInvoiceDetailsActivity.currencyFormatter = currencyFormatter;
    }

    public static void setApi(NewPurchaseInvoiceDetailsActivity newPurchaseInvoiceDetailsActivity, DateUtils dateUtils) {
        newPurchaseInvoiceDetailsActivity.dateFormatter = dateUtils;
    }

    public static void setCache(NewPurchaseInvoiceDetailsActivity newPurchaseInvoiceDetailsActivity, IntentLauncher intentLauncher) {
        newPurchaseInvoiceDetailsActivity.navigator = intentLauncher;
    }

    public static void setAnalytics(NewPurchaseInvoiceDetailsActivity newPurchaseInvoiceDetailsActivity, ConnectionChecker connectionChecker) {
        newPurchaseInvoiceDetailsActivity.networkChecker = connectionChecker;
    }

    /**
     * Stores a reference to the presenter instance; the activity and its caller share that same
     * object.
     */
    public static void setPresenter(NewPurchaseInvoiceDetailsActivity newPurchaseInvoiceDetailsActivity, PurchaseInvoiceDetailsPresenter purchaseInvoiceDetailsPresenter) {
        newPurchaseInvoiceDetailsActivity.presenter = purchaseInvoiceDetailsPresenter;
    }

    public static void setRouter(NewPurchaseInvoiceDetailsActivity newPurchaseInvoiceDetailsActivity, LocalDataStore localDataStore) {
        newPurchaseInvoiceDetailsActivity.userSession = localDataStore;
    }
}
