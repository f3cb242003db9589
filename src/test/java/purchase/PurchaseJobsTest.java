package purchase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DownloadManager;
import android.content.Context;

import app.mapping.SubscriptionPlan;
import app.purchase.invoice.CreatePurchaseInvoicePresenter;
import app.restriction.ApiService;
import brickparams.BrickParams;
import di.NetworkModule;
import expense.ExpenseJobsTest;
import id.jurnal.mobile.internal.data.remote.request.AddEditProductRequest;
import id.jurnal.mobile.internal.data.remote.request.ContactEmployeeOtherRequest;
import core.LocalDataStore;
import id.jurnal.mobile.internal.data.local.pojo.Person;
import id.jurnal.mobile.internal.data.local.pojo.Product;
import id.jurnal.mobile.internal.data.local.pojo.PurchaseInvoice;
import id.jurnal.mobile.internal.data.local.pojo.Tax;
import id.jurnal.mobile.internal.data.local.pojo.Term;
import id.jurnal.mobile.internal.data.local.pojo.Warehouse;
import id.jurnal.mobile.internal.data.remote.response.PurchaseInvoiceDetailsResponse;
import id.jurnal.mobile.views.payment.purchase.create.CreatePurchasePaymentActivity;
import id.jurnal.mobile.views.payment.receive.create.CreateReceivePaymentActivity;


import java.io.InputStream;
import java.math.BigDecimal;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import io.flutter.embedding.engine.FlutterEngineCache;

import payment.PaymentDetailJobsTest;
import server.ApiServer;
import server.Store;
import sales.SalesJobsTest;
import start.Steps;

/**
 * Purchases and payments, run from the start through the app's screens: a purchase invoice made on
 * its form; the purchase tab, its list, an invoice's details, edit and delete; paying it and its payment history; a
 * payment received for a sales invoice made on the sales form, its edit and delete; home's payment history. The
 * vendor, customer and products are made through the app's ApiService, as its contact and product forms send them;
 * where a test starts from an invoice, it is the request the app's own create presenter builds
 * (CreatePurchaseInvoicePresenter.buildAddRequest), sent through the same ApiService.
 */
@RunWith(RobolectricTestRunner.class)
public class PurchaseJobsTest {

    private Steps steps;

    @Before
    public void signIn() {
        steps = Steps.launch().signUpAndSignIn("ann@example.com", "Ann Shop");
        // the company is on the Essential plan: the create buttons show
        SubscriptionPlan.current.setEssentialAndAbove(true);
    }

    @After
    public void stop() {
        SubscriptionPlan.current.setEssentialAndAbove(false);
        Steps.stop();
    }

    /** Vendor, dates and term, two product lines (one taxed, one discounted) and the warehouse on the form. */
    @Test
    public void purchaseInvoiceMadeOnTheForm() throws Exception {
        people();
        // the form's own messages: no vendor, then no product
        steps.run("tap tv_purchase_header\ntap Purchase invoice\ntap fabCreate");
        assertTrue(steps.texts(), steps.texts().contains("Purchase invoice\nCreate\nSelect vendor\n"));
        steps.run("tap Create");
        assertTrue(steps.texts(), steps.texts().contains("Warning\n\u2022 Please select a customer"));
        steps.run("tap OK\ntap Select vendor\ntap Budi Supplies\ntap tvSelect\ntap Create");
        assertTrue(steps.texts(), steps.texts().contains("Warning\n\u2022 No products yet"));
        // the warehouse picked on the product list's warehouse row; Pen is below Paper, scrolled to
        steps.run("tap OK\ntap Add product\ntap lnWareHouse\ntap Main Warehouse (WH-1)\ntap Paper\ntype edtQuantity 10\n"
                + "tap Select tax\ntap PPN\ntap flAddAnotherProduct\nscroll rv_select_product 2\ntap Pen\n"
                + "type edtQuantity 2\ntype edtDiscount 10\ntap tvSave");
        String form = steps.texts();
        assertTrue(form, form.contains("Budi Supplies\n" + day(0) + "\n" + day(30) + "\nNet 30"));
        assertTrue(form, form.contains("Paper\nRp. 150.000,00\nPPN 11,00%"));
        assertTrue(form, form.contains("Pen\nRp. 72.000,00\n2,0 Pcs x Rp. 40.000,00 - Disc 10%"));
        // a memo and an attachment from the form's additional info
        java.nio.file.Path receipt = java.nio.file.Files.createTempDirectory("purchase").resolve("receipt.pdf");
        java.nio.file.Files.write(receipt, "%PDF-1.4".getBytes());
        steps.run("tap Additional info\ntype edtMemo Paid in cash\ntap iv_sales_invoice_attachment\ntap tvChoosenFile\n"
                + "pick " + receipt + "\ntap Save\ntap Create\ntap tvCreate");
        // the saved invoice opens: 10 x 15.000 with 11% tax, 2 x 40.000 less 10%
        assertEquals("NewPurchaseInvoiceDetailsActivity", steps.top().getClass().getSimpleName());
        String details = steps.texts();
        assertTrue(details, details.contains("Rp 230.000,00"));
        assertTrue(details, details.contains("10001\nOpen\nBudi Supplies\nTransaction date\n" + day(0) + "\nDue date\n" + day(30) + "\nTerm\nNet 30\nProducts\n"));
        assertTrue(details, details.contains("-Rp 8.000,00\nTax (PPN)\n+Rp 16.500,00\nBalance due\nRp 238.500,00"));
        assertTrue(details, details.contains("From warehouse Main Warehouse"));
        assertTrue(details, details.contains("Rp 238.500,00"));
        assertTrue(details, details.contains("Paid in cash") && details.contains("receipt.pdf"));
        assertTrue(details, details.contains("10,0 Pcs x Rp 15.000,00"));

        // the purchase brings its 10 paper into stock: the product picker shows it; Ink, only bought, made on the product form
        steps.run("back\ntap Open menu\ntap Products\ntap fab_create_product\ntype et_create_product_name Ink\ntap s_create_product_buy\n"
                + "type tiet_create_product_buy_price 12.000\ntap btn_create_product\nback\ntap Open menu\ntap Purchases\n"
                + "tap Purchase invoice\ntap fabCreate\ntap Add product");
        assertTrue(steps.texts(), steps.texts().contains("Paper\nSell price\nRp. 20.000,00\nBuy price\nRp. 15.000,00\nStock\n10 Pcs"));
        // the line editor's add another product lists the purchase products: Ink, at its buy price
        steps.run("tap Paper\ntap flAddAnotherProduct\nscroll rv_select_product 5\ntap Ink");
        assertTrue(steps.texts(), steps.texts().contains("[edtUnitPrice] 12.000"));
    }

    /** Numbers count per company; a taken number and a due date before the date are refused. */
    @Test
    public void purchaseInvoiceNumbersAndRefusals() throws Exception {
        people();
        ApiService api = new NetworkModule().createJwtApi(RuntimeEnvironment.getApplication(), new LocalDataStore());
        CreatePurchaseInvoicePresenter presenter = new CreatePurchaseInvoicePresenter();
        assertEquals("10001", SalesJobsTest.<PurchaseInvoiceDetailsResponse>call(
                api.addPurchaseInvoice(presenter.buildAddRequest(draft(), false))).purchaseInvoice.transactionNo);
        assertEquals("10002", SalesJobsTest.<PurchaseInvoiceDetailsResponse>call(
                api.addPurchaseInvoice(presenter.buildAddRequest(draft(), false))).purchaseInvoice.transactionNo);
        PurchaseInvoice taken = draft();
        taken.setTransactionNo("10001");
        SalesJobsTest.assertRefused("Transaction no: has already been taken", api.addPurchaseInvoice(presenter.buildAddRequest(taken, false)));
        PurchaseInvoice early = draft();
        early.setDueDate(day(-7));
        SalesJobsTest.assertRefused("Due date: can't be before the transaction date",
                api.addPurchaseInvoice(presenter.buildAddRequest(early, false)));
    }

    /** The tab's overview and list, an invoice's details, its edit and its delete. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void purchaseTabListDetailsEditAndDelete() throws Exception {
        invoice();
        steps.run("tap tv_purchase_header\ntap Purchase invoice");
        String tab = steps.texts();
        // overview: the open total and count; list: the row with its number, vendor, status and balance
        assertTrue(tab, tab.contains("Rp 238.500,00\n1 transaction\nRp 0,00\n0 transactions\nRp 0,00"));
        assertEquals(android.view.View.GONE, steps.top().findViewById(id.jurnal.mobile.R.id.pb_purchase_overview).getVisibility());
        assertTrue(tab, tab.replace("Balance due\n", "").contains("10001\nBudi Supplies\nOPEN\nRp 238.500,00") && tab.contains("Balance due"));

        // its details (the figures as on the form's invoice), both product lines laid out as the start draws them
        steps.run("tap rv_purchase_invoice 1");
        assertTrue(steps.texts(), steps.texts().contains("10001\nOpen\nBudi Supplies\nTransaction date\n" + day(-6) + "\nDue date\n" + day(24) + "\nTerm\nNet 30"));
        assertTrue(steps.texts(), steps.texts().contains("10,0 Pcs x Rp 15.000,00\nPen\nRp 72.000,00\n2,0 Pcs x Rp 40.000,00 - Disc 10%"));

        // downloaded as PDF from its menu: the phone's download manager fetches the invoice's own document; then e-mailed
        steps.run("tap fabMenu\ntap fDownload");
        String pdf = downloaded(steps);
        assertTrue(pdf, pdf.contains("(10001  " + day(-6) + ")") && pdf.contains("(Budi Supplies)") && pdf.contains("(Total Rp 238.500,00)"));
        steps.run("back\ntap fabMenu\ntap fSendEmail\ntype ecv_email_to budi@example.com,\ntap btn_send_email");
        assertEquals("Email sent", ShadowToast.getTextOfLatestToast());
        assertEquals("budi@example.com", ApiServer.store().company(1).table("emails").all().get(0).path("email_to").asText());

        // edit: the form says what it updates; 3 paper instead of 10
        steps.run("tap ivOption\ntap tvEdit");
        assertTrue(steps.texts(), steps.texts().contains("Update purchase invoice\nUpdate\n"));
        steps.run("tap Products\ntype edtQuantity 3\ntap tvSave\ntap Update");
        String edited = steps.texts();
        assertTrue(edited, edited.contains("Rp 125.000,00") && edited.contains("Tax (PPN)\n+Rp 4.950,00"));
        assertTrue(edited, edited.contains("Rp 121.950,00"));

        // delete: back on the tab, nothing is open any more
        steps.run("tap ivOption\ntap tvDelete\ntap Yes");
        assertEquals("HomeActivity", steps.top().getClass().getSimpleName());
        assertTrue(steps.texts(), steps.texts().contains("Rp 0,00\n0 transactions\nRp 0,00\n0 transactions\nRp 0,00"));
        assertEquals(0, ApiServer.store().company(1).table("purchase_invoices").all().size());
    }

    @Test
    public void payPurchaseInvoice() throws Exception {
        invoice();
        // the menu's word opens the payment form; the method and the pay-from account picked on their rows' sheets
        steps.run("tap tv_purchase_header\ntap Purchase invoice\ntap rv_purchase_invoice 1\ntap fabMenu\ntap Send payment\n"
                + "tap lnPaidAmount\ntype edtAmount 100.000\ntap tvAdd\ntap Bank Transfer\ntap Check\ntap Cash\ntap Bank Account\ntap Create");
        String payment = steps.texts();
        assertTrue(payment, payment.contains("10001\nPaid\nFrom\nBudi Supplies"));
        assertTrue(payment, payment.contains("Amount paid\nRp 100.000,00\nTotal\nRp 100.000,00"));
        assertTrue(payment, payment.contains("Payment method\nCheck\nPayment date\n" + day(0) + "\nPay from\nBank Account"));

        // back on the invoice: what remains falls by the payment and it is partly paid
        steps.run("back");
        String details = steps.texts();
        assertTrue(details, details.contains("10001\nPartial\nBudi Supplies") && details.contains("-Rp 100.000,00\nBalance due\nRp 138.500,00"));
        Store.Company company = ApiServer.store().company(1);
        assertEquals(0, new BigDecimal("138500").compareTo(company.table("purchase_invoices").get(1).path("remaining").decimalValue()));

        // the invoice's history lists the payment
        steps.run("tap ivHistory");
        assertEquals("PurchaseInvoiceHistoryActivity", steps.top().getClass().getSimpleName());
        assertTrue(steps.texts(), steps.texts().contains("Purchase Payment #10001\nRp 100.000,00"));
        // deleted there, the invoice shows what remains again once the history closes
        steps.run("tap rv_transaction_list 1\ntap ivOption\ntap tvDelete\ntap Yes\nback");
        assertTrue(steps.texts(), steps.texts().contains("10001\nOpen") && !steps.texts().contains("Rp 138.500,00"));

        // the rest pays it off
        steps.run("tap fabMenu\ntap fSendPayment\ntap Create\nback");
        assertTrue(steps.texts(), steps.texts().contains("Paid"));
        assertEquals("Paid", company.table("purchase_invoices").get(1).path("status").asText());
    }

    @Test
    public void paymentAboveWhatRemainsIsRefused() throws Exception {
        invoice();
        // the amount sheet left empty keeps itself open with its message
        steps.run("tap tv_purchase_header\ntap Purchase invoice\ntap rv_purchase_invoice 1\ntap fabMenu\ntap fSendPayment\n"
                + "tap Amount paid\ntype edtAmount\ntap Add");
        assertTrue(steps.texts(), steps.texts().contains("[edtAmount] (Amount paid)\nPlease fill in the amount paid\nAdd"));
        steps.run("type edtAmount 100.000\ntap Add\ntap Create\nback\n"
                + "tap fabMenu\ntap fSendPayment\ntap lnPaidAmount\ntype edtAmount 200.000\ntap tvAdd\ntap Create");
        // the form marks the amount above the balance due and sends none
        assertEquals("Amount paid cannot be greater than the balance due",
                String.valueOf(((CreatePurchasePaymentActivity) steps.top()).binding.paidAmountText.getError()));
        assertTrue(steps.texts(), !steps.texts().contains("Warning"));
        Store.Company company = ApiServer.store().company(1);
        assertEquals(1, company.table("purchase_payments").all().size());
        assertEquals("Partial", company.table("purchase_invoices").get(1).path("status").asText());
    }

    /**
     * A sales invoice made on the sales form (2 paper less 10%, 4 pens: 236.000), a payment received from
     * its details, edited and then deleted; what remains of the invoice follows.
     */
    @Test
    public void receivePaymentForSalesInvoice() throws Exception {
        people();
        // payments from the details need the company's order feature
        order.OrderJobsTest.useOrders(steps);
        steps.run("tap Open menu\ntap Sales\ntap tvSkip\ntap fam_action_menu\ntap menu_sales_invoice\ntap Select customer\n"
                + "tap Budi\ntap tvSelect\ntap Add product\ntap Paper\ntype edtQuantity 2\ntype edtDiscount 10\n"
                + "tap flAddAnotherProduct\nscroll rv_select_product 2\ntap Pen\ntype edtQuantity 4\ntap tvSave\ntap Create\ntap tvCreate\n"
                + "tap fabMenu\ntap fReceivePayment\ntap lnPaidAmount\ntype edtAmount 0\ntap tvAdd\ntap Create");
        // a payment of 0 is marked on the form and not sent
        assertEquals("Amount paid must be more than 0",
                String.valueOf(((CreateReceivePaymentActivity) steps.top()).binding.tvThird.getError()));
        assertTrue(steps.texts(), !steps.texts().contains("Warning"));
        assertEquals(0, ApiServer.store().company(1).table("receive_payments").all().size());
        steps.run("tap lnPaidAmount\ntype edtAmount 100.000\ntap tvAdd\n"
                + "tap Bank Transfer\ntap Check\ntap Cash\ntap Bank Account\ntap Create");
        String payment = steps.texts();
        assertEquals("NewReceivePaymentDetailActivity", steps.top().getClass().getSimpleName());
        // the method and the deposit account picked on their rows' sheets
        assertTrue(payment, payment.contains("10001\nPaid\nFrom\nBudi\nPayment method\nCheck"));
        assertTrue(payment, payment.contains("Amount paid\nRp 100.000,00"));
        assertTrue(payment, payment.contains("Deposit to\nBank Account"));

        steps.run("tap ivOption\ntap tvEdit\ntap lnPaidAmount\ntype edtAmount 150.000\ntap tvAdd\ntap Update");
        assertTrue(steps.texts(), steps.texts().contains("10001\nPaid") && steps.texts().contains("Amount paid\nRp 150.000,00"));
        // downloaded as PDF from its menu: the download manager fetches the payment's document with the user's token
        steps.run("tap fabMenu\ntap fDownload");
        String pdf = downloaded(steps);
        assertTrue(pdf, pdf.contains("(10001  " + day(0) + ")") && pdf.contains("(Budi)")
                && pdf.contains("(Sales Invoice #10001  Rp 150.000,00)") && pdf.contains("(Total Rp 150.000,00)"));
        steps.run("back");
        String invoice = steps.texts();
        assertTrue(invoice, invoice.contains("10001\nPartial\nBudi") && invoice.contains("Amount paid\n-Rp 150.000,00\nBalance due\nRp 86.000,00"));
        assertTrue(invoice, invoice.contains("Rp 86.000,00"));

        // delete, from the invoice's history: its list is empty again and the invoice open
        steps.run("tap ivHistory\ntap rv_transaction_list 1\ntap ivOption\ntap tvDelete\ntap Yes");
        assertEquals("SalesInvoiceHistoryActivity", steps.top().getClass().getSimpleName());
        Store.Company company = ApiServer.store().company(1);
        assertEquals(0, company.table("receive_payments").all().size());
        assertEquals("Open", company.table("sales_invoices").get(1).path("status").asText());
        steps.run("back");
        assertTrue(steps.texts(), steps.texts().contains("10001\nOpen") && !steps.texts().contains("Rp 86.000,00"));
    }

    /**
     * Home's drawer entry opens the payment list, which starts the invoice engine module on its route
     * with the history tab; the engine's actions (payment/PaymentDetailJobsTest.act) open the purchase invoice's
     * and an expense's details, and download a link with the user's token.
     */
    @Test
    public void paymentHistoryOpensTheEngineModule() throws Exception {
        invoice();
        steps.run(ExpenseJobsTest.PAY_LATER_EXPENSE + "\nback");
        FlutterEngineCache.getInstance().remove("invoice");
        steps.run("tap Open menu\ntap Payment history");
        assertEquals("PaymentListActivity", steps.top().getClass().getSimpleName());
        assertNotNull(FlutterEngineCache.getInstance().get("invoice"));
        BrickParams opened = PaymentDetailJobsTest.opened("/payments");
        PaymentDetailJobsTest.assertUsersToken(opened.getAccessToken());
        assertEquals("history en", opened.getActiveTab() + " " + opened.getLanguage());
        PaymentDetailJobsTest.act(steps, "ACTION_OPEN_INVOICE_PAGE", "kind", "purchase_invoice", "id", "1");
        assertTrue(steps.texts(), steps.texts().contains("10001\nOpen\nBudi Supplies") && steps.texts().contains("Rp 238.500,00"));
        steps.run("back");
        PaymentDetailJobsTest.act(steps, "ACTION_OPEN_INVOICE_PAGE", "kind", "expense", "id", "1");
        assertTrue(steps.texts(), steps.texts().contains("Expense #10001\nOpen") && steps.texts().contains("Rent\nRp 500.000,00"));
        steps.run("back");
        // an action without a link downloads nothing and says nothing
        ShadowToast.reset();
        PaymentDetailJobsTest.act(steps, "ACTION_DOWNLOAD");
        assertEquals(null, ShadowToast.getTextOfLatestToast());
        PaymentDetailJobsTest.act(steps, "ACTION_DOWNLOAD", "download_link", PaymentDetailJobsTest.expensePdf());
        PaymentDetailJobsTest.assertDownloads(steps, PaymentDetailJobsTest.expensePdf());
    }

    /** The vendor Budi Supplies, the customer Budi and the products Paper (buys at 15.000, sells at 20.000) and Pen (40.000, 50.000). */
    public static void people() throws Exception {
        ApiService api = new NetworkModule().createJwtApi(RuntimeEnvironment.getApplication(), new LocalDataStore());
        for (String name : new String[] {"Budi Supplies", "Budi"}) {
            ContactEmployeeOtherRequest person = new ContactEmployeeOtherRequest();
            person.personParams = new ContactEmployeeOtherRequest.PersonParams();
            person.personParams.displayName = name;
            person.personParams.isVendor = name.endsWith("Supplies");
            person.personParams.isCustomer = !person.personParams.isVendor;
            person.personParams.termId = 3;
            SalesJobsTest.call(api.addContact(person));
        }
        for (String[] item : new String[][] {{"Paper", "15000", "20000"}, {"Pen", "40000", "50000"}}) {
            AddEditProductRequest product = new AddEditProductRequest();
            product.product = new AddEditProductRequest.Product();
            product.product.name = item[0];
            product.product.buyPricePerUnit = new BigDecimal(item[1]);
            product.product.sellPricePerUnit = new BigDecimal(item[2]);
            product.product.isBought = true;
            product.product.isSold = true;
            product.product.track_inventory = "true";
            product.product.unitId = 1;
            SalesJobsTest.call(api.addProduct(product));
        }
    }

    /**
     * The people and products, then an invoice of 10 Paper with PPN 11% and 2 Pen with a 10% discount, as the create
     * form sends it.
     */
    private static void invoice() throws Exception {
        people();
        ApiService api = new NetworkModule().createJwtApi(RuntimeEnvironment.getApplication(), new LocalDataStore());
        SalesJobsTest.call(api.addPurchaseInvoice(new CreatePurchaseInvoicePresenter().buildAddRequest(draft(), false)));
        assertEquals(1, ApiServer.store().company(1).table("purchase_invoices").all().size());
    }

    private static PurchaseInvoice draft() {
        PurchaseInvoice invoice = new PurchaseInvoice();
        Person person = new Person();
        person.setId(1);
        person.setDisplayName("Budi Supplies");
        invoice.setPerson(person);
        Term term = new Term();
        term.setId(3);
        term.setName("Net 30");
        invoice.setTerm(term);
        invoice.setTransactionDate(day(-6));
        invoice.setDueDate(day(24));
        Warehouse warehouse = new Warehouse();
        warehouse.setId(1);
        invoice.setWarehouse(warehouse);
        invoice.setTaxAfterDiscount(true);
        List<Product> products = new ArrayList<>();
        products.add(product(1, "Paper", 10f, "15000", null, 1));
        products.add(product(2, "Pen", 2f, "40000", new BigDecimal("10"), null));
        invoice.setProducts(products);
        invoice.setTags(new ArrayList<>());
        return invoice;
    }

    /** The document of the download manager's last request, fetched as it would be: its address with its headers. */
    private static String downloaded(Steps steps) throws Exception {
        DownloadManager downloads = (DownloadManager) steps.top().getSystemService(Context.DOWNLOAD_SERVICE);
        DownloadManager.Request request = shadowOf(downloads).getRequest(shadowOf(downloads).getRequestCount() - 1);
        java.net.URLConnection connection = new URL(shadowOf(request).getUri().toString()).openConnection();
        for (android.util.Pair<String, String> header : shadowOf(request).getRequestHeaders()) {
            connection.setRequestProperty(header.first, header.second);
        }
        try (InputStream in = connection.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.ISO_8859_1);
        }
    }

    /** The date that many days from today, as the forms show it. */
    private static String day(int days) {
        return LocalDate.now().plusDays(days).format(DateTimeFormatter.ofPattern("dd/MM/yyyy"));
    }

    private static Product product(int id, String name, float quantity, String price, BigDecimal discount, Integer taxId) {
        Product product = new Product();
        product.setId(id);
        product.setName(name);
        product.setQuantity(quantity);
        product.setBuyPricePerUnit(new BigDecimal(price));
        product.setUnitId(1);
        product.setDiscount(discount);
        if (taxId != null) {
            Tax tax = new Tax();
            tax.setId(taxId);
            tax.setName("PPN");
            tax.setRate(11f);
            product.setLineTax(tax);
        }
        return product;
    }
}
