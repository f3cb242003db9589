package order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static sales.SalesJobsTest.assertRefused;
import static sales.SalesJobsTest.call;
import static sales.SalesJobsTest.line;

import app.restriction.ApiService;
import core.LocalDataStore;
import di.NetworkModule;
import id.jurnal.mobile.internal.data.remote.request.AddSalesInvoiceRequest;
import id.jurnal.mobile.internal.data.remote.response.OrderDetailsResponse;
import id.jurnal.mobile.internal.data.remote.response.OrderHistoryResponse;
import id.jurnal.mobile.internal.data.remote.response.PaymentResponse;
import id.jurnal.mobile.internal.data.remote.response.SalesInvoiceDetailsResponse;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import sales.SalesJobsTest;
import start.Steps;

/**
 * orders: a sales order with two lines and a deposit, its payment, and the invoice made from it,
 * through the app's own ApiService and request classes after signing in from the start.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderJobsTest {

    @After
    public void stop() {
        Steps.stop();
    }

    @Test
    public void orderDepositIsItsPaymentAndItsInvoiceClosesIt() throws Exception {
        Steps.launch().signUpAndSignIn("ann@example.com", "Ann Shop");
        ApiService api = new NetworkModule().createJwtApi(RuntimeEnvironment.getApplication(), new LocalDataStore());
        int customer = SalesJobsTest.contact(api, "Budi");
        int paper = SalesJobsTest.product(api, "Paper", "20000");
        int pen = SalesJobsTest.product(api, "Pen", "5000");

        AddSalesInvoiceRequest request = request(customer, line(paper, 2, "20000", null, false), line(pen, 4, "5000", "50", false));
        request.salesOrder.deposit = new BigDecimal("15000");
        request.salesOrder.depositToId = "1";
        OrderDetailsResponse.Order order = ((OrderDetailsResponse) call(api.addSalesOrder(request))).salesOrder;
        // 40.000 + 20.000 less 50% = 50.000; the deposit leaves 35.000
        assertEquals(0, new BigDecimal("50000").compareTo(order.originalAmount));
        assertEquals(0, new BigDecimal("35000").compareTo(order.remaining));
        assertEquals(1, order.payments.size());
        PaymentResponse payment = call(api.getSalesOrderPayment(order.payments.get(0).id));
        assertEquals(0, new BigDecimal("15000").compareTo(payment.payments.total));

        AddSalesInvoiceRequest invoice = request(customer, line(paper, 2, "20000", null, false), line(pen, 4, "5000", "50", false));
        invoice.salesInvoice = invoice.salesOrder;
        invoice.salesOrder = null;
        invoice.salesInvoice.deposit = null;
        invoice.salesInvoice.selectedPoId = order.id;
        SalesInvoiceDetailsResponse.SalesInvoice made = ((SalesInvoiceDetailsResponse) call(api.addSalesInvoice(invoice))).salesInvoice;
        assertEquals(order.transactionNo, made.salesOrder.transactionNo);

        OrderDetailsResponse.Order closed = ((OrderDetailsResponse) call(api.getSalesOrder(order.id))).salesOrder;
        assertEquals("Closed", closed.status);
        OrderHistoryResponse history = call(api.getSalesOrderHistory(order.id));
        assertEquals(made.transactionNo, history.invoices.get(0).transactionNo);
        assertEquals(1, history.payments.size());
        assertRefused("This order has invoices and can't be deleted", api.deleteSalesOrder(order.id));
    }

    private static AddSalesInvoiceRequest request(int customer, AddSalesInvoiceRequest.TransactionListAttribute... lines) {
        AddSalesInvoiceRequest request = new AddSalesInvoiceRequest();
        request.salesOrder = new AddSalesInvoiceRequest.SalesInvoice();
        request.salesOrder.personId = customer;
        request.salesOrder.transactionDate = "16/12/2026";
        request.salesOrder.dueDate = "15/01/2027";
        request.salesOrder.transactionListAttributes = new ArrayList<>(Arrays.asList(lines));
        request.salesOrder.tagIds = new ArrayList<>();
        request.salesOrder.includedAttachmentIds = new ArrayList<>(List.of(-1));
        return request;
    }
}
