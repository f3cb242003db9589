package report;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DownloadManager;
import android.content.Context;

import com.github.clans.fab.FloatingActionMenu;

import app.restriction.ApiService;
import core.LocalDataStore;
import di.NetworkModule;
import id.jurnal.mobile.R;
import id.jurnal.mobile.internal.data.remote.request.AddEditExpenseRequest;
import id.jurnal.mobile.internal.data.remote.request.AddSalesInvoiceRequest;
import id.jurnal.mobile.internal.data.remote.request.EditDeposit;
import id.jurnal.mobile.views.home.HomeActivity;
import id.jurnal.mobile.views.reports.menu.ReportsFragment;

import java.io.InputStream;
import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import sales.SalesJobsTest;
import server.ApiServer;
import server.Books;
import start.Steps;

/**
 * reports: each report opened from the reports menu of a new company, its figures from the company's
 * journal, its filter, dialog and export.
 */
@RunWith(RobolectricTestRunner.class)
public class ReportJobsTest {

    @After
    public void stop() {
        Steps.stop();
    }

    /** Signed up and in; the reports menu opened as the home drawer's Reports item opens it. */
    private static Steps reports() {
        Steps steps = Steps.launch().signUpAndSignIn("ann@example.com", "Ann Shop");
        ((HomeActivity) steps.top()).showReports();
        steps.run("shot reports");
        // the sales group expands as its header is first drawn: the list lays out again
        steps.top().findViewById(R.id.elv_reports).requestLayout();
        return steps.run("shot reports");
    }

    /** The export menu's button, tapped once the menu is open; the file the app downloads, read back. */
    private static String export(Steps steps, int button) throws Exception {
        ((FloatingActionMenu) steps.top().findViewById(R.id.fam_action_menu)).open(false);
        steps.top().findViewById(button).performClick();
        steps.run("shot export");
        DownloadManager downloads = (DownloadManager) steps.top().getSystemService(Context.DOWNLOAD_SERVICE);
        DownloadManager.Request request = shadowOf(downloads).getRequest(shadowOf(downloads).getRequestCount() - 1);
        try (InputStream in = new URL(shadowOf(request).getUri().toString()).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    @Test
    public void reportsMenu() {
        String texts = reports().texts();
        assertTrue(texts, texts.contains("Profit & Loss\nBalance Sheet\nCash Flow\nSales"));
    }

    @Test
    public void balanceSheetAtADateWithFilterAndExport() throws Exception {
        Steps steps = reports().run("tap elv_reports 2");
        String texts = steps.texts();
        assertTrue(texts, texts.contains("Total assets\n0\n") && texts.contains("Total liabilities and equity\n0"));
        steps.run("menu action_filter\ntap btn_balancesheet_filter");
        assertEquals("BalanceSheetActivity", steps.top().getClass().getSimpleName());
        String csv = export(steps, R.id.menu_export_csv);
        assertTrue(csv, csv.startsWith("Ann Shop\nBalance Sheet\n") && csv.contains("1-10001,Cash,0\n"));
    }

    @Test
    public void profitAndLossForAPeriodWithFilterDialogAndExport() throws Exception {
        Steps steps = reports().run("tap elv_reports 1\ntap profitloss_primary_income 0");
        String texts = steps.texts();
        assertTrue(texts, texts.contains("4-40000 Sales Revenue\n0") && texts.contains("Net income\n0"));
        steps.run("back\nmenu action_filter\ntap btn_profitloss_filter");
        assertEquals("ProfitLossActivity", steps.top().getClass().getSimpleName());
        String csv = export(steps, R.id.menu_export_csv);
        assertTrue(csv, csv.contains("4-40000,Sales Revenue,0\n"));
    }

    @Test
    public void cashFlowWithLayoutsFilterAndExport() throws Exception {
        Steps steps = reports().run("tap elv_reports 3");
        String texts = steps.texts();
        assertTrue(texts, texts.contains("Opening balance\n0") && texts.contains("Closing balance\n0"));
        steps.run("menu action_filter");
        assertTrue(steps.texts(), steps.texts().contains("Cash Flow - Direct Method"));
        steps.run("tap btn_cashflow_filter");
        String csv = export(steps, R.id.menu_export_csv);
        assertTrue(csv, csv.contains("Opening balance,0\n"));
    }

    /**
     * A cash sale deposited into Cash and a rent expense paid from it, made through the app's own
     * calls: the balance sheet balances with the period's earnings, profit and loss is income less
     * expenses for its period, cash flow shows the cash in and out by activity and each item's accounts.
     */
    @Test
    public void reportsReadTheirFiguresFromTheJournal() throws Exception {
        Steps steps = Steps.launch().signUpAndSignIn("ann@example.com", "Ann Shop");
        ApiService api = api();
        LocalDate today = LocalDate.now();
        int cash = Books.accountId(ApiServer.store().company(1), Books.ACCOUNT_CASH);
        deposit(api, cash, today, "Sales Revenue", "1000000");
        AddEditExpenseRequest.TransactionAccountLinesAttributes rent = new AddEditExpenseRequest.TransactionAccountLinesAttributes();
        rent.accountName = "Rent";
        rent.debit = new BigDecimal("250000");
        AddEditExpenseRequest expense = new AddEditExpenseRequest();
        expense.expense = new AddEditExpenseRequest.Expense();
        expense.expense.transactionDate = today.format(DATE);
        expense.expense.refundFromId = cash;
        expense.expense.transactionAccountLinesAttributes = List.of(rent);
        SalesJobsTest.call(api.addExpense(expense));
        // last year's capital: in the balance sheet to date, outside this period's profit and loss
        deposit(api, cash, today.minusYears(1), "Owner's Capital", "500000");
        ((HomeActivity) steps.top()).showReports();
        steps.run("shot reports\ntap elv_reports 2");
        String sheet = steps.texts();
        assertTrue(sheet, sheet.contains("1-10001 Cash\n1.250.000") && sheet.contains("Total assets\n1.250.000")
                && sheet.contains("3-30000 Owner's Capital\n500.000") && sheet.contains("Current Period Earnings\n750.000")
                && sheet.contains("Total liabilities and equity\n1.250.000"));
        steps.run("tap balancesheet_assets_current 0");
        assertTrue(steps.texts(), steps.texts().contains("1-10001\nCash"));
        steps.run("back\nback\ntap elv_reports 1");
        String profit = steps.texts();
        assertTrue(profit, profit.contains("4-40000 Sales Revenue\n1.000.000") && profit.contains("6-60002 Rent\n250.000")
                && profit.contains("Net income\n750.000"));
        steps.run("tap profitloss_operationalexpense 1");
        assertTrue(steps.texts(), steps.texts().contains("Rent"));
        steps.run("back\nback\ntap elv_reports 3");
        String flow = steps.texts();
        assertTrue(flow, flow.contains("Cash received from customers\n1.000.000") && flow.contains("Cash paid for expenses\n-250.000")
                && flow.contains("Opening balance\n500.000") && flow.contains("Closing balance\n1.250.000"));
        steps.run("tap cashflow_operatingactivities_report 0");
        assertEquals("CashFlowAccountActivity", steps.top().getClass().getSimpleName());
        assertTrue(steps.texts(), steps.texts().contains("4-40000 Sales Revenue") && steps.texts().contains("1.000.000"));
    }

    /** Two customers' sales invoices of this month, by customer; the filter applied; one customer's detail. */
    @Test
    public void salesByCustomerIndexFilterAndDetail() throws Exception {
        Steps steps = Steps.launch().signUpAndSignIn("ann@example.com", "Ann Shop");
        ApiService api = api();
        int budi = SalesJobsTest.contact(api, "Budi");
        int citra = SalesJobsTest.contact(api, "Citra");
        invoice(api, budi, SalesJobsTest.line(SalesJobsTest.product(api, "Paper", "50000"), 3, "50000", null, false));
        invoice(api, citra, SalesJobsTest.line(SalesJobsTest.product(api, "Ink", "120000"), 2, "120000", null, false));
        invoice(api, budi, SalesJobsTest.line(SalesJobsTest.product(api, "Pens", "5000"), 10, "5000", null, false));
        ((HomeActivity) steps.top()).showReports();
        steps.run("shot reports");
        // the Sales by Customer row of the menu's sales group (group key 2, item key 4)
        ((ReportsFragment) ((HomeActivity) steps.top()).getSupportFragmentManager()
                .findFragmentByTag(ReportsFragment.class.getSimpleName())).presenter.dispatchItemClick(2, 4);
        steps.run("shot sales_by_customer\ntap OK, got it\ntap imageSecond\ntap applyButton");
        String index = steps.texts();
        assertTrue(index, index.contains("Budi") && index.contains("200.000") && index.contains("Citra")
                && index.contains("240.000") && index.contains("440.000"));
        steps.run("tap rvReport 1\nshot sales_by_customer_detail");
        assertEquals("SalesByCustomerReportDetailActivity", steps.top().getClass().getSimpleName());
        String detail = steps.texts();
        assertTrue(detail, detail.contains("Budi") && detail.contains("200.000\n2\n"));
    }

    private static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("dd/MM/yyyy");

    /** The app's ApiService, signed in as the steps left it. */
    private static ApiService api() {
        return new NetworkModule().createJwtApi(RuntimeEnvironment.getApplication(), new LocalDataStore());
    }

    /** A bank deposit into the cash account from one account, as the app sends it. */
    private static void deposit(ApiService api, int cash, LocalDate date, String account, String amount) throws Exception {
        List<EditDeposit.DepositoAccount> lines = List.of(new EditDeposit.DepositoAccount(null, account, new BigDecimal(amount), null, null));
        SalesJobsTest.call(api.addBankDeposit(new EditDeposit(new EditDeposit.BankDeposit(0, cash, null, date.format(DATE),
                null, null, null, lines, new ArrayList<>(), new ArrayList<>(), "android"))));
    }

    /** A sales invoice of today for the customer, as SalesJobsTest's invoices are sent. */
    private static void invoice(ApiService api, int customer, AddSalesInvoiceRequest.TransactionListAttribute line) throws Exception {
        AddSalesInvoiceRequest request = new AddSalesInvoiceRequest();
        request.salesInvoice = new AddSalesInvoiceRequest.SalesInvoice();
        request.salesInvoice.personId = customer;
        request.salesInvoice.transactionDate = LocalDate.now().format(DATE);
        request.salesInvoice.dueDate = request.salesInvoice.transactionDate;
        request.salesInvoice.termId = 3;
        request.salesInvoice.transactionListAttributes = new ArrayList<>(List.of(line));
        request.salesInvoice.tagIds = new ArrayList<>();
        request.salesInvoice.includedAttachmentIds = new ArrayList<>(List.of(-1));
        SalesJobsTest.call(api.addSalesInvoice(request));
    }
}

