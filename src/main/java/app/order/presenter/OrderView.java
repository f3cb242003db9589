/*
 * Screen contract for the order list: page results, errors with a retry flag, opening a detail
 * with a request code, hiding loading, and editability.
 */
package app.order.presenter;

import android.os.Bundle;

import id.jurnal.mobile.internal.data.remote.response.OrderResponse;

import app.base.DetachableView;

public interface OrderView extends DetachableView {
  void onOrderLoaded(OrderResponse orderResponse);

  void showError(String message, Boolean canRetry);

  void openOrderDetail(Bundle bundle, int requestCode);

  void hideLoading();

  void setEditable(boolean editable);
}
