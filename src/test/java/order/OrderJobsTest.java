package order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static sales.SalesJobsTest.assertRefused;

import android.view.View;

import app.mapping.SubscriptionPlan;
import app.restriction.ApiService;
import core.LocalDataStore;
import di.NetworkModule;
import id.jurnal.mobile.R;
import id.jurnal.mobile.internal.data.remote.request.AddEditProductRequest;
import id.jurnal.mobile.internal.data.remote.request.ContactEmployeeOtherRequest;

import java.math.BigDecimal;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import sales.SalesJobsTest;
import server.ApiServer;
import server.StartEndpoints;
import start.Steps;

/**
 * orders and quotes: sales orders and quotes made on their forms from the sales tab, their lists, details, edits,
 * deletes, history and deposit payment, and their turning into orders and invoices, run from the start.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderJobsTest {

    private static final String ORDER_FORM = "tap fam_action_menu\ntap menu_sales_order\ntap Select customer\ntap Budi\n"
            + "tap tvSelect\ntap Add product\ntap Paper\ntype edtQuantity 2\ntap tvSave\n";
    private static final String QUOTE_FORM = "tap fam_action_menu\ntap menu_sales_quote\ntap Select customer\ntap Budi\n"
            + "tap tvSelect\ntap Add product\ntap Paper\ntype edtQuantity 2\ntap tvSave\ntap Create\ntap tvCreate\n";

    private Steps steps;
    private ApiService api;

    @Before
    public void signIn() throws Exception {
        steps = Steps.launch().signUpAndSignIn("ann@example.com", "Ann Shop");
        // the company is on the Essential plan: the create buttons show
        SubscriptionPlan.current.setEssentialAndAbove(true);
        api = new NetworkModule().createJwtApi(RuntimeEnvironment.getApplication(), new LocalDataStore());
        SalesJobsTest.contact(api, "Budi");
        SalesJobsTest.product(api, "Paper", "20000");
        SalesJobsTest.product(api, "Pen", "5000");
    }

    @After
    public void stop() {
        SubscriptionPlan.current.setEssentialAndAbove(false);
        Steps.stop();
    }

    /**
     * The company's order feature (use_po), which the web settings turn on (nothing in the app does), and the
     * options screen that loads the company's settings again; payments received from an invoice's details need it too.
     */
    public static void useOrders(Steps steps) {
        StartEndpoints.useOrders(ApiServer.store().company(new LocalDataStore().getUser().getCompanyId()));
        steps.run("tap Open menu\ntap Options\nback");
    }

    private void useSalesOrders() {
        useOrders(steps);
        steps.run("tap Open menu\ntap Sales\ntap tvSkip");
    }

    /** An order with a deposit made on the form, its details, its history and the deposit's payment. */
    @Test
    public void salesOrderMadeOnTheFormShowsItsDepositInHistoryAndPayment() {
        useSalesOrders();
        steps.run(ORDER_FORM + "tap Discount, deposit, withholding\ntap lnDeposit\ntype edtAmount 15.000\ntap tvAdd\ntap Create\ntap tvCreate");
        assertEquals("NewSalesOrderDetailActivity", steps.top().getClass().getSimpleName());
        String details = steps.texts();
        // 2 x 20.000 less the 15.000 deposit
        assertTrue(details, details.contains("10001\nOpen\nBudi") && details.contains("-Rp 15.000,00"));
        assertTrue(details, details.contains("Rp 25.000,00"));
        // its line: name, amount, quantity x price
        assertTrue(details, details.contains("Paper\nRp 40.000,00\n2,0 Pcs x Rp 20.000,00\n"));
        // shared by WhatsApp from its menu: the share page carries the order's number and amount
        steps.run("tap fabMenu\ntap fShareWA");
        assertTrue(steps.texts(), steps.texts().contains("Hello Budi, here is 10001 of Ann Shop for Rp 40.000,00"));
        steps.run("back\ntap ivHistory\ntap Payments");
        String history = steps.texts();
        assertTrue(history, history.contains("Sales Order Payment #10001\nRp 15.000,00"));
        steps.run("tap Sales Order Payment #10001");
        String payment = steps.texts();
        assertTrue(payment, payment.contains("Deposit of 10001") && payment.contains("(1-10001) Cash"));
        // the invoice made from the order counts its deposit as received: 25.000 remains
        steps.run("back\nback\ntap fabMenu\ntap fCreateInvoice\ntap Create");
        String invoice = steps.texts();
        assertTrue(invoice, invoice.contains("10001\nPartial\nBudi") && invoice.contains("Amount paid\n-Rp 15.000,00\nBalance due\nRp 25.000,00"));
    }

    /** For a user whose sales need approval the form makes a draft; approved on its details it is Open. */
    @Test
    public void draftSalesOrderApprovedOnItsDetails() {
        // the admin's web settings: Ann's sales need approval; Options (in useOrders) reloads the roles
        StartEndpoints.requireSalesApproval("ann@example.com");
        useSalesOrders();
        steps.run(ORDER_FORM + "tap Create");
        assertEquals("NewSalesOrderDetailActivity", steps.top().getClass().getSimpleName());
        assertTrue(steps.texts(), steps.texts().contains("10001\nDraft\nBudi"));
        // check_approver and the details are asked together; the details use its answer from the next load on
        steps.run("pull swipeRefresh\ntap btnApprove");
        assertTrue(steps.texts(), steps.texts().contains("Approve transaction"));
        steps.run("tap Approve");
        assertTrue(steps.texts(), steps.texts().contains("10001\nOpen\nBudi"));
    }

    /** The order list, an order opened from it, edited on the form, then deleted. */
    @Test
    public void salesOrderListedEditedAndDeleted() {
        useSalesOrders();
        steps.run(ORDER_FORM + "tap Create\ntap tvCreate\nback\ntap Sales order");
        String list = steps.texts();
        assertTrue(list, list.replace("Balance due\n", "").contains("10001\nBudi\nOPEN\nRp 40.000,00"));
        // the order has no attachment, so its row shows no attachment icon
        assertEquals(View.GONE, steps.top().findViewById(R.id.iv_attachment).getVisibility());
        steps.run("tap 10001\ntap ivOption\ntap Edit\ntap Add product\nscroll rv_select_product 2\ntap Pen\ntype edtQuantity 4\ntap tvSave\ntap Update");
        // the editor opens on the first line: Paper 4 x 20.000 and Pen 1 x 5.000
        assertTrue(steps.texts(), steps.texts().contains("Rp 85.000,00"));
        steps.run("tap ivOption\ntap Delete\ntap Delete");
        assertEquals("HomeActivity", steps.top().getClass().getSimpleName());
        assertFalse(steps.texts(), steps.texts().contains("Rp 85.000,00"));
    }

    /**
     * An order turned into an invoice on its screen is closed, and an order with invoices can't be deleted; once its
     * invoice is deleted it is open again.
     */
    @Test
    public void orderTurnedIntoInvoiceClosesAndCantBeDeleted() throws Exception {
        useSalesOrders();
        steps.run(ORDER_FORM + "tap Create\ntap tvCreate\ntap fabMenu\ntap fCreateInvoice\ntap Create");
        assertEquals("NewSalesInvoiceDetailActivity", steps.top().getClass().getSimpleName());
        // the closed order's menu offers no second invoice and no order link
        steps.run("back\ntap fabMenu");
        String menu = steps.texts();
        assertTrue(menu, menu.contains("Download as PDF") && !menu.contains("Create invoice") && !menu.contains("Share order link"));
        steps.run("tap fabMenu\ntap ivOption");
        String order = steps.texts();
        assertTrue(order, order.contains("10001\nClosed\nBudi"));
        // the options offer no delete
        assertTrue(order, order.endsWith("Edit\nCancel\n") && !order.contains("Delete"));
        int id = steps.top().getIntent().getIntExtra("id", 0);
        assertRefused("This order: has invoices and can't be deleted", api.deleteSalesOrder(id));
        // its invoice, opened from the order's history and deleted, leaves the order open and deletable again
        steps.run("back\ntap ivHistory\ntap Sales Invoice #10001\ntap ivOption\ntap Delete\ntap Delete\nback\nback\n"
                + "tap Sales order\ntap 10001\ntap ivOption");
        String reopened = steps.texts();
        assertTrue(reopened, reopened.contains("10001\nOpen\nBudi") && reopened.contains("Delete"));
    }

    /** A purchase order made on the purchase form, listed, opened and turned into an invoice, which closes it. */
    @Test
    public void purchaseOrderMadeOnTheFormTurnedIntoInvoiceCloses() throws Exception {
        ContactEmployeeOtherRequest vendor = new ContactEmployeeOtherRequest();
        vendor.personParams = new ContactEmployeeOtherRequest.PersonParams();
        vendor.personParams.displayName = "Supplies";
        vendor.personParams.isVendor = true;
        SalesJobsTest.call(api.addContact(vendor));
        AddEditProductRequest ink = new AddEditProductRequest();
        ink.product = new AddEditProductRequest.Product();
        ink.product.name = "Ink";
        ink.product.buyPricePerUnit = new BigDecimal("15000");
        ink.product.isBought = true;
        ink.product.unitId = 1;
        ink.product.track_inventory = "false";
        SalesJobsTest.call(api.addProduct(ink));
        useOrders(steps);
        // deposits on purchases are a company setting
        steps.run("tap Open menu\ntap Options\ntap Company settings\ntap cb_option_transaction_purchase_deposit\n"
                + "tap btn_save_transaction\nback");
        steps.run("tap Open menu\ntap Purchases\ntap fam_action_menu\ntap menu_purchase_order\ntap Select vendor\ntap Supplies\n"
                + "tap tvSelect\ntap Add product\ntap Ink\ntype edtQuantity 2\ntap tvSave\n"
                + "tap Discount, deposit, withholding\ntap lnDeposit\ntype edtAmount 10.000\ntap tvAdd\ntap Create\ntap tvCreate");
        assertTrue(steps.texts(), steps.texts().contains("10001\nOpen\nSupplies"));
        // the deposit is the order's payment, whose details open from its history
        steps.run("tap ivHistory\ntap Payments\ntap Purchase Order Payment #10001");
        assertTrue(steps.texts(), steps.texts().contains("Deposit of 10001") && steps.texts().contains("Rp 10.000,00"));
        steps.run("back\nback");
        steps.run("back\ntap Purchase order");
        assertTrue(steps.texts(), steps.texts().replace("Balance due\n", "").contains("10001\nSupplies\nOPEN\nRp 20.000,00"));
        // its menu offers no order link and no WhatsApp share, whose buttons purchase orders hide; the menu's word makes
        // the invoice as its button does
        steps.run("tap 10001\ntap fabMenu");
        assertFalse(steps.texts(), steps.texts().contains("Share order link") || steps.texts().contains("Share via WhatsApp"));
        steps.run("tap tvCreateInvoice\ntap Create");
        assertEquals("NewPurchaseInvoiceDetailsActivity", steps.top().getClass().getSimpleName());
        steps.run("back");
        assertTrue(steps.texts(), steps.texts().contains("10001\nClosed\nSupplies"));
        steps.run("tap fabMenu");
        assertTrue(steps.texts(), steps.texts().contains("Download as PDF"));
        assertFalse(steps.texts(), steps.texts().contains("Share via WhatsApp") || steps.texts().contains("Create invoice"));
    }

    /** A quote made on the form, listed, opened, edited, then turned into an order. */
    @Test
    public void quoteMadeOnTheFormEditedAndTurnedIntoAnOrder() {
        useSalesOrders();
        steps.run(QUOTE_FORM.replace("tap Add", "tap Net 30\ntap Net 15\ntap Add"));
        assertEquals("DorsaNiaDetailActivity", steps.top().getClass().getSimpleName());
        assertTrue(steps.texts(), steps.texts().contains("10001\nOpen\nBudi") && steps.texts().contains("Net 15"));
        assertTrue(steps.texts(), steps.texts().contains("Paper\nRp 40.000,00\n2,0 Pcs x Rp 20.000,00\n"));
        steps.run("back\ntap Sales quote");
        String list = steps.texts();
        assertTrue(list, list.replace("Balance due\n", "").contains("10001\nBudi\nOPEN\nRp 40.000,00"));
        // edited: another line, and its term from Net 15 to Net 60, which the details keep with its due date
        steps.run("tap 10001\ntap ivOption\ntap Edit\ntap Net 15\ntap Net 60\ntap Add product\nscroll rv_select_product 2\ntap Pen\ntype edtQuantity 4\ntap tvSave\ntap Update");
        String edited = steps.texts();
        assertTrue(edited, edited.contains("Rp 85.000,00") && edited.contains("Net 60") && !edited.contains("Net 15"));
        assertTrue(edited, edited.contains(java.time.LocalDate.now().plusDays(60).format(java.time.format.DateTimeFormatter.ofPattern("dd/MM/yyyy"))));
        steps.run("tap fabMenu\ntap fCreateOrder\ntap Create");
        assertEquals("NewSalesOrderDetailActivity", steps.top().getClass().getSimpleName());
        steps.run("back");
        assertTrue(steps.texts(), steps.texts().contains("10001\nClosed\nBudi"));
    }

    /** A quote turned into an invoice is closed; another quote is deleted from its screen. */
    @Test
    public void quoteTurnedIntoInvoiceClosesAndAnotherIsDeleted() {
        steps.run("tap Open menu\ntap Sales\ntap tvSkip\n" + QUOTE_FORM + "back\n" + QUOTE_FORM
                + "tap ivOption\ntap Delete\ntap Delete");
        steps.run("tap Sales quote");
        assertFalse(steps.texts(), steps.texts().contains("10002"));
        steps.run("tap 10001\ntap fabMenu\ntap fCreateInvoice\ntap Create");
        assertEquals("NewSalesInvoiceDetailActivity", steps.top().getClass().getSimpleName());
        steps.run("back");
        assertTrue(steps.texts(), steps.texts().contains("10001\nClosed\nBudi"));
        // a closed quote offers neither create entry
        steps.run("tap fabMenu");
        assertFalse(steps.texts(), steps.texts().contains("Create invoice") || steps.texts().contains("Create order"));
    }
}
