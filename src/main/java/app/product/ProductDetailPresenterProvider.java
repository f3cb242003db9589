/*
 * newInstance returns a new ProductDetailPresenter on each call, with no fields set.
 */
package app.product;

import app.di.Provider;

public final class ProductDetailPresenterProvider implements Provider {
    public static ProductDetailPresenter newInstance() {
        return new ProductDetailPresenter();
    }
}
