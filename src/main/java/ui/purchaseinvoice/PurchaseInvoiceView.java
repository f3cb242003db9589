/*
 * This is the contract for the purchase invoice screen. PurchaseInvoicePresenter calls each method
 * only after checking the view is attached, covering results, reloads, errors, loading state and
 * detail navigation.
 */
package ui.purchaseinvoice;

import android.os.Bundle;

import id.jurnal.mobile.internal.data.remote.response.PurchaseInvoicesResponse;

import app.base.DetachableView;

public interface PurchaseInvoiceView extends DetachableView {
    void showPurchaseInvoices(PurchaseInvoicesResponse purchaseInvoicesResponse);
    void reloadData();
    void showError(String keyword, Boolean search);
    void setLoading(boolean initial);
    void startActivityForResult(Bundle bundle, int requestCode);
}
