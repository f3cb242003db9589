package app.product2;

import af.c_2;

import id.jurnal.mobile.views.products.ProductFragment;

public final class ProductFragmentProvider implements c_2 {
    /**
     * Builds a bare fragment; ProductFragmentInjector must then set its fields.
     */
    public static ProductFragment create() {
        return new ProductFragment();
    }
}
