/*
 * Callbacks that the product presenter drives: progress shown, hidden or shown for saving, loaded
 * defaults and taxes, saved product details, image changes, and errors shown in place, after a
 * save, or through finishWithMessage.
 */
package product;

import app.base.DetachableView;

import id.jurnal.mobile.internal.data.remote.response.NewProductDefaultResponse;
import id.jurnal.mobile.internal.data.remote.response.ProductDetailsResponse;
import id.jurnal.mobile.internal.data.remote.response.TaxResponse;
import id.jurnal.mobile.internal.data.remote.response.UploadProductImageResponse;

public interface ProductCreateView extends DetachableView {
    void showSaveError(String value, Boolean refresh);

    /**
     * Receives null after an image delete and the upload response after an upload.
     */
    void onImageUpdated(UploadProductImageResponse response);

    void showProductDetails(ProductDetailsResponse response);

    void onProductSaved();

    void finishWithMessage(String value, Boolean refresh);

    void showError(String value, Boolean refresh);

    void showProgress();

    void hideProgress();

    void showSavingProgress();

    void showDefaults(NewProductDefaultResponse response);

    void showTax(TaxResponse response);
}
