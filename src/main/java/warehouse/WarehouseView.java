/*
 * Screen callbacks driven by WarehousePresenter; onWarehouseSelected receives the Bundle built by
 * WarehouseAdapter, carrying the tapped warehouse's int id under "id".
 */
package warehouse;

import android.os.Bundle;

import id.jurnal.mobile.internal.data.remote.response.WarehouseResponse;

import app.base.DetachableView;

public interface WarehouseView extends DetachableView {

    void showLoading();
    void hideLoading();

    void showError(String message, Boolean isRetryable);
    void showWarehouses(WarehouseResponse warehouses);

    void onWarehouseSelected(Bundle intentArgs);

}
