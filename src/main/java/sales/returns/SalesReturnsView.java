/*
 * The screen contract the presenter calls: loading on and off, the returns response, an error with
 * a reload flag, and opening a return by id.
 */
package sales.returns;

import id.jurnal.mobile.internal.data.remote.response.SalesInvoiceSalesReturnsResponse;

import app.base.DetachableView;

public interface SalesReturnsView extends DetachableView {

    void showLoading();

    void hideLoading();

    void showReturns(SalesInvoiceSalesReturnsResponse returns);

    void openReturn(int id);

    void showError(String message, Boolean isReloadable);
}
