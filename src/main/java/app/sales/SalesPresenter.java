/*
 * Connects a SalesView to the sales API. attach stores the view and builds two RequestHandlers
 * that share the loading and message callbacks, each with its own success callback. loadSales
 * hands the sales handler a supplier for the API call, and results reach the view through
 * showSales or openUrl. attach must run before loadSales or detach, because both handlers are
 * created there; detach cancels the stored subscription, disposes both handlers and drops the
 * view.
 */
package app.sales;

import id.jurnal.mobile.internal.data.remote.response.PaymentUrlResponse;
import id.jurnal.mobile.internal.data.remote.response.DalroVikResponse;

import app.restriction.ApiService;

import callback3.Action;
import callback3.Consumer;
import callback3.PairCallback;
import callback3.RequestSupplier;

import app.core.CancelUtils;

import presenter.RequestHandler;

import retrofit2.Response;

import rx.Observable;
import rx.Subscription;

public class SalesPresenter {

  public SalesView view;

  public ApiService api;

  public RequestHandler<DalroVikResponse> salesRequest;
  public RequestHandler<PaymentUrlResponse> paymentRequest;

  public CancelUtils cancelUtils;
  public Subscription subscriptions;

  public SalesView getView() {
    return view;
  }

  public void loadSales() {
    // The API is called only when the supplier's call() runs, not when loadSales itself runs.
    salesRequest.load(new RequestSupplier<Observable<Response<DalroVikResponse>>>() {
      @Override public Observable<Response<DalroVikResponse>> call() {
        return api.getDalroVik();
      }
    });
  }

  public final Consumer<DalroVikResponse> createSalesCallback() {
    return new Consumer<DalroVikResponse>() {
      @Override public void accept(DalroVikResponse salesResponse) {
        // Reads the view at call time through viewOf, so it uses whatever view is attached when
        // the response arrives.
        viewOf(SalesPresenter.this).showSales(salesResponse);
      }
    };
  }

  public void attach(SalesView view) {
    this.view = view;
    salesRequest = new RequestHandler<>(
        createHideLoadingAction(),
        createShowLoadingAction(),
        createShowMessageAction(),
        createSalesCallback());
    paymentRequest = new RequestHandler<>(
        createHideLoadingAction(),
        createShowLoadingAction(),
        createShowMessageAction(),
        createPaymentUrlCallback());
  }

  public void detach() {
    cancelUtils.cancelIfNotDone(subscriptions);
    salesRequest.dispose();
    paymentRequest.dispose();
    // Clears the view last, after disposing the handlers whose callbacks read it.
    view = null;
  }

  private void openPaymentUrl(PaymentUrlResponse object) {
    viewOf(this).openUrl(object.url);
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

  public final Consumer<PaymentUrlResponse> createPaymentUrlCallback() {
    return new Consumer<PaymentUrlResponse>() {
      @Override public void accept(PaymentUrlResponse object) {
        SalesPresenter.this.openPaymentUrl(object);
      }
    };
  }

  /**
   * Static accessor for the same field that getView returns.
   */
  public static SalesView viewOf(SalesPresenter presenter) {
    return presenter.view;
  }
}
