/*
 * Lists the calls the order detail presenter makes to its screen: progress and loading state,
 * errors, empty state, editability, order details, messages, status changes and comment totals.
 */
package app.order;

import id.jurnal.mobile.internal.data.remote.response.OrderDetailsResponse;
import id.jurnal.mobile.internal.data.remote.response.TotalCommentPurchaseResponse;
import id.jurnal.mobile.internal.data.remote.response.TotalCommentResponse;

import app.base.DetachableView;

public interface SalesOrderDetailView extends DetachableView {

    void showProgress();

    void showError();

    /**
     * This overload takes a message and a Boolean flag, the same shape as ExpenseView.showError.
     */
    void showError(String response, Boolean transactionId);

    void showRetry();

    void showEmptyState();

    void hideLoading();

    void hideProgress();

    void setEditable(boolean isEditable);

    void showOrderDetails(OrderDetailsResponse salesOrder);

    void showMessage(String message);

    void showStatusUpdate(int oldStatus, String newStatus, String message);

    void showComment(TotalCommentResponse response);

    void showPurchaseComment(TotalCommentPurchaseResponse response);
}
