/*
 * Receives everything ProductDetailPresenter produces: progress start and end, error text, the
 * loaded product, and the Bundle it is handed when state is saved or restored.
 */
package product.detail;

import android.os.Bundle;

import id.jurnal.mobile.internal.data.remote.response.ProductDetailsResponse;

import app.base.DetachableView;

/**
 * The Boolean passed to showError is the presenter's errorButton flag.
 */
public interface ProductDetailView extends DetachableView{

    void showProgress ();

    void showError (String error, Boolean show);

    void hideProgress ();

    void restoreState (Bundle savedInstanceState);

    void showProductDetails (ProductDetailsResponse products);

    void saveState (Bundle savedInstanceState);

}
