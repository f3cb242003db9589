package expense;

import static org.junit.Assert.assertTrue;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import start.Steps;

/**
 * Expenses, each job from the program's start through the app's own screens against the
 * API replacement.
 */
@RunWith(RobolectricTestRunner.class)
public class ExpenseJobsTest {

    /** From the expense tab: a form paid later on Net 15, one Rent line of 500.000 (and the tour put away). */
    public static final String PAY_LATER_EXPENSE = "tap Expenses\ntap ivSkip\ntap fab_create_expense\n"
            + "tap swPayLater\ntap Net 30\ntap Net 15\n"
            + "tap llAddExpenseAccount\ntype sv_select_account Rent\ntap 6-60002\ntype edtAmount 500000\ntap tvSave\n"
            + "tap Create\ntap tvCreate";

    @After
    public void stop() {
        Steps.stop();
    }

    /**
     * Expense tab, create an expense paid from Cash with two lines, PPN 11% on each, its details, then the
     * menu, the list, the overview and Cash's balance; drawn as the start draws it, so both lines are laid out.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void createExpensePaidFromCash() {
        Steps steps = Steps.launch().signUpAndSignIn("ann@example.com", "Ann Shop");
        steps.run("tap Expenses\ntap ivSkip\ntap fab_create_expense");
        // not paid later: the form shows no due date or term rows (groupPayLater), as the start draws it
        assertTrue(steps.texts(), steps.texts().contains("[ ] Pay later") && !steps.texts().contains("Net 30"));
        steps.run("tap llAddExpenseAccount\ntype sv_select_account Rent\ntap 6-60002\n"
                + "type edtAmount 1000000\ntype edtDescription December rent\ntap tvTax\ntap PPN\n"
                + "tap flAddAnotherExpense\ntype sv_select_account Electricity\ntap 6-60003\n"
                + "type edtAmount.1 200000\ntype edtDescription.1 Power\ntap tvTax.1\ntap PPN\ntap Save\n"
                + "tap Create\ntap tvCreate");
        String detail = steps.texts();
        // 1.000.000 + 200.000, and 11% of each; the header, each figure labelled, reads before the lines and totals
        assertTrue(detail, detail.contains("Expense #10001") && detail.contains("Paid") && detail.contains("Pay from\nCash")
                && detail.indexOf("Expense #10001") < detail.indexOf("Expense accounts\nRent")
                && detail.indexOf("Rent") < detail.indexOf("Tax (PPN)") && detail.contains("Balance due\nRp 0,00")
                && detail.contains("Rp 1.200.000,00") && detail.contains("Tax (PPN)\n+Rp 132.000,00")
                && detail.contains("-Rp 1.332.000,00") && detail.contains("Rent") && detail.contains("December rent")
                && detail.contains("Rp 1.000.000,00")
                && detail.contains("Electricity & Water"));
        // a paid one's menu has no approval log, on its first opening too
        steps.run("tap fabMenu");
        assertTrue(steps.texts(), steps.texts().contains("Download as PDF") && !steps.texts().contains("APPROVAL LOG"));
        steps.run("tap fabMenu\nback");
        String list = steps.texts();
        // overview: nothing open, 1.332.000 in the last 30 days and this month; the list row
        assertTrue(list, list.contains("Rp 0,00\nRp 1.332.000,00\nRp 1.332.000,00") && list.contains("Expense #10001")
                && list.contains("PAID"));
        steps.run("menu home\ntap Cash & bank");
        assertTrue(steps.texts(), steps.texts().contains("Cash\n1-10001\nBalance\n-Rp 1.332.000,00"));
    }

    /** An expense paid later on Net 15: open, due in 15 days; its details, edit of its line, then delete. */
    @Test
    public void payLaterWithTermEditAndDelete() {
        Steps steps = Steps.launch().signUpAndSignIn("ann@example.com", "Ann Shop");
        steps.run(PAY_LATER_EXPENSE);
        String due = LocalDate.now().plusDays(15).format(DateTimeFormatter.ofPattern("dd/MM/yyyy"));
        String detail = steps.texts();
        // nothing is paid of it yet: no paid row
        assertTrue(detail, detail.contains("Expense #10001\nOpen") && detail.contains("Due date\n" + due + "\nTerm\nNet 15")
                && detail.contains("Rent\nRp 500.000,00") && !detail.contains("-Rp 500.000,00"));
        steps.run("tap ivOption\ntap tvEdit\ntap tvEditExpenseAccounts\ntype edtAmount 600000\ntap tvSave\ntap Update");
        detail = steps.texts();
        // the edit keeps the expense's own term, not the company's preferred Net 30
        assertTrue(detail, detail.contains("Rent\nRp 600.000,00") && detail.contains("Open")
                && detail.contains("Due date\n" + due + "\nTerm\nNet 15"));
        steps.run("tap ivOption\ntap tvDelete\ntap Yes");
        String list = steps.texts();
        assertTrue(list, list.contains("Rp 0,00\nRp 0,00\nRp 0,00") && !list.contains("Expense #10001"));
    }

    /** Other info on the form: a memo and a file attached (uploaded to internal/transaction_attachments); both reach the details. */
    @Test
    public void otherInfoWithAnAttachment() throws IOException {
        Path receipt = Files.createTempDirectory("expense").resolve("receipt.pdf");
        Files.write(receipt, "%PDF-1.4".getBytes());
        Steps steps = Steps.launch().signUpAndSignIn("ann@example.com", "Ann Shop");
        steps.run("tap Expenses\ntap ivSkip\ntap fab_create_expense\ntap Additional info\n"
                + "tap iv_sales_invoice_attachment\ntap tvChoosenFile\npick " + receipt + "\ntype edtMemo Paid at the counter");
        assertTrue(steps.texts(), steps.texts().contains("receipt.pdf"));
        steps.run("tap Done\ntap llAddExpenseAccount\ntype sv_select_account Rent\ntap 6-60002\ntype edtAmount 100000\n"
                + "tap tvSave\ntap Create\ntap tvCreate");
        assertTrue(steps.texts(), steps.texts().contains("Paid at the counter\nreceipt.pdf") && steps.texts().contains("Rp 100.000,00"));
    }

    /**
     * Picking two unpaid expenses in a bank withdrawal from Cash that pays 300.000 of the first and 100.000 of the
     * second: the first turns partial with 200.000 left, and its history lists the withdrawal's part that paid it.
     */
    @Test
    public void expenseHistoryOfTheWithdrawalsThatPaidIt() {
        Steps steps = Steps.launch().signUpAndSignIn("ann@example.com", "Ann Shop");
        steps.run(PAY_LATER_EXPENSE + "\nback\n" + PAY_LATER_EXPENSE.substring(PAY_LATER_EXPENSE.indexOf("tap fab"))
                + "\nback\nmenu home\ntap Cash & bank\ntap fam_action_menu\ntap menu_withdrawal\ntap rb_pay_for_expense\ntap rl_add_account");
        assertTrue(steps.texts(), steps.texts().contains("Select expense") && steps.texts().contains("Expense #10001\nRp 500.000,00"));
        steps.run("tap Expense #10001\ntype tiet_select_expense_amount 300000\ntap Done\ntap rl_add_account\n"
                + "tap Expense #10002\ntype tiet_select_expense_amount 100000\ntap Done\ntap btn_create_submit\n"
                + "back\nmenu home\ntap Expenses\ntap Expense\nscroll rv_expense 2");
        String list = steps.texts();
        assertTrue(list, list.contains("Expense #10001\nRent\nPARTIAL\nBalance due\nRp 200.000,00"));
        steps.run("tap Expense #10001");
        // paid: what the withdrawal paid of it, then what is left
        assertTrue(steps.texts(), steps.texts().contains("Expense #10001\nPartial")
                && steps.texts().contains("-Rp 300.000,00\nBalance due\nRp 200.000,00"));
        // the details' lower half, reached as a user swipes it
        steps.run("scroll nsDetail 9\ntap tvViewHistory");
        assertTrue(steps.texts(), steps.texts().contains("Bank Withdrawal #10001\nRp 300.000,00"));
        // a second withdrawal: an amount above the 200.000 left (not above the original 500.000) is cut to it
        steps.run("back\nback\nmenu home\ntap Cash & bank\ntap fam_action_menu\ntap menu_withdrawal\ntap rb_pay_for_expense\n"
                + "tap rl_add_account\ntap Expense #10001\ntype tiet_select_expense_amount 400000");
        assertTrue(steps.texts(), steps.texts().contains("[tiet_select_expense_amount] 200.000"));
    }
}
