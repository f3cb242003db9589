/*
 * The screen contract the presenter calls: loading on and off, the payments response, an error
 * with a reload flag, and opening one payment by id.
 */
package purchase.payments;

import id.jurnal.mobile.internal.data.remote.response.PurchaseInvoicePurchasePaymentsResponse;

import app.base.DetachableView;

public interface PurchasePaymentsView extends DetachableView {

    void showLoading();

    void hideLoading();

    void showPayments(PurchaseInvoicePurchasePaymentsResponse payments);

    void openPayment(int id);

    void showError(String message, Boolean isReloadable);
}
