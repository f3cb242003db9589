/*
 * Declares what the reports presenter needs from its screen: progress and error display, menus
 * shown either converted (showMenus) or as stored rows (showRemoteMenus), an empty state,
 * expanding and collapsing all groups, and an open method for each report destination the click
 * handlers can choose. Calls made from fetchReports callbacks arrive on the Android main thread.
 */
package reports.menu;

import app.base.DetachableView;

import app.model.ReportMenu;

import id.jurnal.mobile.internal.data.local.pojo.ReportsMenu;

import java.util.LinkedList;
import java.util.List;

public interface ReportsView extends DetachableView {

    /**
     * showRetry tells whether the error display should offer a retry.
     */
    void showError(String message, Boolean showRetry);

    void showProgress();

    void hideProgress();

    void openReceivableAging();

    void openRedirectedReport();

    void openBudgetReport();

    void openSalesSummary();

    void openTrialBalance();

    void openGeneralLedger();

    void openJournalReport();

    void openAssetReport();

    void openAccountListReport();

    void openIncomeReport();

    void openAgingReport();

    void openPurchaseReport();

    void openInvoiceReport();

    void openPayrollReport();

    void openDepositReport();

    void openPaymentReport();

    void openPayablesReport();

    void openStockSummary();

    void openSupplierReport();

    void openBankReport();

    void openInventoryReport();

    void openCustomerReport();

    void openAccountsReport();

    void openReceivablesReport();

    void openBillReport();

    void openEquityReport();

    void openSalesReport();

    void openStockReport();

    void openTaxReport();

    void openCashBookReport();

    void openLedgerReport();

    void openCashFlowReport();

    void openSalesTaxReport();

    void openTransactionReport();

    void expandAllGroups();

    void collapseAllGroups();

    void showMenus(LinkedList<ReportsMenu> menuItems);

    void showRemoteMenus(List<ReportMenu> menuNotifications);

    void showEmptyState();
}
