package app.product;

import id.jurnal.mobile.views.products.productndservice.tablayout.ProductDetailTablayoutActivity;

import app.core.ConnectionChecker;
import app.core.UiUtils;

import core.LocalDataStore;

/**
 * Parameter names follow the activity's fields. For example, the UiUtils goes into interactor and
 * the ConnectionChecker into navigator.
 */
public final class ProductDetailTablayoutInjector {
    public static void setInteractor(ProductDetailTablayoutActivity instance, UiUtils interactor) {
        instance.uiHelper = interactor;
    }

    public static void setRouter(ProductDetailTablayoutActivity instance, LocalDataStore router) {
        instance.localDataStore = router;
    }

    public static void setNavigator(ProductDetailTablayoutActivity instance,
                                    ConnectionChecker navigator) {
        instance.connectionChecker = navigator;
    }

    public static void setPresenter(ProductDetailTablayoutActivity instance,
                                    ProductDetailPresenter presenter) {
        instance.productDetailPresenter = presenter;
    }

    public static void injectIntentLauncher(ProductDetailTablayoutActivity instance, app.core.IntentLauncher transactionRouter) {
        instance.transactionRouter = transactionRouter;
    }

    /**
     * Each call replaces the earlier value; no null check is made.
     */
    public static void setRepository(ProductDetailTablayoutActivity instance,
                                     LocalDataStore repository) {
        instance.localDataStore = repository;
    }
}
