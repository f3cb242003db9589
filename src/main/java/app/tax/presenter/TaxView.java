/*
 * Screen contract for tax data: error display with a retry flag, loading indicator toggles, and
 * separate callbacks for a company's tax list and a single tax.
 */
package app.tax.presenter;

import id.jurnal.mobile.internal.data.remote.response.CompanyTaxResponse;
import id.jurnal.mobile.internal.data.remote.response.SingleTaxResponse;

import app.base.DetachableView;

public interface TaxView extends DetachableView {
  void showError(String message, Boolean canRetry);

  void hideLoading();

  void showLoading();

  void onCompanyTaxLoaded(CompanyTaxResponse companyTaxResponse);

  void onSingleTaxLoaded(SingleTaxResponse singleTaxResponse);
}
