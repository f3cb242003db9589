/*
 * Callbacks the order history presenter drives: loading toggles, showing the fetched response and
 * errors, plus two detail openers keyed by transaction id.
 */
package orderhistory;

import id.jurnal.mobile.internal.data.remote.response.OrderHistoryResponse;

import app.base.DetachableView;

public interface OrderHistoryView extends DetachableView {
    void showLoading();

    void hideLoading();

    void showOrderHistory(OrderHistoryResponse orderHistoryResponse);

    void showInvoiceDetail(int transactionId);

    void showOrderDetail(int transactionId);

    void showError(String errorMessage, Boolean showMessage);
}
