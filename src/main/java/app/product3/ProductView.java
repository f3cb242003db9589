/*
 * Callbacks that a product list screen implements for ProductPresenter, which calls each one only
 * while a view is attached.
 */
package app.product3;

import android.os.Bundle;

import app.base.DetachableView;

import id.jurnal.mobile.internal.data.remote.response.ProductResponse;

public abstract interface ProductView extends DetachableView {
  public abstract void restoreState(Bundle bundle);
  
  public abstract void showError(String errorMessage, Boolean isSuccess);
  
  public abstract void hideLoading();
  
  public abstract void showLoading();
  
  public abstract void showProducts(ProductResponse response);
}
