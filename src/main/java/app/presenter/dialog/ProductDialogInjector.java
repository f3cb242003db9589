package app.presenter.dialog;

import id.jurnal.mobile.views.dialog.productdialog.ProductDialog;

import app.core.CurrencyFormatter;
import app.core.UiUtils;
import core.LocalDataStore;

/**
 * Static setters for ProductDialog fields. Method names differ from the injected types, so go by
 * the parameter type.
 */
public final class ProductDialogInjector {
    public static void injectProductPresenter(ProductDialog instance, UiUtils inputHelper) {
        instance.uiUtils = inputHelper;
    }

    public static void injectProductRepository(ProductDialog instance, CurrencyFormatter numberFormatter) {
        instance.numberFormatter = numberFormatter;
    }

    public static void injectPresenter(ProductDialog instance, ConfirmDialogHelper presenter) {
        instance.confirmDialogHelper = presenter;
    }

    public static void injectSessionStore(ProductDialog instance, LocalDataStore dataManager) {
        instance.localDataStore = dataManager;
    }
}
