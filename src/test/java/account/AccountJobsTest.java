package account;

import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import start.Steps;

/**
 * Accounts (issue 20): cash and bank, deposits, transfers and withdrawals, each job from the
 * program's start through the app's own screens against the API replacement.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {

    @After
    public void stop() {
        Steps.stop();
    }

    /** A bank deposit of two lines into Cash: its details, Cash's balance and Cash's transactions read from the journal. */
    @Test
    public void bankDepositOfTwoLines() {
        Steps steps = Steps.launch().signUpAndSignIn("ann@example.com", "Ann Shop");
        steps.run("menu home\ntap Cash & bank\ntap fam_action_menu\ntap menu_deposit\n"
                + "tap rl_deposit_add\ntype sv_select_account Capital\ntap Owner's Capital\n"
                + "type tiet_select_account_amount 500000\ntype tiet_select_account_description Owner money\n"
                + "tap btn_select_details_submit\n"
                + "tap rl_deposit_add\ntype sv_select_account Other Income\ntap 7-70100\n"
                + "type tiet_select_account_amount 250000\ntap btn_select_details_submit\n"
                + "tap btn_create_deposit_submit");
        String detail = steps.texts();
        assertTrue(detail, detail.contains("Bank Deposit #10001") && detail.contains("Rp 750.000,00")
                && detail.contains("(1-10001) Cash"));
        steps.run("back");
        assertTrue(steps.texts(), steps.texts().contains("Cash\n1-10001\nRp 750.000,00"));
        steps.run("tap 1-10001");
        String transactions = steps.texts();
        assertTrue(transactions, transactions.contains("Bank Deposit #10001") && transactions.contains("Rp 750.000,00"));
    }

    /** Transfer funds from Cash to the bank account: each side's balance moves by the amount. */
    @Test
    public void transferFunds() {
        Steps steps = Steps.launch().signUpAndSignIn("ann@example.com", "Ann Shop");
        steps.run("menu home\ntap Cash & bank\ntap fam_action_menu\ntap menu_transfer_fund\n"
                + "type tv_transfer_amount 300000\ntap btn_create_transfer_fund");
        String detail = steps.texts();
        assertTrue(detail, detail.contains("Rp 300.000,00"));
        steps.run("back");
        String register = steps.texts();
        assertTrue(register, register.contains("Cash\n1-10001\n-Rp 300.000,00")
                && register.contains("Bank Account\n1-10002\nRp 300.000,00"));
    }
}
