package ui.productstock;

import javax.inject.Provider;

/**
 * Returns a new presenter on every call; its fields stay null until the injector sets them.
 */
public final class ProductStockPresenterFactory implements c_2 {

    public static ProductStockPresenter newInstance() {
        return new ProductStockPresenter();
    }
}
