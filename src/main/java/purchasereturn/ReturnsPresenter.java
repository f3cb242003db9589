/*
 * attach builds a RequestHandler from four factory methods, and each returns a callback that looks
 * up the view through getView() when it fires. loadPurchaseReturns defers the repository call
 * inside a Func0 for the handler to run. Unlike the payment and e-mail presenters, a failure is
 * passed to the view's showError. detach disposes the handler and drops the view.
 */
package purchasereturn;

import id.jurnal.mobile.internal.data.remote.response.PurchaseInvoicePurchaseReturnsResponse;

import presenter.RequestHandler;

import app.restriction.ApiService;
import rx.functions.Action0;
import rx.functions.Func0;
import rx.functions.Action1;
import rx.functions.Action2;
import rx.Observable;

/**
 * Loads the purchase returns of one purchase invoice for the invoice history screen.
 */
public class ReturnsPresenter {

    public ReturnsView view;
    public RequestHandler<PurchaseInvoicePurchaseReturnsResponse> loader;
    public ApiService repository;

    /**
     * loader is null until attach runs, so calling this first throws.
     */
    public void loadPurchaseReturns(final int invoiceId) {
        loader.load(new Func0<Observable<retrofit2.Response<PurchaseInvoicePurchaseReturnsResponse>>>() {
            @Override
            public Observable<retrofit2.Response<PurchaseInvoicePurchaseReturnsResponse>> call() {
                return repository.getPurchaseInvoiceReturns(invoiceId);
            }
        });
    }

    public ReturnsView getView() {
        return this.view;
    }

    /**
     * Forwards the tapped return's id to the view; it throws if the view has been detached.
     */
    public void showReturn(int id) {
        getView().onPurchaseReturnClicked(id);
    }

    public void attach(ReturnsView view) {
        this.view = view;
        this.loader = new RequestHandler<>(
                createStartCallback(),
                createCompletionCallback(),
                createErrorCallback(),
                createSuccessCallback()
        );
    }

    /**
     * There is no null check, so calling detach before attach throws.
     */
    public void detach() {
        this.loader.dispose();
        this.view = null;
    }

    /**
     * These factories are final and are called once per attach, so each attach gets fresh
     * callbacks bound to this presenter.
     */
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

    /**
     * Passes the message and the reloadable flag to the view unchanged.
     */
    public final Action2<String, Boolean> createErrorCallback() {
        return new Action2<String, Boolean>() {
            @Override
            public void call(String errorMessage, Boolean isReloadable) {
                getView().showError(errorMessage, isReloadable);
            }
        };
    }

    public final Action1<PurchaseInvoicePurchaseReturnsResponse> createSuccessCallback() {
        return new Action1<PurchaseInvoicePurchaseReturnsResponse>() {
            @Override
            public void call(PurchaseInvoicePurchaseReturnsResponse response) {
                getView().showPurchaseReturns(response);
            }
        };
    }
}
