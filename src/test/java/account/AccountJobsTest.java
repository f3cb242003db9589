package account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.Menu;

import androidx.appcompat.widget.Toolbar;

import com.fasterxml.jackson.databind.ObjectMapper;

import java.math.BigDecimal;
import java.time.DayOfWeek;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.mapping.RoleComponentProvider;
import app.model.Company2;
import app.realm.dao.ItemRepository;
import core.LocalDataStore;
import deposit.DepositCreatePresenter;
import expense.ExpenseJobsTest;
import id.jurnal.mobile.R;
import id.jurnal.mobile.internal.data.local.pojo.Account;
import id.jurnal.mobile.internal.data.local.pojo.CreateDeposit;
import id.jurnal.mobile.internal.data.remote.request.EditDeposit;
import id.jurnal.mobile.internal.data.remote.response.ResourcesItem;
import server.ApiServer;
import server.StartEndpoints;
import server.Store;
import start.Steps;

/**
 * Accounts: cash and bank, deposits, transfers and withdrawals, each job from the
 * program's start through the app's own screens against the API replacement.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {

    /** An expense of 500.000 paid later, then a bank withdrawal from Cash that picks it, up to the amount it pays. */
    static final String PICK_UNPAID_EXPENSE = ExpenseJobsTest.PAY_LATER_EXPENSE
            + "\nback\nmenu home\ntap Cash & bank\ntap fam_action_menu\n"
            + "tap menu_withdrawal\ntap rb_pay_for_expense\ntap rl_add_account\ntap Expense #10001\n";

    @After
    public void stop() {
        RoleComponentProvider.setResources(null);
        Steps.stop();
    }

    /**
     * A bank deposit of two lines, with a typed transaction no, into the bank account picked on the account sheet: its
     * details with that no and both lines, the account's balance and transactions read from the journal; then its edit
     * (the no kept in its field) and delete.
     */
    @Test
    public void bankDepositOfTwoLines() {
        Steps steps = Steps.launch().signUpAndSignIn("ann@example.com", "Ann Shop");
        steps.run("menu home\ntap Cash & bank\ntap fam_action_menu\ntap menu_deposit\ntap Cash\ntap Bank Account\n"
                + "type et_create_deposit_no DP-77\ntap Add account\ntype sv_select_account Capital\ntap Owner's Capital\n"
                + "type tiet_select_account_amount 500000\ntype tiet_select_account_description Owner money\n"
                + "tap btn_select_details_submit\n"
                + "tap Add account\ntype sv_select_account Other Income\ntap 7-70100\n"
                + "type tiet_select_account_amount 250000\ntap btn_select_details_submit");
        // the form lays out both lines
        assertTrue(steps.texts(), steps.texts().contains("Item 1/2") && steps.texts().contains("(7-70100) Other Income\nItem 2/2"));
        steps.run("tap prl_create_deposit_transaction_date\ndate 2026-01-05\ntap btn_create_deposit_submit");
        String detail = steps.texts();
        assertTrue(detail, detail.contains("Bank Deposit #DP-77") && detail.contains("Rp 750.000,00")
                && detail.contains("(1-10002) Bank Account") && detail.contains("Owner's Capital\n1/2\nOwner money\nRp 500.000,00"));
        steps.run("back");
        assertTrue(steps.texts(), steps.texts().contains("Bank Account\n1-10002\nBalance\nRp 750.000,00"));
        steps.run("tap Cash and bank\ntap 1-10002");
        String transactions = steps.texts();
        // titled for a cash and bank account, not a credit card
        assertTrue(transactions, transactions.contains("Cash & bank") && !transactions.contains("Credit card")
                && transactions.contains("Bank Deposit #DP-77") && transactions.contains("Rp 750.000,00"));
        steps.run("tap Bank Deposit #DP-77\nmenu transaction_edit");
        // the edit form offers Update, and no "Save & new", which only a new deposit takes; it keeps the deposit's date
        assertTrue(steps.texts(), steps.texts().contains("Update bank deposit") && !steps.texts().contains("Save & new")
                && steps.texts().contains("[et_create_deposit_no] DP-77") && steps.texts().contains("05/01/2026"));
        steps.run("tap tv_transaction_line_edit\n"
                + "type tiet_select_account_amount 400000\ntap btn_select_details_submit\ntap btn_create_deposit_submit");
        detail = steps.texts();
        assertTrue(detail, detail.contains("Owner's Capital\n1/2\nOwner money\nRp 400.000,00") && detail.contains("Rp 650.000,00"));
        steps.run("back");
        // the account's transactions reload with the edited amount
        assertTrue(steps.texts(), steps.texts().contains("Bank Deposit #DP-77\nRp 650.000,00"));
        steps.run("tap Bank Deposit #DP-77\nmenu\ntap Delete\ntap Yes\nback");
        assertTrue(steps.texts(), steps.texts().contains("Bank Account\n1-10002\nBalance\nRp 0,00"));
        // a new deposit opened while the connection is down has no default account; back online, its account field
        // still opens the sheet
        String api = System.getProperty("api.host");
        System.setProperty("api.host", "http://127.0.0.1:1/");
        steps.run("tap fam_action_menu\ntap menu_deposit");
        System.setProperty("api.host", api);
        steps.run("tap prl_create_deposit_account\ntap Bank Account");
        assertTrue(steps.texts(), steps.texts().contains("Bank Account\nAdd account"));
    }

    /**
     * Transfer funds from the bank account to Cash, picked on the account sheet (the form's default accounts refused as
     * it opens, her access closed then, so neither row is filled): its deposit-to row opens Cash's transactions, each
     * side's balance moves by the amount; then edit and delete.
     */
    @Test
    public void transferFunds() {
        Steps steps = Steps.launch().signUpAndSignIn("ann@example.com", "Ann Shop");
        Store.Company company = ApiServer.store().company(new LocalDataStore().getUser().getCompanyId());
        steps.run("menu home\ntap Cash & bank\ntap fam_action_menu");
        StartEndpoints.restrictAccess(company, "ann@example.com", "00:00", "00:00", DayOfWeek.values());
        steps.run("tap menu_transfer_fund");
        StartEndpoints.restrictAccess(company, "ann@example.com", "00:00", "23:59:59.999999999", DayOfWeek.values());
        steps.run("tap rl_transfer_from\n"
                + "tap Bank Account\ntap rl_deposito_to\ntap Cash\ntype tv_transfer_amount 300000\ntap rl_transaction_date\ndate 2026-01-05\n"
                + "tap btn_create_transfer_fund");
        String detail = steps.texts();
        assertTrue(detail, detail.contains("Rp 300.000,00"));
        assertEquals(android.view.View.GONE, steps.top().findViewById(id.jurnal.mobile.R.id.pb_bank_transfer_details).getVisibility());
        steps.run("tap rl_deposit_to");
        // the deposit-to row opens Cash's transactions
        assertEquals("CashBankTransactionActivity", steps.top().getClass().getSimpleName());
        assertTrue(steps.texts(), steps.texts().contains("Bank Transfer #10001"));
        steps.run("back\nback");
        String register = steps.texts();
        assertTrue(register, register.contains("Cash\n1-10001\nBalance\nRp 300.000,00")
                && register.contains("Bank Account\n1-10002\nBalance\n-Rp 300.000,00"));
        steps.run("tap Cash and bank\ntap 1-10002\ntap Bank Transfer #10001\nmenu transaction_edit");
        // the edit form keeps the transfer's own date, not today's
        assertTrue(steps.texts(), steps.texts().contains("Update bank transfer") && !steps.texts().contains("Save & new")
                && steps.texts().contains("05/01/2026"));
        steps.run("type tv_transfer_amount 200000\ntap btn_create_transfer_fund");
        assertTrue(steps.texts(), steps.texts().contains("Rp 200.000,00"));
        steps.run("back\nback");
        register = steps.texts();
        assertTrue(register, register.contains("Cash\n1-10001\nBalance\nRp 200.000,00")
                && register.contains("Bank Account\n1-10002\nBalance\n-Rp 200.000,00"));
        steps.run("tap 1-10001\ntap Bank Transfer #10001\nmenu transaction_delete\ntap Yes");
        // back on the account's transactions, the deleted transfer is gone
        assertTrue(steps.texts(), !steps.texts().contains("Bank Transfer #10001"));
        steps.run("back");
        register = steps.texts();
        assertTrue(register, register.contains("Cash\n1-10001\nBalance\nRp 0,00") && register.contains("Bank Account\n1-10002\nBalance\nRp 0,00"));
    }

    /** A role that may edit bank withdrawals but not delete them: a withdrawal's details offer Edit, not Delete. */
    @Test
    public void aRoleThatMayEditButNotDeleteWithdrawalsSeesEditOnly() throws Exception {
        Steps steps = Steps.launch().signUpAndSignIn("ann@example.com", "Ann Shop");
        steps.run(PICK_UNPAID_EXPENSE + "type tiet_select_expense_amount 300000\ntap Done\ntap btn_create_submit\nback");
        // the company's custom roles on, and the user's role resources loaded
        LocalDataStore session = new LocalDataStore();
        Company2 company = session.getCompanyDetail(session.getUser().getCompanyId());
        company.getFeatures().writeDeleted(true);
        new ItemRepository().save(company);
        RoleComponentProvider.setResources(Collections.singletonList(new ObjectMapper().readValue(
                "{\"name\":\"bank_withdrawals\",\"read\":1,\"update\":1,\"delete\":0}", ResourcesItem.class)));
        steps.run("tap Cash and bank\ntap 1-10001\ntap Bank Withdrawal #10001");
        Menu menu = ((Toolbar) steps.top().findViewById(R.id.toolbar_bank_withdrawal_details)).getMenu();
        assertTrue(menu.findItem(R.id.transaction_edit).isVisible());
        assertFalse(menu.findItem(R.id.transaction_delete).isVisible());
    }

    /**
     * A bank withdrawal from Cash paying an unpaid expense (its amount left empty is refused, the pay-from row opens
     * the account sheet): its details, its edit to the whole amount
     * (the expense is paid), and its delete (the expense is open again).
     */
    @Test
    public void withdrawalPayingAnUnpaidExpense() {
        Steps steps = Steps.launch().signUpAndSignIn("ann@example.com", "Ann Shop");
        steps.run(PICK_UNPAID_EXPENSE + "type tiet_select_expense_amount\ntap Done");
        // the amount left empty: its bubble says so
        assertTrue(steps.texts(), steps.texts().contains("Amount cannot be empty"));
        steps.run("type tiet_select_expense_amount 300000\ntap Done\ntap Cash");
        // the pay-from row as shown opens the account sheet, where Cash is picked again
        assertTrue(steps.texts(), steps.texts().contains("Bank Account"));
        steps.run("tap Cash\ntap prl_create_transaction_date\ndate 2026-01-05\ntap btn_create_submit");
        String detail = steps.texts();
        assertTrue(detail, detail.contains("Bank Withdrawal #10001") && detail.contains("(1-10001) Cash")
                && detail.contains("Expense #10001\n1/1\nRp 300.000,00"));
        // the header shows the amount it takes out
        assertTrue(detail, detail.contains("Bank Withdrawal #10001\nRp 300.000,00"));
        steps.run("menu transaction_edit");
        // the edit form keeps the withdrawal's date
        assertTrue(steps.texts(), steps.texts().contains("05/01/2026"));
        steps.run("tap tv_transaction_line_edit\ntype tiet_select_expense_amount 500000\n"
                + "tap Done\ntap btn_create_submit");
        assertTrue(steps.texts(), steps.texts().contains("Expense #10001\n1/1\nRp 500.000,00"));
        steps.run("back");
        assertTrue(steps.texts(), steps.texts().contains("Cash\n1-10001\nBalance\n-Rp 500.000,00"));
        steps.run("menu home\ntap Expenses");
        assertTrue(steps.texts(), steps.texts().contains("Expense #10001\nRent\nPAID"));
        steps.run("tap Expense\ntap Expense #10001");
        // paid later, then in full by the withdrawal: its details show whole
        assertTrue(steps.texts(), steps.texts().contains("Paid") && steps.texts().contains("Cash")
                && steps.texts().contains("Rent\nRp 500.000,00"));
        steps.run("back\nmenu home\ntap Cash & bank\ntap Cash and bank\ntap 1-10001\ntap Bank Withdrawal #10001\nmenu transaction_delete\ntap Yes");
        // back on the account's transactions, the deleted withdrawal is gone
        assertTrue(steps.texts(), !steps.texts().contains("Bank Withdrawal #10001"));
        steps.run("back\nmenu home\ntap Expenses");
        assertTrue(steps.texts(), steps.texts().contains("Expense #10001\nRent\nOPEN\nBalance due\nRp 500.000,00"));
    }

    /** A withdrawal pays no more of an expense than is left of it: a larger amount typed is cut to what is left. */
    @Test
    public void aWithdrawalPaysNoMoreThanWhatIsLeft() {
        Steps steps = Steps.launch().signUpAndSignIn("ann@example.com", "Ann Shop");
        steps.run(PICK_UNPAID_EXPENSE + "type tiet_select_expense_amount 600000\ntap Done");
        // the line takes what is left, 500.000, not the 600.000 typed
        String form = steps.texts();
        assertTrue(form, form.contains("Expense #10001\nItem 1/1\nRp. 500.000,00") && !form.contains("600.000"));
        steps.run("tap btn_create_submit\nback\nmenu home\ntap Expenses");
        assertTrue(steps.texts(), steps.texts().contains("Expense #10001\nRent\nPAID"));
    }

    /** A deposit saved again (a retry after a failed save) sends its attachment ids after one -1, as the first save did. */
    @Test
    @Config(application = Application.class)
    public void aDepositSavedAgainSendsTheSameAttachmentIds() {
        CreateDeposit deposit = new CreateDeposit(true);
        deposit.setDepositTo(new Account(2, "Bank Account", "1-10002", BigDecimal.ZERO, null));
        deposit.setTransactionLines(new ArrayList<>());
        deposit.getIncludedAttachmentIds().add(7);
        DepositCreatePresenter presenter = new DepositCreatePresenter();
        presenter.buildEditRequest(deposit);
        EditDeposit again = presenter.buildEditRequest(deposit);
        assertEquals(Arrays.asList(-1, 7), again.bankDeposit.includedAttachmentIds);
        assertEquals(Arrays.asList(7), deposit.getIncludedAttachmentIds());
    }
}
