/*
 * Presenter for a product's transaction list. attachView stores the view and builds a
 * RequestHandler from four callbacks, loadTransactions asks that handler to run the API request
 * for a product id, and the callbacks forward loading, error and result events to the view. The
 * open methods turn row taps into view navigation calls, some with a request code. attachView must
 * come before loadTransactions or detachView, because both use the handler it creates.
 */
package producttransaction;

import android.os.Bundle;

import id.jurnal.mobile.internal.data.remote.response.ProductTransactionResponse;

import app.core.CancelUtils;
import app.restriction.ApiService;
import core.LocalDataStore;
import callback3.Action;
import callback3.Consumer;
import callback3.PairCallback;
import callback3.RequestSupplier;
import presenter.RequestHandler;

import retrofit2.Response;
import rx.Observable;

public class ProductTransactionPresenter {

    public ProductTransactionView view;
    public ApiService repository;
    public RequestHandler<ProductTransactionResponse> request;
    public CancelUtils cancelUtils;
    public LocalDataStore localDataStore;

    /**
     * Shows the loading state on whichever view getView returns when it fires; attachView passes
     * it as the handler's second argument.
     */
    public final Action createCompleteAction() {
        return new Action() {
            @Override
            public void call() {
                getView().showLoading();
            }
        };
    }

    public final PairCallback<String,Boolean> createErrorAction() {
        return new PairCallback<String, Boolean>() {
            @Override
            public void call(String message, Boolean axError) {
                getView().showError(message, axError);
            }
        };
    }

    /**
     * Hides the loading state; attachView passes it as the handler's first argument.
     */
    public final Action createRetryAction() {
        return new Action() {
            @Override
            public void call() {
                getView().hideLoading();
            }
        };
    }

    public final Consumer<ProductTransactionResponse> createResponseAction() {
        return new Consumer<ProductTransactionResponse>() {
            @Override
            public void accept(ProductTransactionResponse productTransactionResponse) {
                showTransactions(productTransactionResponse);
            }
        };
    }

    /**
     * The supplier defers the API call until the handler invokes it; id is final so the anonymous
     * class can capture it.
     */
    public void loadTransactions(final int id) {
        request.load(new RequestSupplier<Observable<Response<ProductTransactionResponse>>>() {
            @Override
            public Observable<Response<ProductTransactionResponse>> call() {
                return repository.getProductTransactionInfo(id);
            }
        });
    }

    public ProductTransactionView getView() {
        return view;
    }

    public void openEditScreen(Bundle bundle){
        getView().openEditScreen(bundle);
    }

    /**
     * The view method comes from the body, not this name: openDeleteScreen opens the view's detail
     * screen.
     */
    public void openDeleteScreen(Bundle bundle){
        getView().openDetailScreen(bundle);
    }

    /**
     * Forwards to the view's transfer screen.
     */
    public void openDetailScreen(Bundle bundle){
        getView().openTransferScreen(bundle);
    }

    /**
     * Opens the invoice for a result with request code 316, the same code openAdjustmentScreen
     * uses.
     */
    public void openInvoiceScreen(Bundle bundle){
        getView().openInvoiceForResult(bundle, 316);
    }

    /**
     * Opens the payment for a result with request code 327, the same code openTransferScreen uses.
     */
    public void openPaymentScreen(Bundle bundle){
        getView().openPaymentForResult(bundle, 327);
    }

    public void openReceiptScreen(Bundle bundle){
        getView().openReceiptScreen(bundle);
    }

    public void openReturnScreen(Bundle bundle){
        getView().openReturnScreen(bundle);
    }

    /**
     * Forwards to the view's delete screen.
     */
    public void openBillScreen(Bundle bundle){
        getView().openDeleteScreen(bundle);
    }

    /**
     * Opens a bill for a result with request code 316.
     */
    public void openAdjustmentScreen(Bundle bundle){
        getView().openBillForResult(bundle, 316);
    }

    /**
     * Opens an adjustment for a result with request code 327.
     */
    public void openTransferScreen(Bundle bundle){
        getView().openAdjustmentForResult(bundle, 327);
    }

    public void openStockScreen(Bundle bundle){
        getView().openStockScreen(bundle);
    }

    /**
     * A fresh handler is built on each attach; the callbacks look up the view only when they fire.
     */
    public void attachView(ProductTransactionView view) {
        this.view = view;
        request = new RequestHandler<>(createRetryAction(),
                createCompleteAction(),
                createErrorAction(),
                createResponseAction());
    }

    /**
     * Must follow attachView, since request is null until then.
     */
    public void detachView() {
        request.dispose();
        view = null;
    }

    /**
     * Reached through the response callback; reads the view field directly.
     */
    public void showTransactions(ProductTransactionResponse productTransactionResponse) {
        view.showTransactions(productTransactionResponse);
    }
}
