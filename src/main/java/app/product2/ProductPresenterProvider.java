package app.product2;

import javax.inject.Provider;

public final class ProductPresenterProvider implements c_2 {
    /**
     * Builds a bare presenter; ProductPresenterInjector must then set its repository.
     */
    public static ProductPresenter create() {
        return new ProductPresenter();
    }
}
