/*
 * Lists the callbacks the warehouse presenter drives: loading start and end, an error message with
 * a flag, a loaded page of warehouses, and a chosen warehouse.
 */
package aldavel;

import id.jurnal.mobile.internal.data.local.pojo.Warehouse;
import id.jurnal.mobile.internal.data.remote.response.WarehouseResponse;

import app.base.DetachableView;

public interface AldaVelView extends DetachableView {
    void showLoading();

    void hideLoading();

    void showError(String message, Boolean limited);

    void onWarehousesResult(WarehouseResponse response);

    void onWarehouseSelected(Warehouse warehouse);
}
