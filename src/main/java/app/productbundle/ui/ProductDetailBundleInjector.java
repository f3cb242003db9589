package app.productbundle.ui;

import core.LocalDataStore;
import id.jurnal.mobile.views.products.productndservice.tablayout.details.detailsbundle.ProductDetailBundleActivity;
import app.core.ConnectionChecker;
import app.core.CurrencyFormatter;
import app.core.IntentLauncher;
import app.core.UiUtils;

/**
 * Sets the dependencies of {@link ProductDetailBundleActivity}.
 */
public final class ProductDetailBundleInjector {

    /**
     * Each method assigns one activity field directly. UiUtils goes into preferences and
     * CurrencyFormatter into priceCalculator.
     */
    public static void injectPrimary(ProductDetailBundleActivity target, UiUtils instance) {
        target.uiUtils = instance;
    }

    public static void injectTertiary(ProductDetailBundleActivity target, CurrencyFormatter instance) {
        target.currencyFormatter = instance;
    }

    public static void injectSecondary(ProductDetailBundleActivity target, IntentLauncher instance) {
        target.router = instance;
    }

    public static void injectQuaternary(ProductDetailBundleActivity target, ConnectionChecker instance) {
        target.networkChecker = instance;
    }

    public static void injectPresenter(ProductDetailBundleActivity target, ProductDetailBundlePresenter instance) {
        target.presenter = instance;
    }

    /**
     * The LocalDataStore lands in the field named currencyFormatter.
     */
    public static void injectCallbacks(ProductDetailBundleActivity target, LocalDataStore instance) {
        target.session = instance;
    }
}
