/*
 * Loads the sales-by-customer report for a filter and reports the results to a
 * SalesByCustomerView. attachView stores the view and builds two RequestHandlers: loader for the
 * report and exportLoader for ExportResponse results. Both share a message callback that ends in
 * view.showError. In the first two slots, loader gets the retry and refresh actions, while
 * exportLoader gets the show-loading and hide-loading actions. detachView disposes both handlers
 * and then clears the view.
 */
package ui.salesbycustomer;

import id.jurnal.mobile.internal.data.local.pojo.SalesByCustomerFilter;
import id.jurnal.mobile.internal.data.remote.response.ExportResponse;
import id.jurnal.mobile.internal.data.remote.response.SalesByCustomerResponse;

import app.restriction.ApiService;

import app.core.CancelUtils;

import presenter.RequestHandler;

import retrofit2.Response;

import rx.functions.Action0;
import rx.functions.Action1;
import rx.functions.Func0;
import rx.functions.Action2;
import rx.Observable;

public class SalesByCustomerPresenter {

    public SalesByCustomerView view;
    public ApiService repository;
    public CancelUtils exporter;

    public RequestHandler<SalesByCustomerResponse> loader;
    public RequestHandler<ExportResponse> exportLoader;

    public SalesByCustomerPresenter() {
    }

    /**
     * The anonymous Func0 captures the filter, and its fields are read only when the handler calls
     * call(), not when loadSales runs.
     */
    public void loadSales(final SalesByCustomerFilter filter) {

        loader.load(
                new Func0<Observable<Response<SalesByCustomerResponse>>>() {
                    @Override
                    public Observable<Response<SalesByCustomerResponse>> call() {
                        return fetchSalesReport(filter);
                    }
                }
        );
    }

    /**
     * Passes the filter's dates, person ids and transaction type id to the repository.
     * filter.transactionType must be non-null, otherwise reading its id throws
     * NullPointerException.
     */
    private Observable fetchSalesReport(SalesByCustomerFilter filter) {
        return repository.getSalesByCustomer(
                filter.startDate,
                filter.endDate,
                filter.getPersonIds(),
                filter.transactionType.id);
    }

    public final Action1<SalesByCustomerResponse> createSalesSuccessCallback() {
        return new Action1<SalesByCustomerResponse>() {
            @Override
            public void call(SalesByCustomerResponse response) {
                onSalesLoaded(response);
            }
        };
    }

    public final Action1<ExportResponse> createExportSuccessCallback() {
        return new Action1<ExportResponse>() {
            @Override
            public void call(ExportResponse response) {
                onExportResult(response);
            }
        };
    }

    /**
     * Each handler gets its own instance of this callback, and every instance ends in showMessage.
     */
    public final Action2<String, Boolean> createMessageCallback() {
        return new Action2<String, Boolean>() {
            @Override
            public void call(String msg, Boolean isLimit) {
                showMessage(msg, isLimit);
            }
        };
    }

    /**
     * Must run before loadSales or any export, since both handlers are created only here; calling
     * it again replaces both.
     */
    public void attachView(SalesByCustomerView view) {
        this.view = view;

        loader = new RequestHandler<SalesByCustomerResponse>(
                createRetryAction(),
                createRefreshAction(),
                createMessageCallback(),
                createSalesSuccessCallback()
        );

        exportLoader = new RequestHandler<ExportResponse>(
                createShowLoadingAction(),
                createHideLoadingAction(),
                createMessageCallback(),
                createExportSuccessCallback());
    }

    /**
     * Both handlers are disposed before the view is cleared. Before attachView both are null, so
     * this throws NullPointerException.
     */
    public void detachView() {
        loader.dispose();
        exportLoader.dispose();
        this.view = null;
    }

    private void onSalesLoaded(SalesByCustomerResponse response) {
        view.showSales(response);
    }

    public final Action0 createRefreshAction() {
        return new Action0() {
            @Override
            public void call() {
                refreshSales();
            }
        };
    }

    /**
     * This helper and the retry, show-loading and hide-loading helpers skip the call when no view
     * is attached, so a callback that arrives after detachView is ignored.
     */
    private void refreshSales() {
        if (view != null) {
            view.refreshSales();
        }
    }

    public final Action0 createHideLoadingAction() {
        return new Action0() {
            @Override
            public void call() {
                hideLoading();
            }
        };
    }

    private void hideLoading() {
        if (view != null) {
            view.hideLoading5();
        }
    }


    public final Action0 createRetryAction() {
        return new Action0() {
            @Override
            public void call() {
                retrySales();
            }
        };
    }

    private void retrySales() {
        if (view != null) {
            view.retrySales();
        }
    }

    public final Action0 createShowLoadingAction() {
        return new Action0() {
            @Override
            public void call() {
                showLoading();
            }
        };
    }

    private void showLoading() {
        if (view != null) {
            view.showLoading5();
        }
    }

    /**
     * Unlike the guarded helpers above, onExportResult and showMessage call the view directly, so
     * it must still be attached.
     */
    private void onExportResult(ExportResponse response) {
        view.showExport(response);
    }

    private void showMessage(String msg, Boolean isLimit) {
        view.showError(msg, isLimit);
    }
}
