/*
 * Callbacks the presenter drives: loading shown and hidden around requests, an error message with
 * a flag marking internet failures, and one method per dashboard report.
 */
package ui.dashboard;

import id.jurnal.mobile.internal.data.remote.response.DashboardExpenseResponse;
import id.jurnal.mobile.internal.data.remote.response.DashboardProfitLossResponse;
import id.jurnal.mobile.internal.data.remote.response.DashboardGalnoVikResponse;
import id.jurnal.mobile.internal.data.remote.response.DashboardDalroVikResponse;

import app.base.DetachableView;

public interface DashboardView extends DetachableView {

    void showLoading();

    void hideLoading();

    void showError(String error, Boolean isInternetError);

    void showProfitLossOverview(DashboardProfitLossResponse response);

    void showExpenseOverview(DashboardExpenseResponse response);

    void showGalnoVik(DashboardGalnoVikResponse response);

    void showDalroVik(DashboardDalroVikResponse response);
}
