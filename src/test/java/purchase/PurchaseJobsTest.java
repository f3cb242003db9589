package purchase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.purchase.invoice.CreatePurchaseInvoicePresenter;
import app.restriction.ApiService;
import di.NetworkModule;
import id.jurnal.mobile.internal.data.remote.request.AddEditProductRequest;
import id.jurnal.mobile.internal.data.remote.request.ContactEmployeeOtherRequest;
import core.LocalDataStore;
import id.jurnal.mobile.internal.data.local.pojo.Person;
import id.jurnal.mobile.internal.data.local.pojo.Product;
import id.jurnal.mobile.internal.data.local.pojo.PurchaseInvoice;
import id.jurnal.mobile.internal.data.local.pojo.Tax;
import id.jurnal.mobile.internal.data.local.pojo.Term;
import id.jurnal.mobile.internal.data.local.pojo.Warehouse;


import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.net.HttpURLConnection;
import java.net.URL;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.ApiServer;
import server.Store;
import sales.SalesJobsTest;
import start.Steps;

/**
 * purchase (issue 15) and purchase payments (issue 16): the purchase tab, its overview and invoice
 * list, an invoice's details with the figures the server computed from its two product lines, and
 * paying it from its details, run from the start through the app's screens. The vendor and the
 * products are made through the app's ApiService, as its contact and product forms send them; the
 * invoice is the request the app's own create presenter builds
 * (CreatePurchaseInvoicePresenter.buildAddRequest), sent as the signed-in user.
 */
@RunWith(RobolectricTestRunner.class)
public class PurchaseJobsTest {

    private Steps steps;

    @Before
    public void signIn() {
        steps = Steps.launch().signUpAndSignIn("ann@example.com", "Ann Shop");
    }

    @After
    public void stop() {
        Steps.stop();
    }

    @Test
    public void purchaseTabOverviewListAndDetails() throws Exception {
        invoice();
        steps.run("tap tv_purchase_header\ntap Purchase invoice");
        String tab = steps.texts();
        // overview: the open total and count; list: the row with its number, vendor, status and balance
        assertTrue(tab, tab.contains("Rp 238.500,00\nRp 0,00\nRp 0,00\n1 transaction\n0 transactions"));
        assertTrue(tab, tab.contains("10001\nBudi Supplies\nOPEN\nRp 238.500,00\nBalance due"));

        steps.run("tap rv_purchase_invoice 1");
        String details = steps.texts();
        // subtotal 10 x 15.000 + 2 x 40.000, the 10% line discount on the ink, 11% tax on the paper
        assertTrue(details, details.contains("Rp 230.000,00"));
        assertTrue(details, details.contains("-Rp 8.000,00\nTax (PPN)\n+Rp 16.500,00"));
        assertTrue(details, details.contains("10001\nOpen\nBudi Supplies\n10/12/2026\n09/01/2027\nNet 30"));
        assertTrue(details, details.contains("Rp 238.500,00"));
    }

    @Test
    public void payPurchaseInvoice() throws Exception {
        invoice();
        steps.run("tap tv_purchase_header\ntap Purchase invoice\ntap rv_purchase_invoice 1\ntap fabMenu\ntap fSendPayment\n"
                + "tap lnPaidAmount\ntype edtAmount 100.000\ntap tvAdd\ntap Create");
        String payment = steps.texts();
        assertTrue(payment, payment.contains("Rp 100.000,00\n10001\nPaid\nFrom\nBudi Supplies"));
        assertTrue(payment, payment.contains("Pay from\nCash"));

        // back on the invoice: what remains falls by the payment and it is partly paid
        steps.run("back");
        String details = steps.texts();
        assertTrue(details, details.contains("-Rp 100.000,00\n10001\nPartial"));
        assertTrue(details, details.contains("Rp 138.500,00"));
        Store.Company company = ApiServer.store().company(1);
        assertEquals(0, new BigDecimal("138500").compareTo(company.table("purchase_invoices").get(1).path("remaining").decimalValue()));

        // the rest pays it off
        steps.run("tap fabMenu\ntap fSendPayment\ntap Create\nback");
        assertTrue(steps.texts(), steps.texts().contains("Paid"));
        assertEquals("Paid", company.table("purchase_invoices").get(1).path("status").asText());
    }

    @Test
    public void paymentAboveWhatRemainsIsRefused() throws Exception {
        invoice();
        steps.run("tap tv_purchase_header\ntap Purchase invoice\ntap rv_purchase_invoice 1\ntap fabMenu\ntap fSendPayment\n"
                + "tap lnPaidAmount\ntype edtAmount 100.000\ntap tvAdd\ntap Create\nback\n"
                + "tap fabMenu\ntap fSendPayment\ntap lnPaidAmount\ntype edtAmount 200.000\ntap tvAdd\ntap Create");
        // the form marks the amount above the balance due and sends none; the server refuses it
        assertTrue(steps.texts(), steps.texts().contains("Warning\n• error_full_messages: [\"Amount paid must be more than 0\"]"));
        Store.Company company = ApiServer.store().company(1);
        assertEquals(1, company.table("purchase_payments").all().size());
        assertEquals("Partial", company.table("purchase_invoices").get(1).path("status").asText());
    }

    /**
     * The vendor Budi Supplies and the products Paper (15.000) and Ink (40.000), then an invoice of 10
     * Paper with PPN 11% and 2 Ink with a 10% discount, as the create form sends it.
     */
    private static void invoice() throws Exception {
        Store.Company company = ApiServer.store().company(1);
        ApiService api = new NetworkModule().createJwtApi(RuntimeEnvironment.getApplication(), new LocalDataStore());
        ContactEmployeeOtherRequest vendor = new ContactEmployeeOtherRequest();
        vendor.personParams = new ContactEmployeeOtherRequest.PersonParams();
        vendor.personParams.displayName = "Budi Supplies";
        vendor.personParams.email = "budi@example.com";
        vendor.personParams.isVendor = true;
        vendor.personParams.termId = 3;
        SalesJobsTest.call(api.addContact(vendor));
        for (String[] item : new String[][] {{"Paper", "15000"}, {"Ink", "40000"}}) {
            AddEditProductRequest product = new AddEditProductRequest();
            product.product = new AddEditProductRequest.Product();
            product.product.name = item[0];
            product.product.buyPricePerUnit = new BigDecimal(item[1]);
            product.product.isBought = true;
            product.product.track_inventory = "true";
            product.product.unitId = 1;
            SalesJobsTest.call(api.addProduct(product));
        }

        PurchaseInvoice invoice = new PurchaseInvoice();
        Person person = new Person();
        person.setId(1);
        person.setDisplayName("Budi Supplies");
        invoice.setPerson(person);
        Term term = new Term();
        term.setId(3);
        term.setName("Net 30");
        invoice.setTerm(term);
        invoice.setTransactionDate("10/12/2026");
        invoice.setDueDate("09/01/2027");
        Warehouse warehouse = new Warehouse();
        warehouse.setId(1);
        invoice.setWarehouse(warehouse);
        invoice.setTaxAfterDiscount(true);
        List<Product> products = new ArrayList<>();
        products.add(product(1, "Paper", 10f, "15000", null, 1));
        products.add(product(2, "Ink", 2f, "40000", new BigDecimal("10"), null));
        invoice.setProducts(products);
        invoice.setTags(new ArrayList<>());

        byte[] body = ApiServer.JSON.writeValueAsBytes(new CreatePurchaseInvoicePresenter().buildAddRequest(invoice, false));
        HttpURLConnection http = (HttpURLConnection) new URL(ApiServer.baseUrl() + "jwt/core/api/v1/purchase_invoices").openConnection();
        http.setRequestMethod("POST");
        http.setDoOutput(true);
        http.setRequestProperty("Authorization", "Bearer " + new LocalDataStore().getUser().getToken());
        http.setRequestProperty("Content-Type", "application/json");
        http.getOutputStream().write(body);
        assertEquals(200, http.getResponseCode());
        assertEquals(1, company.table("purchase_invoices").all().size());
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
