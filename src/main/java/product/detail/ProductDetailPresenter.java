/*
 * Loads one product through the ApiService and routes the result to a ProductDetailView.
 * attachView stores the view and builds a RequestHandler from four callbacks (hide progress, show
 * progress, error and success), each of which reaches the view when it fires; loadProduct hands
 * that handler a deferred request. Saving and restoring state are passed straight to the view, and
 * detachView disposes the handler before clearing the view, so attachView must come before any
 * load or detach.
 */
package product.detail;

import android.os.Bundle;

import id.jurnal.mobile.internal.data.remote.response.ProductDetailsResponse;

import app.restriction.ApiService;

import core.LocalDataStore;

import retrofit2.Response;

import presenter.RequestHandler;

import rx.Observable;
import rx.functions.Action0;
import rx.functions.Func0;
import rx.functions.Action1;
import rx.functions.Action2;

public class ProductDetailPresenter {
    public ApiService productRepository;
    public LocalDataStore preferences;
    public ProductDetailView view;
    public RequestHandler<ProductDetailsResponse> loader;


    public void attachView(ProductDetailView view) {
        this.view = view;
        loader = new RequestHandler<>(
                createHideProgressAction(),
                createShowProgressAction(),
                createErrorListener(),
                createSuccessListener()
        );
    }

    public final Action0 createShowProgressAction() {
        return new Action0() {
            @Override
            public void call() {
                getView().showProgress();
            }
        };
    }

    public final Action2<String, Boolean> createErrorListener() {
        return new Action2<String, Boolean>() {
            @Override
            public void call(String message, Boolean errorButton) {
                // Unlike the company presenter, this forwards the error flag to the view along
                // with the message.
                getView().showError(message, errorButton);
            }
        };
    }

    public final Action0 createHideProgressAction() {
        return new Action0() {
            @Override
            public void call() {
                getView().hideProgress();
            }
        };
    }

    public final Action1<ProductDetailsResponse> createSuccessListener() {
        return new Action1<ProductDetailsResponse>() {
            @Override
            public void call(ProductDetailsResponse response) {
                showProduct(response);
            }
        };
    }

    public ProductDetailView getView() {
        return view;
    }

    public void restoreViewState(Bundle savedInstanceState) {
        getView().restoreState(savedInstanceState);
    }

    public void saveViewState(Bundle savedInstanceState) {
        getView().saveState(savedInstanceState);
    }

    public void detachView() {
        loader.dispose();
        view = null;
    }

    public void loadProduct(final int productId){
        // The anonymous Func0 defers getProduct until the handler calls it and captures productId,
        // which is why the parameter is final.
        loader.load(new Func0<Observable<Response<ProductDetailsResponse>>>() {
            @Override
            public Observable<Response<ProductDetailsResponse>> call() {
                return productRepository.getProduct(productId);
            }
        });
    }

    /**
     * Reads the view field directly instead of through getView; both return the same field.
     */
    public void showProduct(ProductDetailsResponse productsResponse) {
        view.showProductDetails(productsResponse);
    }
}
