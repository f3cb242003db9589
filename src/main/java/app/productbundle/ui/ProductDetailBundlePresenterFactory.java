package app.productbundle.ui;

import app.di.Provider;

/**
 * Creates a new {@link ProductDetailBundlePresenter} instance.
 */
public final class ProductDetailBundlePresenterFactory implements Provider {

    /**
     * Returns a new presenter whose fields stay null until injected.
     */
    public static ProductDetailBundlePresenter createPresenter() {
        return new ProductDetailBundlePresenter();
    }
}
