package approval;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.mapping.SubscriptionPlan;
import app.restriction.ApiService;
import core.LocalDataStore;
import di.NetworkModule;
import expense.ExpenseJobsTest;
import home.HomeJobsTest;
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
import org.robolectric.annotation.GraphicsMode;

import sales.SalesJobsTest;
import server.ApiServer;
import server.Books;
import server.StartEndpoints;
import start.Steps;

/**
 * Approvals of purchase invoices, payments and expenses, run from the start for a user whose new documents of those
 * kinds the company admin's approval rule (a web step) keeps as drafts until a member with the approver's role
 * approves them.
 */
@RunWith(RobolectricTestRunner.class)
public class ApprovalJobsTest {

    private Steps steps;
    private ApiService api;

    @Before
    public void signIn() throws Exception {
        steps = Steps.launch().signUpAndSignIn("ann@example.com", "Ann Shop");
        // the company is on the Essential plan: the create buttons show
        SubscriptionPlan.current.setEssentialAndAbove(true);
        api = new NetworkModule().createJwtApi(RuntimeEnvironment.getApplication(), new LocalDataStore());
        ContactEmployeeOtherRequest vendor = new ContactEmployeeOtherRequest();
        vendor.personParams = new ContactEmployeeOtherRequest.PersonParams();
        vendor.personParams.displayName = "Budi Supplies";
        vendor.personParams.isVendor = true;
        SalesJobsTest.call(api.addContact(vendor));
        AddEditProductRequest paper = new AddEditProductRequest();
        paper.product = new AddEditProductRequest.Product();
        paper.product.name = "Paper";
        paper.product.buyPricePerUnit = new BigDecimal("15000");
        paper.product.sellPricePerUnit = new BigDecimal("20000");
        paper.product.isBought = true;
        paper.product.isSold = true;
        paper.product.unitId = 1;
        paper.product.track_inventory = "true";
        SalesJobsTest.call(api.addProduct(paper));
    }

    @After
    public void stop() {
        SubscriptionPlan.current.setEssentialAndAbove(false);
        Steps.stop();
    }

    /**
     * A purchase invoice made on the form is a draft, posted to nothing; the inbox lists it under Purchases with its
     * approval log; approved on its details it is Open and posted. Its payment is a draft too, approved on its own
     * details: the invoice then shows what remains.
     */
    @Test
    public void draftPurchaseInvoiceAndPaymentApproved() throws Exception {
        StartEndpoints.requireApproval("ann@example.com", "owner", "purchase_invoices", "purchase_payments");
        steps.run(PURCHASE_INVOICE);
        assertTrue(steps.texts(), steps.texts().contains("10001\nDraft\nBudi Supplies"));
        assertEquals(0, posted("purchase_invoices").signum());
        steps.run("back\ntap Open menu\ntap Dashboard\ntap iv_notification\ntap ivSkip\ntap REQUIRE APPROVAL\n"
                + "tap clPurchaseApproval");
        assertTrue(steps.texts(), steps.texts().contains("Purchase Invoice #10001\nRp 150.000,00\nBudi Supplies"));
        steps.run("tap Purchase Invoice #10001\npull swipeRefresh\ntap fabMenu\ntap fApprovalComment");
        assertTrue(steps.texts(), steps.texts().contains("Step 1\nWaiting for approval from Ann Smith"));
        steps.run("back\ntap btnApprove\ntap Approve");
        assertTrue(steps.texts(), steps.texts().contains("10001\nOpen\nBudi Supplies"));
        assertEquals(0, new BigDecimal("150000").compareTo(posted("purchase_invoices")));

        steps.run("tap fabMenu\ntap fSendPayment\ntap lnPaidAmount\ntype edtAmount 100.000\ntap tvAdd\ntap Create");
        assertTrue(steps.texts(), steps.texts().contains("10001\nDraft\nFrom\nBudi Supplies") && steps.texts().contains("Amount paid\nRp 100.000,00"));
        assertEquals(0, posted("purchase_payments").signum());
        steps.run("pull swipeRefresh\ntap btnApprove\ntap Approve");
        assertTrue(steps.texts(), steps.texts().contains("10001\nPaid\nFrom\nBudi Supplies") && steps.texts().contains("Amount paid\nRp 100.000,00"));
        assertEquals(0, new BigDecimal("100000").compareTo(posted("purchase_payments")));
        steps.run("back");
        assertTrue(steps.texts(), steps.texts().contains("10001\nPartial\nBudi Supplies")
                && steps.texts().contains("Rp 50.000,00"));
    }

    /** A payment received on the form for a sales invoice waits in the inbox's Sales list; approved, it pays the invoice. */
    @Test
    public void draftReceivePaymentApprovedFromTheInbox() throws Exception {
        StartEndpoints.requireApproval("ann@example.com", "owner", "receive_payments");
        SalesJobsTest.contact(api, "Budi");
        // payments from the details need the company's order feature
        order.OrderJobsTest.useOrders(steps);
        steps.run("tap Open menu\ntap Sales\ntap tvSkip\ntap fam_action_menu\ntap menu_sales_invoice\ntap Select customer\n"
                + "tap Budi\ntap tvSelect\ntap Add product\ntap Paper\ntype edtQuantity 2\ntap tvSave\ntap Create\n"
                + "tap tvCreate\n"
                + "tap fabMenu\ntap fReceivePayment\ntap lnPaidAmount\ntype edtAmount 10.000\ntap tvAdd\ntap Create");
        assertTrue(steps.texts(), steps.texts().contains("10001\nDraft\nFrom\nBudi") && steps.texts().contains("Amount paid\nRp 10.000,00"));
        assertEquals(0, posted("receive_payments").signum());
        // the draft pays nothing yet: the invoice is still open for its whole 40.000
        steps.run("back");
        assertTrue(steps.texts(), steps.texts().contains("10001\nOpen\nBudi") && steps.texts().contains("Rp 40.000,00"));
        steps.run("back\ntap Open menu\ntap Dashboard\ntap iv_notification\ntap ivSkip\ntap REQUIRE APPROVAL\ntap clSalesApproval");
        assertTrue(steps.texts(), steps.texts().contains("Receive Payment #10001\nRp 10.000,00\nBudi"));
        steps.run("tap Receive Payment #10001\npull swipeRefresh\ntap btnApprove\ntap Approve");
        assertTrue(steps.texts(), steps.texts().contains("10001\nPaid\nFrom\nBudi") && steps.texts().contains("Amount paid\nRp 10.000,00"));
        assertEquals(0, new BigDecimal("10000").compareTo(posted("receive_payments")));
        // the sales tab: the invoice is partly paid, 30.000 left
        steps.run("back\nback\nback\ntap Open menu\ntap Sales\ntap Sales invoice");
        assertTrue(steps.texts(), steps.texts().replace("Balance due\n", "").contains("10001\nBudi\nPARTIAL\nRp 30.000,00"));
    }

    /**
     * An expense made on the form waits in the inbox's Expenses list; approved on its details it is Open and posted, and
     * its approval log names the approver.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void draftExpenseApprovedFromTheInbox() throws Exception {
        StartEndpoints.requireApproval("ann@example.com", "owner", "expenses");
        steps.run(ExpenseJobsTest.PAY_LATER_EXPENSE);
        assertTrue(steps.texts(), steps.texts().contains("Expense #10001\nDraft"));
        assertEquals(0, posted("expenses").signum());
        steps.run("back\nmenu home\ntap Dashboard\ntap iv_notification\ntap ivSkip\ntap REQUIRE APPROVAL\n"
                + "tap clExpenseApproval");
        assertTrue(steps.texts(), steps.texts().contains("Expense #10001\nRp 500.000,00"));
        steps.run("tap Expense #10001\npull swipeRefresh\ntap btnApprove\ntap Approve");
        assertTrue(steps.texts(), steps.texts().contains("Expense #10001\nOpen")
                && steps.texts().contains("Rent\nRp 500.000,00"));
        assertEquals(0, new BigDecimal("500000").compareTo(posted("expenses")));
        // its approval log: the requested row with its title and date, then its one step naming who approved it; no
        // row of a step it hasn't
        steps.run("tap fabMenu\ntap fApprovalComment");
        assertTrue(steps.texts(), steps.texts().matches("(?s).*\nApproval requested\n[^\n]+ at [^\n]+\nStep 1\nApproved by Ann Smith\n.*"));
        assertFalse(steps.top().findViewById(R.id.tvTitleStep2).isShown());
        assertFalse(steps.top().findViewById(R.id.tvWaitingStep2).isShown());
        assertFalse(steps.top().findViewById(R.id.tvTitleStep3).isShown());
    }

    /**
     * A draft whose rule names an approver's role the user lacks: no approve button on its details (the screen's own
     * check of check_approver's answer), and approving is refused.
     */
    @Test
    public void userWithoutTheApproverRoleCannotApprove() throws Exception {
        StartEndpoints.requireApproval("ann@example.com", "administrator", "purchase_invoices");
        steps.run(PURCHASE_INVOICE + "\npull swipeRefresh");
        assertTrue(steps.texts(), steps.texts().contains("10001\nDraft\nBudi Supplies"));
        assertFalse(steps.top().findViewById(R.id.btnApprove).isShown());
        SalesJobsTest.assertRefused("This transaction: is not waiting for your approval",
                api.approvePurchaseInvoiceRuleBased(1, "Android"));
    }

    /** Comments on a draft's details: one posted with a mention of a user the admin brought into the company. */
    @Test
    public void approvalCommentWithAMention() throws Exception {
        // Bob, of his own company, is brought into Ann's by the admin's invitation; Ann opens the app again (its tour
        // put away)
        steps = HomeJobsTest.invitedToBobStore();
        StartEndpoints.inviteUser("ann@example.com", "bob@example.com", "purchasing");
        StartEndpoints.requireApproval("ann@example.com", "owner", "purchase_invoices");
        // "@" typed, then the start of the name: the mention list finds Bob
        steps.run("back\n" + PURCHASE_INVOICE + "\ntap fabMenu\ntap fApprovalComment\ntap COMMENTS\n"
                + "type edtSendComment Please check @\ntype edtSendComment Please check @Bo");
        assertTrue(steps.texts(), steps.texts().contains("No comments\nBob\nBob\nbob@example.com"));
        steps.run("tap rvListTag 0\ntap icSend");
        assertTrue(steps.texts(), steps.texts().contains("AS\nAnn Smith\nPlease check @Bob"));
        assertFalse(steps.texts(), steps.texts().contains("No comments"));
        assertEquals("Bob", ApiServer.store().company(1).table("comments").get(1).path("mentions").path(0).path("name")
                .asText());
        // send tapped on the empty input; then Bob picked and typed over: the comment sent mentions no one
        steps.run("tap icSend\ntype edtSendComment Thanks @Bo\ntap rvListTag 0\ntype edtSendComment Thanks\ntap icSend");
        assertEquals("Thanks", ApiServer.store().company(1).table("comments").get(2).path("notes").asText());
        assertEquals(0, ApiServer.store().company(1).table("comments").get(2).path("mentions").size());
    }

    /** The form's purchase invoice of 10 Paper at 15.000, from home's purchase tab. */
    private static final String PURCHASE_INVOICE = "tap tv_purchase_header\ntap Purchase invoice\ntap fabCreate\n"
            + "tap Select vendor\ntap Budi Supplies\ntap tvSelect\ntap Add product\ntap Paper\ntype edtQuantity 10\ntap tvSave\n"
            + "tap Create\ntap tvCreate";

    /** The debits posted to the company's journal for transactions of that kind. */
    private static BigDecimal posted(String kind) {
        BigDecimal sum = BigDecimal.ZERO;
        for (Books.Line line : Books.lines(ApiServer.store().company(1), null, null, null)) {
            sum = line.type.equals(kind) ? sum.add(line.debit) : sum;
        }
        return sum;
    }
}
