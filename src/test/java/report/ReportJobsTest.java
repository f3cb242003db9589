package report;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static start.Steps.assertShows;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import app.mapping.SubscriptionPlan;

import id.jurnal.mobile.R;
import id.jurnal.mobile.internal.data.remote.response.BalanceSheetResponse;
import id.jurnal.mobile.internal.data.remote.response.TagsListResponse;
import id.jurnal.mobile.views.reports.balancesheet.BalanceSheetAdapter;
import id.jurnal.mobile.internal.data.local.pojo.SalesByCustomerReportDetail;
import id.jurnal.mobile.internal.data.local.pojo.Tags;
import id.jurnal.mobile.views.reports.cashflow.filter.CashFlowFilterActivity;
import id.jurnal.mobile.views.reports.profitloss.filter.ProfitLossFilterActivity;
import id.jurnal.mobile.views.reports.salesbycustomer.filter.FilterSalesByCustomerActivity;
import id.jurnal.mobile.views.tags.select.TagsSelectActivity;

import java.io.InputStream;
import java.lang.reflect.Proxy;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.parceler.Parcels;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import reports.menu.ReportsPresenter;
import reports.menu.ReportsView;
import salesbycustomer.SalesByCustomerDiffCallback;
import salesbycustomer.SalesByCustomerReportAdapter;

import start.Steps;

/**
 * reports: each report opened from the reports menu of a new company, its figures from transactions
 * made on the app's forms in the same run, its filter, dialog and export.
 */
@RunWith(RobolectricTestRunner.class)
// a common phone's screen: the sales-by-customer tour places its card below the menu's last row, off a 470dp one
@Config(qualifiers = "w360dp-h740dp")
public class ReportJobsTest {

    @After
    public void stop() {
        SubscriptionPlan.current.setEssentialAndAbove(false);
        Steps.stop();
    }

    /** Owner's capital of 500.000 deposited into Cash on the deposit form. */
    private static final String DEPOSIT_CAPITAL = "menu home\ntap Cash & bank\ntap fam_action_menu\ntap menu_deposit\n"
            + "tap rl_deposit_add\ntype sv_select_account Capital\ntap Owner's Capital\n"
            + "type tiet_select_account_amount 500000\ntap btn_select_details_submit\ntap btn_create_deposit_submit\nback\n";

    /** Rent of 250.000 paid from Cash, on the expense form. */
    private static final String EXPENSE_RENT = "tap Expenses\ntap ivSkip\ntap fab_create_expense\n"
            + "tap llAddExpenseAccount\ntype sv_select_account Rent\ntap 6-60002\n"
            + "type edtAmount 250000\ntap tvSave\ntap Create\ntap tvCreate\nback\n";

    /**
     * The reports menu from the drawer, and its sales-by-customer tour: "next" opens that report, whose
     * own tour "OK, got it" closes.
     */
    private static Steps reports(Steps steps, String tourEnd) {
        return steps.run("tap Open menu\ntap Reports\ntap next\ntap OK, got it" + tourEnd);
    }

    private static Steps signedIn() {
        return Steps.launch().signUpAndSignIn("ann@example.com", "Ann Shop");
    }

    /** The export menu opened and its CSV button tapped; the file the app downloads, read back. */
    private static String exportCsv(Steps steps) throws Exception {
        steps.run("tap fam_action_menu\ntap Download as CSV");
        DownloadManager downloads = (DownloadManager) steps.top().getSystemService(Context.DOWNLOAD_SERVICE);
        DownloadManager.Request request = shadowOf(downloads).getRequest(shadowOf(downloads).getRequestCount() - 1);
        assertTrue(shadowOf(request).getUri().toString(), shadowOf(request).getUri().toString().endsWith(".csv"));
        try (InputStream in = new URL(shadowOf(request).getUri().toString()).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /** A row's account dialog, put away; then the report exported. */
    private static String dialogThenExport(Steps steps, String row, String dialog) throws Exception {
        steps.run("tap " + row);
        assertShows(steps, dialog);
        steps.run("back");
        return exportCsv(steps);
    }

    @Test
    public void reportsMenu() {
        // the sales-by-customer tour's first step, over the menu, says what the report is
        Steps steps = signedIn().run("tap Open menu\ntap Reports");
        assertShows(steps, "Sales by customer\nSee how much each customer buys from you.\n1/2\nnext");
        assertShows(steps.run("tap next\ntap OK, got it\nback"), "Profit & Loss\nBalance Sheet\nCash Flow\nSales\nSales by Customer");
    }

    /**
     * Capital deposited into Cash: assets equal liabilities plus equity; the account's dialog; the
     * export; the filter's date (yesterday) leaves today's deposit out.
     */
    @Test
    public void balanceSheetAtADateWithFilterAndExport() throws Exception {
        Steps steps = reports(signedIn().run(DEPOSIT_CAPITAL), "\nback\ntap elv_reports 2");
        assertShows(steps, "1-10001 Cash\n500.000", "Total assets\n500.000", "3-30000 Owner's Capital\n500.000",
                "Total liabilities and equity\n500.000");
        String csv = dialogThenExport(steps, "balancesheet_assets_current 0", "Account code\n1-10001\nAccount name\nCash");
        assertTrue(csv, csv.startsWith("Ann Shop\nBalance Sheet\n") && csv.contains("1-10001,Cash,500.000\n"));
        steps.run("menu action_filter\ntap sp_balancesheet_filter_asper 5\ntap btn_balancesheet_filter");
        assertShows(steps, "Total assets\n0\n", "Total liabilities and equity\n0");
    }

    /** A report menu item opens its report alone. */
    @Test
    @Config(application = android.app.Application.class)
    public void reportsMenuItemOpensOneReport() {
        List<String> opened = new ArrayList<>();
        ReportsPresenter presenter = new ReportsPresenter();
        presenter.setView((ReportsView) Proxy.newProxyInstance(ReportsView.class.getClassLoader(),
                new Class<?>[] {ReportsView.class}, (proxy, method, args) -> {
                    opened.add(method.getName());
                    return null;
                }));
        int[][] taps = {{1, 6}, {1, 8}, {4, 5}, {3, 5}, {3, 7}, {2, 5}};
        for (int[] tap : taps) {
            presenter.dispatchItemClick(tap[0], tap[1]);
        }
        assertEquals(Arrays.asList("openLedgerReport", "openSalesTaxReport", "openInvoiceReport", "openSupplierReport",
                "openInventoryReport", "openBillReport"), opened);
    }

    /** A sales-by-customer row with no count: its holder, reused for a customer with one, shows the count. */
    @Test
    @Config(application = android.app.Application.class)
    public void salesByCustomerRowReusedForACountShows() {
        Context context = RuntimeEnvironment.getApplication();
        List<SalesByCustomerReportDetail> items = new ArrayList<>();
        for (Integer count : new Integer[] {null, 2}) {
            SalesByCustomerReportDetail row = new SalesByCustomerReportDetail();
            row.customerId = items.size() + 1;
            row.customerName = "Budi";
            row.subtotal = "100.000";
            row.transactionCount = count;
            items.add(row);
        }
        SalesByCustomerReportAdapter adapter = new SalesByCustomerReportAdapter(new SalesByCustomerDiffCallback(), row -> { });
        adapter.submitList(items);
        SalesByCustomerReportAdapter.CustomerViewHolder holder =
                (SalesByCustomerReportAdapter.CustomerViewHolder) adapter.onCreateViewHolder(new FrameLayout(context), 1);
        adapter.onBindViewHolder(holder, 0);
        adapter.onBindViewHolder(holder, 1);
        assertEquals(View.VISIBLE, holder.transactionCountView.getVisibility());
    }

    /** A balance sheet row hidden for its zero balance: its holder, reused for a row with a balance, shows it. */
    @Test
    @Config(application = android.app.Application.class)
    public void balanceSheetRowReusedForABalanceShows() {
        Context context = RuntimeEnvironment.getApplication();
        List<BalanceSheetResponse.Array> items = new ArrayList<>();
        for (String balance : new String[] {"0", "500.000"}) {
            BalanceSheetResponse.Array row = new BalanceSheetResponse.Array();
            row.id = "1";
            row.number = "1-10001";
            row.name = "Cash";
            row.data = new ArrayList<>();
            row.data.add(new BalanceSheetResponse.Data());
            row.data.get(0).balance = balance;
            items.add(row);
        }
        BalanceSheetAdapter adapter = new BalanceSheetAdapter(context, items, null);
        BalanceSheetAdapter.BalanceSheetHolder holder = adapter.onCreateViewHolder(new FrameLayout(context), 0);
        adapter.onBindViewHolder(holder, 0);
        adapter.onBindViewHolder(holder, 1);
        assertEquals(View.VISIBLE, holder.itemView.findViewById(R.id.prl_balancesheet_item).getVisibility());
    }

    /**
     * A sales invoice made on its form and rent paid on the expense form: net income is the income
     * less the expenses of the period; the account's dialog; the export; last month's period is empty.
     */
    @Test
    public void profitAndLossForAPeriodWithFilterDialogAndExport() throws Exception {
        SubscriptionPlan.current.setEssentialAndAbove(true);
        Steps steps = signedIn().run(EXPENSE_RENT + customersAndPaper("Budi") + sale("invoice", "Budi", 8));
        reports(steps, "\nback\ntap Profit & Loss");
        assertShows(steps, "4-40000 Sales Revenue\n400.000", "6-60002 Rent\n250.000", "Net income\n150.000");
        String csv = dialogThenExport(steps, "profitloss_primary_income 0", "4-40000\nSales Revenue");
        assertTrue(csv, csv.contains("4-40000,Sales Revenue,400.000\n") && csv.contains("6-60002,Rent,250.000\n"));
        steps.run("menu action_filter\ntap sp_profitloss_filter_asper 7\ntap btn_profitloss_filter");
        assertShows(steps, "Net income\n0");
    }

    /** A tag chosen on the profit and loss filter stays when the screen is made again (a rotation). */
    @Test
    public void profitLossFilterKeepsItsTagWhenRecreated() {
        SubscriptionPlan.current.setEssentialAndAbove(true);
        Steps steps = reports(signedIn(), "\nback\ntap Profit & Loss\nmenu action_filter");
        ProfitLossFilterActivity filter = (ProfitLossFilterActivity) steps.top();
        filter.onActivityResult(314, Activity.RESULT_OK,
                new Intent().putExtra("select_tags", Parcels.wrap(new ArrayList<>(Arrays.asList(new Tags(1, "Jakarta"))))));
        Bundle state = new Bundle();
        filter.onSaveInstanceState(state);
        ProfitLossFilterActivity again = Robolectric.buildActivity(ProfitLossFilterActivity.class, filter.getIntent()).setup(state).get();
        assertEquals(1, again.tags.size());
    }

    /**
     * The cash flow filter: a tag chosen stays when the screen is made again (a rotation); its tag picker lists
     * the server's tags, one with an empty name among them.
     */
    @Test
    public void cashFlowFilterKeepsItsTagWhenRecreatedAndPicksAmongTags() {
        SubscriptionPlan.current.setEssentialAndAbove(true);
        Steps steps = reports(signedIn(), "\nback\ntap elv_reports 3\nmenu action_filter");
        CashFlowFilterActivity filter = (CashFlowFilterActivity) steps.top();
        filter.onActivityResult(314, Activity.RESULT_OK,
                new Intent().putExtra("select_tags", Parcels.wrap(new ArrayList<>(Arrays.asList(new Tags(1, "Jakarta"))))));
        Bundle state = new Bundle();
        filter.onSaveInstanceState(state);
        assertEquals(1, Robolectric.buildActivity(CashFlowFilterActivity.class, filter.getIntent()).setup(state).get().tags.size());
        steps.run("tap tv_add_tags");
        TagsListResponse page = new TagsListResponse();
        page.currentPage = 1;
        page.totalPages = 1;
        page.data = new ArrayList<>();
        for (String name : new String[] {"", "Bandung"}) {
            TagsListResponse.Data tag = new TagsListResponse.Data();
            tag.id = page.data.size() + 1;
            tag.name = name;
            page.data.add(tag);
        }
        ((TagsSelectActivity) steps.top()).showTagList(page);
        shadowOf(Looper.getMainLooper()).idle();
        assertShows(steps, "Bandung");
    }

    /**
     * Capital in and rent out of Cash: each by its activity, the closing balance, an item's accounts
     * and an account's dialog; the layouts in the filter; the export.
     */
    @Test
    public void cashFlowWithLayoutsFilterAndExport() throws Exception {
        Steps steps = reports(signedIn().run(EXPENSE_RENT + DEPOSIT_CAPITAL), "\nback\ntap elv_reports 3");
        assertShows(steps, "Cash paid for expenses\n-250.000", "Equity and capital\n500.000", "Opening balance\n0",
                "Closing balance\n250.000");
        steps.run("tap cashflow_operatingactivities_report 2");
        assertShows(steps, "6-60002 Rent", "-250.000");
        steps.run("tap cashflowaccount_list 0");
        assertShows(steps, "6-60002", "Rent");
        steps.run("back\nback\nmenu action_filter");
        assertShows(steps, "Cash Flow - Direct Method");
        steps.run("tap btn_cashflow_filter");
        String csv = exportCsv(steps);
        assertTrue(csv, csv.contains("Closing balance,250.000\n"));
    }

    /**
     * A sales invoice and a sales quote made on their forms, by customer: the invoices first; one
     * customer's detail with its invoice's product line, which opens the invoice; then the filter's
     * transaction type sheet turns the report to quotes.
     */
    @Test
    public void salesByCustomerIndexFilterAndDetail() throws Exception {
        SubscriptionPlan.current.setEssentialAndAbove(true);
        Steps steps = signedIn().run(customersAndPaper("Budi", "Citra") + sale("invoice", "Budi", 3) + sale("quote", "Citra", 2));
        reports(steps, "");
        assertShows(steps, "Budi\n1 transaction\n150.000");
        assertFalse(steps.texts(), steps.texts().contains("Citra"));
        steps.run("tap rvReport 1");
        assertEquals("SalesByCustomerReportDetailActivity", steps.top().getClass().getSimpleName());
        assertShows(steps, "Budi\nTotal sales\n150.000\nTransactions\n1\n", "Sales Invoice #10001\n150.000,00\nPaper\n150.000\n3 Pcs x 50.000");
        steps.run("tap rvSalesInvoice 0");
        assertEquals("NewSalesInvoiceDetailActivity", steps.top().getClass().getSimpleName());
        steps.run("back\nback\ntap imageSecond\ntap Today\ntap Yesterday\ntap Yesterday\ntap Custom");
        // the custom range's fields show the dates the filter holds
        FilterSalesByCustomerActivity filter = (FilterSalesByCustomerActivity) steps.top();
        assertEquals(filter.filter.startDate + " " + filter.filter.endDate,
                filter.binding.etFilterThree.getText() + " " + filter.binding.etFilterTwo.getText());
        steps.run("tap Sales invoice\ntap Sales quote\ntap applyButton");
        assertShows(steps, "Citra\n1 transaction\n100.000");
        assertFalse(steps.texts(), steps.texts().contains("Budi"));
        steps.run("tap rvReport 1");
        assertShows(steps, "Sales Quote #10001\n100.000,00\nPaper");
        steps.run("tap rvSalesInvoice 0");
        assertEquals("DorsaNiaDetailActivity", steps.top().getClass().getSimpleName());
    }

    /** Customers made on the contact form and Paper (50.000) on the product form; then the sales tab. */
    private static String customersAndPaper(String... customers) {
        StringBuilder steps = new StringBuilder("tap Open menu\ntap Contacts\n");
        for (String customer : customers) {
            steps.append("tap fam_action_menu\ntap menu_create_customer\ntype tietFullName ").append(customer).append("\ntap Create\nback\n");
        }
        return steps + "tap Open menu\ntap Products\ntap fab_create_product\ntype et_create_product_name Paper\n"
                + "tap s_create_product_sell\ntype tiet_create_product_sell_price 50.000\ntap btn_create_product\nback\n"
                + "tap Open menu\ntap Sales\ntap tvSkip\n";
    }

    /** A sale (invoice or quote) of Paper for the customer, made on the sales tab's form of that kind. */
    private static String sale(String kind, String customer, int quantity) {
        return "tap fam_action_menu\ntap menu_sales_" + kind + "\ntap Select customer\ntap " + customer + "\ntap tvSelect\n"
                + "tap Add product\ntap Paper\ntype edtQuantity " + quantity + "\ntap tvSave\ntap Create\ntap tvCreate\nback\n";
    }
}
