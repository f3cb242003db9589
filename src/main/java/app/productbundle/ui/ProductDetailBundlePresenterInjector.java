/*
 * Sets the ApiService and LocalDataStore fields of ProductDetailBundlePresenter; service must be
 * set before a load's supplier runs.
 */
package app.productbundle.ui;

import app.restriction.ApiService;
import core.LocalDataStore;

/**
 * Sets the dependencies of {@link ProductDetailBundlePresenter}.
 */
public final class ProductDetailBundlePresenterInjector {

    public static void injectService(ProductDetailBundlePresenter target, ApiService service) {
        target.service = service;
    }

    public static void injectLocalDataStore(ProductDetailBundlePresenter target, LocalDataStore localDataStore) {
        target.localDataStore = localDataStore;
    }
}
