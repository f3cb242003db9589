/*
 * API replacement (a stand-in for the app's real server): sales and purchase orders. An order is
 * kept and computed as a sales document (SalesEndpoints); its deposit is kept as the order's
 * payment (sales_order_payments, purchase_order_payments) and posted to the journal: the account
 * it went to (or came from) against customer deposits (or vendor deposits). An order is closed
 * once an invoice is made from it; its history lists those invoices and its payments.
 */
package server;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.math.BigDecimal;

import server.ApiServer.Access;
import server.ApiServer.Call;
import server.ApiServer.Failure;
import server.ApiServer.Reply;

final class OrderEndpoints {

    static final String SALES_ORDERS = SalesEndpoints.ORDERS;
    static final String PURCHASE_ORDERS = "purchase_orders";

    void register() {
        for (String kind : new String[] {SALES_ORDERS, PURCHASE_ORDERS}) {
            ApiServer.on("GET", "v1/" + kind, Access.USER, call -> SalesEndpoints.list(call, kind, "page_size"));
            ApiServer.on("GET", "v1/" + kind + "/{id}", Access.USER,
                    call -> SalesEndpoints.wrap(kind, SalesEndpoints.find(call, kind)));
            ApiServer.on("POST", "v1/" + kind, Access.USER, call -> save(call, kind, null));
            ApiServer.on("PATCH", "v1/" + kind + "/{id}", Access.USER,
                    call -> save(call, kind, SalesEndpoints.find(call, kind)));
            ApiServer.on("DELETE", "v1/" + kind + "/{id}", Access.USER, call -> delete(call, kind));
            ApiServer.on("PATCH", "v1/" + kind + "/{id}/approve_rule_based", Access.USER,
                    call -> SalesEndpoints.approve(call, kind));
            ApiServer.on("GET", "v1/" + kind + "/{id}/history", Access.USER, call -> history(call, kind));
            String payments = payments(kind);
            ApiServer.on("GET", "v1/" + payments + "/{id}", Access.USER, call -> ApiServer.object()
                    .set(payments.substring(0, payments.length() - 1), SalesEndpoints.find(call, payments)));
        }
        ApiServer.on("GET", "v1/sales_orders/{id}/register_tiny_url", Access.USER,
                call -> SalesEndpoints.tinyUrl(call, SALES_ORDERS));
    }

    /** The table the order kind's deposits are kept in: "sales_order_payments". */
    static String payments(String kind) {
        return kind.substring(0, kind.length() - 1) + "_payments";
    }

    private Object save(Call call, String kind, ObjectNode old) {
        Store.Company company = call.company();
        synchronized (company) {
            ObjectNode row = SalesEndpoints.store(call, kind, old);
            if (kind.equals(PURCHASE_ORDERS) && !row.has("purchase_quote")) {
                // a purchase order always carries its quote, empty when it came from none (as sales ones do)
                row.putObject("purchase_quote");
            }
            deposit(company, kind, row);
            return Reply.status(old == null ? 201 : 200, SalesEndpoints.wrap(kind, row));
        }
    }

    /**
     * Keeps the order's deposit as its one payment: made, changed or dropped with the deposit, and
     * posted to the journal.
     */
    static void deposit(Store.Company company, String kind, ObjectNode order) {
        String table = payments(kind);
        BigDecimal amount = order.path("deposit").decimalValue();
        ArrayNode list = order.putArray("payments");
        ObjectNode payment = null;
        for (ObjectNode row : company.table(table).all()) {
            if (row.path("order_id").asInt() == order.path("id").asInt()) {
                payment = row;
            }
        }
        if (amount.signum() <= 0) {
            if (payment != null) {
                company.table(table).remove(payment.path("id").asInt());
                Books.drop(company, table, payment.path("id").asInt());
            }
            return;
        }
        if (payment == null) {
            payment = company.table(table).add(ApiServer.object().put("order_id", order.path("id").asInt()));
            payment.put("transaction_no", SalesEndpoints.nextNumber(company, table));
            payment.put("token", java.util.UUID.randomUUID().toString());
            payment.put("created_at", order.path("created_at").asText());
        }
        boolean sales = kind.equals(SALES_ORDERS);
        payment.put("transaction_date", order.path("transaction_date").asText());
        payment.put("updated_at", order.path("updated_at").asText());
        ObjectNode person = payment.putObject("person");
        person.put("id", order.path("person").path("id").asInt());
        person.put("name", order.path("person").path("display_name").asText());
        person.put("email", order.path("person").path("email").asText());
        JsonNode account = order.path(sales ? "deposit_to" : "refund_from");
        int accountId = account.path("id").asInt(0) == 0 ? Books.accountId(company, Books.ACCOUNT_CASH) : account.path("id").asInt();
        payment.set(sales ? "deposit_to" : "refund_from", Books.account(company, accountId).deepCopy());
        payment.putObject("payment_method").put("id", 1).put("name", "Cash");
        SalesEndpoints.put(payment, "total", amount);
        SalesEndpoints.put(payment, "original_amount", amount);
        payment.put("memo", "Deposit of " + order.path("transaction_no").asText());
        payment.put("status", "Paid");
        payment.putObject("transaction_status").put("id", 3).put("name", "Paid");
        payment.put("editable", false);
        payment.put("deletable", false);
        payment.putArray("tags");
        payment.putArray("attachments");
        payment.putObject("witholding");
        ArrayNode records = payment.putArray("records");
        ObjectNode record = records.addObject();
        record.put("id", order.path("id").asInt());
        record.put("transaction_id", order.path("id").asInt());
        record.put("transaction_no", order.path("transaction_no").asText());
        record.put("transaction_due_date", order.path("due_date").asText());
        record.put("description", "Deposit");
        SalesEndpoints.put(record, "amount", amount);
        SalesEndpoints.put(record, "transaction_total", order.path("original_amount").decimalValue());
        SalesEndpoints.put(record, "transaction_balance_due", order.path("remaining").decimalValue());

        Books.Entry entry = Books.entry(table, payment.path("id").asInt(), payment.path("transaction_no").asText(),
                SalesEndpoints.date(payment.path("transaction_date").asText()), person.path("name").asText());
        if (sales) {
            entry.debit(accountId, amount).credit(Books.accountId(company, Books.ACCOUNT_CUSTOMER_DEPOSITS), amount);
        } else {
            entry.debit(Books.accountId(company, Books.ACCOUNT_VENDOR_DEPOSITS), amount).credit(accountId, amount);
        }
        Books.post(company, entry);

        ObjectNode item = list.addObject();
        item.put("id", payment.path("id").asInt());
        item.put("transaction_no", payment.path("transaction_no").asText());
        item.put("transaction_date", payment.path("transaction_date").asText());
        item.put("total_currency_format", payment.path("total_currency_format").asText());
        item.put("remaining_currency_format", order.path("remaining_currency_format").asText());
        item.put("disable_link", false);
    }

    private Object delete(Call call, String kind) {
        Store.Company company = call.company();
        synchronized (company) {
            ObjectNode order = SalesEndpoints.find(call, kind);
            if (order.path("invoices").size() > 0) {
                throw new Failure(422, "This order has invoices and can't be deleted");
            }
            order.put("deposit", BigDecimal.ZERO);
            deposit(company, kind, order);
            order.put("deletable", true);
            return SalesEndpoints.delete(call, kind);
        }
    }

    /** The invoices made from the order, its payments and deliveries. */
    private Object history(Call call, String kind) {
        ObjectNode order = SalesEndpoints.find(call, kind);
        String invoices = kind.equals(SALES_ORDERS) ? SalesEndpoints.INVOICES : "purchase_invoices";
        ObjectNode body = ApiServer.object();
        ArrayNode list = body.putArray("invoices");
        for (JsonNode reference : order.path("invoices")) {
            ObjectNode invoice = call.company().table(invoices).get(reference.path("id").asInt());
            if (invoice != null) {
                ObjectNode item = list.addObject();
                item.put("id", invoice.path("id").asInt());
                item.put("transaction_no", invoice.path("transaction_no").asText());
                item.put("transaction_date", invoice.path("transaction_date").asText());
                item.put("total_currency_format", invoice.path("original_amount_currency_format").asText());
                item.put("remaining_currency_format", invoice.path("remaining_currency_format").asText());
                item.put("disable_link", false);
            }
        }
        body.set("payments", order.path("payments").deepCopy());
        body.putArray("deliveries");
        return body;
    }
}
