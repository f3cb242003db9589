/*
 * Runs three API requests, each through its own RequestHandler built in attachView, and reports
 * results to an attached SelveRixView. The requests are a page of company taxes, one tax by id,
 * and product stock per warehouse. The two tax requests show and hide loading. The stock request
 * uses no-op start and end actions, so it never touches loading state, but it shares the same
 * error action. attachView must run before any load method, since the handlers are null until
 * then, and detachView disposes all three.
 */
package selverix;

import id.jurnal.mobile.internal.data.remote.response.CompanyTaxResponse;
import id.jurnal.mobile.internal.data.remote.response.ProductPerWarehouseResponse;
import id.jurnal.mobile.internal.data.remote.response.SingleTaxResponse;

import app.restriction.ApiService;

import presenter.RequestHandler;

import retrofit2.Response;

import rx.Observable;

import rx.functions.Func0;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.functions.Action2;

public class SelveRixPresenter {
    /**
     * The ApiService behind every load method.
     */
    public ApiService repository;
    public RequestHandler<CompanyTaxResponse> companyTaxRequest;
    public RequestHandler<SingleTaxResponse> singleTaxRequest;
    public SelveRixView view;
    public RequestHandler<ProductPerWarehouseResponse> productWarehouseRequest;

    public SelveRixView getView() {
        return view;
    }

    /**
     * Every call builds three new handlers, each with its own freshly created callbacks.
     */
    public void attachView(SelveRixView companyTaxView) {
        this.view = companyTaxView;
        companyTaxRequest = new RequestHandler<>(createShowLoadingAction(), createHideLoadingAction(),
                createMessageAction(), createCompanyTaxHandler());
        singleTaxRequest = new RequestHandler<>(createShowLoadingAction(), createHideLoadingAction(),
                createMessageAction(), createSingleTaxHandler());
        // The two static methods serve as Action0 method references for this handler's start and
        // end.
        productWarehouseRequest = new RequestHandler<>(
                SelveRixPresenter::noOpStart, SelveRixPresenter::noOpEnd,
                createMessageAction(), createProductWarehouseHandler());
    }

    /**
     * This is static with no arguments, so it fits Action0 without needing a presenter instance.
     */
    public static void noOpStart() {
        // noop: no loading for product qty fetch
    }

    public static void noOpEnd() {
        // noop: no loading for product qty fetch
    }

    /**
     * Disposes the three handlers, then clears the view. After that, the guarded actions do
     * nothing.
     */
    public void detachView() {
        companyTaxRequest.dispose();
        singleTaxRequest.dispose();
        productWarehouseRequest.dispose();
        this.view = null;
    }

    public final Action0 createHideLoadingAction() {
        return new Action0() {
            @Override
            public void call() {
                if (getView() != null) getView().hideLoading();
            }
        };
    }

    public final Action2<String, Boolean> createMessageAction() {
        return new Action2<String, Boolean>() {
            @Override
            public void call(String message, Boolean b) {
                if (getView() != null) getView().showError(message, b);
            }
        };
    }

    public final Action0 createShowLoadingAction() {
        return new Action0() {
            @Override
            public void call() {
                if (getView() != null) getView().showLoading();
            }
        };
    }

    /**
     * taxId goes unchanged to getTax. The result reaches onSingleTaxLoaded through the single-tax
     * handler.
     */
    public void loadSingleTax(final int taxId) {
        singleTaxRequest.load(new Func0<Observable<Response<SingleTaxResponse>>>() {
            @Override
            public Observable<Response<SingleTaxResponse>> call() {
                return repository.getTax(taxId);
            }
        });
    }

    /**
     * page, query and isSales go unchanged to getTaxIndex; isSales is passed as a String, not a
     * boolean.
     */
    public void loadCompanyTax(final int page, final String query, final String isSales) {
        companyTaxRequest.load(new Func0<Observable<Response<CompanyTaxResponse>>>() {
            @Override
            public Observable<Response<CompanyTaxResponse>> call() {
                return repository.getTaxIndex(page, query, isSales);
            }
        });
    }

    public final Action1<CompanyTaxResponse> createCompanyTaxHandler() {
        return new Action1<CompanyTaxResponse>() {
            @Override
            public void call(CompanyTaxResponse companyTaxResponse) {
                onCompanyTaxLoaded(companyTaxResponse);
            }
        };
    }

    public final Action1<SingleTaxResponse> createSingleTaxHandler() {
        return new Action1<SingleTaxResponse>() {
            @Override
            public void call(SingleTaxResponse singleTaxResponse) {
                onSingleTaxLoaded(singleTaxResponse);
            }
        };
    }

    public final Action1<ProductPerWarehouseResponse> createProductWarehouseHandler() {
        // This method reference binds to this presenter, so the result goes to
        // handleProductPerWarehouse.
        return this::handleProductPerWarehouse;
    }

    private void handleProductPerWarehouse(ProductPerWarehouseResponse response) {
        view.onProductWarehouseResult(response);
    }

    /**
     * This returns a raw Observable, so its element type isn't checked here; the handler treats it
     * as a ProductPerWarehouseResponse stream.
     */
    private Observable fetchProductStock(String productId, String warehouseId) {
        return repository.getProductQuantityPerWarehouse(productId, warehouseId);
    }

    /**
     * The lambda defers the repository call, so fetchProductStock runs only when the handler
     * invokes the factory.
     */
    public void loadProductStock(String productId, String warehouseId) {
        productWarehouseRequest.load(() -> fetchProductStock(productId, warehouseId));
    }

    /**
     * The null check means a tax result arriving after detachView is dropped.
     */
    public void onSingleTaxLoaded(SingleTaxResponse response) {
        if (getView() != null) {
            getView().onSingleTaxResult(response);
        }
    }

    public void onCompanyTaxLoaded(CompanyTaxResponse response) {
        if (getView() != null) {
            getView().onCompanyTaxResult(response);
        }
    }
}
