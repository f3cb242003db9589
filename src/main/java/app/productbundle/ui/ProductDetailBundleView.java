/*
 * Callbacks the bundle presenter drives: loading indicator on and off, errors, loaded details, and
 * opening a product by id.
 */
package app.productbundle.ui;

import id.jurnal.mobile.internal.data.remote.response.ProductDetailsResponse;

import app.base.DetachableView;

public interface ProductDetailBundleView extends DetachableView {
    void showProductDetails(ProductDetailsResponse response);

    void showError(String message, Boolean showDialog);

    void showLoading();

    void hideLoading();

    void openProduct(String productId);
}
