/*
 * Callbacks BalanceSheetPresenter invokes on the screen: loading and refresh state, two error
 * forms, the export result, and a Bundle keyed "balancesheet" for the report screen.
 */
package app.balancesheet;

import android.os.Bundle;

import id.jurnal.mobile.internal.data.remote.response.ExportResponse;

import app.base.DetachableView;

public interface BalanceSheetView extends DetachableView
{


	void showErrorMessage(String message,String alert);

	void setLoading(boolean isLoading);

	void showError(String message, Boolean alert);

	void setRefreshing(boolean isRefreshing);

	void showExportResult(ExportResponse response);
	void openBalanceSheetScreen(Bundle data);
}
