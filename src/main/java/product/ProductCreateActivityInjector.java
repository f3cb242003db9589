package product;

import core.LocalDataStore;

import id.jurnal.mobile.views.products.create.ProductCreateActivity;

import navigation.ActivityImageLoader;
import navigation.AppSettingPreferences;
import navigation.BaseNavigator;
import navigation.BaseRouter;

/**
 * Each method assigns one dependency to a public field of the activity.
 */
public final class ProductCreateActivityInjector {
    public static void injectRouter(ProductCreateActivity instance, BaseNavigator router) {
        instance.router = router;
    }

    /**
     * productStore receives an ActivityImageLoader.
     */
    public static void injectProductStore(ProductCreateActivity instance, ActivityImageLoader productStore) {
        instance.productStore = productStore;
    }

    public static void injectAnalytics(ProductCreateActivity instance, BaseRouter analytics) {
        instance.analytics = analytics;
    }

    public static void injectSettings(ProductCreateActivity instance, AppSettingPreferences settings) {
        instance.settings = settings;
    }

    public static void injectPresenter(ProductCreateActivity instance, ProductCreatePresenter presenter) {
        instance.presenter = presenter;
    }

    /**
     * The LocalDataStore goes into the navigator field, while injectRouter puts a
     * BaseNavigator into router.
     */
    public static void injectNavigator(ProductCreateActivity instance, LocalDataStore navigator) {
        instance.localDataStore = navigator;
    }
}
