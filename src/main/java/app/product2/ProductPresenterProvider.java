/*
 * Returns a new ProductPresenter with no view, subscription or CancelUtils set.
 */
package app.product2;

import app.di.Provider;

public final class ProductPresenterProvider implements Provider {
    public static ProductPresenter create() {
        return new ProductPresenter();
    }
}
