package app.product.selection;

import id.jurnal.mobile.views.products.select.NewProductSelectActivity;

import app.core.ConnectionChecker;
import app.core.CurrencyFormatter;
import app.core.IntentLauncher;
import app.core.UiUtils;

import core.LocalDataStore;

/**
 * Static setters that write activity fields directly, with no null check. Match them by parameter
 * type and body: setPreferences fills searchHelper, for instance, and setRouter fills
 * appComponentHolder.
 */
public final class NewProductSelectInjector {

    public static void setPreferences(NewProductSelectActivity activity, UiUtils value) {
        activity.uiUtils = value;
    }

    public static void setFormatter(NewProductSelectActivity activity, CurrencyFormatter value) {
        activity.currencyFormatter = value;
    }

    public static void setResources(NewProductSelectActivity activity, IntentLauncher value) {
        activity.intentLauncher = value;
    }

    public static void setNavigator(NewProductSelectActivity activity, ConnectionChecker value) {
        activity.connectionChecker = value;
    }

    public static void setListener(NewProductSelectActivity activity, ProductListPresenter value) {
        activity.presenter = value;
    }

    public static void setRouter(NewProductSelectActivity activity, LocalDataStore value) {
        activity.localDataStore = value;
    }
}
