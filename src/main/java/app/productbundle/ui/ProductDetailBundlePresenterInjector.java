package app.productbundle.ui;

import app.restriction.ApiService;
import core.LocalDataStore;

/**
 * Sets the dependencies of {@link ProductDetailBundlePresenter}.
 */
public final class ProductDetailBundlePresenterInjector {

    /**
     * Sets only service and tracker; view and presenterHelper come from attachView.
     */
    public static void injectService(ProductDetailBundlePresenter target, ApiService instance) {
        target.service = instance;
    }

    public static void injectCallbacks(ProductDetailBundlePresenter target, LocalDataStore instance) {
        target.localDataStore = instance;
    }
}
