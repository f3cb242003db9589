package product;

import javax.inject.Provider;

/**
 * Returns a new ProductCreatePresenter on every call; nothing is cached.
 */
public final class ProductPresenterFactory implements c_2 {
    public static ProductCreatePresenter createProductPresenter() {
        return new ProductCreatePresenter();
    }
}
