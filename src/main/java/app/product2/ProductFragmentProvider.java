/*
 * Returns a new ProductFragment on each call, with none of its injected fields set.
 */
package app.product2;

import app.di.Provider;

import id.jurnal.mobile.views.products.ProductFragment;

public final class ProductFragmentProvider implements Provider {
    public static ProductFragment create() {
        return new ProductFragment();
    }
}
