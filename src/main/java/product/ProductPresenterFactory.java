/*
 * Builds a new ProductCreatePresenter with no API service or view yet.
 */
package product;

import app.di.Provider;

public final class ProductPresenterFactory implements Provider {
    public static ProductCreatePresenter createProductPresenter() {
        return new ProductCreatePresenter();
    }
}
