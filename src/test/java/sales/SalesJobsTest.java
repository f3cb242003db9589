package sales;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import app.core.ErrorAwareSubscriber;
import app.core.ResponseToResultMapper;
import app.mapping.SubscriptionPlan;
import app.restriction.ApiService;
import core.LocalDataStore;
import di.NetworkModule;
import id.jurnal.mobile.R;
import id.jurnal.mobile.internal.data.remote.request.AddEditProductRequest;
import id.jurnal.mobile.internal.data.remote.request.AddSalesInvoiceRequest;
import id.jurnal.mobile.internal.data.remote.request.ContactEmployeeOtherRequest;
import id.jurnal.mobile.internal.data.remote.response.CreateContactResponse;
import id.jurnal.mobile.internal.data.remote.response.ProductDetailsResponse;
import id.jurnal.mobile.internal.data.remote.response.SalesInvoiceDetailsResponse;
import id.jurnal.mobile.internal.data.remote.response.SalesInvoiceSalesReturnsResponse;
import id.jurnal.mobile.views.dialog.salesapproval.SalesApprovalTourDialog;
import id.jurnal.mobile.views.widget.MultipleEmailView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.io.PrintStream;
import java.math.BigDecimal;
import java.net.URL;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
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
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;
import server.ApiServer;

import start.Steps;
import rx.Observable;

/**
 * sales: an invoice made on the form, the sales tab, the invoice list with its search, and from an invoice's details
 * its edit, delete, payment history, e-mail, PDF, WhatsApp and comments, run from the start; then the rules the
 * invoice figures rest on, through the app's own ApiService and request classes.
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

    /** An invoice of Paper 2 x 20.000 for Budi, made through the app's ApiService, opened from the invoice list. */
    private void openInvoiceDetails() throws Exception {
        madeThroughApi();
        invoice("16/12/2026", "15/01/2027", line(paper, 2, "20000", null, false));
        steps.run("tap Open menu\ntap Sales\ntap tvSkip\ntap Sales invoice\ntap 10001");
    }

    @After
    public void stop() {
        SubscriptionPlan.current.setEssentialAndAbove(false);
        SubscriptionPlan.current.setProAndAbove(false);
        Steps.stop();
    }

    /**
     * A customer and two products made on their screens; an invoice of both made on the form with a discount, a
     * deposit, a withholding, shipping, a message, a memo, a tag and an attachment; its details; then the refreshed sales tab and list.
     */
    @Test
    public void invoiceMadeOnTheFormShowsItsDetails() throws Exception {
        // tags are a Pro feature
        SubscriptionPlan.current.setProAndAbove(true);
        Path order = Files.createTempDirectory("sales").resolve("order.pdf");
        Files.write(order, "%PDF-1.4".getBytes());
        // the company charges shipping on sales to Other Income (its settings), so the form's additional info offers it
        steps.run("tap Open menu\ntap Options\ntap Company settings\ntap cb_option_transaction_sales_shipping\n"
                + "tap tiet_options_transaction_sales_shipping\ntap Search\ntype search_src_text Other Income\ntap 7-70100\n"
                + "tap btn_save_transaction\nback\n"
                + "tap Open menu\ntap Contacts\ntap fam_action_menu\ntap menu_create_customer\ntype tietFullName Budi\ntap Create\nback\n"
                + "tap Open menu\ntap Products\ntap fab_create_product\ntype et_create_product_name Paper\ntap s_create_product_sell\n"
                + "type tiet_create_product_sell_price 20.000\ntap btn_create_product\nback\ntap fab_create_product\n"
                + "type et_create_product_name Pen\ntap s_create_product_sell\ntype tiet_create_product_sell_price 5.000\n"
                + "tap btn_create_product\nback\ntap Open menu\ntap Sales\ntap tvSkip\ntap fam_action_menu\ntap menu_sales_invoice\n"
                + "tap Select customer\ntap Budi\ntap tvSelect\ntap Net 30\ntap Net 60\ntap Add product\ntap Paper\ntype edtQuantity 2\ntype edtDiscount 10\n"
                + "tap flAddAnotherProduct\nscroll rv_select_product 2\ntap Pen\ntype edtQuantity 2\ntap flAddAnotherProduct\nscroll rv_select_product 2\ntap Pen\ntype edtQuantity 2\ntap tvSave");
        // the form lists its lines, and a tapped line opens the lines' editor; the term picked by its word, the due
        // date follows it
        String form = steps.texts();
        assertTrue(form, form.contains("Due date\n" + LocalDate.now().plusDays(60).format(DateTimeFormatter.ofPattern("dd/MM/yyyy"))
                + "\nTerm\nNet 60"));
        assertTrue(form, form.contains("Paper\nRp. 36.000,00\n2,0 Pcs x Rp. 20.000,00 - Disc 10%\n"
                + "Pen\nRp. 10.000,00\n2,0 Pcs x Rp. 5.000,00\nPen\nRp. 10.000,00\n2,0 Pcs x Rp. 5.000,00\n"));
        steps.run("tap Paper");
        assertEquals("EditSelectedProductActivity", steps.top().getClass().getSimpleName());
        steps.run("tap tvSave\n"
                + "tap Discount, deposit, withholding\ntap lnDiscount\ntype edtAmount 5.000\ntap tvAdd\n"
                + "tap Discount, deposit, withholding\ntap lnDeposit\ntype edtAmount 10.000\ntap tvAdd\n"
                + "tap Discount, deposit, withholding\ntap lnWithholding\ntype edtAmount 1.000\ntap tvAdd\n"
                + "tap Additional info\ntap swAddShippingInfo\ntype edtShippingFee 7.000\ntype edtShippingVia Truck\n"
                + "type edtMessage Thank you\ntype edtMemo Paid by transfer\n"
                + "tap iv_sales_invoice_attachment\ntap tvChoosenFile\npick " + order + "\n"
                + "tap Add tag\ntap rl_product_add\ntap button1");
        // a tag without a name is refused with the server's sentence
        assertEquals("Name: can't be blank", ShadowToast.getTextOfLatestToast());
        steps.run("tap rl_product_add\ntype userInputDialog Priority\ntap button1\ntap btn_create\ntap Save\n"
                + "tap Create\ntap tvCreate");
        // 2 x 20.000 less 10% = 36.000 and twice 2 x 5.000 = 20.000 (the last line, on the first's reused row, has no
        // discount); the subtotal before the line's 4.000 off is 60.000; less 5.000 and with 7.000 shipping it is 58.000; less
        // the deposit and the withholding 47.000 remains, so the deposit leaves it partly paid
        assertEquals("NewSalesInvoiceDetailActivity", steps.top().getClass().getSimpleName());
        String details = steps.texts();
        assertTrue(details, details.contains("Rp 60.000,00"));
        // each line: its name, amount, and quantity x price
        assertTrue(details, details.contains("Paper\nRp 36.000,00\n2,0 Pcs x Rp 20.000,00 - Disc 10,0%\n"
                + "Pen\nRp 10.000,00\n2,0 Pcs x Rp 5.000,00\nPen\nRp 10.000,00\n2,0 Pcs x Rp 5.000,00\n"));
        assertTrue(details, details.contains("Discount per line\n-Rp 4.000,00\nDiscount\n-Rp 5.000,00\nShipping fee\n+Rp 7.000,00\n"
                + "Withholding\n-Rp 1.000,00\nDeposit\n-Rp 10.000,00\nBalance due\nRp 47.000,00"));
        assertTrue(details, details.contains("10001\nPartial\nBudi"));
        // due on the picked term's 60 days from today
        assertTrue(details, details.contains(LocalDate.now().plusDays(60).format(DateTimeFormatter.ofPattern("dd/MM/yyyy"))));
        assertTrue(details, details.contains("Net 60"));
        assertTrue(details, details.contains("Ship via: Truck\nThank you\nPaid by transfer"));
        assertTrue(details, details.contains("Priority"));
        assertTrue(details, details.contains("order.pdf"));
        assertTrue(details, details.contains("Rp 47.000,00"));
        // closed, the details hand the sales tab a refresh: the overview and the list show the new invoice
        steps.run("back\ntap Sales invoice");
        assertEquals(2, ((ViewPager) steps.top().findViewById(R.id.vp_sales)).getCurrentItem());
        String tab = steps.texts();
        assertTrue(tab, tab.contains("Rp 47.000,00\n1 transaction"));
        assertTrue(tab, tab.contains("10001\nBudi\nPARTIAL\nRp 47.000,00"));
        // its shipping is on the settings' account in the profit and loss report
        steps.run("tap Open menu\ntap Reports\nscroll elv_reports 5\ntap ivSkip\ntap elv_reports 1");
        assertTrue(steps.texts(), steps.texts().contains("7-70100 Other Income\n7.000"));
    }

    /** On home's tour, the Sales approval card's See feature opens the sales approval tour at its first step. */
    @Test
    public void salesApprovalTourOpensFromHomesTour() {
        // started again from the launcher, home shows the tours not yet seen
        steps = Steps.launch();
        // the third card, Sales approval, scrolled into view beside the second
        steps.run("scroll rvTour 2\ntap btnSeeFeature.1");
        Fragment tour = ((FragmentActivity) steps.top()).getSupportFragmentManager()
                .findFragmentByTag(SalesApprovalTourDialog.class.getName());
        assertTrue(steps.texts(), tour instanceof SalesApprovalTourDialog && ((SalesApprovalTourDialog) tour).getDialog().isShowing());
        // its first step points at the envelope, set over home's toolbar
        assertTrue(steps.texts(), steps.texts().contains("1/3"));
    }

    /** The quote tour of the sales tab ends on a new quote form; the quote created there opens its details and is listed. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h740dp")
    public void quoteMadeOnTheToursFormShowsItsDetails() throws Exception {
        madeThroughApi();
        steps.run("tap Open menu\ntap Sales\ntap tvNext\ntap tvNext2\ntap tvNext\ntap tvNext\ntap tvNext\ntap tvNext\ntap tvNext\n"
                + "tap Select customer\ntap Budi\ntap tvSelect\ntap Add product\ntap Paper\ntype edtQuantity 2\ntap tvSave\n"
                + "tap Create\ntap tvCreate");
        assertEquals("DorsaNiaDetailActivity", steps.top().getClass().getSimpleName());
        steps.run("back\ntap Sales quote");
        assertTrue(steps.texts(), steps.texts().replace("Balance due\n", "").contains("10001\nBudi\nOPEN\nRp 40.000,00"));
        // the list loaded, its progress bar is put away
        assertEquals(android.view.View.GONE, steps.top().findViewById(R.id.pbDorsaNia).getVisibility());
    }

    /** The invoice list searches by number or customer, and by status (the list's key). */
    @Test
    public void invoiceListSearchesByNumberAndStatus() throws Exception {
        madeThroughApi();
        invoice("16/12/2026", "15/01/2027", line(paper, 2, "20000", "10", true), line(pen, 4, "5000", null, false));
        invoice("01/01/2025", "31/01/2025", line(pen, 1, "5000", null, false));
        steps.run("tap Open menu\ntap Sales");
        String overview = steps.texts();
        // open invoices: both, for their totals
        assertTrue(overview, overview.contains("Rp 64.960,00\n2 transactions"));
        assertEquals(android.view.View.GONE, steps.top().findViewById(R.id.pb_sales_overview).getVisibility());
        steps.run("tap tvSkip\ntap Sales invoice\ntap Search\ntype search_src_text overdue");
        String overdue = steps.texts();
        assertTrue(overdue, overdue.contains("10002\nBudi\nOVERDUE") && !overdue.contains("10001"));
        steps.run("type search_src_text 10001");
        String number = steps.texts();
        assertTrue(number, number.contains("10001\nBudi\nOPEN") && !number.contains("10002"));
    }

    /** A search typed on the invoice list as the user logs out isn't run on the list that has gone. */
    @Test
    public void invoiceSearchTypedAsTheUserLogsOutIsDropped() {
        steps.run("tap Open menu\ntap Sales\ntap tvSkip\ntap Sales invoice\ntap Open menu\ntap Log out");
        // typed as the log out is confirmed, within the search's 1.5 seconds
        ((SearchView) steps.top().findViewById(R.id.sv_sales_invoice)).setQuery("10001", false);
        steps.run("tap Yes");
        assertEquals("OnBoardingActivity", steps.top().getClass().getSimpleName());
    }

    /** An invoice of three products lists each line on its details; from there it is edited on the form (its number) and then deleted. */
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h740dp")
    public void invoiceEditedAndDeletedFromItsDetails() throws Exception {
        madeThroughApi();
        int ink = product(api, "Ink", "8000");
        invoice("16/12/2026", "15/01/2027", line(paper, 2, "20000", null, false), line(pen, 3, "5000", null, false),
                line(ink, 1, "8000", null, false));
        steps.run("tap Open menu\ntap Sales\ntap tvSkip\ntap Sales invoice\ntap 10001\nshot sd_three_lines");
        // every line of the invoice is listed
        String details = steps.texts();
        assertTrue(details, details.contains("Paper\nRp 40.000,00\n2,0 Pcs x Rp 20.000,00\nPen\nRp 15.000,00\n3,0 Pcs x Rp 5.000,00\n"
                + "Ink\nRp 8.000,00\n1,0 Pcs x Rp 8.000,00\n"));
        steps.run("tap ivOption\ntap Edit\ntype edtTransactionNo 20001\ntap Update");
        String edited = steps.texts();
        assertEquals("NewSalesInvoiceDetailActivity", steps.top().getClass().getSimpleName());
        // the toolbar first, then the header: number, status, customer and dates
        assertTrue(edited, edited.startsWith("Sales invoice\n20001\nOpen\n20001\nOpen\nBudi\nTransaction date\n16/12/2026\nDue date"));
        steps.run("tap ivOption\ntap Delete\ntap Delete");
        assertEquals("HomeActivity", steps.top().getClass().getSimpleName());
        // home keeps the details' result to itself: the list shows the deletion once Sales is opened again
        steps.run("tap Open menu\ntap Dashboard");
        steps.run((steps.texts().contains("(Open menu)") ? "tap Open menu\n" : "") + "tap Sales\ntap Sales invoice");
        String list = steps.texts();
        assertTrue(list, list.contains("Rp 0,00\n0 transactions") && !list.contains("20001") && !list.contains("10001"));
    }

    /** A delete that fails as the connection drops says so, and the details stay open. */
    @Test
    public void invoiceDeleteThatFailsKeepsItsDetails() throws Exception {
        openInvoiceDetails();
        steps.run("tap ivOption\ntap Delete");
        String server = ApiServer.baseUrl();
        ApiServer.stop();
        System.setProperty("api.host", server);
        steps.run("tap Delete");
        assertEquals("Check your connection and try again", ShadowToast.getTextOfLatestToast());
        assertEquals("NewSalesInvoiceDetailActivity", steps.top().getClass().getSimpleName());
    }

    /** A payment received from the invoice's details shows in its history; the invoice is paid. */
    @Test
    public void receivePaymentShowsInInvoiceHistory() throws Exception {
        // payments from the details need the company's order feature (use_po)
        order.OrderJobsTest.useOrders(steps);
        openInvoiceDetails();
        steps.run("tap fabMenu\ntap fReceivePayment\ntap Create\nback");
        String details = steps.texts();
        assertTrue(details, details.contains("10001\nPaid") && details.contains("-Rp 40.000,00"));
        // the paid invoice's menu offers no second payment
        steps.run("tap fabMenu");
        String menu = steps.texts();
        assertTrue(menu, menu.contains("Download as PDF") && !menu.contains("Receive payment"));
        steps.run("tap fabMenu\ntap ivHistory");
        String history = steps.texts();
        assertTrue(history, history.contains("Receive Payment #10001") && history.contains("Rp 40.000,00"));
    }

    /**
     * A return made on the web shows in the invoice history's Sales return tab, with no spinner left over the loaded list;
     * a returned line at a price with cents keeps its cents.
     */
    @Test
    public void salesReturnShowsInInvoiceHistory() throws Exception {
        openInvoiceDetails();
        server.SalesEndpoints.returnSalesInvoice(ApiServer.store().company(1), "10001", "16/12/2026", "Paper", 1);
        steps.run("pull swipeRefresh\ntap ivHistory\ntap Sales return");
        assertTrue(steps.texts(), steps.texts().contains("Sales Return #10001\nRp 20.000,00"));
        Fragment returns = ((FragmentActivity) steps.top()).getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.vp_invoice_history + ":1");
        assertEquals(android.view.View.GONE, returns.getView().findViewById(R.id.pb_transaction_list).getVisibility());
        int cents = invoice("16/12/2026", "15/01/2027", line(pen, 1, "5000.50", null, false)).id;
        server.SalesEndpoints.returnSalesInvoice(ApiServer.store().company(1), "10002", "16/12/2026", "Pen", 1);
        SalesInvoiceSalesReturnsResponse returned = call(api.getSalesInvoiceSalesReturns(cents));
        assertEquals(5000.5f, returned.salesReturns.get(0).transactionReturnLinesAttributes.get(0).lineReturnAmount, 0f);
        // the details of a return with a discount and no withholding show the discount row, not the withholding's
        AddSalesInvoiceRequest discounted = request("16/12/2026", "15/01/2027", line(paper, 1, "20000", null, false));
        discounted.salesInvoice.discountUnit = new BigDecimal("10");
        discounted.salesInvoice.discountTypeName = "percent";
        call(api.addSalesInvoice(discounted));
        server.SalesEndpoints.returnSalesInvoice(ApiServer.store().company(1), "10003", "16/12/2026", "Paper", 1);
        steps.run("back\nback\npull refreshSalesInvoice\ntap 10003\ntap ivHistory\ntap Sales return\ntap Sales Return #10003");
        assertEquals(android.view.View.VISIBLE, steps.top().findViewById(R.id.rl_discount_amount).getVisibility());
        assertEquals(android.view.View.GONE, steps.top().findViewById(R.id.rl_withoulding_amount).getVisibility());
    }

    /**
     * From its details the invoice goes out by e-mail, as a PDF (downloaded, then shown) whose rows add up and by
     * WhatsApp to the customer's mobile; its comments open.
     */
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void invoiceSentByEmailPdfAndWhatsApp() throws Exception {
        // Budi is saved with a mobile and no phone; Paper has 10% off its line and PPN
        customer = contact(api, "Budi", "081299");
        paper = product(api, "Paper", "20000");
        pen = product(api, "Pen", "5000");
        invoice("16/12/2026", "15/01/2027", line(paper, 2, "20000", "10", true), line(pen, 4, "5000", null, false));
        steps.run("tap Open menu\ntap Sales\ntap tvSkip\ntap Sales invoice\ntap 10001");
        steps.run("tap fabMenu\ntap fSendEmail");
        assertTrue(steps.texts(), steps.texts().contains("Invoice_10001.pdf"));
        // the address is typed as on the keyboard, ending with a comma: the field makes a token of it, and the e-mail goes out
        steps.run("type ecv_email_to budi@example.com,\nshot sd_email_typed");
        assertEquals(List.of("budi@example.com"), ((MultipleEmailView) steps.top().findViewById(R.id.ecv_email_to)).getObjects());
        steps.run("tap btn_send_email");
        assertEquals("NewSalesInvoiceDetailActivity", steps.top().getClass().getSimpleName());
        assertEquals("Email sent", ShadowToast.getTextOfLatestToast());
        steps.run("tap fabMenu\ntap fDownload");
        // the phone's download manager fetches the exported file and says it is done
        DownloadManager downloads = (DownloadManager) steps.top().getSystemService(Context.DOWNLOAD_SERVICE);
        long id = shadowOf(downloads).getRequestCount() - 1;
        DownloadManager.Request request = shadowOf(downloads).getRequest(id);
        File file = new File(shadowOf(request).getDestination().getPath());
        file.getParentFile().mkdirs();
        try (InputStream in = new URL(shadowOf(request).getUri().toString()).openStream()) {
            Files.write(file.toPath(), in.readAllBytes());
        }
        // its rows: each line at quantity x price, then the line discount and the tax, adding up to the total and balance due
        List<String> rows = new ArrayList<>();
        java.util.regex.Matcher shown = java.util.regex.Pattern.compile("\\((.*)\\) Tj").matcher(Files.readString(file.toPath(), StandardCharsets.ISO_8859_1));
        while (shown.find()) {
            rows.add(shown.group(1).replaceAll("\\\\(.)", "$1"));
        }
        assertRowsAddUp(rows);
        assertEquals(List.of("Paper  2 x Rp 20.000,00  Rp 40.000,00", "Pen  4 x Rp 5.000,00  Rp 20.000,00", "Subtotal Rp 60.000,00",
                "Discount per line -Rp 4.000,00", "Tax (PPN) +Rp 3.960,00", "Total Rp 59.960,00", "Balance due Rp 59.960,00"), rows.subList(2, rows.size()));
        // the user's own copy, saved from the screen, is done first: it is kept, and the preview still shows
        steps.run("tap btn_download_pdf");
        File saved = new File(shadowOf(shadowOf(downloads).getRequest(id + 1)).getDestination().getPath());
        saved.getParentFile().mkdirs();
        Files.write(saved.toPath(), Files.readAllBytes(file.toPath()));
        steps.top().sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id + 1));
        shadowOf(Looper.getMainLooper()).idle();
        // a second copy is still on its way when the preview is done: the preview opens in no viewer
        steps.run("tap btn_download_pdf");
        shadowOf(request).setStatus(DownloadManager.STATUS_SUCCESSFUL);
        steps.top().sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id));
        shadowOf(Looper.getMainLooper()).idle();
        String pdf = steps.texts();
        assertTrue(pdf, pdf.contains("10001 (1)") && saved.exists() && "Downloading…".equals(ShadowToast.getTextOfLatestToast()));
        steps.run("back\ntap fabMenu\ntap fShareWA");
        String share = steps.texts();
        assertTrue(share, share.contains("Hello Budi, here is 10001 of Ann Shop for Rp 59.960,00"));
        // the customer's mobile stands in for the phone they have not
        assertTrue(share, share.contains("[tietHandPhone] 081299"));
        // no phone number: the screen says so and sends nothing
        steps.run("type tietHandPhone\ntap btn_send");
        assertTrue(steps.texts(), steps.texts().contains("Please fill in the phone number"));
        // the share opens WhatsApp's link, outside the app
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed, true));
        try {
            steps.run("type tietHandPhone 081299\ntap btn_send");
        } finally {
            System.setOut(out);
        }
        assertTrue(printed.toString(), printed.toString().contains("https://wa.me/6281299?text=Hello+Budi"));
        // the link placeholder the message ends with goes out as the invoice's link
        String sent = URLDecoder.decode(printed.toString(), StandardCharsets.UTF_8);
        assertTrue(sent, sent.contains(ApiServer.baseUrl() + "share/1/sales_invoices/"));
        // its comments: an invoice that is no draft has none and takes none
        steps.run("back\ntap fabMenu\ntap fApprovalComment");
        String comments = steps.texts();
        assertTrue(comments, comments.contains("#10001") && comments.contains("Comments are not available"));
    }

    /**
     * Line amounts after their discount, tax per line after the whole discount, shipping, deposit and withholding;
     * on the form, the picker lists each letter's products, and each line keeps its discount on whatever row shows it.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void invoiceFiguresComeFromItsLines() throws Exception {
        product(api, "Kopi Arabika 250g", "50000");
        product(api, "Gula Aren 1kg", "20000");
        steps.run("tap Open menu\ntap Sales\ntap tvSkip\ntap fam_action_menu\ntap menu_sales_invoice\ntap Add product\nshot picker48");
        String picker = steps.texts();
        assertTrue(picker, picker.contains("K\nKopi Arabika 250g") && picker.contains("G\nGula Aren 1kg"));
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
        // subtotal before line discounts 40.000 + 20.000; discount 10% of 36.000 + 20.000 = 5.600; PPN 11% on 36.000 - 3.600 = 3.564
        assertEquals(0, new BigDecimal("60000").compareTo(made.subtotal));
        assertEquals(0, new BigDecimal("5600").compareTo(made.discountPrice));
        assertEquals(0, new BigDecimal("3564").compareTo(made.taxAmount));
        assertEquals(0, new BigDecimal("60964").compareTo(made.originalAmount));
        // withholding 2% of 50.400 = 1.008; remaining = total - deposit - withholding
        assertEquals(0, new BigDecimal("1008").compareTo(made.witholdingAmount));
        assertEquals(0, new BigDecimal("49956").compareTo(made.remaining));
        // the deposit is paid on the invoice, so it is partly paid
        assertEquals("Partial", made.transactionStatus.name);
        // Kopi's price is typed on the first row, which later lines are first bound on: Paper and Gula (typed on
        // the second shown row, as the list orders them) keep their own discounts, not that row's 10%
        steps.run("tap Kopi Arabika 250g\ntype edtUnitPrice 55.000\ntype edtDiscount 10\ntap tvTax\ntap PPN\n"
                + "tap flAddAnotherProduct\ntype search_src_text Paper\nenter search_src_text\ntap Paper\n"
                + "tap flAddAnotherProduct\ntap Gula Aren 1kg\ntype edtDiscount.1 5\ntap tvTax.1\ntap PPN\n"
                + "tap flAddAnotherProduct\ntype search_src_text Pen\nenter search_src_text\ntap Pen\nshot lines48\ntap tvSave\nshot form48\n"
                + "tap Select customer\ntap Budi\ntap tvSelect\ntap Create\ntap tvCreate\nshot invoice48");
        String details = steps.texts();
        assertTrue(details, details.contains("Kopi Arabika 250g\nRp 49.500,00\nPPN 11,0%\n1,0 Pcs x Rp 55.000,00 - Disc 10,0%\n"
                + "Paper\nRp 20.000,00\n1,0 Pcs x Rp 20.000,00\nGula Aren 1kg\nRp 19.000,00\nPPN 11,0%\n1,0 Pcs x Rp 20.000,00 - Disc 5,0%\n"
                + "Pen\nRp 5.000,00\n1,0 Pcs x Rp 5.000,00\n"));
    }

    /** Numbers count per company; a taken number (on the form's edit too), a due date before the date and an empty line list are refused. */
    @Test
    public void invoiceNumbersAndRefusals() throws Exception {
        madeThroughApi();
        String first = invoice("16/12/2026", "15/01/2027", line(paper, 1, "20000", null, false)).transactionNo;
        String second = invoice("16/12/2026", "15/01/2027", line(pen, 1, "5000", null, false)).transactionNo;
        assertEquals(Long.parseLong(first) + 1, Long.parseLong(second));
        AddSalesInvoiceRequest taken = request("16/12/2026", "15/01/2027", line(pen, 1, "5000", null, false));
        taken.salesInvoice.transactionNo = first;
        assertRefused("Transaction no: has already been taken", api.addSalesInvoice(taken));
        assertRefused("Due date: must be on or after the transaction date",
                api.addSalesInvoice(request("16/12/2026", "15/12/2026", line(pen, 1, "5000", null, false))));
        assertRefused("Transaction lines: can't be blank", api.addSalesInvoice(request("16/12/2026", "15/01/2027")));
        // an edit given the taken number is refused on the form, which the user fixes and saves again
        steps.run("tap Open menu\ntap Sales\ntap tvSkip\ntap Sales invoice\ntap " + second + "\ntap ivOption\ntap Edit\n"
                + "type edtTransactionNo " + first + "\ntap Update\ntap OK\ntype edtTransactionNo 20002\ntap Update");
        assertTrue(steps.texts(), steps.texts().startsWith("Sales invoice\n20002\n"));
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
        return contact(api, name, null);
    }

    private static int contact(ApiService api, String name, String mobile) throws Exception {
        ContactEmployeeOtherRequest request = new ContactEmployeeOtherRequest();
        request.personParams = new ContactEmployeeOtherRequest.PersonParams();
        request.personParams.displayName = name;
        request.personParams.isCustomer = true;
        request.personParams.email = name.toLowerCase() + "@example.com";
        request.personParams.mobile = mobile;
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

    /** A PDF's rows after its number and customer: the lines and signed rows, summed, make each Subtotal, Total and Balance due. */
    private static void assertRowsAddUp(List<String> rows) {
        BigDecimal sum = BigDecimal.ZERO;
        for (String row : rows.subList(2, rows.size())) {
            BigDecimal value = new BigDecimal(row.replaceAll(".*Rp ", "").replace(".", "").replace(",", "."));
            if (row.matches("(Subtotal|Total|Balance due) Rp .*")) {
                assertEquals(row + " in " + rows, 0, sum.compareTo(value));
            } else if (!row.contains(" included ")) {
                sum = row.contains(" -Rp ") ? sum.subtract(value) : sum.add(value);
            }
        }
        assertTrue(rows.toString(), rows.stream().anyMatch(row -> row.startsWith("Total Rp ")));
    }

    /** The body the app's subscriber hands on, as the presenters receive it. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static <T> T call(Object observable) throws Exception {
        AtomicReference<Object> body = new AtomicReference<>();
        AtomicReference<String> error = new AtomicReference<>();
        CountDownLatch done = new CountDownLatch(1);
        ((Observable) observable).flatMap(new ResponseToResultMapper()).subscribe(new ErrorAwareSubscriber(done::countDown,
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
        ((Observable) observable).flatMap(new ResponseToResultMapper()).subscribe(new ErrorAwareSubscriber(done::countDown,
                (message, network) -> {
                    error.set(String.valueOf(message));
                    done.countDown();
                }, body -> { }));
        assertTrue(done.await(10, TimeUnit.SECONDS));
        return error.get();
    }
}
