/*
 * Lists the callbacks SelveRixPresenter invokes: loading start and end for the two tax requests,
 * errors from all three requests, and one result method per request. The stock request never calls
 * showLoading or hideLoading.
 */
package selverix;

import id.jurnal.mobile.internal.data.remote.response.CompanyTaxResponse;
import id.jurnal.mobile.internal.data.remote.response.ProductPerWarehouseResponse;
import id.jurnal.mobile.internal.data.remote.response.SingleTaxResponse;

import app.base.DetachableView;

public interface SelveRixView extends DetachableView {
    void showLoading();

    void hideLoading();

    /**
     * message and limited come straight from each RequestHandler's message action, which checks
     * that the view is attached first.
     */
    void showError(String message, Boolean limited);

    void onCompanyTaxResult(CompanyTaxResponse response);

    void onSingleTaxResult(SingleTaxResponse response);

    // Product stock quantity per warehouse
    void onProductWarehouseResult(ProductPerWarehouseResponse res);
}
