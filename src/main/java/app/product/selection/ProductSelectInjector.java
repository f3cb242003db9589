package app.product.selection;

import id.jurnal.mobile.views.products.select.ProductSelectActivity;

import app.core.ConnectionChecker;
import app.core.CurrencyFormatter;
import app.core.IntentLauncher;
import app.core.UiUtils;

import core.LocalDataStore;

public final class ProductSelectInjector {

    public static void setUiUtils(ProductSelectActivity activity, UiUtils uiUtils) {
        activity.uiUtils = uiUtils;
    }

    public static void setCurrencyFormatter(ProductSelectActivity activity, CurrencyFormatter currencyFormatter) {
        activity.currencyFormatter = currencyFormatter;
    }

    public static void setNavigator(ProductSelectActivity activity, IntentLauncher navigator) {
        activity.navigator = navigator;
    }

    public static void setConnectionChecker(ProductSelectActivity activity, ConnectionChecker connectionChecker) {
        activity.connectionChecker = connectionChecker;
    }

    public static void setPresenter(ProductSelectActivity activity, ProductListPresenter presenter) {
        activity.presenter = presenter;
    }

    public static void setLocalDataStore(ProductSelectActivity activity, LocalDataStore localDataStore) {
        activity.localDataStore = localDataStore;
    }
}
