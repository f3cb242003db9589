/*
 * Completes a ProductCreateActivity after construction by writing its dependencies into public
 * fields: UiUtils, a ConnectionChecker, an ImageLoader, the ProductCreatePresenter, a
 * LocalDataStore and IntentLauncher values. Each method stores its argument unchanged, so calling
 * one again replaces the earlier value and a null argument leaves the field null.
 */
package product;

import core.LocalDataStore;

import id.jurnal.mobile.views.products.create.ProductCreateActivity;

import app.core.ConnectionChecker;
import app.core.ImageLoader;
import app.core.IntentLauncher;
import app.core.UiUtils;

public final class ProductCreateActivityInjector {
    public static void injectRouter(ProductCreateActivity instance, IntentLauncher router) {
        instance.intentLauncher = router;
    }

    public static void injectUiUtils(ProductCreateActivity instance, UiUtils uiUtils) {
        instance.uiUtils = uiUtils;
    }

    public static void injectAnalytics(ProductCreateActivity instance, IntentLauncher analytics) {
        instance.intentLauncher = analytics;
    }

    public static void injectConnectionChecker(ProductCreateActivity instance, ConnectionChecker connectionChecker) {
        instance.connectionChecker = connectionChecker;
    }

    public static void injectImageLoader(ProductCreateActivity instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    /**
     * The presenter stored here is not attached to the activity by this method, and its request
     * handlers exist only after its attachView runs.
     */
    public static void injectPresenter(ProductCreateActivity instance, ProductCreatePresenter presenter) {
        instance.presenter = presenter;
    }

    /**
     * The LocalDataStore goes into the localDataStore field, while injectRouter puts an
     * IntentLauncher into intentLauncher.
     */
    public static void injectLocalDataStore(ProductCreateActivity instance, LocalDataStore localDataStore) {
        instance.localDataStore = localDataStore;
    }
}
