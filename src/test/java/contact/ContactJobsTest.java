package contact;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.mapping.SubscriptionPlan;
import app.restriction.ApiService;
import contact.transaction.ContactTransactionAdapter;
import core.LocalDataStore;
import di.NetworkModule;
import id.jurnal.mobile.internal.data.local.pojo.ContactTransaction;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import sales.SalesJobsTest;
import start.Steps;

/** Contacts: each job from the program's start, through the contact screens. */
@RunWith(RobolectricTestRunner.class)
public class ContactJobsTest {

    /** The day the run's transactions are dated, as a contact's transaction list writes it. */
    private static final String TODAY = new java.text.SimpleDateFormat("dd MMM yyyy", java.util.Locale.ENGLISH).format(new java.util.Date());

    @After
    public void stop() {
        SubscriptionPlan.current.setEssentialAndAbove(false);
        Steps.stop();
    }

    /** Signed up and in, on the contacts tab. */
    private static Steps contacts() {
        return Steps.launch().signUpAndSignIn("ann@example.com", "Ann Shop").run("tap Open menu\ntap Contacts");
    }

    /** Signed up and in on the Essential plan (the invoice form's create button shows), with product Paper at 20.000. */
    private static Steps withPaper() throws Exception {
        Steps steps = Steps.launch().signUpAndSignIn("ann@example.com", "Ann Shop");
        SubscriptionPlan.current.setEssentialAndAbove(true);
        SalesJobsTest.product(new NetworkModule().createJwtApi(RuntimeEnvironment.getApplication(), new LocalDataStore()), "Paper", "20000");
        return steps;
    }

    /** From the invoice form, after its customer is chosen: a line of 2 Paper, saved; back on home, through its drawer, the customer. */
    private static final String SOLD_TO = "tap Add product\ntap Paper\ntype edtQuantity 2\ntap tvSave\ntap Create\ntap tvCreate\nback\n"
            + "tap Open menu\ntap Contacts\ntap ";
    private static final String INVOICE_FORM = "tap Open menu\ntap Sales\ntap tvSkip\ntap fam_action_menu\ntap menu_sales_invoice\n";

    /** A customer made from the invoice form's person picker is chosen on the form, and lists the invoice made there. */
    @Test
    public void customerMadeFromTheFormsPickerListsItsInvoice() throws Exception {
        Steps steps = withPaper().run(INVOICE_FORM + "tap Select customer\ntap rl_person_add\ntype tietFullName Cici\ntap Create");
        assertTrue(steps.texts(), steps.texts().contains("Cici\nTransaction date"));
        steps.run(SOLD_TO + "Cici\ntap Transaction list");
        assertTrue(steps.texts(), steps.texts().contains("Cici\n" + TODAY + "\n10001\nSales Invoice\nRp 40.000,00"));
    }

    /** The expense form's person picker makes an employee, with a mobile number as people write it, through its contact-type sheet; he lists the expense made there. */
    @Test
    public void employeeMadeFromTheExpenseFormsPickerListsItsExpense() {
        Steps steps = Steps.launch().signUpAndSignIn("ann@example.com", "Ann Shop")
                .run("tap Open menu\ntap Expenses\ntap ivSkip\ntap fab_create_expense\ntap Select vendor\ntap rl_person_add");
        assertTrue(steps.texts(), steps.texts().contains("Vendors\nEmployees\nOthers\nCancel"));
        steps.run("tap Employees\ntype tietFullName Dedi\ntype tietHandPhone +62 812-3456-7890\ntap Create");
        assertTrue(steps.texts(), steps.texts().contains("Create\nDedi\n"));
        steps.run("tap llAddExpenseAccount\ntype sv_select_account Rent\ntap 6-60002\ntype edtAmount 1000000\ntap tvSave\ntap Create\n"
                + "tap tvCreate\nback\ntap Open menu\ntap Contacts\ntap Employees\ntap Dedi\ntap Transaction list");
        assertTrue(steps.texts(), steps.texts().contains("Dedi\n" + TODAY + "\n10001\nExpense\nRp 1.000.000,00"));
    }

    /** A customer without a term takes the company's on the form; once an invoice names it, it is not deleted. */
    @Test
    public void customerWithoutTermIsPickedAndKeptWhileAnInvoiceNamesIt() throws Exception {
        Steps steps = withPaper();
        SalesJobsTest.contact(new NetworkModule().createJwtApi(RuntimeEnvironment.getApplication(), new LocalDataStore()), "Budi");
        steps.run(INVOICE_FORM + "tap Select customer\ntap Budi\ntap Select person");
        assertTrue(steps.texts(), steps.texts().contains("Budi\nbudi@example.com\nTransaction date") && steps.texts().contains("Net 30"));
        // the server refuses the delete; the screen stays and says so, and the list still holds Budi and his balance
        steps.run(SOLD_TO + "Budi\nmenu transaction_delete\ntap button1");
        assertEquals("Budi: has transactions and cannot be deleted", ShadowToast.getTextOfLatestToast());
        assertEquals("ContactSelectActivity", steps.top().getClass().getSimpleName());
        steps.run("back");
        assertTrue(steps.texts(), steps.texts().contains("Budi\nRp 40.000,00"));
    }

    @Test
    public void createdCustomersAndVendorsAreListedAndFound() {
        Steps steps = contacts().run("tap fam_action_menu\ntap menu_create_customer\ntype tietFullName Budi Santoso\n"
                + "type tietCompanyName PT Budi\ntap Create\nback\n"
                + "tap fam_action_menu\ntap menu_create_customer\ntype tietFullName Agus Wijaya\ntap Create\nback\n"
                + "tap fam_action_menu\ntap menu_create_vendor\ntype tietFullName Citra Supplies\ntap Create\nback");
        assertTrue(steps.texts(), steps.texts().contains("Agus Wijaya") && steps.texts().contains("Citra Supplies"));
        steps.run("type sv_contact Budi");
        assertTrue(steps.texts(), steps.texts().contains("Budi Santoso") && !steps.texts().contains("Agus Wijaya"));
    }

    @Test
    public void contactIsShownEditedAndDeleted() {
        Steps steps = contacts().run("tap fam_action_menu\ntap Customers\ntype tietFullName Budi Santoso\ntap Create\nback\n"
                + "tap rv_contact_list 1\nmenu transaction_edit");
        assertTrue(steps.texts(), steps.texts().contains("Edit customers") && steps.texts().contains("Save"));
        steps.run("type tietHandPhone 0899\ntype tietCompanyName PT Budi Jaya\ntap Save");
        assertTrue(steps.texts(), steps.texts().contains("PT Budi Jaya") && steps.texts().contains("0899")
                && steps.texts().contains("( 1-10100 ) Accounts Receivable"));
        // the overflow offers no History, which nothing on the contact details handles
        steps.run("menu");
        assertTrue(steps.texts(), steps.texts().contains("Delete") && !steps.texts().contains("History"));
        steps.run("tap Delete\ntap button1");
        assertFalse(steps.texts(), steps.texts().contains("Budi Santoso"));
    }

    /**
     * A transaction row's holder, bound first to an open invoice (yellow dot, blue number, a tap opens it) and then,
     * recycled, to a transaction of a type and status the list doesn't know: it keeps none of the first row's look or tap.
     */
    @Test
    @org.robolectric.annotation.Config(application = android.app.Application.class)
    public void aRecycledTransactionRowKeepsNothingOfTheRowBefore() {
        android.content.Context context = RuntimeEnvironment.getApplication();
        java.util.List<Integer> opened = new java.util.ArrayList<>();
        android.util.SparseArray<callback3.Consumer<android.os.Bundle>> actions = new android.util.SparseArray<>();
        actions.put(1, args -> opened.add(args.getInt("id")));
        ContactTransactionAdapter adapter = new ContactTransactionAdapter(TODAY, java.util.Arrays.asList(
                new ContactTransaction(7, "10001", "Sales Invoice", "Rp 40.000,00", "Rp 40.000,00", "Sales Invoice", 1, "Open", 1),
                new ContactTransaction(8, "10002", "Other", "Rp 5.000,00", "", "Other", 30, "Other", 9)), actions);
        ContactTransactionAdapter.TransactionViewHolder holder = new ContactTransactionAdapter.TransactionViewHolder(
                android.view.LayoutInflater.from(context).inflate(id.jurnal.mobile.R.layout.item_contact_transactions_body, null));
        int plain = holder.transactionNoText.getCurrentTextColor();
        adapter.onBindItemViewHolder(holder, 0);
        assertTrue(holder.statusText.getCompoundDrawables()[2] != null);
        adapter.onBindItemViewHolder(holder, 1);
        assertTrue(holder.statusText.getCompoundDrawables()[2] == null);
        assertEquals(plain, holder.transactionNoText.getCurrentTextColor());
        holder.itemView.performClick();
        assertTrue(opened.toString(), opened.isEmpty());
    }

    @Test
    public void newContactNeedsAnUnusedDisplayName() {
        Steps steps = contacts().run("tap fam_action_menu\ntap menu_create_customer\ntap Create");
        assertTrue(steps.texts(), steps.texts().contains("Display name is required"));
        steps.run("type tietFullName Budi\ntap Create\nback\ntap fam_action_menu\ntap menu_create_vendor\ntype tietFullName budi\ntap Create");
        assertTrue(steps.texts(), steps.texts().contains("Please fill in another name"));
    }
}
