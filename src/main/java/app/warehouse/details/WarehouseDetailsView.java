/*
 * Callbacks WarehouseDetailsPresenter uses to show the loading state, error messages and the
 * loaded warehouse details.
 */
package app.warehouse.details;

import id.jurnal.mobile.internal.data.remote.response.WarehouseDetailsResponse;

import app.base.DetachableView;

public interface WarehouseDetailsView extends DetachableView {
  void showError(String message, Boolean isError);

  void showLoading();

  void hideLoading();

  void showDetails(WarehouseDetailsResponse response);
}
