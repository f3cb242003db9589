package expense;

import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import start.Steps;

/**
 * Expenses (issue 17), each job from the program's start through the app's own screens against the
 * API replacement.
 */
@RunWith(RobolectricTestRunner.class)
public class ExpenseJobsTest {

    @After
    public void stop() {
        Steps.stop();
    }

    /** Expense tab, create an expense paid from Cash, its details, then the list, the overview and Cash's balance. */
    @Test
    public void createExpensePaidFromCash() {
        Steps steps = Steps.launch().signUpAndSignIn("ann@example.com", "Ann Shop");
        steps.run("tap Expenses\ntap ivSkip\ntap fab_create_expense\n"
                + "tap llAddExpenseAccount\ntype sv_select_account Rent\ntap 6-60002\n"
                + "type edtAmount 1000000\ntype edtDescription December rent\ntap tvSave\n"
                + "tap Create\ntap tvCreate");
        String detail = steps.texts();
        assertTrue(detail, detail.contains("Expense #10001") && detail.contains("Paid") && detail.contains("Cash")
                && detail.contains("Rp 1.000.000,00"));
        steps.run("back");
        String list = steps.texts();
        // overview: nothing open, 1.000.000 in the last 30 days and this month; the list row
        assertTrue(list, list.contains("Rp 0,00\nRp 1.000.000,00\nRp 1.000.000,00") && list.contains("Expense #10001")
                && list.contains("Rent") && list.contains("PAID"));
        steps.run("menu home\ntap Cash & bank");
        assertTrue(steps.texts(), steps.texts().contains("Cash\n1-10001\n-Rp 1.000.000,00"));
    }
}
