/*
 * The screen ReturnsPresenter drives: loading is shown and hidden around the request, then either
 * the returns or an error arrives, and a tapped return's id comes back through
 * onPurchaseReturnClicked.
 */
package purchasereturn;

import id.jurnal.mobile.internal.data.remote.response.PurchaseInvoicePurchaseReturnsResponse;

import app.base.DetachableView;

public interface ReturnsView extends DetachableView {

    void showLoading();

    void hideLoading();

    void showPurchaseReturns(PurchaseInvoicePurchaseReturnsResponse returns);

    void onPurchaseReturnClicked(int id);

    void showError(String message, Boolean isReloadable);
}
