package home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.core.AppPrefs;
import app.core.ErrorAwareSubscriber;
import app.main.MainApplication;

import com.fasterxml.jackson.databind.node.ObjectNode;
import com.icegreen.greenmail.configuration.GreenMailConfiguration;
import com.icegreen.greenmail.util.GreenMail;
import com.icegreen.greenmail.util.GreenMailUtil;
import com.icegreen.greenmail.util.ServerSetup;
import com.onesignal.OSNotification;
import com.onesignal.OneSignal;

import core.LocalDataStore;

import di.NetworkModule;

import id.jurnal.mobile.R;
import id.jurnal.mobile.internal.data.remote.request.AddEditExpenseRequest;
import id.jurnal.mobile.internal.data.remote.request.CSATFeedbackRequest;
import id.jurnal.mobile.internal.data.remote.request.UserSignUpRequest;
import id.jurnal.mobile.internal.data.remote.response.RequireApprovalResponse;
import id.jurnal.mobile.views.feedback.FeedbackActivity;
import id.jurnal.mobile.views.inbox.notification.NotificationIndexActivity;
import id.jurnal.mobile.views.payment.receive.details.NewReceivePaymentDetailActivity;
import id.jurnal.mobile.views.transactionlist.TransactionListActivity;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Collections;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import javax.mail.internet.MimeMessage;

import com.google.firebase.database.DatabaseReference;

import notification.inject.NotificationManager;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import sales.SalesJobsTest;

import server.ApiServer;
import server.HomeEndpoints;
import server.StartEndpoints;
import start.Steps;
import rx.Observable;

/**
 * Home: the home shell, dashboard, inbox, push and feedback, each from the program's
 * start through the steps driver, against the API replacement.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeJobsTest {

    @After
    public void stop() {
        Steps.stop();
    }

    @Test
    public void drawerEntriesOpenTheirParts() {
        Steps steps = home();
        String[][] entries = {{"Sales", "SalesFragment"}, {"Purchases", "PurchaseFragment"}, {"Expenses", "ExpenseFragment"},
                {"Contacts", "ContactFragment"}, {"Products", "ProductFragment"}, {"Cash & bank", "AccountFragment"},
                {"Reports", "ReportsFragment"}, {"Dashboard", "DashboardFragment"}};
        for (String[] entry : entries) {
            steps.run(drawer(steps) + entry[0]);
            dismissDialog(steps);
            Fragment shown = ((FragmentActivity) steps.top()).getSupportFragmentManager().findFragmentById(R.id.fl_home);
            assertEquals(entry[0], entry[1], shown.getClass().getSimpleName());
        }
        String[][] screens = {{"Payment history", "PaymentListActivity"}, {"Options", "OptionsActivity"},
                {"Help", "WebViewActivity"}, {"Notifications", "InboxActivity"}};
        for (String[] screen : screens) {
            steps.run(drawer(steps) + screen[0]);
            dismissDialog(steps);
            assertEquals(screen[0], screen[1], steps.top().getClass().getSimpleName());
            steps.run("back");
        }
        steps.run(drawer(steps) + "Log out\ntap Yes");
        assertEquals("OnBoardingActivity", steps.top().getClass().getSimpleName());
    }

    @Test
    public void dashboardSumsThePeriodChosen() throws Exception {
        Steps steps = home();
        expense("EXP/1", "Rent", "1500000", LocalDate.now());
        expense("EXP/2", "Salaries", "250000", LocalDate.now().minusYears(1));
        steps.run("tap sp_expense_dashboard 4");
        assertTrue(steps.texts(), steps.texts().contains("Rp 1.500.000,00"));
    }

    /** Bob signs up Bob Store as the sign-up screens send it and invites Ann; Ann opens the app again. */
    public static Steps invitedToBobStore() throws Exception {
        UserSignUpRequest bob = new UserSignUpRequest();
        bob.user = new UserSignUpRequest.User();
        bob.user.email = "bob@example.com";
        bob.user.fullName = "Bob";
        bob.user.password = "secret123";
        bob.user.company = new UserSignUpRequest.Company();
        bob.user.company.name = "Bob Store";
        bob.user.company.languageId = 1;
        bob.user.company.billingPackageId = 1;
        SalesJobsTest.call(new NetworkModule().createJwtApi(RuntimeEnvironment.getApplication(), new LocalDataStore())
                .signUpUser(bob));
        StartEndpoints.inviteUser("bob@example.com", "ann@example.com", "owner");
        return Steps.launch();
    }

    @Test
    public void drawerSwitchesToAnotherCompanyAndHomeReloadsOnIt() throws Exception {
        Steps steps = home();
        expense("EXP/1", "Rent", "1500000", LocalDate.now());
        steps = invitedToBobStore();
        assertTrue(steps.texts(), steps.texts().contains("Rp 1.500.000,00"));
        // signed in again, home has the signed-in user (with its company) to show in the drawer's header
        steps.run("back\nmenu home\ntap Log out\ntap Yes\ntap tvOnboardingNext\nsign-in ann@example.com\nback\n"
                + "menu home\ntap rl_menu_navigation\ntap Bob Store");
        assertTrue(steps.texts(), steps.texts().contains("Bob Store"));
        // the drawer's header names the new company, and no "Please wait" dialog is left
        android.app.Activity switched = steps.top();
        assertEquals("Bob Store", ((android.widget.TextView) switched.findViewById(R.id.tv_navigation_company)).getText().toString());
        assertFalse(org.robolectric.shadows.ShadowDialog.getShownDialogs().stream().anyMatch(shown -> shown.isShowing()
                && shown instanceof android.app.ProgressDialog && ((android.content.ContextWrapper) shown.getContext()).getBaseContext() == switched));
        assertFalse(steps.texts(), steps.texts().contains("Rp 1.500.000,00"));
    }

    @Test
    public void inboxListsApprovalsAndPayouts() throws Exception {
        Steps steps = home();
        StartEndpoints.requireApproval("ann@example.com", "owner", "expenses");
        for (int i = 1; i <= 21; i++) {
            expense("EXP/" + i, "Rent", "1000", LocalDate.now());
        }
        steps.run("tap iv_notification");
        dismissDialog(steps);
        steps.run("tap REQUIRE APPROVAL");
        // the payouts waiting for approval: none is made outside the payment engine
        assertTrue(steps.texts(), steps.texts().contains("Payments\n0\n"));
        steps.run("tap clSalesApproval");
        assertEquals("TransactionListActivity", steps.top().getClass().getSimpleName());
        // nothing the app sends makes a transaction wait for approval (the rules are set on the web)
        assertTrue(steps.texts(), steps.texts().contains("Sales"));
        // 21 expenses wait: the second page, scrolled to, is not listed twice after an approval opened returns
        steps.run("back\ntap clExpenseApproval\nscroll rvNotification 19");
        java.util.List<RequireApprovalResponse.RequireApproval> listed = ((TransactionListActivity) steps.top()).approvals;
        assertEquals(21, listed.size());
        steps.run("tap rvNotification 0\nback");
        assertEquals(listed.size(), listed.stream().map(approval -> approval.transactionId).distinct().count());
    }

    @Test
    public void pushReceivedShowsInInboxAndOpensTheList() throws Exception {
        Steps steps = home();
        expense("EXP/1", "Rent", "1500000", LocalDate.now());
        expense("EXP/2", "Salaries", "250000", LocalDate.now());
        OSNotification last = null;
        for (ObjectNode made : HomeEndpoints.notifications(ApiServer.store().company(1))) {
            last = OneSignal.receive(new OSNotification(made.path("notification_id").asText(), made.path("title").asText(),
                    made.path("body").asText(), new JSONObject().put("type", made.path("type").asText())
                    .put("id", made.path("transaction_id").asInt()).put("created_at", made.path("created_at").asText())));
        }
        steps.run("tap iv_notification");
        dismissDialog(steps);
        String inbox = steps.texts();
        assertTrue(inbox, inbox.contains("EXP/1 Rp 1.500.000,00") && inbox.contains("EXP/2 Rp 250.000,00"));
        // the overflow's Select all enters edit mode with all selected; EXP/2 unticked, the rest deleted: EXP/2 stays
        steps.run("tap NOTIFICATION\nmenu\ntap Select all\ntap EXP/2 Rp 250.000,00\ntap btn_notification_delete\ntap Delete");
        assertTrue(steps.texts(), steps.texts().contains("EXP/2 Rp 250.000,00") && !steps.texts().contains("EXP/1 Rp"));
        steps.run("back");
        steps.run("back");
        OneSignal.open(last);
        steps.run("shot push-opened");
        assertEquals("NotificationIndexActivity", steps.top().getClass().getSimpleName());
        assertTrue(steps.texts(), steps.texts().contains("New expense"));
    }

    /** Marking a notification read reaches the push API (here the API replacement) under its id. */
    @Test
    public void markReadReachesThePushApi() throws Exception {
        home();
        expense("EXP/1", "Rent", "1500000", LocalDate.now());
        ObjectNode made = HomeEndpoints.notifications(ApiServer.store().company(1)).get(0);
        new NotificationManager().sendReadTracking(made.path("notification_id").asText(), false);
        for (int wait = 0; wait < 50 && !made.path("read").asBoolean(); wait++) {
            Thread.sleep(100);
        }
        assertTrue(made.toString(), made.path("read").asBoolean());
    }

    /** The opened handler opens the screen the data names: a received payment's details, else the list. */
    @Test
    public void openedPushOpensTheScreenItsDataNames() throws Exception {
        OneSignal.open(new OSNotification("n1", "Payment received", "RP/1",
                new JSONObject().put("type", "receive_payment").put("id", 7)));
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(NewReceivePaymentDetailActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(7, started.getIntExtra("id", 0));
        OneSignal.open(new OSNotification("n2", "New expense", "EXP/1", new JSONObject().put("type", "expense").put("id", 3)));
        started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(NotificationIndexActivity.class.getName(), started.getComponent().getClassName());
    }

    /** The expense tour opens over expenses the first time they open, and steps on with next. */
    @Test
    // a common phone's screen: step 2 places the card below the expense form's header, off a 470dp one
    @Config(qualifiers = "w360dp-h740dp")
    public void expenseTourOpensWithExpenses() {
        Steps steps = home();
        steps.run("menu home\ntap Expenses");
        assertTrue(steps.texts(), steps.texts().contains("New expense\nTap here to add a new expense.\n1/6"));
        steps.run("tap tvNext");
        assertTrue(steps.texts(), steps.texts().contains("2/6"));
        steps.run("tap tvNext");
        assertTrue(steps.texts(), steps.texts().contains("3/6"));
    }

    /**
     * With Remote Config's csat flag on and every tour seen (each skipped where its part opens it),
     * home opens the CSAT sheet instead of the tours; the rating, reasons, text and role are written
     * to the feedback log under app_feedback/company/employee, and the survey is not due again.
     */
    @Test
    @SuppressWarnings("unchecked")
    public void csatSheetOpensOnHomeOnceToursAreSeen() throws Exception {
        Steps steps = Steps.launch();
        StartEndpoints.publishConfig("csat", "true");
        steps.signUpAndSignIn("ann@example.com", "Ann Shop");
        steps.run(drawer(steps) + "Sales\ntap tvSkip");
        steps.run(drawer(steps) + "Reports\nscroll elv_reports 5\ntap ivSkip");
        steps.run(drawer(steps) + "Expenses\ntap ivSkip");
        steps.run("tap iv_notification\ntap ivSkip\nback");
        steps = Steps.launch();
        assertEquals("HomeActivity", steps.top().getClass().getSimpleName());
        steps.run("tap Glad\ntap Performance\ntype edtFeedback Quick to use\ntap lnSubmitFeedbackForm\n"
                + "tap Business Owner\ntap lnSubmitRole");
        assertTrue(steps.texts(), steps.texts().contains("Thank you for your feedback"));
        java.lang.reflect.Field logged = DatabaseReference.class.getDeclaredField("VALUES");
        logged.setAccessible(true);
        CSATFeedbackRequest sent = null;
        for (java.util.Map.Entry<String, Object> value : ((java.util.Map<String, Object>) logged.get(null)).entrySet()) {
            if (value.getKey().startsWith("/app_feedback/1/")) sent = (CSATFeedbackRequest) value.getValue();
        }
        assertEquals("Quick to use", sent.feedback);
        assertEquals("4 Performance Business Owner ann@example.com",
                sent.expression + " " + sent.about + " " + sent.realRole + " " + sent.employeeEmail);
        assertFalse(AppPrefs.isCsatFeedbackDue(steps.top()));
    }

    /**
     * Feedback (FeedbackActivity, which no screen of the app opens) goes as a mail to the SMTP
     * server that smtp.host and smtp.port name; an empty message is refused on the screen.
     */
    @Test
    public void feedbackMailGoesToTheSmtpServerSet() throws Exception {
        GreenMail mail = new GreenMail(ServerSetup.SMTP.dynamicPort())
                .withConfiguration(GreenMailConfiguration.aConfig().withDisabledAuthentication());
        mail.start();
        try {
            System.setProperty("smtp.host", "127.0.0.1");
            System.setProperty("smtp.port", String.valueOf(mail.getSmtp().getPort()));
            home();
            FeedbackActivity screen = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
            screen.findViewById(R.id.submit).performClick();
            assertEquals("Please write your feedback", ShadowToast.getTextOfLatestToast());
            ((EditText) screen.findViewById(R.id.tv_feedback_description)).setText("The dashboard is clear");
            screen.findViewById(R.id.submit).performClick();
            for (int wait = 0; wait < 100 && mail.getReceivedMessages().length == 0; wait++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(100);
            }
            assertTrue(mail.waitForIncomingEmail(1000, 2));
            MimeMessage sent = mail.getReceivedMessages()[0];
            assertTrue(sent.getSubject(), sent.getSubject().startsWith("ann@example.com - "));
            assertEquals("The dashboard is clear", GreenMailUtil.getBody(sent));
        } finally {
            mail.stop();
            System.clearProperty("smtp.host");
            System.clearProperty("smtp.port");
        }
    }

    // ---- helpers ----

    /** A new user signed up and signed in from the start, on home. */
    private static Steps home() {
        return Steps.launch().signUpAndSignIn("ann@example.com", "Ann Shop");
    }

    /** An unpaid expense on an expense account, created through the app's ApiService as the expense screen does. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private static void expense(String number, String account, String amount, LocalDate date) throws Exception {
        AddEditExpenseRequest request = new AddEditExpenseRequest();
        request.expense = new AddEditExpenseRequest.Expense();
        request.expense.transactionNo = number;
        request.expense.transactionDate = date.format(DateTimeFormatter.ofPattern("dd/MM/yyyy"));
        request.expense.expensePayable = true;
        AddEditExpenseRequest.TransactionAccountLinesAttributes line = new AddEditExpenseRequest.TransactionAccountLinesAttributes();
        line.accountName = account;
        line.debit = new BigDecimal(amount);
        request.expense.transactionAccountLinesAttributes = Collections.singletonList(line);
        CountDownLatch done = new CountDownLatch(1);
        ((Observable) MainApplication.getAppComponent().getPrimaryRepository().addExpense(request))
                .subscribe(new ErrorAwareSubscriber(done::countDown, (message, network) -> { }, body -> { }));
        assertTrue(done.await(10, TimeUnit.SECONDS));
    }

    /**
     * The steps that open the drawer for a tap on one of its entries. A drawer left half-closed
     * under a tour dialog (the driver runs no frames under a dialog) is first closed by the button.
     */
    private static String drawer(Steps steps) {
        DrawerLayout drawer = steps.top().findViewById(R.id.dl_home);
        return (drawer.isDrawerVisible(GravityCompat.START) ? "menu home\n" : "") + "menu home\ntap ";
    }

    /** A tour or other dialog that a section shows on first opening is skipped, or closed with back. */
    private static void dismissDialog(Steps steps) {
        if (steps.texts().contains("\n-- ")) {
            try {
                steps.run("tap ivSkip");
            } catch (AssertionError noSkip) {
                steps.run("back");
            }
        }
    }
}
