/*
 * View contract for ProductDetailPresenter: loading and content toggles, error display with a
 * flag, and showProduct, which takes two booleans and a Product.
 */
package app.product;

import id.jurnal.mobile.internal.data.local.pojo.Product;

import app.base.DetachableView;

public interface ProductDetailView extends DetachableView {
    void showProduct(boolean isVerySmall, boolean isSmallSmall, Product product);

    void showError(String message, Boolean shouldFinish);

    void hideLoading();

    void showLoading();

    void showContent();
}
