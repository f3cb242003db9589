package web;

import static org.junit.Assert.assertEquals;
import static start.Steps.assertShows;

import android.view.View;

import app.mapping.SubscriptionPlan;
import app.restriction.ApiService;
import core.LocalDataStore;
import di.NetworkModule;
import id.jurnal.mobile.R;
import id.jurnal.mobile.internal.data.remote.request.AddEditProductRequest;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import sales.SalesJobsTest;
import server.AccountEndpoints;
import server.ApiServer;
import server.ProductEndpoints;
import server.PurchaseEndpoints;
import server.SalesEndpoints;
import server.StartEndpoints;
import server.Store;
import start.Steps;

/**
 * Records the company makes on its web side (returns, journal entries, bundles, credit card accounts, warehouses):
 * each made by its web step, then shown on the app's screens as the program opens them from the start.
 */
@RunWith(RobolectricTestRunner.class)
public class WebRecordsJobsTest {

    private static final String TODAY = LocalDate.now().format(DateTimeFormatter.ofPattern("dd/MM/yyyy"));

    private Steps steps;
    private Store.Company company;

    @Before
    public void signIn() {
        steps = Steps.launch().signUpAndSignIn("ann@example.com", "Ann Shop");
        // the company is on the Essential plan: the create buttons show
        SubscriptionPlan.current.setEssentialAndAbove(true);
        company = ApiServer.store().company(1);
    }

    @After
    public void stop() {
        SubscriptionPlan.current.setEssentialAndAbove(false);
        Steps.stop();
    }

    /**
     * An invoice of 3 Paper at 20.000 with PPN 11% made on the form (66.600), 1 returned on the web: the
     * return is 22.200 and 44.400 remains; the history's Sales returns tab opens the return's details.
     */
    @Test
    public void salesReturnOfAnInvoiceMadeOnTheForm() throws Exception {
        ApiService api = new NetworkModule().createJwtApi(RuntimeEnvironment.getApplication(), new LocalDataStore());
        SalesJobsTest.contact(api, "Budi");
        trackedProduct(api, "Paper", "15000", "20000");
        returnedOnTheWeb("tap Open menu\ntap Sales\ntap tvSkip\ntap fam_action_menu\ntap menu_sales_invoice\ntap Select customer\n"
                + "tap Budi\ntap tvSelect\ntap Add product\ntap Paper\ntype edtQuantity 3\ntap Select tax\ntap PPN\ntap tvSave\n"
                + "tap Create\ntap tvCreate", "Rp 66.600,00", () -> SalesEndpoints.returnSalesInvoice(company, "10001", TODAY, "Paper", 1),
                new String[] {"10001\nPartial", "Rp 44.400,00"}, "Sales return", "Sales Return #10001\nRp 22.200,00",
                "Sales return #10001\nClosed\nBudi\nRp 22.200,00", "Paper\nItem 1/1\nTaxable PPN 11.0\nReturned Qty: 1 of 3",
                "Tax\nRp 2.200,00\nTotal\nRp 22.200,00\nAdditional info\nCurrency\nIDR\nWarehouse\nMain Warehouse\nUpdated at");
        // the returned Paper is back in stock: 3 sold, 1 returned
        steps.run("back\nback\nback\ntap Open menu\ntap Products\ntap Paper\ntap tv_quantity_products");
        assertShows(steps, "Main Warehouse\n-2\nPcs");
        // the customer's transaction list shows the return at its amount
        steps.run("back\nback\ntap Open menu\ntap Contacts\ntap Budi\ntap Transaction list\nscroll rv_transaction_list 2");
        assertShows(steps, "Sales Return\nRp 22.200,00");
    }

    /**
     * An invoice of 5 Paper at 15.000 with PPN 11% made on the form (83.250), 2 returned on the web: the
     * return is 33.300 and 49.950 remains; the history's Purchase return tab opens the return.
     */
    @Test
    public void purchaseReturnOfAnInvoiceMadeOnTheForm() throws Exception {
        trackedProduct(new NetworkModule().createJwtApi(RuntimeEnvironment.getApplication(), new LocalDataStore()),
                "Paper", "15000", "20000");
        returnedOnTheWeb("tap Open menu\ntap Purchases\ntap Purchase invoice\ntap fabCreate\ntap clTop\ntap rl_person_add\n"
                + "type tietFullName Vivi\ntap Create\ntap Add product\ntap Paper\ntype edtQuantity 5\ntap Select tax\ntap PPN\n"
                + "tap tvSave\ntap Create\ntap tvCreate", "Rp 83.250,00",
                () -> PurchaseEndpoints.returnPurchaseInvoice(company, "10001", TODAY, "Paper", 2),
                new String[] {"10001\nPartial\nVivi", "Rp 49.950,00"}, "Purchase return", "Purchase return #10001\nRp 33.300,00",
                "Purchase return #10001\nClosed\nVivi\nRp 33.300,00", "Paper\nItem 1/1\nTaxable PPN 11.0\nReturned Qty: 2 of 5",
                "Tax\nRp 3.300,00\nTotal\nRp 33.300,00\nAdditional info\nCurrency\nIDR\nUpdated at");
        // the returned Paper has left the stock: 5 bought, 2 returned
        steps.run("back\nback\nback\ntap Open menu\ntap Products\ntap Paper\ntap tv_quantity_products");
        assertShows(steps, "Main Warehouse\n3\nPcs");
        // the vendor's transaction list shows the return at its amount
        steps.run("back\nback\ntap Open menu\ntap Contacts\ntap Vendors\ntap Vivi\ntap Transaction list\nscroll rv_transaction_list 2");
        assertShows(steps, "Purchase Return\nRp 33.300,00");
    }

    /**
     * A journal entry of three lines made on the web (Cash 300.000 and Bank 200.000 against Owner's Capital):
     * Cash's balance and transactions show it, and its details list the lines and totals.
     */
    @Test
    public void journalEntryOpensFromTheAccountsTransactions() {
        AccountEndpoints.addJournalEntry(company, TODAY, "Owner's top-up", new String[] {"1-10001", "300000", "0", "Cash in"},
                new String[] {"1-10002", "200000", "0", "Bank in"}, new String[] {"3-30000", "0", "500000", "Capital"});
        steps.run("menu home\ntap Cash & bank");
        assertShows(steps, "Cash\n1-10001\nBalance\nRp 300.000,00");
        steps.run("tap Cash and bank\ntap 1-10001");
        assertShows(steps, "Journal Entry #10001\nCash in\nRp 300.000,00");
        steps.run("tap Journal Entry #10001");
        assertShows(steps, "Journal Entry #10001\n" + TODAY + "\nRp 500.000,00\nRp 500.000,00",
                "(1-10001) Cash\n1/3\nCash in\nRp 300.000,00", "(1-10002) Bank Account\n2/3\nBank in\nRp 200.000,00",
                "(3-30000) Owner's Capital\n3/3\nCapital\n-Rp 500.000,00", "Owner's top-up");
    }

    /**
     * A bundle of 2 Paper (bought at 15.000) and 1 Pen (40.000) made on the web, selling at 100.000: the
     * product list shows it, and its details open the bundle's parts and their cost, 70.000.
     */
    @Test
    public void bundleOpensItsPartsFromTheProductDetails() throws Exception {
        ApiService api = new NetworkModule().createJwtApi(RuntimeEnvironment.getApplication(), new LocalDataStore());
        trackedProduct(api, "Paper", "15000", "20000");
        trackedProduct(api, "Pen", "40000", "50000");
        ProductEndpoints.addBundle(company, "Office Pack", "100000", "Paper", 2, "Pen", 1);
        // the list is grouped by initial: Office Pack follows the P group's Paper and Pen
        steps.run("tap Open menu\ntap Products\nscroll rv_productService 5\ntap Office Pack");
        assertShows(steps, "Office Pack\nPcs", "Rp 100.000,00");
        steps.run("tap tv_bundle_info");
        assertShows(steps, "Bundle\nOffice Pack", "Rp 70.000,00\nPaper\nRp 30.000,00\n2  x   Rp 15.000,00\nPen\nRp 40.000,00\n1  x   Rp 40.000,00");
    }

    /**
     * A credit card account added to the chart on the web; an expense of 250.000 paid from it on the
     * expense form: Cash & bank's Credit card tab lists the card owing 250.000, and its transactions list the expense.
     */
    @Test
    public void expensePaidByCreditCardShowsOnTheCreditCardTab() {
        AccountEndpoints.addCreditCardAccount(company, "2-20100", "Corporate Card");
        steps.run("tap Expenses\ntap ivSkip\ntap fab_create_expense\ntap (1-10001) Cash\ntype edtSearch Corporate\n"
                + "tap Corporate Card\ntap llAddExpenseAccount\ntype sv_select_account Rent\ntap 6-60002\ntype edtAmount 250000\n"
                + "tap tvSave\ntap Create\ntap tvCreate");
        assertShows(steps, "Expense #10001\nPaid", "Corporate Card", "Rent\nRp 250.000,00");
        steps.run("back\nmenu home\ntap Cash & bank\ntap Credit card");
        assertShows(steps, "Corporate Card\n2-20100\nBalance\nRp 250.000,00");
        steps.run("tap 2-20100");
        assertShows(steps, "Corporate Card\n2-20100\nBalance\nRp 250.000,00", "Expense #10001\nRp 250.000,00");
    }

    /**
     * The company's warehouse setting turned on and a second warehouse added on the web: Products' Warehouse
     * tab lists both, a row opens its details, and the invoice form's product picker offers both warehouses.
     */
    @Test
    public void secondWarehouseShowsOnTheWarehouseTabAndInThePicker() throws Exception {
        SalesJobsTest.product(new NetworkModule().createJwtApi(RuntimeEnvironment.getApplication(), new LocalDataStore()),
                "Paper", "20000");
        StartEndpoints.useWarehouses(company);
        ProductEndpoints.addWarehouse(company, "WH-2", "Branch Warehouse", "Jl. Sudirman 1, Jakarta", "Branch stock");
        // Options reloads the company's settings into the app
        steps.run("tap Open menu\ntap Options\nback\ntap Open menu\ntap Products\ntap Warehouse");
        assertShows(steps, "Main Warehouse (WH-1)\nB\nBranch Warehouse (WH-2)\nJl. Sudirman 1, Jakarta");
        steps.run("tap Branch Warehouse (WH-2)");
        assertShows(steps, "Warehouse details\nBranch Warehouse\nWH-2\nJl. Sudirman 1, Jakarta\nBranch stock");
        steps.run("back\ntap Open menu\ntap Sales\ntap tvSkip\ntap fam_action_menu\ntap menu_sales_invoice\ntap Add product\n"
                + "tap lnWareHouse");
        assertShows(steps, "Select warehouse", "M\nMain Warehouse (WH-1)\nB\nBranch Warehouse (WH-2)");
        steps.run("tap Branch Warehouse (WH-2)");
        assertShows(steps, "Paper\nSell price\nRp. 20.000,00", "Branch Warehouse");
    }

    /** The warehouse picker, pulled to refresh, lists each warehouse once, its spinner put away. */
    @Test
    public void pulledWarehousePickerListsEachWarehouseOnce() {
        steps.run("tap Open menu\ntap Sales\ntap tvSkip\ntap fam_action_menu\ntap menu_sales_invoice\ntap Add product\n"
                + "tap lnWareHouse\npull srl_warehouse_list");
        String texts = steps.texts();
        assertEquals(texts, texts.indexOf("Main Warehouse (WH-1)"), texts.lastIndexOf("Main Warehouse (WH-1)"));
        assertEquals(View.GONE, steps.top().findViewById(R.id.pb_select_warehouse).getVisibility());
    }

    /**
     * An invoice made on the form (its total shown) and products of it returned by the web step: its details, pulled,
     * show what remains; its history's return tab lists the return (row: number, then amount), which opens and shows
     * its figures.
     */
    private void returnedOnTheWeb(String form, String total, Runnable webStep, String[] remaining, String tab, String row,
                                  String... returnShown) {
        steps.run(form);
        assertShows(steps, total);
        webStep.run();
        steps.run("pull swipeRefresh");
        assertShows(steps, remaining);
        steps.run("tap ivHistory\ntap " + tab);
        assertShows(steps, row);
        steps.run("tap " + row.substring(0, row.indexOf('\n')));
        assertShows(steps, returnShown);
        // its figures scroll in the whole screen below the toolbar, the round button standing over them, not under them
        View details = steps.top().findViewById(R.id.nsv_return_detail);
        int[] at = new int[2];
        details.getLocationInWindow(at);
        assertEquals(details.getRootView().getHeight(), at[1] + details.getHeight());
    }

    /** A product that tracks its stock, bought and sold at the prices given, made as the product form sends it. */
    private static void trackedProduct(ApiService api, String name, String buy, String sell) throws Exception {
        AddEditProductRequest product = new AddEditProductRequest();
        product.product = new AddEditProductRequest.Product();
        product.product.name = name;
        product.product.buyPricePerUnit = new BigDecimal(buy);
        product.product.sellPricePerUnit = new BigDecimal(sell);
        product.product.isBought = true;
        product.product.isSold = true;
        product.product.track_inventory = "true";
        product.product.unitId = 1;
        SalesJobsTest.call(api.addProduct(product));
    }
}
