package payment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DownloadManager;
import android.content.Context;
import android.util.Pair;

import app.mapping.SubscriptionPlan;

import brick.BrickRequest;

import calratro.ActionCallback;
import calratro.BrickEngineManager;

import com.fasterxml.jackson.databind.node.ObjectNode;
import com.onesignal.OSNotification;
import com.onesignal.OneSignal;
import com.renratro.system.models.params.LaunchParams;

import expense.ExpenseJobsTest;

import java.util.HashMap;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import purchase.PurchaseJobsTest;

import server.ApiServer;
import server.HomeEndpoints;
import start.Steps;

/**
 * The inbox's purchase-invoice and expense notifications open the payment detail, which opens
 * the embedded engine's invoice module on its route, and the engine's actions reach their results. No engine runs
 * here: the test does the host's part, sending each action through the listener the screen handed the module.
 */
@RunWith(RobolectricTestRunner.class)
public class PaymentDetailJobsTest {

    @After
    public void stop() {
        SubscriptionPlan.current.setEssentialAndAbove(false);
        Steps.stop();
    }

    /**
     * 1: a purchase invoice (10 Paper at 15.000 from Budi Supplies) and an expense (Rent 500.000, paid later) made on
     * their forms; their notifications open the payment detail module, whose invoice page opens each one's details.
     */
    @Test
    public void notificationsOpenPaymentDetailAndItsInvoicePage() throws Exception {
        Steps steps = Steps.launch().signUpAndSignIn("ann@example.com", "Ann Shop");
        SubscriptionPlan.current.setEssentialAndAbove(true);
        PurchaseJobsTest.people();
        steps.run("tap tv_purchase_header\ntap Purchase invoice\ntap fabCreate\ntap Select vendor\ntap Budi Supplies\ntap tvSelect\n"
                + "tap Add product\ntap lnWareHouse\ntap Main Warehouse (WH-1)\ntap Paper\ntype edtQuantity 10\ntap tvSave\n"
                + "tap Create\ntap tvCreate\nback\nmenu home\n" + ExpenseJobsTest.PAY_LATER_EXPENSE + "\nback");
        inbox(steps);
        steps.run("tap New purchase invoice");
        assertEquals("PaymentDetailActivity", steps.top().getClass().getSimpleName());
        BrickRequest request = opened("/payment-detail");
        assertUsersToken(request.getAccessToken());
        assertEquals("1 en", request.getId() + " " + request.getLanguage());
        act(steps, "ACTION_OPEN_INVOICE_PAGE", "kind", "purchase_invoice", "id", request.getId());
        assertEquals("NewPurchaseInvoiceDetailsActivity", steps.top().getClass().getSimpleName());
        assertTrue(steps.texts(), steps.texts().contains("10001\nOpen\nBudi Supplies") && steps.texts().contains("Rp 150.000,00"));
        // its payment form's close icon shows and closes the form, once its question is answered
        steps.run("tap fabMenu\ntap fSendPayment\ntap ivClose\ntap Yes");
        assertEquals("NewPurchaseInvoiceDetailsActivity", steps.top().getClass().getSimpleName());

        steps.run("back\nback\ntap New expense");
        request = opened("/payment-detail");
        act(steps, "ACTION_OPEN_INVOICE_PAGE", "kind", "expense", "id", request.getId());
        assertEquals("NewExpenseDetailActivity", steps.top().getClass().getSimpleName());
        assertTrue(steps.texts(), steps.texts().contains("Expense #10001\nOpen") && steps.texts().contains("Rent\nRp 500.000,00"));
    }

    /** 2: the engine's download of a link on the API replacement: the download carries the link and the user's token. */
    @Test
    public void downloadCarriesTheLinkAndTheUsersToken() throws Exception {
        Steps steps = Steps.launch().signUpAndSignIn("ann@example.com", "Ann Shop");
        steps.run(ExpenseJobsTest.PAY_LATER_EXPENSE + "\nback");
        inbox(steps);
        steps.run("tap New expense");
        // an action without a link downloads nothing and says nothing
        ShadowToast.reset();
        act(steps, "ACTION_DOWNLOAD");
        assertEquals(null, ShadowToast.getTextOfLatestToast());
        act(steps, "ACTION_DOWNLOAD", "download_link", expensePdf());
        assertDownloads(steps, expensePdf());
    }

    /** The first expense's PDF on the API replacement. */
    public static String expensePdf() {
        return ApiServer.baseUrl() + "pdf/1/expenses/" + ApiServer.store().company(1).table("expenses").get(1).path("token").asText() + ".pdf";
    }

    /** The server's notifications for the company, delivered by the push service; then the inbox, its tour put away, on its notification tab. */
    private static void inbox(Steps steps) throws Exception {
        for (ObjectNode made : HomeEndpoints.notifications(ApiServer.store().company(1))) {
            OneSignal.receive(new OSNotification(made.path("notification_id").asText(), made.path("title").asText(),
                    made.path("body").asText(), new JSONObject().put("type", made.path("type").asText())
                    .put("id", made.path("transaction_id").asInt()).put("created_at", made.path("created_at").asText())));
        }
        steps.run("tap iv_notification\ntap ivSkip\ntap NOTIFICATION");
    }

    /** The parameters the screen on top opened the engine's invoice module with, on that route. */
    @SuppressWarnings("unchecked")
    public static <T> T opened(String route) {
        LaunchParams opened = BrickEngineManager.INSTANCE.getParamChannel().getOpened();
        assertEquals("invoice " + route, opened.getBrickAddress().getEngine() + " " + opened.getBrickAddress().getPath());
        return (T) opened.getBrickAddress().getParams();
    }

    /** The token is the one the API replacement gave the signed-in user. */
    public static void assertUsersToken(String token) {
        assertEquals("ann@example.com", ApiServer.store().session(token).user.email);
    }

    /** The engine's action with its data (name, value, …), sent as the engine does through the listener it was handed. */
    public static void act(Steps steps, String action, String... data) {
        HashMap<String, Object> params = new HashMap<>();
        for (int i = 0; i < data.length; i += 2) {
            params.put(data[i], data[i + 1]);
        }
        BrickEngineManager.INSTANCE.getParamChannel().getOpened().getActionListener().onAction(action, params, new ActionCallback() { });
        steps.run("shot " + action.toLowerCase());
    }

    /** The phone's download manager was asked for the link with the signed-in user's bearer token; the toast says so. */
    public static void assertDownloads(Steps steps, String link) {
        assertEquals("Downloading…", ShadowToast.getTextOfLatestToast());
        DownloadManager downloads = (DownloadManager) steps.top().getSystemService(Context.DOWNLOAD_SERVICE);
        DownloadManager.Request request = shadowOf(downloads).getRequest(shadowOf(downloads).getRequestCount() - 1);
        assertEquals(link, shadowOf(request).getUri().toString());
        Pair<String, String> header = shadowOf(request).getRequestHeaders().get(0);
        assertEquals("Authorization", header.first);
        assertTrue(header.second, header.second.startsWith("Bearer "));
        assertUsersToken(header.second.substring("Bearer ".length()));
    }
}
