/*
 * Loads one overview response from the API and passes it, along with loading and error signals, to
 * an attached DalroVikView. attach must run before loadOverview or detach, because it stores the
 * view and builds the RequestHandler from four callbacks. api must be injected before
 * loadOverview, because the request is created from it. detach disposes the handler and then
 * clears the view.
 */
package dalrovik;

import id.jurnal.mobile.internal.data.remote.response.DalroVikResponse;

import core.LocalDataStore;

import app.core.LoginResponseMapper;

import app.restriction.ApiService;

import presenter.RequestHandler;

import retrofit2.Response;

import rx.Observable;

import rx.functions.Func0;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.functions.Action2;

public class DalroVikPresenter {

  public LocalDataStore preferences;
  public LoginResponseMapper loginResponseMapper;
  public ApiService api;

  public DalroVikView view;

  /**
   * Stays null until attach builds it, so loadOverview and detach need attach to have run first.
   */
  public RequestHandler<DalroVikResponse> handler;

  /**
   * Each callback reads the view through getView or showOverview when it fires, so it uses
   * whichever view is attached at that moment.
   */
  public void attach(final DalroVikView view) {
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

  public void loadOverview() {
    // The Func0 does not call api.getDalroVik until the handler invokes it, so the request
    // Observable is created on demand.
    handler.load(new Func0<Observable<Response<DalroVikResponse>>>() {
      @Override public Observable<Response<DalroVikResponse>> call() {
        return api.getDalroVik();
      }
    });
  }

  public DalroVikView getView() {
    return view;
  }

  public void showOverview(DalroVikResponse response) {
    view.showOverview(response);
  }

  public final Action1<DalroVikResponse> createResponseHandler() {
    return new Action1<DalroVikResponse>() {
      @Override public void call(DalroVikResponse response) {
        showOverview(response);
      }
    };
  }

  /**
   * Calls showLoading and is passed as the first constructor argument of the handler.
   */
  public final Action0 createStartAction() {
    return new Action0() {
      @Override public void call() {
        getView().showLoading();
      }
    };
  }

  /**
   * Calls hideLoading and is passed as the second constructor argument of the handler.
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
      @Override public void call(String s, Boolean isError) {
        getView().showError(s, isError);
      }
    };
  }
}
