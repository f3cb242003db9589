/*
 * Loads paged product lists and single tax records through ApiService and passes the results to an
 * attached ProductListView. attach must run before any load call, because it stores the view and
 * builds both RequestHandlers with their loading, dismiss, error and success callbacks. Product
 * requests drive the view's loading indicator, while tax requests use empty start and end actions.
 * Every view callback checks for a null view, so results that still arrive after detach clears the
 * view are ignored.
 */
package app.product.selection;

import app.core.CancelUtils;
import app.restriction.ApiService;
import core.LocalDataStore;
import callback3.Action;
import callback3.Consumer;
import callback3.PairCallback;
import callback3.RequestSupplier;
import presenter.RequestHandler;
import retrofit2.Response;
import rx.Observable;

import id.jurnal.mobile.internal.data.local.pojo.Product;
import id.jurnal.mobile.internal.data.remote.response.ProductListResponse;
import id.jurnal.mobile.internal.data.remote.response.SingleTaxResponse;

public class ProductListPresenter {

    public ProductListView view;
    public RequestHandler<ProductListResponse> productListRequest;
    public RequestHandler<SingleTaxResponse> singleTaxRequest;
    public ApiService apiService;
    public LocalDataStore localDataStore;
    public CancelUtils cancelUtils;
    public int pageType;

    public final Action createLoadingCallback() {
        return new Action() {
            @Override
            public void call() {
                if (getView() != null) {
                    // Only page type 1 asks for a loading state of true; loadProducts(2, ...) for
                    // example leads to setLoading(false).
                    getView().setLoading(pageType == 1);
                }
            }
        };
    }

    public final Action createDismissAction() {
        return new Action() {
            @Override
            public void call() {
                if (getView() != null) {
                    getView().hideLoading();
                }
            }
        };
    }

    public final PairCallback<String, Boolean> createErrorCallback() {
        return new PairCallback<String, Boolean>() {

            @Override
            public void call(String message, Boolean recoverable) {
                if (getView() != null) {
                    getView().showError(message, recoverable);
                }
            }

        };
    }

    /**
     * Empty start action for tax requests; onRequestEnd plays the same role at the end of a
     * request.
     */
    public static void onRequestStart() {
        // NO OP
    }

    public static void onRequestEnd() {
        // NO OP
    }

    // Product request
    public void loadProducts(final int pageType, final String keyword, final String category,
            final Integer page) {
        // Stored before the request is handed over, so the loading callback reads the page type of
        // this request.
        this.pageType = pageType;
        // productListRequest is null until attach has run, so loadProducts needs a prior attach.
        productListRequest.load(new RequestSupplier<Observable<Response<ProductListResponse>>>() {
            @Override
            public Observable<Response<ProductListResponse>> call() {
                return apiService.getSelect2Products(pageType, keyword, category, page);
            }
        });
    }

    public final Consumer<ProductListResponse> createProductListSuccessCallback() {
        return new Consumer<ProductListResponse>() {

            @Override
            public void accept(ProductListResponse response) {
                onProductListLoaded(response);
            }
        };
    }

    public void onProductListLoaded(ProductListResponse response) {
        if (getView() != null) {
            getView().showProductList(response);
        }
    }

    // Single tax request

    private Observable buildTaxRequest(int taxId) {
        return apiService.getTax(taxId);
    }

    public void loadSingleTax(final int taxId) {
        singleTaxRequest.load(new RequestSupplier<Observable<Response<SingleTaxResponse>>>() {
            @Override
            public Observable<Response<SingleTaxResponse>> call() {
                return buildTaxRequest(taxId);
            }
        });
    }

    public final Consumer<SingleTaxResponse> createTaxSuccessCallback() {
        return new Consumer<SingleTaxResponse>() {
            @Override
            public void accept(SingleTaxResponse response) {
                onSingleTaxLoaded(response);
            }
        };
    }

    public final void onSingleTaxLoaded(SingleTaxResponse response) {
        if (getView() != null) {
            getView().showSingleTax(response);
        }
    }

    public ProductListView getView() {
        return view;
    }

    public void openProduct(Product product) {
        if (getView() != null) {
            getView().showProductDetail(product);
        }
    }

    public void attach(ProductListView view) {
        this.view = view;

        // create proper call callback
        productListRequest = new RequestHandler<ProductListResponse>(createLoadingCallback(),
                createDismissAction(),
                createErrorCallback(),
                createProductListSuccessCallback());

        // Tax lookups get empty start and end actions, so they never toggle the loading indicator;
        // their errors still go through the shared error callback to showError.
        singleTaxRequest = new RequestHandler<SingleTaxResponse>(() -> onRequestStart(), () -> onRequestEnd(),
                createErrorCallback(), createTaxSuccessCallback());


    }

    public void detach() {
        // Needs a prior attach, since both handlers are created there; they are disposed before
        // the view reference is cleared.
        productListRequest.dispose();
        singleTaxRequest.dispose();
        view = null;
    }
}
