/*
 * Loads one page of sales or purchase orders, relays the outcome to an attached OrderView and
 * forwards row taps from the order list to that view. attachView builds a RequestHandler from four
 * callbacks, loadOrder records the page size and passes a supplier that picks the endpoint, and
 * detachView disposes the handler before clearing the view. Every callback checks for a null view
 * first, so results that arrive after detach are ignored.
 */
package app.order.presenter;

import android.os.Bundle;

import id.jurnal.mobile.internal.data.remote.response.OrderResponse;

import app.restriction.ApiService;

import callback3.Action;
import callback3.Consumer;
import callback3.PairCallback;
import callback3.RequestSupplier;

import presenter.RequestHandler;

import retrofit2.Response;

import rx.Observable;

public class OrderPresenter {
  public RequestHandler<OrderResponse> requestHandler;

  public ApiService apiService;

  public OrderView view;

  /**
   * Holds the last requested page size, which the set-editable action reads when it fires. For
   * example, a load with pageSize 1 yields setEditable(true), and one with pageSize 20 yields
   * false.
   */
  public int pageSize;

  public OrderView getView() {
    return view;
  }

  public void attachView(OrderView view) {
    this.view = view;
    // The set-editable action fills the slot where the other presenters pass a show-loading
    // action.
    this.requestHandler = new RequestHandler<>(
        createSetEditableAction(),
        createHideLoadingAction(),
        createShowErrorAction(),
        createOrderCallback()
    );
  }

  public void detachView() {
    this.requestHandler.dispose();
    this.view = null;
  }

  public void openOrderDetail(Bundle bundle) {
    // The caller's bundle is passed through unchanged with the fixed request code 327.
    if (getView() != null) getView().openOrderDetail(bundle, 327);
  }

  public final Action createHideLoadingAction() {
    return new Action() {
      @Override
      public void call() {
        if (getView() != null) getView().hideLoading();
      }
    };
  }

  public final PairCallback<String, Boolean> createShowErrorAction() {
    return new PairCallback<String, Boolean>() {
      @Override
      public void call(String message, Boolean retry) {
        if (getView() != null) getView().showError(message, retry);
      }
    };
  }

  public final Action createSetEditableAction() {
    return new Action() {
      @Override
      public void call() {
        if (getView() != null) getView().setEditable(pageSize == 1);
      }
    };
  }

  public final Consumer<OrderResponse> createOrderCallback() {
    return new Consumer<OrderResponse>() {
      @Override
      public void accept(OrderResponse orderResponse) {
        deliverOrder(orderResponse);
      }
    };
  }

  public void loadOrder(final boolean isSales, final int pageSize, final int pageNumber, final String searchValue) {
    // Stored before load so the set-editable action sees this call's page size.
    this.pageSize = pageSize;

    this.requestHandler.load(new RequestSupplier<Observable<Response<OrderResponse>>>() {
      @Override
      public Observable<Response<OrderResponse>> call() {
        if (isSales) {
          return apiService.getSalesOrders(pageSize, pageNumber, searchValue);
        } else {
          return apiService.getPurchaseOrders(pageSize, pageNumber, searchValue);
        }
      }
    });
  }

  public void deliverOrder(OrderResponse orderResponse) {
    if (getView() != null) getView().onOrderLoaded(orderResponse);
  }

  public static int getPageSize(OrderPresenter orderPresenter) {
    return orderPresenter.pageSize;
  }
}
