/*
 * attachView stores the view and builds a RequestHandler whose four callbacks route start, finish,
 * failure and success to that view. loadPage gives the handler a factory for one invoice's
 * request. A tapped row reaches showDetail, which forwards the payment id to the view. detach
 * disposes the handler and drops the view.
 */
package paymenthistory;

import id.jurnal.mobile.internal.data.remote.response.SalesInvoiceReceivePaymentResponse;
import presenter.RequestHandler;
import app.restriction.ApiService;
import rx.functions.Action0;
import rx.functions.Func0;
import rx.functions.Action1;
import rx.functions.Action2;
import rx.Observable;

/**
 * Loads the receive payments of one sales invoice. The repository must be injected and attachView
 * called before loadPage.
 */
public class ReceivePaymentsPresenter {
    public ReceivePaymentsView view;
    public RequestHandler<SalesInvoiceReceivePaymentResponse> loader;
    public ApiService repository;

    /**
     * The repository call is wrapped in a Func0 and runs only when the handler invokes it; if
     * attachView has not run, loader is null and this throws.
     */
    public void loadPage(final int invoiceId) {
        loader.load(new Func0<Observable<retrofit2.Response<SalesInvoiceReceivePaymentResponse>>>() {
            @Override
            public Observable<retrofit2.Response<SalesInvoiceReceivePaymentResponse>> call() {
                return repository.getSalesInvoiceReceivePayments(invoiceId);
            }
        });
    }

    public ReceivePaymentsView getView() {
        return this.view;
    }

    /**
     * Calls getView() with no null check, so a tap after detach throws.
     */
    public void showDetail(int id) {
        getView().navigateToDetail(id);
    }

    public void attachView(ReceivePaymentsView view) {
        this.view = view;
        this.loader = new RequestHandler<>(
                new Action0() {
                    @Override
                    public void call() {
                        getView().showLoading();
                    }
                },
                new Action0() {
                    @Override
                    public void call() {
                        getView().hideLoading();
                    }
                },
                // The screen has no error state of its own: a failed load only ends the loading.
                new Action2<String, Boolean>() {
                    @Override
                    public void call(String errorMessage, Boolean isReloadable) {
                        getView().hideLoading();
                    }
                },
                new Action1<SalesInvoiceReceivePaymentResponse>() {
                    @Override
                    public void call(SalesInvoiceReceivePaymentResponse response) {
                        getView().showReceivePayments(response);
                    }
                }
        );
    }

    /**
     * The null check lets detach run even when attachView never did; dropping the view means any
     * later getView() call returns null.
     */
    public void detach() {
        if (loader != null) {
            loader.dispose();
        }
        this.view = null;
    }
}
