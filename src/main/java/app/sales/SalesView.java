/*
 * Callbacks a sales screen implements. SalesPresenter uses them to show loading, errors, the sales
 * response and URLs; the two start methods take a Bundle and a request code.
 */
package app.sales;

import android.os.Bundle;

import id.jurnal.mobile.internal.data.remote.response.DalroVikResponse;

import app.base.DetachableView;

public interface SalesView extends DetachableView {
  void showError(String message, Boolean isError);

  void showLoading();

  void hideLoading();

  void showSales(DalroVikResponse response);

  void startSalesDetailActivity(Bundle bundle, int requestCode);

  void startPaymentActivity(Bundle bundle, int requestCode);

  void openUrl(String url);
}
