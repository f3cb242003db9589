/*
 * Screen contract that ProductListPresenter drives: product list and single tax results, product
 * detail, a loading state toggled by setLoading and hideLoading, and errors with a recoverable
 * flag.
 */
package app.product.selection;

import app.base.DetachableView;

import id.jurnal.mobile.internal.data.local.pojo.Product;
import id.jurnal.mobile.internal.data.remote.response.ProductListResponse;
import id.jurnal.mobile.internal.data.remote.response.SingleTaxResponse;

public interface ProductListView extends DetachableView {
    void showProductList(ProductListResponse response);
    void showProductDetail(Product product);

    void setLoading(boolean value);

    void hideLoading();

    void showError(String message, Boolean recoverable);

    void showSingleTax(SingleTaxResponse response);
}
