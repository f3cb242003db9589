package paymenthistory;

import id.jurnal.mobile.internal.data.remote.response.SalesInvoiceReceivePaymentResponse;

import app.base.DetachableView;

/**
 * Implemented by the screen listing a sales invoice's receive payments. The presenter calls these
 * from its loader callbacks and when a row is tapped.
 */
public interface ReceivePaymentsView extends DetachableView {
    void showLoading();

    void hideLoading();

    void showReceivePayments(SalesInvoiceReceivePaymentResponse response);

    void navigateToDetail(int id);
}
