/*
 * Writes the ApiService into productInteractor, which loadProduct needs before any request is
 * sent.
 */
package app.product;

import app.restriction.ApiService;

public final class ProductDetailPresenterInjector {
    public static void setProductInteractor(ProductDetailPresenter instance, ApiService productInteractor) {
        instance.productInteractor = productInteractor;
    }
}
