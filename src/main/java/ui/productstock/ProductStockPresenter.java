/*
 * Loads a product's stock info and forwards the result to a ProductStockView. attachView must run
 * first: it stores the view and builds a RequestHandler from four callbacks for showing loading,
 * hiding loading, error messages and success. loadStock gives the handler a factory that calls
 * repository.getProductStockInfo, and the success callback passes the response to view.showStock.
 * detachView disposes the handler and clears the view.
 */
package ui.productstock;

import id.jurnal.mobile.internal.data.remote.response.ProductStockResponse;

import app.restriction.ApiService;

import core.LocalDataStore;

import presenter.RequestHandler;

import retrofit2.Response;

import rx.functions.Action0;
import rx.functions.Action1;
import rx.functions.Func0;
import rx.functions.Action2;
import rx.Observable;

public class ProductStockPresenter  {

    public ProductStockView view;

   public LocalDataStore preferences;
    public ApiService repository;

    public RequestHandler<ProductStockResponse> loader;

    public ProductStockPresenter() {
    }

    public void loadStock(int id) {
        // The request is wrapped in a Func0, so the Observable is created only when the handler
        // invokes call().
        loader.load(new Func0 < Observable < Response < ProductStockResponse >>> (){
            @Override
            public Observable<Response<ProductStockResponse>> call() {
                return repository.getProductStockInfo(id);
            }
        });
    }

    /**
     * The callbacks read the view through getView when they fire, so one that fires after
     * detachView throws NullPointerException.
     */
    public final Action0 createHideLoadingAction() {
        return new Action0() {
            @Override
            public void call() {
                getView().hideLoading();
            }
        };
    }

    public final Action2 < String, Boolean > createShowMessageCallback() {
        return new Action2 < String, Boolean > (){
            @Override
            public void call(String msg, Boolean isLimit) {
                getView().showError(msg,isLimit);
            }
        };
    }

    public final Action0 createShowLoadingAction() {
        return new Action0() {
            @Override
            public void call() {
                getView().showLoading();
            }
        };
    }

    public final Action1 < ProductStockResponse > createSuccessCallback() {
        return new Action1 < ProductStockResponse > (){
            @Override
            public void call(ProductStockResponse response) {
                onStockLoaded(response);
            }
        };
    }

    public ProductStockView getView() {
        return view;
    }

    public void attachView(ProductStockView view) {
        this.view = view;

        loader = new RequestHandler<>(createShowLoadingAction(),createHideLoadingAction(),
                createShowMessageCallback(),createSuccessCallback());
    }

    /**
     * Calling this before attachView throws NullPointerException, because loader is still null.
     */
    public void detachView() {
        loader.dispose();
        this.view = null;
    }

    public void onStockLoaded(ProductStockResponse response) {
        view.showStock(response);
    }



}
