/*
 * Loads product details for a bundle screen and routes the outcome to a ProductDetailBundleView.
 * attachView stores the view and builds a RequestHandler from four callbacks that call back into
 * that view. loadProductDetails gives the handler a supplier that fetches the product from
 * ApiService, and a successful response reaches showProductDetails through onResponse. attachView
 * must run before loadProductDetails or detachView, since both use the handler it creates;
 * detachView disposes that handler and then drops the view.
 */
package app.productbundle.ui;

import id.jurnal.mobile.internal.data.remote.response.ProductDetailsResponse;

import app.restriction.ApiService;
import callback3.Action;
import callback3.Consumer;
import callback3.PairCallback;
import callback3.RequestSupplier;
import core.LocalDataStore;
import retrofit2.Response;
import presenter.RequestHandler;
import rx.Observable;

public class ProductDetailBundlePresenter {
    public ProductDetailBundleView view;
    public ApiService service;
    public RequestHandler<ProductDetailsResponse> presenterHelper;
    public LocalDataStore localDataStore;

    public ProductDetailBundleView getView() {
        return view;
    }

    public void loadProductDetails(final int productId) {
        presenterHelper.load(new RequestSupplier<Observable<Response<ProductDetailsResponse>>>() {
            @Override
            public Observable<Response<ProductDetailsResponse>> call() {
                // The call is deferred: service.getProduct runs only when the handler invokes the
                // supplier, so service must be injected by then.
                return service.getProduct(productId);
            }
        });
    }

    public void onProductSelected(String productId) {
        // A null id or a detached view makes the selection do nothing.
        if (productId != null) {
            if (getView() != null) {
                getView().openProduct(productId);
            }
        }
    }

    public void attachView(ProductDetailBundleView view) {
        this.view = view;
        // A new handler is built on each attach, with its callbacks in the order the
        // RequestHandler constructor takes them: the hideLoading action first, then showLoading,
        // error, success.
        this.presenterHelper = new RequestHandler<>(
                createCancelAction(),
                createDismissAction(),
                createMessageAction(),
                createSuccessAction());
    }

    public void detachView() {
        presenterHelper.dispose();
        this.view = null;
    }

    public void onResponse(ProductDetailsResponse response) {

        view.showProductDetails(response);
    }

    public final Action createDismissAction() {
        return new Action() {
            @Override
            public void call() {
                getView().showLoading();
            }
        };
    }

    public final PairCallback<String, Boolean> createMessageAction() {
        return new PairCallback<String, Boolean>() {
            @Override
            public void call(String s, Boolean b) {
                getView().showError(s, b);
            }
        };
    }

    public final Action createCancelAction() {
        return new Action() {
            @Override
            public void call() {
                getView().hideLoading();
            }
        };
    }

    public final Consumer<ProductDetailsResponse> createSuccessAction() {
        return new Consumer<ProductDetailsResponse>() {
            @Override
            public void accept(ProductDetailsResponse response) {
                // Success goes through onResponse, which uses the view field directly.
                onResponse(response);
            }
        };
    }
}
