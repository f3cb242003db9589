/*
 * Each setter assigns one ProductDialog dependency directly, with no null check: the UI helpers, a
 * currency formatter, a ConfirmDialogHelper and the local data store. A setter overwrites its
 * field, so calling it twice keeps only the last value.
 */
package app.presenter.dialog;

import id.jurnal.mobile.views.dialog.productdialog.ProductDialog;

import app.core.CurrencyFormatter;
import app.core.UiUtils;
import core.LocalDataStore;

/**
 * Static setters for ProductDialog fields.
 */
public final class ProductDialogInjector {
    public static void injectUiUtils(ProductDialog instance, UiUtils uiUtils) {
        instance.uiUtils = uiUtils;
    }

    public static void injectNumberFormatter(ProductDialog instance, CurrencyFormatter numberFormatter) {
        instance.numberFormatter = numberFormatter;
    }

    public static void injectConfirmDialogHelper(ProductDialog instance, ConfirmDialogHelper confirmDialogHelper) {
        instance.confirmDialogHelper = confirmDialogHelper;
    }

    public static void injectLocalDataStore(ProductDialog instance, LocalDataStore localDataStore) {
        instance.localDataStore = localDataStore;
    }
}
