/*
 * Forwards invoice and payment clicks to the attached view, which stays null until attachView
 * runs.
 */
package ui.orderhistory;

public class OrderHistoryClickHandler {
    public OrderHistoryView view;


    public void onInvoiceClick(int id) {
        view.showInvoiceScreen(id);
    }

    public void onPaymentClick(int id) {
        view.showPaymentScreen(id);
    }

    public void attachView(OrderHistoryView view) {
        this.view = view;
    }
}
