/*
 * Callbacks from the presenter: report Bundle, loading and refresh state, errors, export result
 * and messages. setLoading receives true for exports and false for reports.
 */
package app.profitloss;

import android.os.Bundle;

import id.jurnal.mobile.internal.data.remote.response.ExportResponse;

import app.base.DetachableView;

public interface ProfitLossView extends DetachableView {

    void openProfitLossReport(Bundle bundle);

    void setLoading(boolean from_export);

    void setRefreshing(boolean refreshing);

    void showError(String message, Boolean loading);

    void showExportResult(ExportResponse response);

    void showMessage(String title, String message);
}
