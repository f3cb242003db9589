/*
 * Fetches one overview response from the API and sends it to an attached GalnoVikView, along with
 * loading, hide-loading and error signals. attach has to run first, because it stores the view and
 * builds the RequestHandler from four callbacks. loadOverview needs api to be injected. detach
 * disposes the handler before it nulls the view.
 */
package galnovik;

import id.jurnal.mobile.internal.data.remote.response.GalnoVikResponse;

import core.LocalDataStore;

import app.restriction.ApiService;

import presenter.RequestHandler;

import retrofit2.Response;

import rx.Observable;

import rx.functions.Func0;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.functions.Action2;

public class GalnoVikPresenter {

  public GalnoVikView view;

  /**
   * Null until attach runs, so loadOverview and detach depend on a prior attach.
   */
  public RequestHandler<GalnoVikResponse> handler;

  public LocalDataStore preferences;
  public ApiService api;

  public void attach(final GalnoVikView view) {
    this.view = view;
    this.handler = new RequestHandler<>(
            createStartAction(),
            createLoadAction(),
            createMessageAction(),
            createResponseHandler()
    );
  }

  public void detach() {
    handler.dispose();
    this.view = null;
  }

  /**
   * The Func0 postpones api.getGalnoVik until the handler invokes it.
   */
  public void loadOverview() {
    handler.load(new Func0<Observable<Response<GalnoVikResponse>>>() {
      @Override public Observable<Response<GalnoVikResponse>> call() {
        return api.getGalnoVik();
      }
    });
  }

  public GalnoVikView getView() {
    return view;
  }

  public final void showOverview(GalnoVikResponse response) {
    view.showOverview(response);
  }

  /**
   * Calls showLoading and is passed as the handler's first constructor argument.
   */
  public final Action0 createStartAction() {
    return new Action0() {
      @Override public void call() {
        getView().showLoading();
      }
    };
  }

  /**
   * Calls hideLoading and is passed as the handler's second constructor argument.
   */
  public final Action0 createLoadAction() {
    return new Action0() {
      @Override public void call() {
        getView().hideLoading();
      }
    };
  }

  public final Action2<String, Boolean> createMessageAction() {
    return new Action2<String, Boolean>() {
      @Override public void call(String message, Boolean isError) {
        getView().showError(message, isError);
      }
    };
  }

  /**
   * Each callback reaches the view only when it fires, so it targets whichever view is attached
   * then.
   */
  public final Action1<GalnoVikResponse> createResponseHandler() {
    return new Action1<GalnoVikResponse>() {
      @Override public void call(GalnoVikResponse response) {
        showOverview(response);
      }
    };
  }
}
