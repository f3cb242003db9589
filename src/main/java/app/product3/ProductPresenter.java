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

/**
 * Presenter for the product list. Every view callback checks getView() for null first, so results
 * arriving after detachView are dropped.
 */
public class ProductPresenter {
  // Adds each product to the list keyed by the upper-cased first letter of its name.
  public LinkedHashMap<String, List<Product>> groupProductsByLetter(LinkedHashMap<String, List<Product>> paramLinkedHashMap, List<ProductResponse.Products> paramList) {
    // Fills the given map in place and returns it. LinkedHashMap keeps letter groups in first-seen
    // order, e.g. "apple", "Banana", "avocado" give A=[apple, avocado], B=[Banana].
    for (ProductResponse.Products products : paramList) {
      // Taken outside the try, so a null or empty name throws out of the whole method rather than
      // skipping one item.
      String firstLetter = products.name.substring(0, 1).toUpperCase();
      // Any failure here, such as a non-numeric quantity in Float.valueOf or a null unit or
      // images, is printed and only that product is skipped. The map is only written at the end,
      // so a failed product is never added.
      try {
        String quantity = products.quantity;
        Product product = new Product();
        product.setId(products.id);
        product.setName(products.name);
        product.setTrackInventory(products.trackInventory);
        product.setArchive(products.archive);
        // The raw string is kept even when null. Only a non-null value is parsed.
        product.setQuantityString(quantity);
        if (quantity != null)
          product.setQuantity(Float.valueOf(quantity)); 
        if (products.sellPricePerUnitCurrencyFormat != null)
          product.setSellPricePerUnitCurrencyFormat(products.sellPricePerUnitCurrencyFormat); 
        if (products.buyPricePerUnitCurrencyFormat != null)
          product.setBuyPricePerUnitCurrencyFormat(products.buyPricePerUnitCurrencyFormat); 
        product.setUnitName(products.unit.name);
        product.setBundle(products.isBundle);
        product.setMiniUrlImage(products.images.miniUrl);
        if (paramLinkedHashMap.containsKey(firstLetter)) {
          List<Product> existingList = paramLinkedHashMap.get(firstLetter);
          existingList.add(product);
          // Putting an existing key again does not change its place in insertion order.
          paramLinkedHashMap.put(firstLetter, existingList);
          continue;
        } 
        List<Product> newList = new ArrayList<>();
        newList.add(product);
        paramLinkedHashMap.put(firstLetter, newList);
      } catch (Exception exception) {
        exception.printStackTrace();
      } 
    } 
    return paramLinkedHashMap;
  }
  
  public final PairCallback<String, Boolean> createShowMessageAction() {
    return new PairCallback<String, Boolean>() {
        @Override
        public void call(String param1String, Boolean param1Boolean) {
          if (ProductPresenter.this.getView() != null)
            ProductPresenter.this.getView().showError(param1String, param1Boolean); 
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
  
  /**
   * The arguments are captured and passed unchanged when the handler calls the supplier.
   * attachView must run first, because productRequestExecutor is created there.
   */
  public void loadProducts(final int page, final int maxItems, final String sortBy) {
    this.productRequestExecutor.load(new RequestSupplier<Observable<Response<ProductResponse>>>() {
          @Override
          public Observable<Response<ProductResponse>> call() {
            return ProductPresenter.this.apiService.getProductsMinified(page, maxItems, sortBy);
          }
        });
  }
  
  public void showProducts(ProductResponse paramProductResponse) {
    if (getView() != null)
      getView().showProducts(paramProductResponse); 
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
        public void accept(ProductResponse param1ProductResponse) {
          // The view is checked here and again inside showProducts.
          if (ProductPresenter.this.getView() != null)
            ProductPresenter.this.showProducts(param1ProductResponse); 
        }
      };
  }
  
  public ProductView view;
  
  public ProductView getView() {
    return this.view;
  }
  
  public void restoreState(Bundle paramBundle) {
    if (getView() != null)
      getView().restoreState(paramBundle); 
  }
  
  public void attachView(ProductView paramProductView) {
    this.view = paramProductView;
    this.productRequestExecutor = new RequestHandler<>(createShowLoadingAction(), createHideLoadingAction(), createShowMessageAction(), createOnProductsLoaded());
  }
  
  public void detachView() {
    this.productRequestExecutor.dispose();
    this.view = null;
  }
}
