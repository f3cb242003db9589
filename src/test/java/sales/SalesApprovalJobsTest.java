package sales;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.mapping.SubscriptionPlan;
import app.restriction.ApiService;
import core.LocalDataStore;
import di.NetworkModule;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.StartEndpoints;
import start.Steps;

/** sales: approve, run from the start for a user whose sales need approval (the company admin's web setting). */
@RunWith(RobolectricTestRunner.class)
public class SalesApprovalJobsTest {

    @After
    public void stop() {
        SubscriptionPlan.current.setEssentialAndAbove(false);
        Steps.stop();
    }

    /** The form makes a draft; it waits in the inbox's approvals, and approved on its details it is Open. */
    @Test
    public void draftInvoiceWaitsInTheInboxAndIsApproved() throws Exception {
        Steps steps = Steps.launch().signUpAndSignIn("ann@example.com", "Ann Shop");
        SubscriptionPlan.current.setEssentialAndAbove(true);
        ApiService api = new NetworkModule().createJwtApi(RuntimeEnvironment.getApplication(), new LocalDataStore());
        SalesJobsTest.contact(api, "Budi");
        SalesJobsTest.product(api, "Paper", "20000");
        // the admin's web settings: Ann's sales need approval; Options reloads the company and its roles into the app
        StartEndpoints.requireSalesApproval("ann@example.com");
        // with that role the form saves at once, without the create sheet
        steps.run("tap Open menu\ntap Options\nback\ntap Open menu\ntap Sales\ntap tvSkip\ntap fam_action_menu\n"
                + "tap menu_sales_invoice\ntap Select customer\ntap Budi\ntap tvSelect\ntap Add product\ntap Paper\n"
                + "type edtQuantity 2\ntap tvSave\ntap Create");
        assertEquals("NewSalesInvoiceDetailActivity", steps.top().getClass().getSimpleName());
        assertTrue(steps.texts(), steps.texts().contains("10001\nDraft\nBudi"));
        steps.run("back\ntap iv_notification\ntap ivSkip\ntap REQUIRE APPROVAL\ntap clSalesApproval");
        assertTrue(steps.texts(), steps.texts().contains("Sales Invoice #10001\nRp 40.000,00\nBudi"));
        // the approve button works for a draft the owner may approve; check_approver and the details are asked
        // together, and the details use the answer from the next load on: a pull reloads them
        steps.run("tap Sales Invoice #10001\npull swipeRefresh\ntap btnApprove");
        assertTrue(steps.texts(), steps.texts().contains("Approve transaction"));
        steps.run("tap Approve");
        assertTrue(steps.texts(), steps.texts().contains("10001\nOpen\nBudi"));
    }
}
