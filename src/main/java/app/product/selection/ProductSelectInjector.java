package app.product.selection;

import id.jurnal.mobile.views.products.select.ProductSelectActivity;

import app.core.ConnectionChecker;
import app.core.CurrencyFormatter;
import app.core.IntentLauncher;
import app.core.UiUtils;

import core.LocalDataStore;

public final class ProductSelectInjector {

    public static void setPreferences(ProductSelectActivity activity, UiUtils value) {
        activity.uiUtils = value;
    }

    public static void setFormatter(ProductSelectActivity activity, CurrencyFormatter value) {
        activity.currencyFormatter = value;
    }

    public static void setResources(ProductSelectActivity activity, IntentLauncher value) {
        activity.navigator = value;
    }

    public static void setNavigator(ProductSelectActivity activity, ConnectionChecker value) {
        activity.connectionChecker = value;
    }

    public static void setListener(ProductSelectActivity activity, ProductListPresenter value) {
        activity.presenter = value;
    }

    public static void setRouter(ProductSelectActivity activity, LocalDataStore value) {
        activity.localDataStore = value;
    }
}
