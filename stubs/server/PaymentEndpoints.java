/*
 * API replacement (a stand-in for the app's real server): receive payments, purchase payments and payment methods.
 * A payment is one row of the company's "receive_payments" or "purchase_payments" table in the
 * shape of PaymentResponse's payment: its records name the invoice paid ("transaction_id",
 * "transaction_no") and the amount. An amount must be above zero and no more than what remains on
 * the invoice (on an edit, with this payment's own amount given back). After a save or a delete the
 * invoices it touches recompute their remaining and status (SalesEndpoints.refresh,
 * PurchaseEndpoints.refresh). A receive payment debits the account deposited to and credits
 * receivables; a purchase payment debits payables and credits the account paid from; withholding
 * goes to its own account.
 */
package server;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import server.ApiServer.Access;
import server.ApiServer.Call;
import server.ApiServer.Failure;

final class PaymentEndpoints {

    static final String RECEIVE = "receive_payments";
    static final String SALES_INVOICES = "sales_invoices";

    /** What differs between the two kinds: tables, the request's and the answer's keys, the account's field. */
    private static final class Kind {
        final String table;
        final String key;
        final String invoices;
        final String accountName;
        final String accountKey;

        Kind(String table, String key, String invoices, String accountName, String accountKey) {
            this.table = table;
            this.key = key;
            this.invoices = invoices;
            this.accountName = accountName;
            this.accountKey = accountKey;
        }
    }

    private static final Kind RECEIVING = new Kind(RECEIVE, "receive_payment", SALES_INVOICES, "deposit_to_name", "deposit_to");
    private static final Kind PAYING = new Kind(PurchaseEndpoints.PAYMENTS, "purchase_payment", PurchaseEndpoints.INVOICES,
            "refund_from_name", "refund_from");

    void register() {
        ApiServer.on("GET", "v1/payment_methods", Access.USER, call -> {
            ObjectNode body = ApiServer.object();
            ArrayNode methods = body.putArray("payment_methods");
            for (ObjectNode method : call.company().table(Books.PAYMENT_METHODS).all()) {
                methods.addObject().put("id", method.path("id").asInt()).put("name", method.path("name").asText());
            }
            return body;
        });
        for (Kind kind : new Kind[] {RECEIVING, PAYING}) {
            String path = "v1/" + kind.table;
            ApiServer.on("GET", path + "/{id}", Access.USER, call -> AccountEndpoints.asPdf(call)
                    ? SalesEndpoints.pdf(document(AccountEndpoints.find(call, kind.table), kind))
                    : AccountEndpoints.wrap(kind.key, shown(call.company(), AccountEndpoints.find(call, kind.table), kind.invoices)));
            ApiServer.on("POST", path, Access.USER, call -> save(call, kind, null));
            ApiServer.on("PATCH", path + "/{id}", Access.USER, call -> save(call, kind, AccountEndpoints.find(call, kind.table)));
            ApiServer.on("DELETE", path + "/{id}", Access.USER, call -> delete(call, kind));
            ApiServer.on("PATCH", path + "/{id}/approve_rule_based", Access.USER, call -> approve(call, kind));
        }
    }

    /** What the payment pays on the invoice of that id (zero when none of its records names it, or for a draft). */
    static BigDecimal amountFor(JsonNode payment, int invoiceId) {
        BigDecimal sum = BigDecimal.ZERO;
        if (HomeEndpoints.waitsForApproval(payment)) {
            return sum;
        }
        for (JsonNode record : payment.path("records")) {
            if (record.path("transaction_id").asInt() == invoiceId) {
                sum = sum.add(AccountEndpoints.amount(record, "amount"));
            }
        }
        return sum;
    }

    /** The payment with each record's invoice total, due date and balance as they stand now. */
    static ObjectNode shown(Store.Company company, ObjectNode payment, String invoices) {
        for (JsonNode record : payment.path("records")) {
            ObjectNode invoice = company.table(invoices).get(record.path("transaction_id").asInt());
            if (invoice != null) {
                ObjectNode out = (ObjectNode) record;
                PurchaseEndpoints.money(out, "transaction_total", AccountEndpoints.amount(invoice, "original_amount"));
                PurchaseEndpoints.money(out, "transaction_balance_due", AccountEndpoints.amount(invoice, "remaining"));
                out.put("transaction_due_date", invoice.path("due_date").asText(null));
            }
        }
        return payment;
    }

    /** The payment's PDF: number and date, the customer or vendor, each invoice paid and its amount, the total. */
    private static List<String> document(ObjectNode payment, Kind kind) {
        List<String> text = new ArrayList<>();
        text.add(payment.path("transaction_no").asText() + "  " + payment.path("transaction_date").asText());
        text.add(SalesEndpoints.name(payment.path("person")));
        for (JsonNode record : payment.path("records")) {
            text.add((kind == RECEIVING ? "Sales Invoice #" : "Purchase Invoice #") + record.path("transaction_no").asText()
                    + "  " + record.path("amount_currency_format").asText());
        }
        text.add("Total " + payment.path("total_currency_format").asText());
        return text;
    }

    private static ObjectNode findNamed(Store.Company company, String table, String name) {
        for (ObjectNode row : company.table(table).all()) {
            if (name != null && row.path("name").asText().equalsIgnoreCase(name.trim())) {
                return row;
            }
        }
        return null;
    }

    private static ObjectNode findInvoice(Store.Company company, String invoices, String number) {
        for (ObjectNode row : company.table(invoices).all()) {
            if (row.path("transaction_no").asText().equals(number)) {
                return row;
            }
        }
        return null;
    }

    /** Creates (stored null) or edits a payment. */
    private Object save(Call call, Kind kind, ObjectNode stored) {
        Store.Company company = call.company();
        JsonNode in = call.body().path(kind.key);
        ObjectNode account = AccountEndpoints.accountNamed(company, in.path(kind.accountName).asText(null));
        ObjectNode method = findNamed(company, Books.PAYMENT_METHODS, in.path("payment_method_name").asText(null));
        if (method == null) {
            throw new Failure(422, "Payment method can't be blank");
        }
        String number = in.path("transaction_no").asText("").trim();
        if (number.isEmpty() || number.equals("null")) {
            number = stored != null ? stored.path("transaction_no").asText() : AccountEndpoints.nextNumber(company, kind.table);
        }
        for (ObjectNode other : company.table(kind.table).all()) {
            if (other != stored && other.path("transaction_no").asText().equals(number)) {
                throw new Failure(422, "Transaction no has already been taken");
            }
        }

        ObjectNode row = ApiServer.object();
        ArrayNode records = row.putArray("records");
        BigDecimal total = BigDecimal.ZERO;
        ObjectNode person = null;
        Set<Integer> touched = new LinkedHashSet<>();
        for (JsonNode sent : in.path("records_attributes")) {
            ObjectNode invoice = findInvoice(company, kind.invoices, sent.path("transaction_no").asText());
            if (invoice == null) {
                throw new Failure(422, "Invoice can't be blank");
            }
            int invoiceId = invoice.path("id").asInt();
            BigDecimal amount = AccountEndpoints.amount(sent, "amount").setScale(2, RoundingMode.HALF_UP);
            if (amount.signum() <= 0) {
                throw new Failure(422, "Amount paid must be more than 0");
            }
            BigDecimal open = AccountEndpoints.amount(invoice, "remaining");
            if (stored != null) {
                open = open.add(amountFor(stored, invoiceId));
            }
            if (amount.compareTo(open) > 0) {
                throw new Failure(422, "Amount paid cannot be greater than the balance due");
            }
            total = total.add(amount);
            touched.add(invoiceId);
            JsonNode invoicePerson = invoice.path("person");
            if (person == null) {
                person = ApiServer.object();
                person.put("id", invoicePerson.path("id").asInt());
                person.put("name", invoicePerson.path("display_name").asText(in.path("person_name").asText(null)));
                person.put("display_name", person.path("name").asText());
                person.put("email", invoicePerson.path("email").asText(null));
            }
            ObjectNode record = records.addObject();
            int recordId = sent.path("id").asInt();
            record.put("id", recordId > 0 ? recordId : ApiServer.store().nextId(kind.table + "_records"));
            record.put("transaction_id", invoiceId);
            record.put("transaction_no", invoice.path("transaction_no").asText());
            record.put("description", invoice.path("memo").asText(""));
            PurchaseEndpoints.money(record, "amount", amount);
        }
        if (records.size() == 0) {
            throw new Failure(422, "Invoice can't be blank");
        }

        LocalDate date = AccountEndpoints.date(in.path("transaction_date").asText(null));
        row.put("transaction_no", number);
        row.put("transaction_date", (date == null ? LocalDate.now() : date).format(AccountEndpoints.DATE));
        row.set("person", person);
        row.putObject("payment_method").put("id", method.path("id").asInt()).put("name", method.path("name").asText());
        row.set(kind.accountKey, AccountEndpoints.accountRef(company, account.path("id").asInt()));
        row.put("memo", in.path("memo").asText(null));
        row.put("token", in.path("token").asText(null));
        PurchaseEndpoints.tagsAndAttachments(company, row, in);

        ObjectNode witholding = row.putObject("witholding");
        BigDecimal witholdingAmount = BigDecimal.ZERO;
        BigDecimal witholdingValue = AccountEndpoints.amount(in, "witholding_value");
        String witholdingName = in.path("witholding_account_name").asText(null);
        if (witholdingName != null && witholdingValue.signum() > 0) {
            ObjectNode witholdingAccount = AccountEndpoints.accountNamed(company, witholdingName);
            String type = in.path("witholding_type").asText("value");
            witholdingAmount = "percent".equalsIgnoreCase(type)
                    ? total.multiply(witholdingValue).divide(PurchaseEndpoints.HUNDRED, 2, RoundingMode.HALF_UP)
                    : witholdingValue.setScale(2, RoundingMode.HALF_UP);
            if (witholdingAmount.compareTo(total) > 0) {
                throw new Failure(422, "Withholding can't be more than the amount paid");
            }
            witholding.put("account_id", witholdingAccount.path("id").asInt());
            PurchaseEndpoints.money(witholding, "amount", witholdingAmount);
            witholding.set("category", witholdingAccount.path("category"));
            witholding.put("type", type);
            witholding.put("value", witholdingValue);
            witholding.put("witholding_account_name", witholdingAccount.path("name").asText());
            witholding.put("witholding_account_number", witholdingAccount.path("number").asText());
        }
        PurchaseEndpoints.money(row, "original_amount", total);
        PurchaseEndpoints.money(row, "total", total);
        row.put("currency_code", "IDR");
        row.put("currency_rate", 1);
        row.put("editable", true);
        row.put("deletable", true);
        row.put("is_reconciled", false);
        row.put("comments_size", 0);
        row.put("source", in.path("source").asText(null));
        String now = PurchaseEndpoints.now();
        row.put("created_at", stored == null ? now : stored.path("created_at").asText());
        row.put("updated_at", now);
        paid(row);
        StartEndpoints.keepAsDraft(call, kind.table, stored, row);

        if (stored != null) {
            for (JsonNode record : stored.path("records")) {
                touched.add(record.path("transaction_id").asInt());
            }
        }
        ObjectNode kept = AccountEndpoints.keep(company, kind.table, stored, row);
        post(company, kind, kept, account.path("id").asInt(), witholdingAmount);
        refresh(company, kind, touched);
        return AccountEndpoints.wrap(kind.key, shown(company, kept, kind.invoices));
    }

    private static void paid(ObjectNode row) {
        row.put("status", "paid");
        row.putObject("transaction_status").put("id", 3).put("name", "Paid");
    }

    private static void post(Store.Company company, Kind kind, ObjectNode row, int accountId, BigDecimal witholding) {
        if (HomeEndpoints.waitsForApproval(row)) {
            return; // a draft is posted to nothing until it is approved
        }
        BigDecimal total = AccountEndpoints.amount(row, "original_amount");
        int witholdingAccount = row.path("witholding").path("account_id").asInt();
        Books.Entry entry = AccountEndpoints.entry(kind.table, row);
        if (kind == RECEIVING) {
            entry.debit(accountId, total.subtract(witholding))
                    .credit(Books.accountId(company, Books.ACCOUNT_RECEIVABLE), total);
            if (witholding.signum() > 0) {
                entry.debit(witholdingAccount, witholding);
            }
        } else {
            entry.debit(Books.accountId(company, Books.ACCOUNT_PAYABLE), total)
                    .credit(accountId, total.subtract(witholding));
            if (witholding.signum() > 0) {
                entry.credit(witholdingAccount, witholding);
            }
        }
        Books.post(company, entry);
    }

    private static void refresh(Store.Company company, Kind kind, Set<Integer> invoiceIds) {
        for (int id : invoiceIds) {
            if (kind == RECEIVING) {
                SalesEndpoints.refresh(company, id);
            } else {
                PurchaseEndpoints.refresh(company, id);
            }
        }
    }

    /** A draft waiting for this user's approval is paid: posted to the journal, and the invoices it pays recomputed. */
    private static Object approve(Call call, Kind kind) {
        ObjectNode row = AccountEndpoints.find(call, kind.table);
        HomeEndpoints.approve(call, row);
        paid(row);
        post(call.company(), kind, row, row.path(kind.accountKey).path("id").asInt(),
                AccountEndpoints.amount(row.path("witholding"), "amount"));
        Set<Integer> touched = new LinkedHashSet<>();
        for (JsonNode record : row.path("records")) {
            touched.add(record.path("transaction_id").asInt());
        }
        refresh(call.company(), kind, touched);
        return ApiServer.object();
    }

    private Object delete(Call call, Kind kind) {
        ObjectNode row = AccountEndpoints.find(call, kind.table);
        int id = row.path("id").asInt();
        call.company().table(kind.table).remove(id);
        Books.drop(call.company(), kind.table, id);
        Set<Integer> touched = new LinkedHashSet<>();
        for (JsonNode record : row.path("records")) {
            touched.add(record.path("transaction_id").asInt());
        }
        refresh(call.company(), kind, touched);
        return AccountEndpoints.wrap(kind.key, row);
    }
}
