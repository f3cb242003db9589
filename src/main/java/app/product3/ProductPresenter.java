/*
 * Loads products page by page through ApiService and forwards the results, messages and loading
 * state to a ProductView. attachView must come first: it stores the view and builds
 * productRequestExecutor from four callbacks, and both loadProducts and detachView use that
 * executor. Each callback checks that a view is present, so after detachView clears it they do
 * nothing. groupProductsByLetter, separately, turns API product records into Product objects
 * grouped by initial letter.
 */
package app.product3;

import android.os.Bundle;

import retrofit2.Response;
import rx.Observable;
import app.restriction.ApiService;

import callback3.Action;
import callback3.Consumer;
import callback3.PairCallback;
import callback3.RequestSupplier;

import core.LocalDataStore;

import id.jurnal.mobile.internal.data.local.pojo.Product;
import id.jurnal.mobile.internal.data.remote.response.ProductResponse;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import presenter.RequestHandler;

public class ProductPresenter {
  // Adds each product to the list keyed by the upper-cased first letter of its name.
  public LinkedHashMap<String, List<Product>> groupProductsByLetter(LinkedHashMap<String, List<Product>> productsByLetter, List<ProductResponse.Products> productList) {
    // The map that is passed in is filled and returned. A LinkedHashMap keeps letters in the order
    // they are first met, so the names "apple", "Avocado" and "banana" give A: [apple, Avocado]
    // and then B: [banana].
    for (ProductResponse.Products products : productList) {
      // The letter is taken outside the try, so an empty or null name throws out of the whole
      // method instead of skipping just that product.
      String firstLetter = products.name.substring(0, 1).toUpperCase();
      // Any failure while building one product, such as a quantity that Float.valueOf cannot parse
      // or a null unit or images, prints the stack trace. That product is then added to no list.
      try {
        String quantity = products.quantity;
        Product product = new Product();
        product.setId(products.id);
        product.setName(products.name);
        product.setTrackInventory(products.trackInventory);
        product.setArchive(products.archive);
        // The raw quantity string is kept even when it is null, while the numeric quantity is set
        // only when present; the adapter checks that numeric quantity for null to choose its stock
        // text.
        product.setQuantityString(quantity);
        if (quantity != null)
          product.setQuantity(Float.valueOf(quantity)); 
        // Price strings stay unset when the response does not include them.
        if (products.sellPricePerUnitCurrencyFormat != null)
          product.setSellPricePerUnitCurrencyFormat(products.sellPricePerUnitCurrencyFormat); 
        if (products.buyPricePerUnitCurrencyFormat != null)
          product.setBuyPricePerUnitCurrencyFormat(products.buyPricePerUnitCurrencyFormat); 
        product.setUnitName(products.unit.name);
        product.setBundle(products.isBundle);
        product.setMiniUrlImage(products.images.miniUrl);
        // An existing letter's list grows in place, and the put stores that same list again.
        if (productsByLetter.containsKey(firstLetter)) {
          List<Product> existingList = productsByLetter.get(firstLetter);
          existingList.add(product);
          productsByLetter.put(firstLetter, existingList);
          continue;
        } 
        List<Product> newList = new ArrayList<>();
        newList.add(product);
        productsByLetter.put(firstLetter, newList);
      } catch (Exception exception) {
        exception.printStackTrace();
      } 
    } 
    return productsByLetter;
  }
  
  public final PairCallback<String, Boolean> createShowMessageAction() {
    return new PairCallback<String, Boolean>() {
        @Override
        public void call(String errorMessage, Boolean isSuccess) {
          // The null check turns a message that arrives after detachView into a no-op; the loading
          // callbacks below follow the same rule.
          if (ProductPresenter.this.getView() != null)
            ProductPresenter.this.getView().showError(errorMessage, isSuccess); 
        }
      };
  }
  
  public final Action createShowLoadingAction() {
    return new Action() {
        @Override
        public void call() {
          if (ProductPresenter.this.getView() != null)
            ProductPresenter.this.getView().showLoading(); 
        }
      };
  }
  
  public void loadProducts(final int page, final int maxItems, final String sortBy) {
    // A supplier is passed instead of an observable, so the API request is built by whoever calls
    // the supplier, not here. attachView must already have created productRequestExecutor.
    this.productRequestExecutor.load(new RequestSupplier<Observable<Response<ProductResponse>>>() {
          @Override
          public Observable<Response<ProductResponse>> call() {
            return ProductPresenter.this.apiService.getProductsMinified(page, maxItems, sortBy);
          }
        });
  }
  
  public void showProducts(ProductResponse response) {
    // The view is checked again here because callers other than createOnProductsLoaded skip that
    // check.
    if (getView() != null)
      getView().showProducts(response); 
  }
  
  public ApiService apiService;
  
  public RequestHandler<ProductResponse> productRequestExecutor;
  
  public LocalDataStore session;
  
  public final Action createHideLoadingAction() {
    return new Action() {
        @Override
        public void call() {
          if (ProductPresenter.this.getView() != null)
            ProductPresenter.this.getView().hideLoading(); 
        }
      };
  }
  
  public final Consumer<ProductResponse> createOnProductsLoaded() {
    return new Consumer<ProductResponse>() {
        @Override
        public void accept(ProductResponse response) {
          if (ProductPresenter.this.getView() != null)
            ProductPresenter.this.showProducts(response); 
        }
      };
  }
  
  public ProductView view;
  
  public ProductView getView() {
    return this.view;
  }
  
  public void restoreState(Bundle bundle) {
    if (getView() != null)
      getView().restoreState(bundle); 
  }
  
  public void attachView(ProductView view) {
    this.view = view;
    // Each attach builds a new executor whose four callbacks, in the order loading, hide loading,
    // message and result, read the view through getView.
    this.productRequestExecutor = new RequestHandler<>(createShowLoadingAction(), createHideLoadingAction(), createShowMessageAction(), createOnProductsLoaded());
  }
  
  public void detachView() {
    // The executor is disposed before the view is cleared. Calling this before any attachView
    // fails, because the executor is still null.
    this.productRequestExecutor.dispose();
    this.view = null;
  }
}
