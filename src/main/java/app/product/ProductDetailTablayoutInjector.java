/*
 * Static setters that assign collaborators straight into a ProductDetailTablayoutActivity's
 * fields: a UiUtils helper, a LocalDataStore, a ConnectionChecker, the ProductDetailPresenter and
 * an IntentLauncher stored in transactionRouter.
 */
package app.product;

import id.jurnal.mobile.views.products.productndservice.tablayout.ProductDetailTablayoutActivity;

import app.core.ConnectionChecker;
import app.core.UiUtils;

import core.LocalDataStore;

public final class ProductDetailTablayoutInjector {
    public static void setUiHelper(ProductDetailTablayoutActivity instance, UiUtils uiHelper) {
        instance.uiHelper = uiHelper;
    }

    /**
     * Writes localDataStore, the same field that setRepository writes, so whichever of the two
     * runs last sets the stored instance.
     */
    public static void setRouter(ProductDetailTablayoutActivity instance, LocalDataStore router) {
        instance.localDataStore = router;
    }

    public static void setConnectionChecker(ProductDetailTablayoutActivity instance,
                                    ConnectionChecker connectionChecker) {
        instance.connectionChecker = connectionChecker;
    }

    public static void setProductDetailPresenter(ProductDetailTablayoutActivity instance,
                                    ProductDetailPresenter productDetailPresenter) {
        instance.productDetailPresenter = productDetailPresenter;
    }

    public static void injectTransactionRouter(ProductDetailTablayoutActivity instance, app.core.IntentLauncher transactionRouter) {
        instance.transactionRouter = transactionRouter;
    }

    public static void setRepository(ProductDetailTablayoutActivity instance,
                                     LocalDataStore repository) {
        instance.localDataStore = repository;
    }
}
