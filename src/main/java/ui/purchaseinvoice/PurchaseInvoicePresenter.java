/*
 * Coordinates the purchase invoice list screen with the API. attachView stores the view and builds
 * a RequestHandler from four callbacks: loading, refresh, error and response. loadPage records the
 * page number and gives the handler a factory for the API request. Each callback, and openDetail,
 * checks that the view is still attached, so anything arriving after detachView is dropped.
 * attachView must run before loadPage or detachView, since both use loader, and apiService must be
 * injected before a request is made.
 */
package ui.purchaseinvoice;

import android.os.Bundle;

import id.jurnal.mobile.internal.data.remote.response.PurchaseInvoicesResponse;

import app.restriction.ApiService;
import app.core.ValueChecks;
import core.LocalDataStore;
import presenter.RequestHandler;

import retrofit2.Response;
import rx.functions.Action0;
import rx.functions.Func0;
import rx.functions.Action1;
import rx.functions.Action2;
import rx.Observable;

public class PurchaseInvoicePresenter {
    public LocalDataStore dataSource;
    public PurchaseInvoiceView view;
    public RequestHandler<PurchaseInvoicesResponse> loader;
    public ApiService apiService;
    /**
     * Holds the last requested page. The loading callback reads it to tell a first-page load from
     * a later page.
     */
    public int page;

    public final Action1<PurchaseInvoicesResponse> createResponseCallback() {
        return new Action1<PurchaseInvoicesResponse>() {
            @Override
            public void call(PurchaseInvoicesResponse purchaseInvoicesResponse) {
                handleResponse(purchaseInvoicesResponse);
            }
        };
    }

    public PurchaseInvoiceView getView() {
        return view;
    }


    public void openDetail(Bundle bundle) {
        if (ValueChecks.isNotNull(getView())) {
            getView().startActivityForResult(bundle, 327);
        }
    }

    public void attachView(PurchaseInvoiceView view) {
        this.view = view;
        // The four callbacks are passed by position, so their order must match RequestHandler's
        // constructor. A new handler is built on every attach.
        loader = new RequestHandler<>(
                createLoadingCallback(),
                createRefreshAction(),
                createFilterCallback(),
                createResponseCallback()
        );

    }

    public void detachView() {
        // The handler is disposed before the view is cleared, so no callback in progress finds a
        // half-detached presenter.
        loader.dispose();
        view = null;
    }

    public void loadPage(final int page, final int limit, final String keyword) {
        // The page is stored before load is called so the loading callback sees the page being
        // requested.
        this.page = page;
        loader.load(new Func0<Observable<Response<PurchaseInvoicesResponse>>>() {
            @Override
            public Observable<Response<PurchaseInvoicesResponse>> call() {
                // The request is wrapped in a Func0, so the handler decides when the API call is
                // created. page, limit and keyword are captured as they were when loadPage was
                // called.
                return apiService.getPurchaseInvoicesMinified(page, limit, keyword);
            }
        });
    }

    public final Action0 createRefreshAction() {
        return new Action0() {
            @Override
            public void call() {
                if (ValueChecks.isNotNull(getView())) {
                    getView().reloadData();
                }
            }
        };
    }

    public void handleResponse(PurchaseInvoicesResponse purchaseInvoicesResponse) {
        if (ValueChecks.isNotNull(getView())) {
            getView().showPurchaseInvoices(purchaseInvoicesResponse);
        }
    }

    public final Action2<String, Boolean> createFilterCallback() {
        return new Action2<String, Boolean>() {
            @Override
            public void call(String keyword, Boolean search) {
                // Both arguments go unchanged to the view's showError.
                if (ValueChecks.isNotNull(getView())) {
                    getView().showError(keyword, search);
                }
            }
        };
    }

    public final Action0 createLoadingCallback() {
        return new Action0() {
            @Override
            public void call() {
                if (ValueChecks.isNotNull(getView())) {
                    // Page 1 reports an initial load, as setLoading(true), while page 2 or later
                    // gives setLoading(false).
                    getView().setLoading(page == 1);
                }
            }
        };
    }
}
