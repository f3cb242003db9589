package options;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static start.Steps.assertShows;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.core.AppPrefs;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import id.jurnal.mobile.R;

import start.Steps;

/**
 * options: the options list and its screens, each job driven from the LAUNCHER intent through the
 * drawer's Options as a user would (start.Steps), against the API replacement; then the PIN rules.
 */
@RunWith(RobolectricTestRunner.class)
public class OptionsJobsTest {

    private static final String SET_PIN_1234 = "tap Security\ntap switch_pin_lock\n"
            + "tap 1\ntap 2\ntap 3\ntap 4\ntap 1\ntap 2\ntap 3\ntap 4";

    @After
    public void stop() {
        Steps.stop();
    }

    /** Signed up and in, on the options screen. */
    private static Steps options() {
        return Steps.launch().signUpAndSignIn("ann@example.com", "Ann Shop").run("tap Open menu\ntap Options");
    }

    private static String simple(Steps steps) {
        return steps.top().getClass().getSimpleName();
    }

    private static String pin() {
        return AppPrefs.getPin(RuntimeEnvironment.getApplication());
    }

    @Test
    public void optionsListAndAppInfo() {
        Steps steps = options();
        assertShows(steps, "Ann Shop", "Ann Smith", "Company profile", "Language", "Security", "Version 1.0 (1)");
        // the company's detail loaded, its spinner is put away
        assertEquals(View.GONE, steps.top().findViewById(R.id.pb_options_index).getVisibility());
        steps.run("tap App info");
        assertEquals("AppInfoActivity", simple(steps));
        assertShows(steps, "Version 1.0 (1)");
    }

    /** The user's companies; tapping the current one switches nothing, another one switches to it. */
    @Test
    public void companiesListTheUsersCompaniesAndSwitch() throws Exception {
        options();
        Steps steps = home.HomeJobsTest.invitedToBobStore().run("back\ntap Open menu\ntap Options\ntap Companies");
        assertEquals("CompaniesActivity", simple(steps));
        assertShows(steps, "Companies", "Ann Shop", "Bob Store");
        steps.run("tap Ann Shop");
        assertEquals("CompaniesActivity", simple(steps));
        steps.run("tap Bob Store");
        assertEquals("HomeActivity", simple(steps));
        steps.run("back\ntap Open menu\ntap Options");
        assertShows(steps, "Bob Store");
        assertTrue(steps.texts(), !steps.texts().contains("Ann Shop"));
    }

    /** The new name and phone are saved; the e-mail, not edited, is kept. */
    @Test
    public void companyNameAndDetailsEditedAndSaved() {
        Steps steps = options().run("tap Company profile\ntap tv_company_name\ntype tiet_options_company_name Ann Books\n"
                + "tap btn_save_company\ntype tiet_options_company_phone 0215550101\ntap btn_save_company");
        assertEquals("OptionsActivity", simple(steps));
        assertShows(steps, "Ann Books");
        // the save's toast is shown once: a later pull to refresh shows it no more
        int toasts = ShadowToast.shownToastCount();
        steps.run("pull srl_options");
        assertEquals(toasts, ShadowToast.shownToastCount());
        steps.run("tap Company profile");
        assertShows(steps, "Ann Books", "[tiet_options_company_phone] 0215550101",
                "[tiet_options_company_email] ann@example.com");
        // details refilled by a pull to refresh are no edit: back leaves without a discard prompt
        steps.run("pull srl_company\nback");
        assertEquals("OptionsActivity", simple(steps));
    }

    @Test
    public void transactionOptionsSetTheDefaultTerm() {
        Steps steps = options().run("tap Company settings\ntap tiet_options_transaction_sales_term\n"
                + "tap Net 15\ntap tiet_options_transaction_sales_shipping\ntap Search\n"
                + "type search_src_text Other Income\ntap 7-70100\ntap btn_save_transaction");
        assertEquals("OptionsActivity", simple(steps));
        steps.run("tap Company settings");
        assertShows(steps, "[tiet_options_transaction_sales_term] Net 15", "[tiet_options_transaction_purchase_term] Net 30",
                "[tiet_options_transaction_sales_shipping] (7-70100) Other Income",
                "[tiet_options_transaction_purchase_shipping] (5-50300) Shipping Expense");
        // a customer made on the contact form starts from the company's sales term
        steps.run("back\nback\ntap Open menu\ntap Contacts\ntap fam_action_menu\ntap menu_create_customer");
        assertShows(steps, "Net 15");
    }

    @Test
    public void languageChosenShowsItsStrings() {
        Steps steps = options().run("tap Language\ntap rv_language 1\ntap Yes");
        assertEquals("HomeActivity", simple(steps));
        assertShows(steps, "Penjualan", "Bulan ini", "Catat biaya");
        steps.run("back\ntap Buka menu\ntap Opsi");
        assertEquals("OptionsActivity", simple(steps));
        assertShows(steps, "Profil perusahaan", "Bahasa", "Keamanan", "Info aplikasi");
        // the reports menu in the names the server sends in Indonesian
        steps.run("back\ntap Buka menu\ntap Laporan");
        assertShows(steps, "Laporan Keuangan", "Laporan Laba Rugi", "Neraca", "Arus Kas");
        steps.run("tap Buka menu\ntap Produk\ntap fab_create_product\nback");
        assertShows(steps, "Buat produk", "Batalkan pembuatan produk?");
        steps.run("tap Ya\ntap Buka menu\ntap Opsi\ntap Bahasa\ntap rv_language 0\ntap Ya");
        assertEquals("HomeActivity", simple(steps));
        assertShows(steps, "Sales", "This month", "Record expense");
    }

    @Test
    public void notificationSettingsOpenTheSystemPage() {
        Steps steps = options().run("tap Notifications");
        PrintStream was = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed, true));
        try {
            steps.run("menu menu_settings");
        } finally {
            System.setOut(was);
        }
        assertTrue(printed.toString(), printed.toString().contains("android.settings.APP_NOTIFICATION_SETTINGS"));
    }

    /** A PIN set on the security screen is asked for at the next start, and a wrong one refused. */
    @Test
    public void securityPinSetThenTheStartAsksForIt() {
        Steps steps = options().run(SET_PIN_1234);
        assertEquals("SecurityActivity", simple(steps));
        assertShows(steps, "[x] PIN lock", "Change PIN");
        steps = Steps.launch();
        assertEquals("PinLockedActivity", simple(steps));
        steps.run("tap 9\ntap 9\ntap 9\ntap 9");
        assertEquals("PinLockedActivity", simple(steps));
        assertShows(steps, "Wrong PIN");
        // a wrong digit taken back with the keypad's delete key
        steps.run("tap 1\ntap 2\ntap 9\ntap Delete\ntap 3\ntap 4");
        assertEquals("HomeActivity", simple(steps));
    }

    @Test
    public void aNewPinsConfirmationMustMatch() {
        Steps steps = options().run("tap Security\ntap switch_pin_lock\ntap 1\ntap 2\ntap 3\ntap 4\ntap 5\ntap 6\ntap 7\ntap 8");
        assertEquals("PinLockedActivity", simple(steps));
        assertShows(steps, "Wrong PIN", "New PIN");
        assertEquals("", pin());
    }

    /** Taps quicker than the keypad's 200 ms pause: a fifth digit is ignored and costs the confirmation no digit. */
    @Test
    public void aTapPastTheFourthDigitIsIgnored() {
        Activity keypad = options().run("tap Security\ntap switch_pin_lock").top();
        ShadowLooper main = shadowOf(Looper.getMainLooper());
        press(keypad, "1", "2", "3", "4");
        main.idleFor(Duration.ofMillis(100));
        press(keypad, "5");
        main.idleFor(Duration.ofMillis(150));
        press(keypad, "1");
        main.idleFor(Duration.ofMillis(100));
        press(keypad, "2", "3", "4");
        assertEquals("1234", pin());
    }

    private static void press(Activity keypad, String... keys) {
        RecyclerView pad = keypad.findViewById(R.id.rv_keypad);
        for (String key : keys) {
            for (int i = 0; i < pad.getChildCount(); i++) {
                TextView button = pad.getChildAt(i).findViewById(R.id.tv_keypad_btn);
                if (button != null && key.contentEquals(button.getText())) {
                    button.performClick();
                }
            }
        }
    }

    /** A change wants the old PIN first; turning the lock off wants the PIN and clears it. */
    @Test
    public void pinChangedThenTurnedOff() {
        Steps steps = options().run(SET_PIN_1234 + "\ntap tv_change_pin\ntap 9\ntap 9\ntap 9\ntap 9");
        assertShows(steps, "Wrong PIN", "Old PIN");
        // a new PIN with a 0, the keypad's last row
        steps.run("tap 1\ntap 2\ntap 3\ntap 4\ntap 5\ntap 6\ntap 7\ntap 0\ntap 5\ntap 6\ntap 7\ntap 0");
        assertEquals("SecurityActivity", simple(steps));
        assertEquals("5670", pin());
        steps.run("tap switch_pin_lock\ntap 5\ntap 6\ntap 7\ntap 0");
        assertEquals("SecurityActivity", simple(steps));
        assertShows(steps, "[ ] PIN lock");
        assertEquals("", pin());
    }
}
