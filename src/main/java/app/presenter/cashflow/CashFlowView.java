/*
 * Screen contract the cash flow presenter drives: loading and retry states, errors with a blocked
 * flag, report and layout data delivered as Bundles, opening a statement item, and export and
 * download hand-offs.
 */
package app.presenter.cashflow;

import android.app.DownloadManager;
import android.os.Bundle;

import id.jurnal.mobile.internal.data.local.pojo.StatementItem;
import id.jurnal.mobile.internal.data.remote.response.ExportResponse;

import app.base.DetachableView;

public interface CashFlowView extends DetachableView {
    void onRetry();

    void showLoading();

    void hideLoading();

    void showCashFlow(Bundle cashFlow);

    void openStatementItem(StatementItem data);

    void showError(String message, Boolean isBlocked);

    void onExportReady(ExportResponse cashFlowIndirect);

    void startDownload(DownloadManager.Request download);

    void showLayouts(Bundle list);
}
