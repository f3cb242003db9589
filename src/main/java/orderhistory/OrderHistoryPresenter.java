/*
 * Fetches the order history of one sales or purchase transaction and hands each stage of the
 * request to an attached OrderHistoryView. attachView builds a RequestHandler whose four callbacks
 * forward loading, hiding, errors and the parsed response to the view. loadOrderHistory then
 * starts the request through that handler, so attachView must come first. detachView disposes the
 * handler before clearing the view, because the callbacks call getView() with no null check.
 * buildOrderHistoryList is separate from the request flow: it turns one tab of a response into
 * display rows.
 */
package orderhistory;

import id.jurnal.mobile.internal.data.local.pojo.OrderHistory;
import id.jurnal.mobile.internal.data.remote.response.OrderHistoryResponse;

import java.util.ArrayList;
import java.util.List;

import app.restriction.ApiService;
import presenter.RequestHandler;
import retrofit2.Response;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.functions.Action2;
import rx.functions.Func0;
import rx.Observable;

public class OrderHistoryPresenter {

    public RequestHandler<OrderHistoryResponse> loader;
    public OrderHistoryView view;
    public ApiService repository;

    /**
     * Builds one OrderHistory row per transaction in the tab's list; any tabIndex other than 0, 1
     * or 2 returns an empty list. Example: tabIndex 1, isSales true and transactionNo "12" give
     * the name "Sales Order Payment #12" with paymentAmount as the amount.
     */
    public List<OrderHistory> buildOrderHistoryList(boolean isSales, int tabIndex, OrderHistoryResponse response) {
        List<OrderHistory> orderHistoryList = new ArrayList<>();
        List<OrderHistoryResponse.Transaction> transactionList;
        String transactionType;
        // Tab 0 lists invoices, 1 payments, 2 deliveries
        switch (tabIndex) {
            case 0:
                transactionList = response.invoices;
                transactionType = "invoice";
                break;
            case 1:
                transactionList = response.payments;
                transactionType = "payment";
                break;
            case 2:
                transactionList = response.deliveries;
                transactionType = "delivery";
                break;
            // An unknown tab pairs an empty type with an empty list, so the loop below adds
            // nothing.
            default:
                transactionType = "";
                transactionList = new ArrayList<>();
        }

        for (OrderHistoryResponse.Transaction transaction : transactionList) {
            String transactionName;
            String amount;
            // The default branch never runs with the types set above, because the empty type only
            // comes with an empty list.
            switch (transactionType) {
                case "payment":
                    transactionName = isSales ? "Sales Order Payment #" : "Purchase Order Payment #";
                    amount = transaction.paymentAmount;
                    break;
                case "delivery":
                    transactionName = isSales ? "Sales Delivery #" : "Purchase Delivery #";
                    // Deliveries carry no money value, so the amount column shows the fixed text
                    // "Sent".
                    amount = "Sent";
                    break;
                case "invoice":
                    transactionName = isSales ? "Sales Invoice #" : "Purchase Invoice #";
                    amount = transaction.invoiceAmount;
                    break;
                default:
                    transactionName = "";
                    amount = "";
            }
            // The prefix is joined to the transaction number; id, date and disableLink are copied
            // through unchanged.
            orderHistoryList.add(new OrderHistory(
                    transaction.id,
                    transactionName.concat(transaction.transactionNo),
                    transaction.transactionDate,
                    amount,
                    transactionType,
                    transaction.disableLink
            ));
        }

        return orderHistoryList;
    }

    /**
     * The Func0 is handed to the loader, which calls it to get the observable; isSales picks the
     * sales or purchase endpoint for the same transactionId.
     */
    public void loadOrderHistory(boolean isSales, int transactionId) {
        loader.load(new Func0<Observable<Response<OrderHistoryResponse>>>() {
            @Override
            public Observable<Response<OrderHistoryResponse>> call() {
                return isSales ?
                        repository.getSalesOrderHistory(transactionId) :
                        repository.getPurchaseOrderHistory(transactionId);
            }
        });
    }

    /**
     * Calls showLoading on the view.
     */
    public final Action0 createShowLoadingAction() {
        return new Action0() {
            @Override
            public void call() {
                getView().showLoading();
            }
        };
    }

    /**
     * Passes the message and the flag to the view unchanged.
     */
    public final Action2<String, Boolean> createErrorAction() {
        return new Action2<String, Boolean>() {
            @Override
            public void call(String errorMessage, Boolean showError) {
                getView().showError(errorMessage, showError);
            }
        };
    }

    public final Action0 createHideLoadingAction() {
        return new Action0() {
            @Override
            public void call() {
                getView().hideLoading();
            }
        };
    }

    public final Action1<OrderHistoryResponse> createResponseAction() {
        return new Action1<OrderHistoryResponse>() {
            @Override
            public void call(OrderHistoryResponse orderHistoryResponse) {
                getView().showOrderHistory(orderHistoryResponse);
            }
        };
    }

    public OrderHistoryView getView() {
        return view;
    }

    /**
     * Each attach builds a new handler. Its constructor takes the callbacks in the order show,
     * hide, error, response.
     */
    public void attachView(OrderHistoryView view) {
        this.view = view;
        loader = new RequestHandler<>(createShowLoadingAction(), createHideLoadingAction(), createErrorAction(), createResponseAction());
    }

    /**
     * The handler is disposed before the view is cleared, so a pending response cannot reach a
     * null view.
     */
    public void detachView() {
        this.loader.dispose();
        this.view = null;
    }
}
