/*
 * Loads one warehouse's details for a WarehouseDetailsView. attach stores the view and builds a
 * RequestHandler from the loading, message and response callbacks. loadDetails gives that handler
 * a supplier for the API call, and the response goes to showDetails. attach must run before
 * loadDetails or detach, since the handler is created there.
 */
package app.warehouse.details;

import id.jurnal.mobile.internal.data.remote.response.WarehouseDetailsResponse;

import app.restriction.ApiService;

import callback3.Action;
import callback3.Consumer;
import callback3.PairCallback;
import callback3.RequestSupplier;

import core.LocalDataStore;

import presenter.RequestHandler;

import retrofit2.Response;

import rx.Observable;

public class WarehouseDetailsPresenter {
  public ApiService api;
  public LocalDataStore localDataStore;

  public WarehouseDetailsView view;
  public RequestHandler<WarehouseDetailsResponse> request;

  public WarehouseDetailsView getView() {
    return view;
  }

  /**
   * warehouseId is final so the anonymous supplier can capture it. The API only sees it when the
   * supplier runs.
   */
  public void loadDetails(final int warehouseId) {
    request.load(new RequestSupplier<Observable<Response<WarehouseDetailsResponse>>>() {
      @Override public Observable<Response<WarehouseDetailsResponse>> call() {
        return api.getWarehouse(warehouseId);
      }
    });
  }

  public final Consumer<WarehouseDetailsResponse> createResponseCallback() {
    return new Consumer<WarehouseDetailsResponse>() {
      @Override public void accept(WarehouseDetailsResponse response) {
        handleResponse(response);
      }
    };
  }

  public final Action createHideLoadingAction() {
    return new Action() {
      @Override public void call() {
        getView().hideLoading();
      }
    };
  }

  public final Action createShowLoadingAction() {
    return new Action() {
      @Override public void call() {
        getView().showLoading();
      }
    };
  }

  public final PairCallback<String, Boolean> createShowMessageAction() {
    return new PairCallback<String, Boolean>() {
      @Override public void call(String message, Boolean isError) {
        getView().showError(message, isError);
      }
    };
  }

  public void attach(WarehouseDetailsView view) {
    this.view = view;
    this.request = new RequestHandler<>(
        createHideLoadingAction(), createShowLoadingAction(),
        createShowMessageAction(), createResponseCallback());
  }

  public void detach() {
    // Disposes the handler while the view is still set, and clears the view afterwards.
    request.dispose();
    view = null;
  }

  /**
   * Reads the view field directly, so a view must be attached when the response arrives.
   */
  public void handleResponse(WarehouseDetailsResponse response) {
    view.showDetails(response);
  }
}
