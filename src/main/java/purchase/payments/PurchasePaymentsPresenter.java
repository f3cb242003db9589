/*
 * Loads a purchase invoice's payments and routes each outcome to a PurchasePaymentsView.
 * attachView must come first, because it stores the view and builds the RequestHandler from four
 * callbacks. Each callback reads the current view through getView() when it fires. loadPayments
 * then gives the handler a deferred API call for the invoice, and the handler reports start,
 * completion, error or success through those callbacks. detachView disposes the handler and drops
 * the view.
 */
package purchase.payments;

import id.jurnal.mobile.internal.data.remote.response.PurchaseInvoicePurchasePaymentsResponse;

import presenter.RequestHandler;

import app.restriction.ApiService;
import rx.functions.Action0;
import rx.functions.Func0;
import rx.functions.Action1;
import rx.functions.Action2;
import rx.Observable;

public class PurchasePaymentsPresenter {

    public PurchasePaymentsView view;
    public RequestHandler<PurchaseInvoicePurchasePaymentsResponse> loader;
    public ApiService repository;

    public void loadPayments(final int invoiceId) {
        // The Func0 defers the repository call, so the handler decides when the request Observable
        // is built. The loader is null until attachView has run.
        loader.load(new Func0<Observable<retrofit2.Response<PurchaseInvoicePurchasePaymentsResponse>>>() {
            @Override
            public Observable<retrofit2.Response<PurchaseInvoicePurchasePaymentsResponse>> call() {
                return repository.getPurchaseInvoicePayments(invoiceId);
            }
        });
    }

    public PurchasePaymentsView getView() {
        return this.view;
    }

    public void showPayment(int id) {
        getView().openPayment(id);
    }

    public void attachView(PurchasePaymentsView view) {
        this.view = view;
        // A fresh handler is built on every attach. The callbacks are passed in the constructor's
        // order: start, completion, error, success.
        this.loader = new RequestHandler<>(
                createStartCallback(),
                createCompletionCallback(),
                createErrorCallback(),
                createSuccessCallback()
        );
    }

    public void detachView() {
        // This needs a prior attachView; without one, the loader is still null here.
        this.loader.dispose();
        this.view = null;
    }

    public final Action0 createStartCallback() {
        return new Action0() {
            @Override
            public void call() {
                getView().showLoading();
            }
        };
    }

    public final Action0 createCompletionCallback() {
        return new Action0() {
            @Override
            public void call() {
                getView().hideLoading();
            }
        };
    }

    public final Action2<String, Boolean> createErrorCallback() {
        return new Action2<String, Boolean>() {
            @Override
            public void call(String errorMessage, Boolean isReloadable) {
                getView().showError(errorMessage, isReloadable);
            }
        };
    }

    public final Action1<PurchaseInvoicePurchasePaymentsResponse> createSuccessCallback() {
        return new Action1<PurchaseInvoicePurchasePaymentsResponse>() {
            @Override
            public void call(PurchaseInvoicePurchasePaymentsResponse response) {
                showPayments(response);
            }
        };
    }

    public void showPayments(PurchaseInvoicePurchasePaymentsResponse response) {
        getView().showPayments(response);
    }
}
