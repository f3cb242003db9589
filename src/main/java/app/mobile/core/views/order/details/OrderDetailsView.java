package app.mobile.core.views.order.details;

import app.order.SalesOrderDetailView;

/**
 * The order details screen as its lists see it: besides the presenter's view, the places a tapped
 * row opens.
 */
public interface OrderDetailsView extends SalesOrderDetailView {
    void openWarehouseDetail();

    void openTransaction(int transactionId);

    void openAccountDetail(int accountId, String name, String bankName);
}
