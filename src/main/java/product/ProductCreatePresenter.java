/*
 * Runs the create-or-edit product screen. It loads defaults and tax options, turns a Product into
 * an AddEditProductRequest and saves it, and uploads or deletes the product image, each through
 * its own RequestHandler. attachView creates the five handlers around callbacks that read the
 * current view at call time, the load methods pass suppliers to them, and detachView disposes all
 * five and clears the view. Most callbacks check getView() for null, so a response arriving after
 * detachView is dropped rather than delivered. Calling a load method before attachView fails
 * because the handler field is still null.
 */
package product;

import id.jurnal.mobile.internal.data.local.pojo.Product;
import id.jurnal.mobile.internal.data.local.pojo.ProductBundles;
import id.jurnal.mobile.internal.data.local.pojo.Tags;
import id.jurnal.mobile.internal.data.remote.request.AddEditProductRequest;
import id.jurnal.mobile.internal.data.remote.response.NewProductDefaultResponse;
import id.jurnal.mobile.internal.data.remote.response.ProductDetailsResponse;
import id.jurnal.mobile.internal.data.remote.response.TaxResponse;
import id.jurnal.mobile.internal.data.remote.response.UploadProductImageResponse;

import java.util.ArrayList;
import java.util.List;

import app.restriction.ApiService;

import callback3.Action;
import callback3.Consumer;
import callback3.PairCallback;

import app.core.ValueChecks;

import okhttp3.MultipartBody;

import presenter.RequestHandler;

public class ProductCreatePresenter {

    public ApiService apiService;

    public ProductCreateView view;
    public RequestHandler<TaxResponse> taxRequest;
    public RequestHandler<ProductDetailsResponse> saveRequest;
    public RequestHandler<NewProductDefaultResponse> defaultsRequest;
    public RequestHandler<UploadProductImageResponse> uploadImageRequest;
    /**
     * Typed Void; deleteConsumer ignores the value it receives and reports onImageUpdated(null).
     */
    public RequestHandler<Void> deleteRequest;

    public ProductCreateView getView() {
        return view;
    }

    public void attachView(ProductCreateView view) {
        this.view = view;
        // The tax and defaults loads share the progress actions and errorConsumer.
        taxRequest = new RequestHandler<TaxResponse>(showProgressAction(), hideProgressAction(), errorConsumer(), taxConsumer());
        // The save handler gets the saving-progress action and a no-op in the slots where the tax
        // and defaults loads get showProgress and hideProgress, and its errors go to showSaveError
        // instead of showError.
        saveRequest = new RequestHandler<ProductDetailsResponse>(showSavingProgressAction(), noOpAction(), saveErrorConsumer(), productDetailsConsumer());
        defaultsRequest = new RequestHandler<NewProductDefaultResponse>(showProgressAction(), hideProgressAction(), errorConsumer(), defaultsConsumer());
        // Upload and delete share saveSuccessAction and finishWithMessageConsumer, so either can reach
        // onProductSaved and finishWithMessage.
        uploadImageRequest = new RequestHandler<UploadProductImageResponse>(noOpAction(), saveSuccessAction(), finishWithMessageConsumer(), imageConsumer());
        deleteRequest = new RequestHandler<Void>(noOpAction(), saveSuccessAction(), finishWithMessageConsumer(), deleteConsumer());
    }

    public void detachView() {
        taxRequest.dispose();
        saveRequest.dispose();
        defaultsRequest.dispose();
        uploadImageRequest.dispose();
        deleteRequest.dispose();
        // The handlers are disposed before the view is cleared, and guarded callbacks that fire
        // afterwards see a null view and do nothing.
        this.view = null;
    }

    public void loadDefaults() {
        // Passing a lambda defers the API call until the handler invokes the supplier.
        defaultsRequest.load(() -> apiService.getNewProductDefaults());
    }

    public void loadTax(int companyId, String product, String query) {
        // companyId, product and query are captured by the lambda and used unchanged when the
        // handler runs it.
        taxRequest.load(() -> apiService.getSelect2Taxes(companyId, product, query));
    }

    public void createProduct(Product product) {
        // The request is built here, before load, so reassigning the product's fields afterwards
        // does not change what is sent.
        AddEditProductRequest request = buildRequest(product);
        saveRequest.load(() -> apiService.addProduct(request));
    }

    public void updateProduct(Product product) {
        AddEditProductRequest request = buildRequest(product);
        // product.getId() sits inside the lambda, so it is read when the handler runs the
        // supplier, while the body is built by buildRequest immediately.
        saveRequest.load(() -> apiService.updateProduct(request, product.getId()));
    }

    public void deleteProduct(int id) {
        // The id goes to deleteProductImage, and success arrives through deleteConsumer as
        // onImageUpdated(null).
        deleteRequest.load(() -> apiService.deleteProductImage(id));
    }

    /**
     * Copies the editable fields into a fresh request and fills gaps with -1 or null. For example,
     * a product that is sold with no sellTax and not bought, with unitId null and categoryProduct
     * null, yields sellTaxId -1, no buy price or buyTaxId set here, unitId -1 and categoryProduct
     * [-1].
     */
    public final AddEditProductRequest buildRequest(Product product) {
        AddEditProductRequest request = new AddEditProductRequest();
        AddEditProductRequest.Product requestProduct = new AddEditProductRequest.Product();
        request.product = requestProduct;
        requestProduct.name = product.name;
        requestProduct.productCode = product.productCode;
        requestProduct.description = product.description;

        // getSold() may be null; both null and false skip the sell fields, leaving them at the
        // request object's defaults.
        if (product.getSold() != null && product.getSold()) {
            requestProduct.sellPricePerUnit = product.sellPricePerUnit;
            // A missing tax becomes -1, so sellTax null gives sellTaxId -1, while a tax whose id
            // is 12 gives 12.
            requestProduct.sellTaxId = product.sellTax != null ? product.sellTax.getId() : -1;
        }

        // The same rule applies to the purchase side, keyed on getBought().
        if (product.getBought() != null && product.getBought()) {
            requestProduct.buyPricePerUnit = product.buyPricePerUnit;
            requestProduct.buyTaxId = product.buyTax != null ? product.buyTax.getId() : -1;
        }

        // isBought and isSold are copied as they are, separately from the getSold() and
        // getBought() checks above.
        requestProduct.isBought = product.isBought;
        requestProduct.isSold = product.isSold;
        // trackInventory is sent as the text "true" or "false", or as null when it is unset.
        requestProduct.track_inventory = product.trackInventory != null ? Boolean.toString(product.trackInventory) : null;
        requestProduct.buyAccountId = product.buyAccountId;
        requestProduct.sellAccountId = product.sellAccountId;
        requestProduct.inventoryAssetAccountId = product.inventoryAssetAccountId;
        requestProduct.unitId = product.unitId != null ? product.unitId : -1;

        // The bundle list is always attached but stays empty unless the product has bundles and
        // isBundle is set; isBundle false with three bundles still sends an empty list.
        List<AddEditProductRequest.ProductBundlesAttributes> productBundlesAttributes = new ArrayList<>();
        if (ValueChecks.isNotEmptyCollection(product.productBundlesList) && product.isBundle) {
            for (ProductBundles bundles : product.productBundlesList) {
                AddEditProductRequest.ProductBundlesAttributes attributes = new AddEditProductRequest.ProductBundlesAttributes();
                // Only id, productName and quantity of each bundle are sent, in list order.
                attributes.id = bundles.id;
                attributes.productName = bundles.productName;
                attributes.quantity  = bundles.quantity;
                productBundlesAttributes.add(attributes);
            }
        }
        request.product.productBundlesAttributes = productBundlesAttributes;

        List<Integer> categories = new ArrayList<>();
        // A null category list becomes [-1], while an empty one stays empty; tags with ids 3 and 5
        // give [3, 5].
        if (product.categoryProduct != null) {
            for (Tags tags : product.categoryProduct) {
                categories.add(tags.getId());
            }
        } else {
            categories.add(-1);
        }
        requestProduct.categoryProduct = categories;
        requestProduct.description = product.description;
        return request;
    }

    public void uploadImage(int id, MultipartBody.Part file) {
        // The id and multipart file are captured and sent to uploadProductImage when the handler
        // runs, and success reaches the view through imageConsumer.
        uploadImageRequest.load(() -> apiService.uploadProductImage(id, file));
    }

    public void onTaxLoaded(TaxResponse response) {
        view.showTax(response);
    }

    public final Action showProgressAction() {
        return new Action() {
            @Override
            public void call() {
                // The guard on getView() makes a callback that fires after detachView do nothing
                // instead of throwing.
                if (getView() != null) {
                    getView().showProgress();
                }
            }
        };
    }

    public final Action hideProgressAction() {
        return new Action() {
            @Override
            public void call() {
                if (getView() != null) {
                    getView().hideProgress();
                }
            }
        };
    }

    public final PairCallback<String, Boolean> errorConsumer() {
        return new PairCallback<String, Boolean>() {
            @Override
            public void call(String value, Boolean refresh) {
                if (getView() != null) {
                    getView().showError(value, refresh);
                }
            }
        };
    }

    public final Action showSavingProgressAction() {
        return new Action() {
            @Override
            public void call() {
                if (getView() != null) {
                    getView().showSavingProgress();
                }
            }
        };
    }

    /**
     * Used where a handler slot needs an Action but nothing should happen.
     */
    public final Action noOpAction() {
        return new Action() {
            @Override
            public void call() {
                // NOOP
            }
        };
    }

    /**
     * Reports onProductSaved; only the upload and delete handlers receive this action, not
     * saveRequest.
     */
    public final Action saveSuccessAction() {
        return new Action() {
            @Override
            public void call() {
                if (getView() != null) {
                    getView().onProductSaved();
                }
            }
        };
    }

    public final PairCallback<String, Boolean> saveErrorConsumer() {
        return new PairCallback<String, Boolean>() {
            @Override
            public void call(String value, Boolean refresh) {
                if (getView() != null) {
                    getView().showSaveError(value, refresh);
                }
            }
        };
    }

    /**
     * Unlike errorConsumer and saveErrorConsumer, this passes the message and flag to
     * finishWithMessage.
     */
    public final PairCallback<String, Boolean> finishWithMessageConsumer() {
        return new PairCallback<String, Boolean>() {
            @Override
            public void call(String value, Boolean refresh) {
                if (getView() != null) {
                    getView().finishWithMessage(value, refresh);
                }
            }
        };
    }

    public final Consumer<TaxResponse> taxConsumer() {
        return new Consumer<TaxResponse>() {
            @Override
            public void accept(TaxResponse response) {
                onTaxLoaded(response);
            }
        };
    }

    public final Consumer<NewProductDefaultResponse> defaultsConsumer() {
        return new Consumer<NewProductDefaultResponse>() {
            @Override
            public void accept(NewProductDefaultResponse response) {
                if (getView() != null) {
                    getView().showDefaults(response);
                }
            }
        };
    }

    public final Consumer<Void> deleteConsumer() {
        return new Consumer<Void>() {
            @Override
            public void accept(Void response) {
                if (getView() != null) {
                    // Reuses onImageUpdated with null after a delete, while imageConsumer passes
                    // the upload response to the same method.
                    getView().onImageUpdated(null);
                }
            }
        };
    }

    public final Consumer<UploadProductImageResponse> imageConsumer() {
        return new Consumer<UploadProductImageResponse>() {
            @Override
            public void accept(UploadProductImageResponse response) {
                if (getView() != null) {
                    getView().onImageUpdated(response);
                }
            }
        };
    }

    public final Consumer<ProductDetailsResponse> productDetailsConsumer() {
        return new Consumer<ProductDetailsResponse>() {
            @Override
            public void accept(ProductDetailsResponse response) {
                if (getView() != null) {
                    // A successful create or update hands the returned details to
                    // showProductDetails.
                    getView().showProductDetails(response);
                }
            }
        };
    }
}
