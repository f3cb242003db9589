/*
 * These tests drive the app's start-up jobs through Steps, as a user would. Each test launches
 * from the LAUNCHER intent, then types, taps and signs in on the web page, and finally checks the
 * top screen's class name, the shown texts or the toasts. Steps.launch starts the API replacement
 * and publishes default releases, packages and config unless a test has set them first. Within one
 * test, the server's store, the device session in LocalDataStore and AppPrefs all persist across
 * launches, so a second launch behaves like the app being reopened. The @After stop brings the
 * server down, so the next test starts clean.
 */
package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import app.core.AppPrefs;
import core.LocalDataStore;
import id.jurnal.mobile.R;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.text.SimpleDateFormat;
import java.time.DayOfWeek;
import java.time.Duration;
import java.time.Instant;
import java.time.LocalDate;
import java.time.format.TextStyle;
import java.util.Date;
import java.util.Locale;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import server.ApiServer;
import server.StartEndpoints;
import server.Store;

/**
 * start: the jobs from the launch through sign-up and sign-out, driven from the LAUNCHER intent as a
 * user would (start.Steps), against the API replacement; then the rules they rest on. The sign-in job
 * is SignInTest.
 */
@RunWith(RobolectricTestRunner.class)
public class StartJobsTest {

    /**
     * The first "tap Sign up" opens step 1. The second taps the step's button, which Steps prefers
     * over the step title with the same words. The lines stop on step 2 with the company typed in,
     * so each test adds its own next steps.
     */
    private static final String STEP_1 = "tap Sign up\ntype tietFullName Ann Smith\ntype tietEmail ann@example.com\n"
            + "type tietPhone 081234567\ntype tietPassword Secret123\ntype tietConfirmPassword Secret123\n"
            + "tap Sign up\ntype tiet_sign_up_company_name Ann Shop\n";

    @After
    public void stop() {
        // Stopping the server here means each test's first launch starts a fresh one, with an
        // empty store and no promo codes or releases.
        Steps.stop();
    }

    /** The app launched once the server has released that Android version. */
    private static Steps launchAtVersion(String current, String minimum) throws Exception {
        // The server is started and the version released before the launch. Steps.launch releases
        // "1", "1" only when nothing has been released, so this release stands.
        ApiServer.start();
        ApiServer.releaseAndroidVersion(current, minimum);
        // The build is version 1, the version Steps.launch otherwise releases. With "3", "2" it is
        // below the minimum and must update. With "2", "1" it meets the minimum but is older than
        // current, so the update may be put off.
        return Steps.launch();
    }

    /** Step 2's promo code: typed and applied. */
    private static String promoCode(String code) {
        // There is no trailing newline, because the caller adds lines after it with its own
        // separator.
        return "type et_sign_up_promo_code " + code + "\ntap btn_promo_code_apply";
    }

    private static String simple(Steps steps) {
        // Comparing simple names spares the tests from importing every activity class.
        return steps.top().getClass().getSimpleName();
    }

    @Test
    public void launchAsksToUpdateBelowTheMinimumVersion() throws Exception {
        Steps steps = launchAtVersion("3", "2");
        assertTrue(steps.texts(), steps.texts().contains("Update available"));
        assertTrue("a forced update can't be put off", !steps.texts().contains("Later"));
        steps.run("tap Update");
        // The update opens a screen outside the app, which Steps notes without putting it on the
        // stack, so the splash screen stays on top.
        assertEquals("SplashActivity", simple(steps));
    }

    @Test
    public void launchOpensOnboardingThenHomeWhenASessionIsKept() {
        Steps steps = Steps.launch();
        assertEquals("OnBoardingActivity", simple(steps));
        steps.signUpAndSignIn("ann@example.com", "Ann Shop");
        // the app is started again from the launcher: the kept session goes straight home
        assertEquals("HomeActivity", simple(Steps.launch()));
    }

    @Test
    public void launchAsksForThePinFirstWhenOneIsSet() {
        Steps.launch().signUpAndSignIn("ann@example.com", "Ann Shop");
        // The PIN is written straight into the app's preferences. The next launch reads it, as it
        // would for a user who had set one.
        AppPrefs.setPin(RuntimeEnvironment.getApplication(), "1234");
        Steps steps = Steps.launch();
        assertEquals("PinLockedActivity", simple(steps));
        // Each digit is tapped by its shown text.
        steps.run("tap 1\ntap 2\ntap 3\ntap 4");
        assertEquals("HomeActivity", simple(steps));
    }

    @Test
    public void signUpWithPackageAndPromoCode() {
        Steps steps = Steps.launch();
        // The code is valid for a week from today and adds 30 days of trial.
        StartEndpoints.issuePromoCode("WELCOME30", "30 more days of trial", 30, LocalDate.now().plusDays(7));
        steps.run(STEP_1 + "tap s_sign_up_referral_code\n" + promoCode("WELCOME30"));
        assertTrue(steps.texts(), steps.texts().contains("30 more days of trial"));
        // "English" is picked on step 3. The sign-in step then answers the web page with the new
        // account's e-mail.
        steps.run("tap btn_sign_up_step_2_next\ntap English\ntap btn_sign_up_step_3_next\nsign-in ann@example.com");
        assertEquals("HomeActivity", simple(steps));
        // the package's 14 days of trial and the promo code's 30
        assertTrue(steps.texts(), steps.texts().contains("Your trial ends in 44 days"));
    }

    /** The language picked on the last step stays picked after going back a step and on again. */
    @Test
    public void thePickedLanguageOutlivesGoingBackAStep() {
        Steps.launch().run(STEP_1 + "tap btn_sign_up_step_2_next\ntap English\nback\ntap btn_sign_up_step_2_next\n"
                + "tap btn_sign_up_step_3_next");
        // This reads what the sign-up stored on the server for company 1 rather than what the app
        // shows, so a language that was dropped when going back would show up here.
        assertEquals("English", ApiServer.store().company(1).settings.path("language").path("name").asText());
    }

    @Test
    public void seePackagesListsThePublishedPackages() {
        // the list that Steps.launch publishes: Pro 300.000 a month, 20% off yearly; Enterprise 900.000
        Steps steps = Steps.launch().run("tap See packages");
        // Pro costs 300000 a month with 20% off yearly, so 300000 × 80 / 100 gives 240000, shown
        // as "Rp 240.000" next to "Save 20%".
        for (String shown : new String[] {"Yearly", "Pro", "Rp 300.000", "Rp 240.000", "Save 20%", "Billed yearly"}) {
            assertTrue(steps.texts(), steps.texts().contains(shown));
        }
        steps.run("tap Quarterly");
        // The quarterly tenure has a 0% discount and its discounted price is the full price, so
        // neither the yearly price nor any saving shows.
        assertTrue(steps.texts(), !steps.texts().contains("Rp 240.000") && !steps.texts().contains("Save"));
        // A number after an id taps that list's item at that position, counting shown rows from 0.
        // Here that is the third row, Enterprise at 900000.
        steps.run("tap rvPackages 2");
        assertTrue(steps.texts(), steps.texts().contains("Enterprise") && steps.texts().contains("Rp 900.000"));
    }

    @Test
    public void theFirstHomeShowsTheToursNotYetSeen() {
        Steps steps = Steps.launch().run(STEP_1 + "tap btn_sign_up_step_2_next\ntap btn_sign_up_step_3_next\nsign-in ann@example.com");
        assertTrue(steps.texts(), steps.texts().contains("Sales by customer") && steps.texts().contains("Sales approval"));
        // a card closed goes, the next one moves up
        steps.run("tap ivClose.1");
        assertTrue(steps.texts(), !steps.texts().contains("Sales approval") && steps.texts().contains("Expense"));
        // See feature opens the tour's section and puts the tours away
        steps.run("tap btnSeeFeature");
        assertTrue(steps.texts(), !steps.texts().contains("See feature") && steps.texts().contains("Financial Statements"));
    }

    @Test
    public void theTrialBarTellsTheTrialsEndThenListsThePackages() {
        // The trial bar is tapped by its full shown text.
        Steps steps = Steps.launch().signUpAndSignIn("ann@example.com", "Ann Shop")
                .run("tap Your trial ends in 14 days. Subscribe now.");
        // The end date is today plus the package's 14 days, formatted in the JVM's default locale
        // to match the screen.
        String end = new SimpleDateFormat("dd MMMM yyyy").format(Date.from(Instant.now().plus(Duration.ofDays(14))));
        assertTrue(steps.texts(), steps.texts().contains("14 days left in your trial")
                && steps.texts().contains("Your Pro trial ends on " + end));
        steps.run("tap btnSeePackage");
        // Yearly is the default tenure, so Pro shows its discounted 240000.
        assertTrue(steps.texts(), steps.texts().contains("Pro") && steps.texts().contains("Rp 240.000"));
    }

    @Test
    public void theTermsLinkOpensItsPageInTheWebView() {
        // The terms link sits on sign-up step 1, which Register opens from onboarding.
        Steps steps = Steps.launch().run("tap btn_register\ntap tvTermAndAgreement");
        assertEquals("WebViewActivity", simple(steps));
        assertTrue(steps.texts(), steps.texts().contains("Terms and conditions"));
        // the page in the device's language
        String url = shadowOf((WebView) steps.top().findViewById(R.id.wv_browser)).getLastLoadedUrl();
        assertEquals("https://www.bookwise.example/en/terms_and_condition", url);
        steps.run("back");
        assertEquals("SignUpStep1Activity", simple(steps));
    }

    @Test
    public void signOutFromTheDrawer() {
        Steps steps = Steps.launch().signUpAndSignIn("ann@example.com", "Ann Shop");
        steps.run("tap Open menu\ntap Log out\ntap Yes");
        assertEquals("OnBoardingActivity", simple(steps));
        // A fresh LocalDataStore reads what is kept on the device, so null means the sign-out
        // removed the user.
        assertNull("the session on the device is cleared", new LocalDataStore().getUser());
    }

    /**
     * The restriction notice: Ann is in Ann Shop and Bob Store, and Ann Shop's admin limits her to yesterday's weekday,
     * 08:00-17:00; started again, the app's calls there are refused with 403 and the notice opens once, with her hours
     * and Ann Shop not available; Choose another account signs her out; signed in again, she opens Bob Store from it.
     */
    @Test
    public void aRestrictedUserSeesTheNoticeWithTheirAccessHours() throws Exception {
        Steps.launch().signUpAndSignIn("ann@example.com", "Ann Shop");
        // The company is found through the id of the user stored in the session, which is the one
        // the sign-up created.
        Store.Company company = ApiServer.store().company(new LocalDataStore().getUser().getCompanyId());
        // This adds the second company, Bob Store, to Ann's account.
        home.HomeJobsTest.invitedToBobStore();
        // The allowed day is yesterday's weekday, so the restriction rules out today whatever the
        // time of day the test runs.
        DayOfWeek yesterday = LocalDate.now().minusDays(1).getDayOfWeek();
        StartEndpoints.restrictAccess(company, "ann@example.com", "08:00", "17:00", yesterday);
        PrintStream was = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        // Steps prints an "opens X" note for each screen it opens, so the launch's output is
        // captured to count the notices. The finally block restores the console even if the launch
        // fails.
        System.setOut(new PrintStream(printed, true));
        Steps steps;
        try {
            steps = Steps.launch();
        } finally {
            System.setOut(was);
        }
        // Splitting with -1 keeps trailing empty pieces, so the number of pieces minus one equals
        // the number of occurrences. Two notices would give 3 pieces, a count of 2, and a failure.
        assertEquals(printed.toString(), 1, printed.toString().split("opens RestrictionActiveActivity", -1).length - 1);
        String day = yesterday.getDisplayName(TextStyle.FULL, Locale.ENGLISH);
        Steps.assertShows(steps, "Your access to Ann Shop is limited to \n" + day + " 08:00-17:00.", "Your companies",
                "Ann Shop", "Not available at this time");
        assertEquals("Your access to Ann Shop is restricted at this time", ShadowToast.getTextOfLatestToast());
        steps.run("tap Choose another account");
        assertEquals("OnBoardingActivity", simple(steps));
        assertNull("the session on the device is cleared", new LocalDataStore().getUser());
        // Signing in again while the restriction holds brings back the notice instead of home.
        steps.run("tap tvOnboardingNext\nsign-in ann@example.com");
        assertEquals("RestrictionActiveActivity", simple(steps));
        // On a Spinner, a tapped position becomes its selection, so index 1 picks the second
        // company, Bob Store.
        steps.run("tap spinner_company_list 1");
        assertTrue(steps.texts(), steps.texts().contains("Bob Store") && !steps.texts().contains("Not available"));
        steps.run("tap button_company_access");
        assertEquals("HomeActivity", simple(steps));
        // The back step leaves whatever home has over it, and "menu home" then opens the drawer,
        // whose texts should name the company.
        Steps.assertShows(steps.run("back\nmenu home"), "Bob Store");
    }

    // ---- the rules these jobs rest on ----

    @Test
    public void anOlderVersionAboveTheMinimumMayPutTheUpdateOff() throws Exception {
        // Version 1 meets the minimum of 1 but is behind 2, so the prompt offers Later.
        Steps steps = launchAtVersion("2", "1");
        assertTrue(steps.texts(), steps.texts().contains("Later"));
        steps.run("tap Later");
        assertEquals("OnBoardingActivity", simple(steps));
    }

    @Test
    public void aPromoCodeNotIssuedOrPastItsLastDayIsRefused() {
        Steps steps = Steps.launch();
        // OLD was last valid yesterday. NOPE below was never issued, so both refusal paths are
        // covered.
        StartEndpoints.issuePromoCode("OLD", "Ended offer", 30, LocalDate.now().minusDays(1));
        steps.run(STEP_1 + "tap s_sign_up_referral_code\n" + promoCode("NOPE"));
        // The toast text is trimmed, since it can carry surrounding whitespace.
        assertEquals("Promo code NOPE is not valid", ShadowToast.getTextOfLatestToast().trim());
        steps.run(promoCode("OLD"));
        // This matches the server's field-prefixed error as the app shows it, with the wording
        // around it left open.
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().matches("promo_code: .*has expired.*"));
        assertTrue(steps.texts(), !steps.texts().contains("Ended offer"));
        // signing up with it is refused too, and the user stays on the last step
        steps.run("tap btn_sign_up_step_2_next\ntap btn_sign_up_step_3_next");
        assertEquals("SignUpStep3Activity", simple(steps));
    }

    @Test
    public void anEmailSignsUpOnce() {
        // The first account signs up and then logs out, which returns to onboarding. The second
        // launch then retries the same e-mail.
        Steps.launch().signUpAndSignIn("ann@example.com", "Ann Shop").run("tap Open menu\ntap Log out\ntap Yes");
        Steps steps = Steps.launch().run(STEP_1 + "tap btn_sign_up_step_2_next\ntap btn_sign_up_step_3_next");
        // The refused sign-up leaves the user on step 3.
        assertEquals("SignUpStep3Activity", simple(steps));
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().matches("email: .*has already been taken.*"));
    }

    @Test
    public void theFirstSignUpStepWantsEveryField() {
        // The e-mail is typed without an @ and the other fields are left empty. Only the empty
        // fields' messages are asserted.
        Steps steps = Steps.launch().run("tap btn_register\ntype tietEmail ann.example.com\ntap btnSignUpStep1Next");
        assertEquals("SignUpStep1Activity", simple(steps));
        for (String message : new String[] {"Please fill in your full name", "Please fill in your password",
                "Please confirm your password"}) {
            assertTrue(steps.texts(), steps.texts().contains(message));
        }
        // step 1 filled in, step 2 wants the company's name
        steps.run("type tietFullName Ann Smith\ntype tietEmail ann@example.com\ntype tietPhone 081234567\n"
                + "type tietPassword Secret123\ntype tietConfirmPassword Secret123\ntap btnSignUpStep1Next\ntap btn_sign_up_step_2_next");
        // With every step-1 field valid, step 2 opens, and its next button is refused for the
        // empty company name.
        assertEquals("SignUpStep2Activity", simple(steps));
        assertTrue(steps.texts(), steps.texts().contains("Please fill in the company name"));
    }
}
