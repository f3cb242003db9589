/*
 * Assigns the six dependencies of ProductDetailBundleActivity directly to its fields, with
 * IntentLauncher stored as router and ConnectionChecker as networkChecker. The presenter arrives
 * without its view or request handler: its service and store come through
 * ProductDetailBundlePresenterInjector, and attachView supplies the rest.
 */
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

    public static void injectUiUtils(ProductDetailBundleActivity target, UiUtils uiUtils) {
        target.uiUtils = uiUtils;
    }

    public static void injectCurrencyFormatter(ProductDetailBundleActivity target, CurrencyFormatter currencyFormatter) {
        target.currencyFormatter = currencyFormatter;
    }

    public static void injectRouter(ProductDetailBundleActivity target, IntentLauncher router) {
        target.router = router;
    }

    public static void injectNetworkChecker(ProductDetailBundleActivity target, ConnectionChecker networkChecker) {
        target.networkChecker = networkChecker;
    }

    /**
     * The activity must attach itself to this presenter before loading, because loadProductDetails
     * uses the handler that attachView creates.
     */
    public static void injectPresenter(ProductDetailBundleActivity target, ProductDetailBundlePresenter presenter) {
        target.presenter = presenter;
    }

    public static void injectSession(ProductDetailBundleActivity target, LocalDataStore session) {
        target.session = session;
    }
}
