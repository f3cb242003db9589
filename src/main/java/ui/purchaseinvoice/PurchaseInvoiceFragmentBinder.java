/*
 * Static setters inject dependencies into a PurchaseInvoiceFragment by writing its fields
 * directly, one dependency per method. Field names do not follow the injected types: the
 * IntentLauncher goes into resultMapper, the CurrencyFormatter into viewHelper, the UiUtils into
 * searchHelper, the ConnectionChecker into networkHelper and the LocalDataStore into listState.
 * Only setPresenter writes a field named after its type, so check the target field before changing
 * any of them.
 */
package ui.purchaseinvoice;

import id.jurnal.mobile.views.purchase.invoice.PurchaseInvoiceFragment;

import app.core.ConnectionChecker;
import app.core.CurrencyFormatter;
import app.core.IntentLauncher;
import app.core.UiUtils;
import core.LocalDataStore;

public final class PurchaseInvoiceFragmentBinder {
    public static void setIntentLauncher(PurchaseInvoiceFragment fragment, IntentLauncher intentLauncher) {
        fragment.resultMapper = intentLauncher;
    }

    public static void setCurrencyFormatter(PurchaseInvoiceFragment fragment, CurrencyFormatter currencyFormatter) {
        fragment.viewHelper = currencyFormatter;
    }

    public static void setUiUtils(PurchaseInvoiceFragment fragment, UiUtils uiUtils) {
        fragment.searchHelper = uiUtils;
    }

    public static void setConnectionChecker(PurchaseInvoiceFragment fragment, ConnectionChecker connectionChecker) {
        fragment.networkHelper = connectionChecker;
    }

    public static void setPresenter(PurchaseInvoiceFragment fragment, PurchaseInvoicePresenter presenter) {
        fragment.presenter = presenter;
    }

    public static void setLocalDataStore(PurchaseInvoiceFragment fragment, LocalDataStore localDataStore) {
        fragment.listState = localDataStore;
    }
}
