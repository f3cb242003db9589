/*
 * Fills NewProductSelectActivity's public fields with a UI helper, a currency formatter, an intent
 * launcher, a connection checker, a product list presenter and a local data store. Nothing in
 * these methods ties them together or fixes an order. Each one overwrites only its own field, so
 * calling one twice keeps the last value.
 */
package app.product.selection;

import id.jurnal.mobile.views.products.select.NewProductSelectActivity;

import app.core.ConnectionChecker;
import app.core.CurrencyFormatter;
import app.core.IntentLauncher;
import app.core.UiUtils;

import core.LocalDataStore;

/**
 * Static setters that write activity fields directly, with no null check.
 */
public final class NewProductSelectInjector {

    public static void setUiUtils(NewProductSelectActivity activity, UiUtils uiUtils) {
        activity.uiUtils = uiUtils;
    }

    public static void setCurrencyFormatter(NewProductSelectActivity activity, CurrencyFormatter currencyFormatter) {
        activity.currencyFormatter = currencyFormatter;
    }

    public static void setIntentLauncher(NewProductSelectActivity activity, IntentLauncher intentLauncher) {
        activity.intentLauncher = intentLauncher;
    }

    public static void setConnectionChecker(NewProductSelectActivity activity, ConnectionChecker connectionChecker) {
        activity.connectionChecker = connectionChecker;
    }

    /**
     * The presenter is a ProductListPresenter, the same type whose openProduct the product
     * sections in this package call when a row is tapped.
     */
    public static void setPresenter(NewProductSelectActivity activity, ProductListPresenter presenter) {
        activity.presenter = presenter;
    }

    public static void setLocalDataStore(NewProductSelectActivity activity, LocalDataStore localDataStore) {
        activity.localDataStore = localDataStore;
    }
}
