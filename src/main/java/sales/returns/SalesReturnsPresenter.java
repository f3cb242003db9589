/*
 * Loads a sales invoice's returns and routes each outcome to a SalesReturnsView. attachView must
 * come first, because it stores the view and builds the RequestHandler whose four callbacks read
 * the view through getView() when they fire. loadReturns gives the handler a deferred API call for
 * the invoice, and the handler reports start, completion, error or success through those
 * callbacks. detachView disposes the handler and clears the view.
 */
package sales.returns;

import id.jurnal.mobile.internal.data.remote.response.SalesInvoiceSalesReturnsResponse;

import presenter.RequestHandler;

import app.restriction.ApiService;
import rx.functions.Action0;
import rx.functions.Func0;
import rx.functions.Action1;
import rx.functions.Action2;
import rx.Observable;

public class SalesReturnsPresenter {

    public SalesReturnsView view;
    public RequestHandler<SalesInvoiceSalesReturnsResponse> loader;
    public ApiService repository;

    public void loadReturns(final int invoiceId) {
        // The Func0 defers the repository call until the handler invokes it. The loader is null
        // until attachView has run.
        loader.load(new Func0<Observable<retrofit2.Response<SalesInvoiceSalesReturnsResponse>>>() {
            @Override
            public Observable<retrofit2.Response<SalesInvoiceSalesReturnsResponse>> call() {
                return repository.getSalesInvoiceSalesReturns(invoiceId);
            }
        });
    }

    public SalesReturnsView getView() {
        return this.view;
    }

    public void showReturn(int id) {
        getView().openReturn(id);
    }

    public void attachView(SalesReturnsView view) {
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

    public final Action1<SalesInvoiceSalesReturnsResponse> createSuccessCallback() {
        return new Action1<SalesInvoiceSalesReturnsResponse>() {
            @Override
            public void call(SalesInvoiceSalesReturnsResponse response) {
                showReturns(response);
            }
        };
    }

    public void showReturns(SalesInvoiceSalesReturnsResponse response) {
        getView().showReturns(response);
    }
}
