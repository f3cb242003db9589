/*
 * The sales-by-customer screen implements this for the presenter to report to: loading state,
 * errors with a limit flag, sales and export results, and requests to refresh or retry the sales
 * list.
 */
package ui.salesbycustomer;

import id.jurnal.mobile.internal.data.remote.response.ExportResponse;
import id.jurnal.mobile.internal.data.remote.response.SalesByCustomerResponse;

import app.base.DetachableView;

public interface SalesByCustomerView extends DetachableView {

    void hideLoading5();

    void showLoading5();

    void showError(String msg, Boolean isLimitAlert);

    void showSales(SalesByCustomerResponse response);

    void refreshSales();

    void retrySales();

    void showExport(ExportResponse response);
}
