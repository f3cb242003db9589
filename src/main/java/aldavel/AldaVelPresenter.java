/*
 * Loads pages of warehouses from the API and passes loading state, errors and results to an
 * attached AldaVelView. attachView stores the view and builds a RequestHandler from four callbacks
 * made by the create methods. loadWarehouses gives that handler a factory that calls
 * getWarehousesMinified. On success, the handler's result action goes through onWarehousesLoaded
 * to the view. attachView must come before loadWarehouses or detachView, because the request field
 * is null until then.
 */
package aldavel;

import id.jurnal.mobile.internal.data.local.pojo.Warehouse;
import id.jurnal.mobile.internal.data.remote.response.WarehouseResponse;

import app.restriction.ApiService;

import presenter.RequestHandler;

import retrofit2.Response;

import rx.Observable;

import rx.functions.Func0;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.functions.Action2;

public class AldaVelPresenter {
    public ApiService api;

    public AldaVelView view;
    public RequestHandler<WarehouseResponse> request;

    public AldaVelView getView() {
        return view;
    }

    /**
     * page, pageSize and query go unchanged into the API call, and the sort is fixed to name
     * ascending. For example, page 2 with pageSize 20 and query "ja" asks for that page of
     * matching warehouses ordered A to Z.
     */
    public void loadWarehouses(final int page, final int pageSize, final String query) {
        this.request.load(new Func0<Observable<Response<WarehouseResponse>>>() {
            @Override
            public Observable<Response<WarehouseResponse>> call() {
                return api.getWarehousesMinified(page, pageSize, query, "name", "ASC");
            }
        });
    }

    public final Action1<WarehouseResponse> createWarehouseHandler() {
        return new Action1<WarehouseResponse>() {
            @Override
            public void call(WarehouseResponse warehouseResponse) {
                onWarehousesLoaded(warehouseResponse);
            }
        };
    }

    public void selectWarehouse(Warehouse warehouse) {
        getView().onWarehouseSelected(warehouse);
    }

    /**
     * Each call replaces the view and builds a new handler from fresh callbacks, so the callbacks
     * act on whichever view is attached.
     */
    public void attachView(AldaVelView view) {
        this.view = view;
        request = new RequestHandler<>(createShowLoadingAction(), createHideLoadingAction(),
                createMessageAction(), createWarehouseHandler());
    }

    public void detachView() {
        request.dispose();
        this.view = null;
    }

    /**
     * The callbacks below read the view through getView() at run time, not at creation time.
     */
    public final Action0 createShowLoadingAction() {
        return new Action0() {
            @Override
            public void call() {
                getView().showLoading();
            }
        };
    }

    public final Action2<String, Boolean> createMessageAction() {
        return new Action2<String, Boolean>() {
            @Override
            public void call(String message, Boolean showError) {
                getView().showError(message, showError);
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

    /**
     * This reads the view field directly and leaves the result unchanged.
     */
    public void onWarehousesLoaded(WarehouseResponse response) {
        view.onWarehousesResult(response);
    }
}
