package app.product2;

import javax.inject.Provider;

import id.jurnal.mobile.views.products.ProductFragment;

public final class ProductFragmentProvider implements c_2 {
    /**
     * Builds a bare fragment; ProductFragmentInjector must then set its fields.
     */
    public static ProductFragment create() {
        return new ProductFragment();
    }
}
