package sales;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.core.ErrorAwareSubscriber;
import app.core.ResponseToResultMapper;
import app.mapping.SubscriptionPlan;
import app.restriction.ApiService;
import core.LocalDataStore;
import di.NetworkModule;
import id.jurnal.mobile.internal.data.remote.request.AddEditProductRequest;
import id.jurnal.mobile.internal.data.remote.request.AddSalesInvoiceRequest;
import id.jurnal.mobile.internal.data.remote.request.ContactEmployeeOtherRequest;
import id.jurnal.mobile.internal.data.remote.response.CreateContactResponse;
import id.jurnal.mobile.internal.data.remote.response.ProductDetailsResponse;
import id.jurnal.mobile.internal.data.remote.response.SalesInvoiceDetailsResponse;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import start.Steps;

/**
 * sales: an invoice made on the form, the sales tab, the invoice list and its details, run from the start; then the
 * rules the invoice figures rest on, through the app's own ApiService and request classes.
 */
@RunWith(RobolectricTestRunner.class)
public class SalesJobsTest {

    private Steps steps;
    private ApiService api;
    private int customer;
    private int paper;
    private int pen;

    @Before
    public void signIn() throws Exception {
        steps = Steps.launch().signUpAndSignIn("ann@example.com", "Ann Shop");
        // the company is on the Essential plan: the create buttons show
        SubscriptionPlan.current.setEssentialAndAbove(true);
        api = new NetworkModule().createJwtApi(RuntimeEnvironment.getApplication(), new LocalDataStore());
    }

    /** The customer and products of the rule tests, made through the app's ApiService. */
    private void madeThroughApi() throws Exception {
        customer = contact(api, "Budi");
        paper = product(api, "Paper", "20000");
        pen = product(api, "Pen", "5000");
    }

    @After
    public void stop() {
        SubscriptionPlan.current.setEssentialAndAbove(false);
        Steps.stop();
    }

    /** A customer and two products made on their screens, an invoice of both made on the form, then its details. */
    @Test
    public void invoiceMadeOnTheFormShowsItsDetails() throws Exception {
        steps.run("tap Open menu\ntap Contacts\ntap menu_create_customer\ntype tietFullName Budi\ntap Create\nback\n"
                + "tap Open menu\ntap Products\ntap fab_create_product\ntype et_create_product_name Paper\ntap s_create_product_sell\n"
                + "type tiet_create_product_sell_price 20.000\ntap btn_create_product\nback\ntap fab_create_product\n"
                + "type et_create_product_name Pen\ntap s_create_product_sell\ntype tiet_create_product_sell_price 5.000\n"
                + "tap btn_create_product\nback\ntap Open menu\ntap Sales\ntap tvSkip\ntap fam_action_menu\ntap menu_sales_invoice\n"
                + "tap Select customer\ntap Budi\ntap tvSelect\ntap Add product\ntap Paper\ntype edtQuantity 2\ntype edtDiscount 10\n"
                + "tap flAddAnotherProduct\ntap Pen\ntype edtQuantity 4\ntap tvSave\ntap Create\ntap tvCreate");
        // the saved invoice opens: 2 x 20.000 less 10% = 36.000, 4 x 5.000 = 20.000
        assertEquals("NewSalesInvoiceDetailActivity", steps.top().getClass().getSimpleName());
        String details = steps.texts();
        assertTrue(details, details.contains("10001\nOpen\nBudi"));
        assertTrue(details, details.contains("-Rp 4.000,00"));
        assertTrue(details, details.contains("Rp 56.000,00"));
        assertTrue(details, details.contains("15/01/2027"));
    }

    /** Line amounts after their discount, tax per line after the whole discount, shipping, deposit and withholding. */
    /** The sales tab's overview and its invoice list, opened from the drawer. */
    @Test
    public void salesTabListsInvoices() throws Exception {
        madeThroughApi();
        SalesInvoiceDetailsResponse.SalesInvoice made = invoice("16/12/2026", "15/01/2027",
                line(paper, 2, "20000", "10", true), line(pen, 4, "5000", null, false));
        steps.run("tap Open menu\ntap Sales");
        String overview = steps.texts();
        // open invoices: one, for the invoice's total
        assertTrue(overview, overview.contains("Rp 59.960,00\n1 transaction"));
        steps.run("tap tvSkip\ntap Sales invoice");
        String list = steps.texts();
        assertTrue(list, list.contains(made.transactionNo) && list.contains("Budi"));
    }

    @Test
    public void invoiceFiguresComeFromItsLines() throws Exception {
        madeThroughApi();
        AddSalesInvoiceRequest request = request("16/12/2026", "15/01/2027",
                line(paper, 2, "20000", "10", true), line(pen, 4, "5000", null, false));
        request.salesInvoice.discountUnit = new BigDecimal("10");
        request.salesInvoice.discountTypeName = "percent";
        request.salesInvoice.taxAfterDiscount = true;
        request.salesInvoice.isShipped = true;
        request.salesInvoice.shippingPrice = new BigDecimal("7000");
        request.salesInvoice.deposit = new BigDecimal("10000");
        request.salesInvoice.depositToId = "1";
        request.salesInvoice.witholdingValue = new BigDecimal("2");
        request.salesInvoice.witholdingType = "percent";
        SalesInvoiceDetailsResponse.SalesInvoice made = SalesJobsTest.<SalesInvoiceDetailsResponse>call(
                api.addSalesInvoice(request)).salesInvoice;
        // subtotal 36.000 + 20.000; discount 10% = 5.600; PPN 11% on 36.000 - 3.600 = 3.564
        assertEquals(0, new BigDecimal("56000").compareTo(made.subtotal));
        assertEquals(0, new BigDecimal("5600").compareTo(made.discountPrice));
        assertEquals(0, new BigDecimal("3564").compareTo(made.taxAmount));
        assertEquals(0, new BigDecimal("60964").compareTo(made.originalAmount));
        // withholding 2% of 50.400 = 1.008; remaining = total - deposit - withholding
        assertEquals(0, new BigDecimal("1008").compareTo(made.witholdingAmount));
        assertEquals(0, new BigDecimal("49956").compareTo(made.remaining));
        // the deposit is paid on the invoice, so it is partly paid
        assertEquals("Partial", made.transactionStatus.name);
    }

    /** Numbers count per company; a taken number, a due date before the date and an empty line list are refused. */
    @Test
    public void invoiceNumbersAndRefusals() throws Exception {
        madeThroughApi();
        String first = invoice("16/12/2026", "15/01/2027", line(paper, 1, "20000", null, false)).transactionNo;
        String second = invoice("16/12/2026", "15/01/2027", line(pen, 1, "5000", null, false)).transactionNo;
        assertEquals(Long.parseLong(first) + 1, Long.parseLong(second));
        AddSalesInvoiceRequest taken = request("16/12/2026", "15/01/2027", line(pen, 1, "5000", null, false));
        taken.salesInvoice.transactionNo = first;
        assertRefused("Transaction no has already been taken", api.addSalesInvoice(taken));
        assertRefused("Due date must be on or after the transaction date",
                api.addSalesInvoice(request("16/12/2026", "15/12/2026", line(pen, 1, "5000", null, false))));
        assertRefused("Transaction lines can't be blank", api.addSalesInvoice(request("16/12/2026", "15/01/2027")));
    }

    /** Past its due date an unpaid invoice is overdue. */
    @Test
    public void unpaidInvoicePastDueIsOverdue() throws Exception {
        madeThroughApi();
        SalesInvoiceDetailsResponse.SalesInvoice made = invoice("01/01/2025", "31/01/2025", line(paper, 1, "20000", null, false));
        assertEquals("Overdue", made.transactionStatus.name);
        assertEquals(5, made.transactionStatus.id);
    }

    // ---- the user's steps and the app's calls ----

    public static int contact(ApiService api, String name) throws Exception {
        ContactEmployeeOtherRequest request = new ContactEmployeeOtherRequest();
        request.personParams = new ContactEmployeeOtherRequest.PersonParams();
        request.personParams.displayName = name;
        request.personParams.isCustomer = true;
        request.personParams.email = name.toLowerCase() + "@example.com";
        CreateContactResponse created = call(api.addContact(request));
        return created.personResponse.id;
    }

    public static int product(ApiService api, String name, String price) throws Exception {
        AddEditProductRequest request = new AddEditProductRequest();
        request.product = new AddEditProductRequest.Product();
        request.product.name = name;
        request.product.sellPricePerUnit = new BigDecimal(price);
        request.product.isSold = true;
        request.product.unitId = 1;
        request.product.track_inventory = "false";
        ProductDetailsResponse created = call(api.addProduct(request));
        return created.mProduct.id;
    }

    public static AddSalesInvoiceRequest.TransactionListAttribute line(int product, int quantity, String rate,
                                                                         String discount, boolean taxed) {
        AddSalesInvoiceRequest.TransactionListAttribute line = new AddSalesInvoiceRequest.TransactionListAttribute();
        line.productId = product;
        line.quantity = quantity;
        line.rate = new BigDecimal(rate);
        line.discount = discount == null ? null : new BigDecimal(discount);
        line.lineTaxId = taxed ? 1 : null;
        line.unitId = 1;
        return line;
    }

    private AddSalesInvoiceRequest request(String date, String due, AddSalesInvoiceRequest.TransactionListAttribute... lines) {
        AddSalesInvoiceRequest request = new AddSalesInvoiceRequest();
        request.salesInvoice = new AddSalesInvoiceRequest.SalesInvoice();
        request.salesInvoice.personId = customer;
        request.salesInvoice.transactionDate = date;
        request.salesInvoice.dueDate = due;
        request.salesInvoice.termId = 3;
        request.salesInvoice.transactionListAttributes = new ArrayList<>(Arrays.asList(lines));
        request.salesInvoice.tagIds = new ArrayList<>();
        request.salesInvoice.includedAttachmentIds = new ArrayList<>(List.of(-1));
        return request;
    }

    private SalesInvoiceDetailsResponse.SalesInvoice invoice(String date, String due,
                                                             AddSalesInvoiceRequest.TransactionListAttribute... lines) throws Exception {
        return SalesJobsTest.<SalesInvoiceDetailsResponse>call(api.addSalesInvoice(request(date, due, lines))).salesInvoice;
    }

    /** The body the app's subscriber hands on, as the presenters receive it. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static <T> T call(Object observable) throws Exception {
        AtomicReference<Object> body = new AtomicReference<>();
        AtomicReference<String> error = new AtomicReference<>();
        CountDownLatch done = new CountDownLatch(1);
        ((vo.c_2) observable).d(new ResponseToResultMapper()).l(new ErrorAwareSubscriber(done::countDown,
                (message, network) -> {
                    error.set(String.valueOf(message));
                    done.countDown();
                }, body::set));
        assertTrue(done.await(10, TimeUnit.SECONDS));
        if (body.get() == null) {
            throw new AssertionError("refused: " + error.get());
        }
        return (T) body.get();
    }

    /** The app's message for the refused call holds the server's reason. */
    public static void assertRefused(String reason, Object observable) throws Exception {
        String message = refusal(observable);
        assertTrue(message, message != null && message.contains(reason));
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    static String refusal(Object observable) throws Exception {
        AtomicReference<String> error = new AtomicReference<>();
        CountDownLatch done = new CountDownLatch(1);
        ((vo.c_2) observable).d(new ResponseToResultMapper()).l(new ErrorAwareSubscriber(done::countDown,
                (message, network) -> {
                    error.set(String.valueOf(message));
                    done.countDown();
                }, body -> { }));
        assertTrue(done.await(10, TimeUnit.SECONDS));
        return error.get();
    }
}
