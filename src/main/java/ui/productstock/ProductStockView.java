/*
 * The stock screen implements this for the presenter to report to: the loading indicator, errors
 * that carry a limit flag, and the loaded stock response.
 */
package ui.productstock;

import id.jurnal.mobile.internal.data.remote.response.ProductStockResponse;

import app.base.DetachableView;

public interface ProductStockView extends DetachableView {

    void hideLoading();

    void showLoading();

    void showError(String msg, Boolean isLimitAlert);

    void showStock(ProductStockResponse response);
}
