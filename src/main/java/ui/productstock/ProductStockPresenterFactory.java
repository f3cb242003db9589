/*
 * Creates a fresh ProductStockPresenter; its repository, preferences and view are set later.
 */
package ui.productstock;

import app.di.Provider;

public final class ProductStockPresenterFactory implements Provider {

    public static ProductStockPresenter newInstance() {
        return new ProductStockPresenter();
    }
}
