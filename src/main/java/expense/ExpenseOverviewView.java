/*
 * Contract the expense overview screen implements: loading indicators, errors with a logout flag,
 * the overview result, and opening forms or details from a Bundle.
 */
package expense;

import android.os.Bundle;

import id.jurnal.mobile.internal.data.remote.response.ExpenseOverviewResponse;

import app.base.DetachableView;

public interface ExpenseOverviewView extends DetachableView {

  void navigateToForm(Bundle bundle);

  void showOverview(ExpenseOverviewResponse response);

  void showError(String message, Boolean showLogout);

  void showLoading();

  void hideLoading();

  void openDetail(Bundle bundle);

  void openDetailForResult(Bundle bundle, int requestCode);
}
