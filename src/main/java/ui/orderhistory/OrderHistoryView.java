/*
 * This is the contract for the order history screen. OrderHistoryClickHandler calls the two
 * show-screen methods with an entry id.
 */
package ui.orderhistory;

import id.jurnal.mobile.internal.data.local.pojo.OrderHistory;

import java.util.List;

import app.base.DetachableView;

public interface OrderHistoryView extends DetachableView {
    void showOrderHistory(List<OrderHistory> orderHistories);
    void clearHistory();

    void showInvoiceScreen(int id);
    void showPaymentScreen(int id);
}
