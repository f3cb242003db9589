/*
 * API replacement (a stand-in for the app's real server): sales invoices, quotes, returns, e-mail,
 * PDF, WhatsApp and approval comments. A sales document (invoice, quote, order; purchase orders
 * too) is kept in the shape of its detail response, its figures computed here from the lines the
 * app sends: line amounts after their discount, the discount on the whole, taxes per line (after
 * the discount when asked, or inside the price), shipping, deposit and withholding, what remains
 * after the payments and returns stored against it, and the status that gives. Invoices post to
 * the company's journal (Books).
 */
package server;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.time.LocalDate;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

import server.ApiServer.Access;
import server.ApiServer.Call;
import server.ApiServer.Failure;
import server.ApiServer.Reply;

public final class SalesEndpoints {

    static final String INVOICES = "sales_invoices";
    static final String QUOTES = "sales_quotes";
    static final String ORDERS = "sales_orders";
    static final String RETURNS = "sales_returns";
    static final String PAYMENTS = "receive_payments";
    static final String COMMENTS = "comments";

    /** Invoice statuses as the list colours them: {id, name, name in Bahasa}. */
    static final Object[] OPEN = {1, "Open", "Belum Dibayar"};
    static final Object[] PAID = {3, "Paid", "Lunas"};
    static final Object[] PARTIAL = {4, "Partial", "Dibayar Sebagian"};
    static final Object[] OVERDUE = {5, "Overdue", "Jatuh Tempo"};
    static final Object[] CLOSED = {2, "Closed", "Selesai"};

    static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("dd/MM/yyyy");
    private static final BigDecimal HUNDRED = BigDecimal.valueOf(100);

    void register() {
        ApiServer.on("GET", "v1/overview/sales/", Access.USER, this::overview);
        ApiServer.on("GET", "v1/sales_invoices/minified_data", Access.USER,
                call -> list(call, INVOICES, "page_size"));
        ApiServer.on("GET", "v1/sales_invoices/{id}", Access.USER, call -> wrap(INVOICES, find(call, INVOICES)));
        ApiServer.on("POST", "v1/sales_invoices", Access.USER, call -> save(call, INVOICES, null));
        ApiServer.on("PATCH", "v1/sales_invoices/{id}", Access.USER, call -> save(call, INVOICES, find(call, INVOICES)));
        ApiServer.on("DELETE", "v1/sales_invoices/{id}", Access.USER, call -> delete(call, INVOICES));
        ApiServer.on("PATCH", "v1/sales_invoices/{id}/approve_rule_based", Access.USER, call -> approve(call, INVOICES));
        ApiServer.on("GET", "v1/sales_invoices/{id}/register_tiny_url", Access.USER, call -> tinyUrl(call, INVOICES));
        ApiServer.on("GET", "v1/sales_invoices/{id}/receive_payments", Access.USER, this::invoicePayments);
        ApiServer.on("GET", "v1/sales_invoices/{id}/sales_returns", Access.USER, this::invoiceReturns);
        ApiServer.on("GET", "v1/sales_returns/{id}", Access.USER,
                call -> ApiServer.object().set("sales_return", find(call, RETURNS)));

        ApiServer.on("GET", "v1/sales_quotes/list", Access.USER, this::quotes);
        ApiServer.on("GET", "v1/sales_quotes/{id}", Access.USER, call -> wrap(QUOTES, find(call, QUOTES)));
        ApiServer.on("POST", "v1/sales_quotes", Access.USER, call -> save(call, QUOTES, null));
        ApiServer.on("PATCH", "v1/sales_quotes/{id}", Access.USER, call -> save(call, QUOTES, find(call, QUOTES)));
        ApiServer.on("DELETE", "v1/sales_quotes/{id}", Access.USER, call -> delete(call, QUOTES));
        ApiServer.on("PATCH", "v1/sales_quotes/{id}/approve_rule_based", Access.USER, call -> approve(call, QUOTES));
        ApiServer.on("GET", "v1/sales_quotes/{id}/register_tiny_url", Access.USER, call -> tinyUrl(call, QUOTES));

        ApiServer.on("GET", "v1/transactions/{id}/check_approver", Access.USER, this::checkApprover);
        ApiServer.on("GET", "v1/transactions/{id}/detail", Access.USER,
                call -> ApiServer.object().put("comments_size", comments(call.company(), null, call.pathInt("id")).size()));
        ApiServer.on("GET", "v1/{transaction_type}/{transaction_id}", Access.USER, this::commentCount);
        ApiServer.on("GET", "v1/{transaction_type}/{transaction_id}/comments", Access.USER, this::comments);
        ApiServer.on("POST", "v1/{transaction_type}/{transaction_id}/comments", Access.USER, this::comment);
        ApiServer.on("GET", "v1/users/search", Access.USER, this::searchUsers);

        ApiServer.on("POST", "v1/transaction_pdfs/export", Access.USER, this::exportPdf);
        ApiServer.on("POST", "v1/transaction_pdfs/send_email", Access.USER, this::sendEmail);
        ApiServer.page("GET", "pdf/{company}/{kind}/{token}", this::pdf);
        ApiServer.page("GET", "share/{company}/{kind}/{token}",
                call -> Reply.html(200, "<html><body>" + html(byToken(call)) + "</body></html>"));
        for (String kind : new String[] {"sales_invoice", "sales_order"}) {
            ApiServer.on("GET", "v1/share_message_templates/whatsapp/" + kind + "/{id}", Access.USER,
                    call -> whatsAppTemplate(call, kind + "s"));
            ApiServer.on("POST", "v1/share_to_whatsapp/" + kind, Access.USER, call -> whatsAppShare(call, kind + "s"));
        }
    }

    // ---- documents ----

    static ObjectNode find(Call call, String kind) {
        ObjectNode row = call.company().table(kind).get(call.pathInt("id"));
        if (row == null) {
            throw new Failure(404, "Transaction not found");
        }
        return row;
    }

    /** The detail body: {"sales_invoice": row}. */
    static ObjectNode wrap(String kind, ObjectNode row) {
        ObjectNode body = ApiServer.object();
        body.set(kind.substring(0, kind.length() - 1), row);
        return body;
    }

    /** Creates (old null) or edits a document from the request's object under the kind's singular name. */
    static Object save(Call call, String kind, ObjectNode old) {
        return Reply.status(old == null ? 201 : 200, wrap(kind, store(call, kind, old)));
    }

    static ObjectNode store(Call call, String kind, ObjectNode old) {
        Store.Company company = call.company();
        String key = kind.substring(0, kind.length() - 1);
        JsonNode in = call.body().path(key);
        if (!in.isObject()) {
            throw new Failure(422, key.replace('_', ' ') + " is missing");
        }
        ObjectNode row;
        synchronized (company) {
            row = build(company, kind, in, old);
            if (old == null) {
                // A user whose sales need approval makes drafts (status 10) that wait for an approver.
                if (company.roles(call.session.user.id).contains(StartEndpoints.REQUIRE_SALES_APPROVAL)) {
                    row.putObject("transaction_status").put("id", 10).put("name", "Draft").put("name_bahasa", "Draf");
                    row.put("status", "Draft");
                }
                company.table(kind).add(row);
            }
            refresh(company, kind, row);
            link(company, kind, row, in);
            if (kind.equals(INVOICES) && row.path("sales_order").has("id")) {
                // linked, the invoice counts what its order was paid
                refresh(company, kind, row);
            }
        }
        return row;
    }

    /**
     * The stored row for the request: the customer (or vendor), dates, term, number, lines with their
     * products, taxes and units, and the computed figures. Fields the request leaves out keep their
     * old values on an edit.
     */
    static ObjectNode build(Store.Company company, String kind, JsonNode in, ObjectNode old) {
        ObjectNode row = old == null ? ApiServer.object() : old;
        String now = OffsetDateTime.now(ZoneOffset.UTC).format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSXXX"));
        if (old == null) {
            row.put("token", in.path("token").asText(UUID.randomUUID().toString()));
            row.put("created_at", now);
            row.put("currency_code", "IDR");
            row.put("currency_rate", 1);
            row.put("editable", true);
            row.put("deletable", true);
            row.putArray("payments");
            row.putArray("invoices");
            row.putArray("deliveries");
            row.putArray("sales_deliveries");
        }
        row.put("updated_at", now);

        int personId = in.path("person_id").asInt(old == null ? 0 : old.path("person").path("id").asInt());
        ObjectNode person = company.table("contacts").get(personId);
        if (person == null) {
            throw new Failure(422, kind.startsWith("purchase") ? "Vendor can't be blank" : "Customer can't be blank");
        }
        ObjectNode who = row.putObject("person");
        who.put("id", personId);
        who.put("display_name", name(person));
        who.put("name", name(person));
        who.put("email", text(in, "email", person.path("email").asText("")));
        who.put("address", text(in, "address", person.path("billing_address").asText(person.path("address").asText(""))));
        String phone = person.path("phone").asText("");
        who.put("phone", phone.isEmpty() ? person.path("mobile").asText("") : phone);

        LocalDate date = date(text(in, "transaction_date", row.path("transaction_date").asText(null)));
        if (date == null) {
            date = LocalDate.now();
        }
        row.put("transaction_date", DATE.format(date));
        JsonNode term = company.table(Books.TERMS).get(in.path("term_id").asInt(in.hasNonNull("term_name") ? 0 : row.path("term").path("id").asInt()));
        if (term == null && in.hasNonNull("term_name")) {
            for (ObjectNode candidate : company.table(Books.TERMS).all()) {
                if (candidate.path("name").asText().equalsIgnoreCase(in.path("term_name").asText())) {
                    term = candidate;
                }
            }
        }
        if (term != null) {
            row.set("term", term.deepCopy());
        }
        String dueField = kind.equals(QUOTES) ? "expiry_date" : "due_date";
        LocalDate due = date(text(in, dueField, row.path(dueField).asText(null)));
        if (due == null) {
            due = date.plusDays(term == null ? 0 : term.path("longetivity").asInt());
        }
        if (due.isBefore(date)) {
            throw new Failure(422, (kind.equals(QUOTES) ? "Expiry date" : "Due date") + " must be on or after the transaction date");
        }
        row.put(dueField, DATE.format(due));

        String number = text(in, "transaction_no", row.path("transaction_no").asText(""));
        if (number.trim().isEmpty()) {
            number = nextNumber(company, kind);
        }
        for (ObjectNode other : company.table(kind).all()) {
            if (other != old && other.path("transaction_no").asText().equals(number.trim())) {
                throw new Failure(422, "Transaction no has already been taken");
            }
        }
        row.put("transaction_no", number.trim());

        for (String field : new String[] {"reference_no", "memo", "message", "email", "address", "ship_via",
                "tracking_no", "shipping_address", "shipping_date"}) {
            row.put(field, text(in, field, row.path(field).asText("")));
        }
        row.put("is_shipped", in.path("is_shipped").asBoolean(row.path("is_shipped").asBoolean()));
        row.put("tax_after_discount", in.path("tax_after_discount").asBoolean(row.path("tax_after_discount").asBoolean(true)));
        row.put("use_tax_inclusive", in.path("use_tax_inclusive").asBoolean(row.path("use_tax_inclusive").asBoolean()));
        JsonNode warehouse = company.table(Books.WAREHOUSES).get(in.path("warehouse_id").asInt(row.path("warehouse").path("id").asInt()));
        if (warehouse != null) {
            row.set("warehouse", warehouse.deepCopy());
        }
        if (in.has("tag_ids")) {
            ArrayNode tags = row.putArray("tags");
            List<String> names = new ArrayList<>();
            for (JsonNode id : in.path("tag_ids")) {
                ObjectNode tag = company.table("tags").get(id.asInt());
                if (tag != null) {
                    tags.addObject().put("id", id.asInt()).put("name", tag.path("name").asText());
                    names.add(tag.path("name").asText());
                }
            }
            row.put("tags_string", String.join(", ", names));
        } else if (old == null) {
            row.putArray("tags");
            row.put("tags_string", "");
        }
        if (in.has("included_attachment_ids") || old == null) {
            ArrayNode attachments = row.putArray("attachments");
            for (JsonNode id : in.path("included_attachment_ids")) {
                ObjectNode attachment = company.table("transaction_attachments").get(id.asInt());
                if (attachment != null) {
                    attachments.add(attachment.deepCopy());
                }
            }
        }
        for (String field : new String[] {"discount_unit", "deposit", "witholding_value", "shipping_price", "amount_receive"}) {
            if (in.has(field) || old == null) {
                row.put(field, amount(in, field));
            }
        }
        if (in.has("discount_type_name") || old == null) {
            String type = text(in, "discount_type_name", "percent");
            row.putObject("discount_type").put("id", type.equalsIgnoreCase("value") ? 2 : 1).put("name", type)
                    .put("name_bahasa", type.equalsIgnoreCase("value") ? "nilai" : "persen");
        }
        if (in.has("witholding_type") || old == null) {
            row.put("witholding_type", text(in, "witholding_type", "percent"));
        }
        account(company, row, in, "deposit_to");
        account(company, row, in, "witholding_account");
        account(company, row, in, "refund_from");
        boolean purchase = kind.startsWith("purchase");
        if (!row.has("deposit_to") && amount(row, "deposit").signum() > 0) {
            row.set("deposit_to", Books.account(company, Books.accountId(company, Books.ACCOUNT_CASH)).deepCopy());
        }
        if (!row.has("witholding_account") && amount(row, "witholding_value").signum() > 0) {
            row.set("witholding_account", Books.account(company, Books.accountId(company,
                    purchase ? Books.ACCOUNT_WITHHOLDING_PAYABLE : Books.ACCOUNT_PREPAID_TAX)).deepCopy());
        }
        // the detail screens read these objects whether or not the document has one
        if (!row.has("term")) {
            row.putObject("term").put("id", 0).put("name", "").put("longetivity", 0);
        }
        if (!row.has("warehouse") && !company.table(Books.WAREHOUSES).all().isEmpty()) {
            row.set("warehouse", company.table(Books.WAREHOUSES).all().get(0).deepCopy());
        }
        if (!row.has("tax")) {
            row.putObject("tax");
        }
        if (!row.has("sales_quote")) {
            row.putObject("sales_quote");
        }

        if (in.has("transaction_lines_attributes") || old == null) {
            ArrayNode lines = row.putArray("transaction_lines_attributes");
            for (JsonNode given : in.path("transaction_lines_attributes")) {
                lines.add(line(company, given, purchase));
            }
            if (lines.size() == 0) {
                throw new Failure(422, "Transaction lines can't be blank");
            }
        }
        return row;
    }

    private static ObjectNode line(Store.Company company, JsonNode in, boolean purchase) {
        int productId = in.path("product_id").asInt(in.path("product").path("id").asInt());
        ObjectNode product = company.table("products").get(productId);
        if (product == null) {
            throw new Failure(422, "Product can't be blank");
        }
        BigDecimal quantity = amount(in, "quantity");
        if (quantity.signum() <= 0) {
            throw new Failure(422, "Quantity must be greater than 0");
        }
        BigDecimal rate = amount(in, "rate");
        BigDecimal discount = amount(in, "discount");
        if (discount.signum() < 0 || discount.compareTo(HUNDRED) > 0) {
            throw new Failure(422, "Discount must be between 0 and 100");
        }
        ObjectNode line = ApiServer.object();
        line.put("id", ApiServer.store().nextId("transaction_lines"));
        ObjectNode item = line.putObject("product");
        item.put("id", productId);
        item.put("name", product.path("name").asText());
        item.put("archive", product.path("archive").asBoolean());
        item.put("track_inventory", product.path("track_inventory").asBoolean());
        BigDecimal stock = ProductEndpoints.stock(company, productId, null);
        item.put("quantity", stock);
        item.put("quantity_string", stock.stripTrailingZeros().toPlainString());
        item.put("buy_price", product.path(purchase ? "sell_price_per_unit" : "buy_price_per_unit").asText("0"));
        line.put("description", text(in, "description", ""));
        ObjectNode unit = company.table(Books.UNITS).get(in.path("unit_id").asInt());
        ObjectNode lineUnit = line.putObject("unit");
        lineUnit.put("id", unit == null ? 0 : unit.path("id").asInt());
        lineUnit.put("name", unit == null ? text(in, "unit", product.path("unit").path("name").asText("")) : unit.path("name").asText());
        line.put("quantity", quantity);
        line.put("remaining_quantity", quantity);
        line.put("rate", rate);
        line.put("rate_currency_format", money(rate));
        line.put("discount", discount);
        ObjectNode tax = company.table(Books.TAXES).get(in.path("line_tax_id").asInt());
        if (tax != null) {
            line.set("line_tax", tax.deepCopy());
        } else {
            line.putNull("line_tax");
        }
        line.put("tax", tax != null);
        line.put("has_return_line", false);
        return line;
    }

    /** Sets {field}: the account of {field}_id, kept on an edit that leaves it out. */
    private static void account(Store.Company company, ObjectNode row, JsonNode in, String field) {
        if (!in.hasNonNull(field + "_id")) {
            return;
        }
        ObjectNode account = Books.account(company, in.path(field + "_id").asInt());
        if (account == null) {
            throw new Failure(422, field.replace('_', ' ') + " account not found");
        }
        row.set(field, account.deepCopy());
    }

    /**
     * Recomputes the document's figures from its lines and the payments and returns stored against
     * it, its status, and (for an invoice) its journal entry.
     */
    static void refresh(Store.Company company, String kind, ObjectNode row) {
        BigDecimal subtotal = BigDecimal.ZERO;
        BigDecimal lineDiscounts = BigDecimal.ZERO;
        List<BigDecimal> amounts = new ArrayList<>();
        for (JsonNode line : row.path("transaction_lines_attributes")) {
            BigDecimal gross = line.path("quantity").decimalValue().multiply(line.path("rate").decimalValue());
            BigDecimal off = round(gross.multiply(line.path("discount").decimalValue()).divide(HUNDRED));
            BigDecimal amount = round(gross).subtract(off);
            ((ObjectNode) line).put("amount", amount);
            ((ObjectNode) line).put("amount_currency_format", money(amount));
            amounts.add(amount);
            subtotal = subtotal.add(amount);
            lineDiscounts = lineDiscounts.add(off);
        }
        BigDecimal discountUnit = row.path("discount_unit").decimalValue();
        BigDecimal discount = row.path("discount_type").path("name").asText().equalsIgnoreCase("value")
                ? discountUnit : round(subtotal.multiply(discountUnit).divide(HUNDRED));
        if (discount.compareTo(subtotal) > 0) {
            throw new Failure(422, "Discount can't be more than the subtotal");
        }
        boolean inclusive = row.path("use_tax_inclusive").asBoolean();
        boolean afterDiscount = row.path("tax_after_discount").asBoolean();
        Map<String, BigDecimal> taxes = new LinkedHashMap<>();
        BigDecimal tax = BigDecimal.ZERO;
        int index = 0;
        for (JsonNode line : row.path("transaction_lines_attributes")) {
            BigDecimal base = amounts.get(index++);
            JsonNode lineTax = line.path("line_tax");
            if (!lineTax.isObject()) {
                continue;
            }
            if (afterDiscount && subtotal.signum() > 0) {
                base = base.subtract(discount.multiply(base).divide(subtotal, 10, RoundingMode.HALF_UP));
            }
            BigDecimal rate = new BigDecimal(lineTax.path("rate").asText("0"));
            BigDecimal lineTaxAmount = round(inclusive
                    ? base.multiply(rate).divide(HUNDRED.add(rate), 10, RoundingMode.HALF_UP)
                    : base.multiply(rate).divide(HUNDRED));
            taxes.merge(lineTax.path("name").asText(), lineTaxAmount, BigDecimal::add);
            tax = tax.add(lineTaxAmount);
        }
        BigDecimal shipping = row.path("shipping_price").decimalValue();
        BigDecimal total = subtotal.subtract(discount).add(inclusive ? BigDecimal.ZERO : tax).add(shipping);
        BigDecimal withholdingValue = row.path("witholding_value").decimalValue();
        BigDecimal withholding = row.path("witholding_type").asText().equalsIgnoreCase("value")
                ? withholdingValue : round(subtotal.subtract(discount).multiply(withholdingValue).divide(HUNDRED));
        BigDecimal deposit = row.path("deposit").decimalValue();
        if (deposit.add(withholding).compareTo(total) > 0) {
            throw new Failure(422, "Deposit and withholding can't be more than the total");
        }
        BigDecimal paid = BigDecimal.ZERO;
        BigDecimal returned = BigDecimal.ZERO;
        if (kind.equals(INVOICES) && row.has("id")) {
            for (ObjectNode payment : paymentsOf(company, row)) {
                paid = paid.add(paidTo(payment, row));
            }
            for (ObjectNode salesReturn : returnsOf(company, row)) {
                returned = returned.add(amount(salesReturn, "return_amount"));
            }
        }
        BigDecimal fromOrder = kind.equals(INVOICES) ? orderPaid(company, row) : BigDecimal.ZERO;
        BigDecimal remaining = total.subtract(deposit).subtract(withholding).subtract(paid).subtract(returned).subtract(fromOrder);

        put(row, "subtotal", subtotal.add(lineDiscounts));
        put(row, "discount_per_lines", lineDiscounts);
        put(row, "discount_price", discount);
        put(row, "tax_amount", tax);
        put(row, "shipping_price", shipping);
        put(row, "original_amount", total);
        put(row, "witholding_amount", withholding);
        put(row, "deposit", deposit);
        put(row, "payment_received_amount", paid.add(fromOrder));
        put(row, "credit_memo_balance", returned);
        put(row, "remaining", kind.equals(QUOTES) ? total : remaining);
        ArrayNode details = row.putArray("tax_details");
        taxes.forEach((name, value) -> details.addObject().put("name", name).put("tax_amount", value.toPlainString())
                .put("tax_amount_currency_format", money(value)));
        row.put("has_payments", paid.signum() > 0);
        row.put("has_credit_memos", returned.signum() > 0);

        Object[] status;
        if (kind.equals(INVOICES)) {
            LocalDate due = date(row.path("due_date").asText());
            status = remaining.signum() <= 0 ? PAID
                    : due != null && due.isBefore(LocalDate.now()) ? OVERDUE
                    : remaining.compareTo(total) < 0 ? PARTIAL : OPEN;
        } else {
            status = row.path("invoices").size() > 0 || row.path("sales_order").has("id") ? CLOSED : OPEN;
        }
        if (row.path("transaction_status").path("id").asInt() != 10) {
            ObjectNode state = row.putObject("transaction_status");
            state.put("id", (Integer) status[0]);
            state.put("name", (String) status[1]);
            state.put("name_bahasa", (String) status[2]);
            row.put("status", (String) status[1]);
        }
        row.put("deletable", !row.path("has_payments").asBoolean() && row.path("invoices").size() == 0);
        if (kind.equals(INVOICES) && row.has("id")) {
            post(company, row, inclusive ? tax : BigDecimal.ZERO);
        }
    }

    /** Called by receive payments: recomputes the invoice's remaining amount and status. */
    static void refresh(Store.Company company, int invoiceId) {
        ObjectNode invoice = company.table(INVOICES).get(invoiceId);
        if (invoice != null) {
            synchronized (company) {
                refresh(company, INVOICES, invoice);
            }
        }
    }

    /**
     * The invoice's journal entry: receivable against sales, discount, VAT out and the settings' shipping account;
     * the deposit and withholding taken off the receivable; cost of goods against inventory for
     * products that track it.
     */
    private static void post(Store.Company company, ObjectNode row, BigDecimal taxInPrice) {
        BigDecimal total = row.path("original_amount").decimalValue();
        BigDecimal deposit = row.path("deposit").decimalValue();
        BigDecimal withholding = row.path("witholding_amount").decimalValue();
        Books.Entry entry = Books.entry(INVOICES, row.path("id").asInt(), row.path("transaction_no").asText(),
                date(row.path("transaction_date").asText()), row.path("person").path("display_name").asText());
        entry.debit(Books.accountId(company, Books.ACCOUNT_RECEIVABLE), total);
        entry.credit(Books.accountId(company, Books.ACCOUNT_SALES), row.path("subtotal").decimalValue()
                .subtract(row.path("discount_per_lines").decimalValue()).subtract(taxInPrice));
        entry.debit(Books.accountId(company, Books.ACCOUNT_SALES_DISCOUNT), row.path("discount_price").decimalValue());
        entry.credit(Books.accountId(company, Books.ACCOUNT_VAT_OUT), row.path("tax_amount").decimalValue());
        entry.credit(company.settings.path("sale_shipping_account").path("id").asInt(), row.path("shipping_price").decimalValue());
        if (deposit.signum() > 0) {
            int to = row.path("deposit_to").path("id").asInt(Books.accountId(company, Books.ACCOUNT_CASH));
            entry.debit(to == 0 ? Books.accountId(company, Books.ACCOUNT_CASH) : to, deposit, "Deposit");
            entry.credit(Books.accountId(company, Books.ACCOUNT_RECEIVABLE), deposit, "Deposit");
        }
        if (withholding.signum() > 0) {
            int to = row.path("witholding_account").path("id").asInt();
            entry.debit(to == 0 ? Books.accountId(company, Books.ACCOUNT_PREPAID_TAX) : to, withholding, "Withholding");
            entry.credit(Books.accountId(company, Books.ACCOUNT_RECEIVABLE), withholding, "Withholding");
        }
        BigDecimal fromOrder = orderPaid(company, row);
        entry.debit(Books.accountId(company, Books.ACCOUNT_CUSTOMER_DEPOSITS), fromOrder, "Deposit");
        entry.credit(Books.accountId(company, Books.ACCOUNT_RECEIVABLE), fromOrder, "Deposit");
        for (JsonNode line : row.path("transaction_lines_attributes")) {
            BigDecimal cost = round(line.path("quantity").decimalValue()
                    .multiply(new BigDecimal(line.path("product").path("buy_price").asText("0"))));
            if (line.path("product").path("track_inventory").asBoolean() && cost.signum() > 0) {
                entry.debit(Books.accountId(company, Books.ACCOUNT_COST_OF_GOODS), cost, line.path("product").path("name").asText());
                entry.credit(Books.accountId(company, Books.ACCOUNT_INVENTORY), cost, line.path("product").path("name").asText());
            }
        }
        Books.post(company, entry);
    }

    /**
     * What was paid on the sales order the invoice was made from (its deposit), counted against the
     * first invoice made from it.
     */
    static BigDecimal orderPaid(Store.Company company, ObjectNode invoice) {
        ObjectNode order = company.table(ORDERS).get(invoice.path("sales_order").path("id").asInt());
        BigDecimal paid = BigDecimal.ZERO;
        if (order != null && order.path("invoices").path(0).path("id").asInt() == invoice.path("id").asInt()) {
            for (ObjectNode payment : company.table(OrderEndpoints.payments(ORDERS)).all()) {
                if (payment.path("order_id").asInt() == order.path("id").asInt()) {
                    paid = paid.add(amount(payment, "total"));
                }
            }
        }
        return paid;
    }

    /** Links a document made from a quote or an order to it: the source is closed once used. */
    static void link(Store.Company company, String kind, ObjectNode row, JsonNode in) {
        String[][] sources = {{"selected_pq_id", kind.startsWith("purchase") ? "purchase_quotes" : QUOTES},
                {"selected_po_id", kind.startsWith("purchase") ? "purchase_orders" : ORDERS}};
        for (String[] source : sources) {
            ObjectNode from = in.path(source[0]).asInt() == 0 ? null : company.table(source[1]).get(in.path(source[0]).asInt());
            if (from == null || from == row) {
                continue;
            }
            row.put(source[0], from.path("id").asInt());
            ObjectNode reference = ApiServer.object().put("id", from.path("id").asInt())
                    .put("transaction_no", from.path("transaction_no").asText());
            row.set(source[1].substring(0, source[1].length() - 1), reference);
            ObjectNode back = ApiServer.object();
            back.put("id", row.path("id").asInt());
            back.put("transaction_no", row.path("transaction_no").asText());
            back.put("transaction_date", row.path("transaction_date").asText());
            back.put("total_currency_format", row.path("original_amount_currency_format").asText());
            back.put("disable_link", false);
            back.put("type", kind);
            if (kind.endsWith("orders")) {
                from.set(kind.substring(0, kind.length() - 1), reference.deepCopy().put("id", row.path("id").asInt())
                        .put("transaction_no", row.path("transaction_no").asText()));
            } else {
                ArrayNode invoices = from.withArray("invoices");
                for (int i = invoices.size() - 1; i >= 0; i--) {
                    if (invoices.get(i).path("id").asInt() == row.path("id").asInt()) {
                        invoices.remove(i);
                    }
                }
                invoices.add(back);
            }
            refresh(company, source[1], from);
        }
    }

    static Object delete(Call call, String kind) {
        Store.Company company = call.company();
        synchronized (company) {
            ObjectNode row = find(call, kind);
            if (!row.path("deletable").asBoolean(true)) {
                throw new Failure(422, "This transaction has payments or invoices and can't be deleted");
            }
            company.table(kind).remove(row.path("id").asInt());
            Books.drop(company, kind, row.path("id").asInt());
            unlink(company, kind, row);
            return wrap(kind, row);
        }
    }

    /** A deleted invoice or order leaves the quote or order it came from open again. */
    static void unlink(Store.Company company, String kind, ObjectNode row) {
        for (String source : new String[] {QUOTES, ORDERS, "purchase_orders"}) {
            JsonNode reference = row.path(source.substring(0, source.length() - 1));
            ObjectNode from = reference.has("id") && !source.equals(kind) ? company.table(source).get(reference.path("id").asInt()) : null;
            if (from != null) {
                from.remove(kind.substring(0, kind.length() - 1));
                ArrayNode invoices = from.withArray("invoices");
                for (int i = invoices.size() - 1; i >= 0; i--) {
                    if (invoices.get(i).path("id").asInt() == row.path("id").asInt()) {
                        invoices.remove(i);
                    }
                }
                refresh(company, source, from);
            }
        }
    }

    static Object approve(Call call, String kind) {
        Store.Company company = call.company();
        synchronized (company) {
            ObjectNode row = find(call, kind);
            HomeEndpoints.approve(call, row);
            row.remove("transaction_status");
            refresh(company, kind, row);
        }
        return ApiServer.object();
    }

    /** Whether a draft with that id waits for the caller's approval (its rule's approver role, else the owners). */
    private Object checkApprover(Call call) {
        return ApiServer.object().put("can_approve", HomeEndpoints.canApprove(call.company(), call.session.user.id, call.pathInt("id")));
    }

    /** Numbers count per company and kind from 10001, past the highest one given. */
    static String nextNumber(Store.Company company, String kind) {
        long highest = 10000;
        for (ObjectNode row : company.table(kind).all()) {
            String number = row.path("transaction_no").asText();
            if (number.matches("\\d{1,15}")) {
                highest = Math.max(highest, Long.parseLong(number));
            }
        }
        return String.valueOf(highest + 1);
    }

    // ---- lists ----

    /** One page of the kind, newest first, searched by number, customer, tags and status. */
    static Object list(Call call, String kind, String sizeName) {
        List<ObjectNode> rows = call.company().table(kind).all();
        java.util.Collections.reverse(rows);
        rows = Store.search(rows, call.query("key"), "transaction_no", "person.display_name", "tags.name", "status");
        String status = call.query("transaction_status");
        if (status != null && !status.isEmpty()) {
            rows.removeIf(row -> !row.path("status").asText().equalsIgnoreCase(status));
        }
        Store.Page<ObjectNode> page = Store.Page.of(rows, call.queryInt("page", 1), call.queryInt(sizeName, 20), 20);
        ObjectNode body = ApiServer.object();
        body.put("current_page", page.page);
        body.put("total_count", page.totalCount);
        body.put("total_pages", page.totalPages);
        body.putArray(kind).addAll(page.items);
        return body;
    }

    /** Quotes, by status (open or closed) when asked, in the list's own short shape. */
    private Object quotes(Call call) {
        List<ObjectNode> rows = call.company().table(QUOTES).all();
        java.util.Collections.reverse(rows);
        rows = Store.search(rows, call.query("q[transaction_no_or_person_display_name_or_tags_name_cont]"),
                "transaction_no", "person.display_name", "tags.name");
        String status = call.query("transaction_status");
        if (status != null && !status.isEmpty()) {
            rows.removeIf(row -> !row.path("status").asText().equalsIgnoreCase(status));
        }
        Store.Page<ObjectNode> page = Store.Page.of(rows, call.queryInt("page", 1), call.queryInt("per_page", 20), 20);
        ObjectNode body = ApiServer.object();
        body.put("total_data", page.totalCount);
        ArrayNode data = body.putArray("data");
        for (ObjectNode row : page.items) {
            ObjectNode item = data.addObject();
            item.put("transaction_id", row.path("id").asInt());
            item.put("transaction_no", row.path("transaction_no").asText());
            item.put("transaction_date", row.path("transaction_date").asText());
            item.put("expiry_date", row.path("expiry_date").asText());
            item.put("person_name", row.path("person").path("display_name").asText());
            item.put("balance_due", row.path("original_amount_currency_format").asText());
            item.put("status", row.path("status").asText());
            item.put("any_attachments", row.path("attachments").size() > 0);
        }
        return body;
    }

    /** The sales overview: open and overdue invoices, and payments received in the last 30 days. */
    private Object overview(Call call) {
        Store.Company company = call.company();
        BigDecimal open = BigDecimal.ZERO;
        BigDecimal overdue = BigDecimal.ZERO;
        int openCount = 0;
        int overdueCount = 0;
        for (ObjectNode row : company.table(INVOICES).all()) {
            BigDecimal remaining = row.path("remaining").decimalValue();
            if (remaining.signum() > 0) {
                open = open.add(remaining);
                openCount++;
                if (row.path("transaction_status").path("id").asInt() == (Integer) OVERDUE[0]) {
                    overdue = overdue.add(remaining);
                    overdueCount++;
                }
            }
        }
        BigDecimal received = BigDecimal.ZERO;
        int receivedCount = 0;
        LocalDate since = LocalDate.now().minusDays(30);
        for (ObjectNode payment : company.table(PAYMENTS).all()) {
            LocalDate date = date(payment.path("transaction_date").asText(null));
            if (date != null && !date.isBefore(since)) {
                received = received.add(amount(payment, "total").signum() != 0 ? amount(payment, "total") : amount(payment, "original_amount"));
                receivedCount++;
            }
        }
        ObjectNode body = ApiServer.object();
        body.put("show_overview_sales", true);
        body.put("show_overview_cashbank", true);
        ObjectNode overview = body.putObject("overview");
        summary(overview.putObject("open_invoice"), "Open invoices", open, openCount);
        summary(overview.putObject("overdue_invoice"), "Overdue invoices", overdue, overdueCount);
        summary(overview.putObject("payment_received_last_30_days"), "Payments received in the last 30 days", received, receivedCount);
        return body;
    }

    private static void summary(ObjectNode node, String name, BigDecimal total, int count) {
        node.put("name", name);
        node.put("count", count);
        node.put("total", money(total));
        node.put("totalValue", total.floatValue());
    }

    // ---- history ----

    /** The receive payments whose records name the invoice, by its id or its number. */
    static List<ObjectNode> paymentsOf(Store.Company company, ObjectNode invoice) {
        List<ObjectNode> found = new ArrayList<>();
        for (ObjectNode payment : company.table(PAYMENTS).all()) {
            if (paidTo(payment, invoice).signum() != 0) {
                found.add(payment);
            }
        }
        return found;
    }

    /** What the payment's records pay to the invoice. */
    static BigDecimal paidTo(ObjectNode payment, ObjectNode invoice) {
        BigDecimal paid = BigDecimal.ZERO;
        if (HomeEndpoints.waitsForApproval(payment)) {
            return paid; // a draft pays nothing until it is approved
        }
        for (String field : new String[] {"records", "records_attributes"}) {
            for (JsonNode record : payment.path(field)) {
                boolean byId = record.path("transaction_id").asInt() == invoice.path("id").asInt()
                        && record.path("transaction_type_id").asInt(1) == 1;
                boolean byNumber = !record.has("transaction_id")
                        && record.path("transaction_no").asText().equals(invoice.path("transaction_no").asText());
                if (byId || byNumber) {
                    paid = paid.add(amount(record, "amount"));
                }
            }
        }
        return paid;
    }

    static List<ObjectNode> returnsOf(Store.Company company, ObjectNode invoice) {
        List<ObjectNode> found = new ArrayList<>();
        for (ObjectNode row : company.table(RETURNS).all()) {
            if (row.path("invoice_id").asText().equals(invoice.path("id").asText())) {
                found.add(row);
            }
        }
        return found;
    }

    private Object invoicePayments(Call call) {
        ObjectNode invoice = find(call, INVOICES);
        ObjectNode body = ApiServer.object();
        ArrayNode list = body.putArray("receive_payments");
        for (ObjectNode payment : paymentsOf(call.company(), invoice)) {
            ObjectNode item = payment.deepCopy();
            BigDecimal paid = paidTo(payment, invoice);
            item.put("total", paid);
            item.put("total_currency_format", money(paid));
            item.put("disable_link", false);
            if (!item.has("transaction_type")) {
                item.putObject("transaction_type").put("id", 2).put("name", "Receive Payment");
            }
            if (!item.path("attachments").isArray()) {
                item.putArray("attachments");
            }
            list.add(item);
        }
        body.put("current_page", 1);
        body.put("total_count", list.size());
        body.put("total_pages", 1);
        return body;
    }

    private Object invoiceReturns(Call call) {
        ObjectNode invoice = find(call, INVOICES);
        ObjectNode body = ApiServer.object();
        body.putArray("sales_returns").addAll(returnsOf(call.company(), invoice));
        body.put("current_page", 1);
        body.put("total_count", body.path("sales_returns").size());
        body.put("total_pages", 1);
        return body;
    }

    // ---- returns (the company's web steps) ----

    /**
     * The company's web step that returns products of a sales invoice: each pair of productQuantities is a product's
     * name on the invoice and the quantity returned, at the invoice's price, line discount, share of its discount and
     * tax. The invoice's remaining and status follow; the journal takes sales returns and VAT out back against
     * receivable, and a tracked product's cost back from cost of goods into inventory.
     */
    public static ObjectNode returnSalesInvoice(Store.Company company, String invoiceNo, String date, Object... productQuantities) {
        synchronized (company) {
            ObjectNode invoice = numbered(company, INVOICES, invoiceNo);
            ObjectNode row = returned(company, RETURNS, invoice, date, productQuantities);
            BigDecimal total = row.path("return_amount").decimalValue();
            BigDecimal tax = row.path("returned_tax").decimalValue();
            Books.Entry entry = AccountEndpoints.entry(RETURNS, row);
            entry.debit(Books.accountId(company, Books.ACCOUNT_SALES_RETURNS), total.subtract(tax));
            entry.debit(Books.accountId(company, Books.ACCOUNT_VAT_OUT), tax);
            entry.credit(Books.accountId(company, Books.ACCOUNT_RECEIVABLE), total);
            for (JsonNode line : row.path("transaction_return_lines_attributes")) {
                JsonNode product = line.path("transaction_line").path("product");
                BigDecimal cost = round(new BigDecimal(line.path("return_quantity").asText())
                        .multiply(new BigDecimal(product.path("buy_price").asText("0"))));
                if (product.path("track_inventory").asBoolean()) {
                    entry.debit(Books.accountId(company, Books.ACCOUNT_INVENTORY), cost, product.path("name").asText());
                    entry.credit(Books.accountId(company, Books.ACCOUNT_COST_OF_GOODS), cost, product.path("name").asText());
                }
            }
            Books.post(company, entry);
            refresh(company, INVOICES, invoice);
            return row;
        }
    }

    /** The stored invoice (sales or purchase) of that number, or a refusal. */
    static ObjectNode numbered(Store.Company company, String kind, String number) {
        for (ObjectNode row : company.table(kind).all()) {
            if (row.path("transaction_no").asText().equals(number)) {
                return row;
            }
        }
        throw new Failure(404, "Transaction " + number + " not found");
    }

    /**
     * Stores a return (kind sales_returns or purchase_returns) of the invoice's lines named in productQuantities, in
     * the shape of the return detail responses, its figures computed from the invoice's lines, discount and taxes.
     * Its transaction_lines_attributes (product, quantity) move the stock back.
     */
    static ObjectNode returned(Store.Company company, String kind, ObjectNode invoice, String date, Object... productQuantities) {
        BigDecimal net = BigDecimal.ZERO;
        for (JsonNode line : invoice.path("transaction_lines_attributes")) {
            net = net.add(line.path("amount").decimalValue());
        }
        BigDecimal discount = amount(invoice, "discount_price");
        boolean inclusive = invoice.path("use_tax_inclusive").asBoolean();
        ObjectNode row = ApiServer.object();
        ArrayNode lines = row.putArray("transaction_return_lines_attributes");
        ArrayNode moves = row.putArray("transaction_lines_attributes");
        BigDecimal lineDiscounts = BigDecimal.ZERO;
        BigDecimal wholeDiscount = BigDecimal.ZERO;
        BigDecimal taxes = BigDecimal.ZERO;
        BigDecimal total = BigDecimal.ZERO;
        for (int i = 0; i + 1 < productQuantities.length; i += 2) {
            JsonNode line = null;
            for (JsonNode candidate : invoice.path("transaction_lines_attributes")) {
                if (candidate.path("product").path("name").asText().equals(productQuantities[i])) {
                    line = candidate;
                }
            }
            BigDecimal quantity = new BigDecimal(productQuantities[i + 1].toString());
            if (line == null || quantity.signum() <= 0 || quantity.add(returnedBefore(company, kind, invoice, line))
                    .compareTo(line.path("quantity").decimalValue()) > 0) {
                throw new Failure(422, "Return quantity of " + productQuantities[i] + " can't be more than the invoice's");
            }
            BigDecimal gross = round(quantity.multiply(line.path("rate").decimalValue()));
            BigDecimal off = round(gross.multiply(line.path("discount").decimalValue()).divide(HUNDRED));
            BigDecimal lineAmount = gross.subtract(off);
            BigDecimal share = net.signum() > 0 ? round(discount.multiply(lineAmount).divide(net, 10, RoundingMode.HALF_UP)) : BigDecimal.ZERO;
            BigDecimal base = invoice.path("tax_after_discount").asBoolean(true) ? lineAmount.subtract(share) : lineAmount;
            BigDecimal rate = new BigDecimal(line.path("line_tax").path("rate").asText("0"));
            BigDecimal tax = round(inclusive ? base.multiply(rate).divide(HUNDRED.add(rate), 10, RoundingMode.HALF_UP)
                    : base.multiply(rate).divide(HUNDRED));
            BigDecimal lineReturn = lineAmount.subtract(share).add(inclusive ? BigDecimal.ZERO : tax);
            lineDiscounts = lineDiscounts.add(off);
            wholeDiscount = wholeDiscount.add(share);
            taxes = taxes.add(tax);
            total = total.add(lineReturn);

            ObjectNode returnLine = lines.addObject();
            returnLine.put("id", ApiServer.store().nextId("transaction_return_lines"));
            returnLine.put("return_quantity", quantity.toPlainString());
            returnLine.put("transaction_line_id", line.path("id").asInt());
            put(returnLine, "line_return_amount", lineReturn);
            ObjectNode shown = returnLine.putObject("transaction_line");
            shown.set("product", line.path("product").deepCopy());
            ((ObjectNode) shown.get("product")).put("track_inventory", line.path("product").path("track_inventory")
                    .asBoolean(line.path("track_inventory").asBoolean()));
            for (String field : new String[] {"description", "quantity", "rate", "rate_currency_format", "discount", "tax"}) {
                shown.set(field, line.get(field));
            }
            // the return screens read the line's tax whether or not it has one
            shown.set("line_tax", line.path("line_tax").isObject() ? line.get("line_tax").deepCopy() : ApiServer.object());
            put(shown, "amount", lineAmount);
            shown.put("unit", line.path("unit").path("name").asText(""));
            moves.addObject().put("quantity", quantity).set("product", line.path("product").deepCopy());
            ((ObjectNode) line).put("has_return_line", true);
        }
        if (lines.size() == 0) {
            throw new Failure(422, "Returned products can't be blank");
        }
        LocalDate day = date(date);
        String now = OffsetDateTime.now(ZoneOffset.UTC).format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSXXX"));
        row.put("transaction_no", nextNumber(company, kind));
        row.put("transaction_date", DATE.format(day == null ? LocalDate.now() : day));
        JsonNode person = invoice.path("person");
        row.putObject("person").put("id", person.path("id").asInt()).put("name", name(person))
                .put("email", person.path("email").asText("")).put("address", person.path("address").asText(""));
        for (String field : new String[] {"email", "address", "shipping_address"}) {
            row.put(field, invoice.path(field).asText(""));
        }
        row.put("message", "");
        row.put("memo", "");
        row.putNull("custom_id");
        row.put("token", UUID.randomUUID().toString());
        row.put("currency_code", "IDR");
        row.put("currency_rate", 1);
        row.put("created_at", now);
        row.put("updated_at", now);
        row.putArray("tags");
        row.put("tags_string", "");
        row.putArray("attachments");
        row.set("warehouse", invoice.path("warehouse").deepCopy());
        row.put("invoice_id", invoice.path("id").asInt());
        row.put("invoice_no", invoice.path("transaction_no").asText());
        row.put("invoice_date", invoice.path("transaction_date").asText());
        row.put("invoice_tax_after_discount", invoice.path("tax_after_discount").asBoolean(true));
        row.put("use_tax_inclusive", inclusive);
        row.put("has_discount_in_invoice", discount.signum() > 0);
        row.put("invoice_has_discount_lines", amount(invoice, "discount_per_lines").signum() > 0);
        put(row, "discount_lines", lineDiscounts);
        put(row, "discount_whole", wholeDiscount);
        put(row, "returned_tax", taxes);
        put(row, "returned_witholding_amount", BigDecimal.ZERO);
        put(row, "return_amount", total);
        row.putObject("transaction_status").put("id", (Integer) CLOSED[0]).put("name", (String) CLOSED[1])
                .put("name_bahasa", (String) CLOSED[2]);
        row.put("status", (String) CLOSED[1]);
        row.put("is_reconciled", false);
        row.put("disable_link", false);
        row.put("deletable", false);
        return company.table(kind).add(row);
    }

    /** What earlier returns of the kind took back of the invoice's line. */
    private static BigDecimal returnedBefore(Store.Company company, String kind, ObjectNode invoice, JsonNode line) {
        BigDecimal quantity = BigDecimal.ZERO;
        for (ObjectNode row : company.table(kind).all()) {
            for (JsonNode returnLine : row.path("invoice_id").asInt() == invoice.path("id").asInt()
                    ? row.path("transaction_return_lines_attributes") : ApiServer.JSON.createArrayNode()) {
                if (returnLine.path("transaction_line_id").asInt() == line.path("id").asInt()) {
                    quantity = quantity.add(new BigDecimal(returnLine.path("return_quantity").asText()));
                }
            }
        }
        return quantity;
    }

    // ---- comments ----

    static final String[] COMMENTED = {INVOICES, QUOTES, ORDERS, "purchase_invoices", "purchase_orders",
            PAYMENTS, "purchase_payments", "expenses"};

    /** The comments of one transaction (kind null: any kind with that id), oldest first. */
    static List<ObjectNode> comments(Store.Company company, String kind, int id) {
        List<ObjectNode> found = new ArrayList<>();
        for (ObjectNode row : company.table(COMMENTS).all()) {
            if (row.path("transaction_id").asInt() == id && (kind == null || row.path("transaction_type").asText().equals(kind))) {
                found.add(row);
            }
        }
        return found;
    }

    private static String commentedKind(Call call) {
        String kind = call.path.get("transaction_type");
        for (String known : COMMENTED) {
            if (known.equals(kind)) {
                if (call.company().table(kind).get(call.pathInt("transaction_id")) == null) {
                    throw new Failure(404, "Transaction not found");
                }
                return kind;
            }
        }
        throw new Failure(404, "Not found");
    }

    /** The transaction's comment count under its kind's singular name. */
    private Object commentCount(Call call) {
        String kind = commentedKind(call);
        ObjectNode body = ApiServer.object();
        body.putObject(kind.substring(0, kind.length() - 1))
                .put("comments_size", comments(call.company(), kind, call.pathInt("transaction_id")).size());
        return body;
    }

    /** The comments grouped by day, the newest day first. */
    private Object comments(Call call) {
        String kind = commentedKind(call);
        Map<String, ArrayNode> days = new LinkedHashMap<>();
        List<ObjectNode> rows = comments(call.company(), kind, call.pathInt("transaction_id"));
        java.util.Collections.reverse(rows);
        for (ObjectNode row : rows) {
            days.computeIfAbsent(row.path("date").asText(), day -> ApiServer.JSON.createArrayNode()).add(row);
        }
        ObjectNode body = ApiServer.object();
        ArrayNode list = body.putArray("comments");
        days.forEach((day, items) -> list.addObject().put("date", day).set("comments_list", items));
        return body;
    }

    private Object comment(Call call) {
        String kind = commentedKind(call);
        JsonNode in = call.body().path("comment");
        String notes = text(in, "notes", "").trim();
        if (notes.isEmpty()) {
            throw new Failure(422, "Notes can't be blank");
        }
        OffsetDateTime now = OffsetDateTime.now(ZoneOffset.UTC).withNano(0);
        ObjectNode row = ApiServer.object();
        row.put("transaction_type", kind);
        row.put("transaction_id", call.pathInt("transaction_id"));
        row.put("notes", notes);
        row.put("user_id", call.session.user.id);
        row.put("user_name", call.session.user.name);
        row.put("created_at", now.format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSxxx")));
        row.put("formatted_date", now.format(DateTimeFormatter.ofPattern("dd MMM yyyy, HH:mm", Locale.ENGLISH)));
        row.put("date", now.format(DateTimeFormatter.ISO_LOCAL_DATE));
        ArrayNode mentions = row.putArray("mentions");
        for (JsonNode mention : in.path("comment_mentions_attributes")) {
            int userId = mention.path("user_id").asInt();
            Store.User user = call.store().user(userId);
            if (user == null || !call.company().isMember(userId)) {
                throw new Failure(422, "Mentioned user is not in this company");
            }
            mentions.addObject().put("id", userId).put("name", user.name);
        }
        call.company().table(COMMENTS).add(row);
        return Reply.status(201, row);
    }

    /** The company's users whose name or e-mail holds the query. */
    private Object searchUsers(Call call) {
        String query = call.query("query") == null ? "" : call.query("query").toLowerCase(Locale.ROOT);
        ObjectNode body = ApiServer.object();
        ArrayNode data = body.putArray("data");
        for (Integer id : new ArrayList<>(call.company().members.keySet())) {
            Store.User user = call.store().user(id);
            if (user != null && (user.name.toLowerCase(Locale.ROOT).contains(query) || user.email.toLowerCase(Locale.ROOT).contains(query))) {
                data.addObject().put("id", user.id).put("full_name", user.name).put("email", user.email);
            }
        }
        return body;
    }

    // ---- e-mail, PDF, WhatsApp ----

    /**
     * transaction_type_id as the app sends it: 1 invoice, 3 sales order, 4 expense, 9 purchase invoice,
     * 12 sales return, 16 purchase order, 20 quote.
     */
    static String kindOf(int typeId) {
        switch (typeId) {
            case 1:
                return INVOICES;
            case 3:
                return ORDERS;
            case 4:
                return ExpenseEndpoints.EXPENSES;
            case 9:
                return PurchaseEndpoints.INVOICES;
            case 12:
                return RETURNS;
            case 16:
                return OrderEndpoints.PURCHASE_ORDERS;
            case 20:
                return QUOTES;
            default:
                throw new Failure(422, "Transaction type is not valid");
        }
    }

    static ObjectNode byNumber(Call call, int typeId, String number) {
        for (ObjectNode row : call.company().table(kindOf(typeId)).all()) {
            if (row.path("transaction_no").asText().equals(number)) {
                return row;
            }
        }
        throw new Failure(404, "Transaction not found");
    }

    private Object exportPdf(Call call) {
        JsonNode in = call.body().path("export");
        String kind = kindOf(in.path("transaction_type_id").asInt());
        ObjectNode row = byNumber(call, in.path("transaction_type_id").asInt(), in.path("transaction_no").asText());
        String path = "pdf/" + call.company().id + "/" + kind + "/" + row.path("token").asText() + ".pdf";
        ObjectNode body = ApiServer.object();
        body.put("url", ApiServer.baseUrl() + path);
        body.put("path", path);
        body.putArray("errors");
        return body;
    }

    private Object sendEmail(Call call) {
        JsonNode in = call.body().path("email");
        byNumber(call, in.path("transaction_type_id").asInt(), in.path("transaction_no").asText());
        int sent = 0;
        for (String field : new String[] {"email_to", "cc_to"}) {
            for (String address : text(in, field, "").split("[,;]")) {
                if (!address.trim().isEmpty()) {
                    if (!address.contains("@")) {
                        throw new Failure(422, "Email " + address.trim() + " is invalid");
                    }
                    sent++;
                }
            }
        }
        if (text(in, "email_to", "").trim().isEmpty()) {
            throw new Failure(422, "Email to can't be blank");
        }
        ObjectNode mail = ApiServer.object();
        mail.setAll((ObjectNode) in.deepCopy());
        call.company().table("emails").add(mail);
        return ApiServer.object().put("message", "Email sent").put("sent_total", sent);
    }

    /** The document a shared link or PDF address names: company, kind and token. */
    static ObjectNode byToken(Call call) {
        String token = call.path.get("token").replaceFirst("\\.pdf$", "");
        Store.Company company = call.store().company(call.pathInt("company"));
        for (ObjectNode row : company == null ? new ArrayList<ObjectNode>() : company.table(call.path.get("kind")).all()) {
            if (row.path("token").asText().equals(token)) {
                return row;
            }
        }
        throw new Failure(404, "Not found");
    }

    /**
     * The document's lines of text: number, date, customer, each line at its quantity times its price, then the rows
     * its details show where it holds them (subtotal, discount per line, discount, each tax, shipping, total,
     * withholding, deposit, paid, returned, balance due), each signed as it counts, so that they add up.
     */
    static List<String> document(ObjectNode row) {
        List<String> text = new ArrayList<>();
        text.add(row.path("transaction_no").asText() + "  " + row.path("transaction_date").asText());
        text.add(name(row.path("person")));
        // a return keeps its lines and figures under names of its own, an expense its lines as account lines
        boolean isReturn = row.has("transaction_return_lines_attributes");
        boolean expense = row.has("transaction_account_lines_attributes");
        for (JsonNode line : row.path(isReturn ? "transaction_return_lines_attributes" : "transaction_lines_attributes")) {
            JsonNode sold = isReturn ? line.path("transaction_line") : line;
            BigDecimal quantity = amount(line, isReturn ? "return_quantity" : "quantity");
            text.add(sold.path("product").path("name").asText() + "  " + quantity.stripTrailingZeros().toPlainString()
                    + " x " + sold.path("rate_currency_format").asText() + "  " + money(round(quantity.multiply(amount(sold, "rate")))));
        }
        for (JsonNode line : row.path("transaction_account_lines_attributes")) {
            text.add(line.path("account").path("name").asText() + "  " + line.path("debit_currency_format").asText());
        }
        if (!isReturn) {
            text.add("Subtotal " + row.path("subtotal_currency_format").asText());
        }
        figure(text, "Discount per line", "-", amount(row, isReturn ? "discount_lines" : "discount_per_lines"));
        figure(text, "Discount", "-", amount(row, isReturn ? "discount_whole" : "discount_price"));
        // a price that holds its tax shows the tax without counting it again
        String taxSign = row.path("use_tax_inclusive").asBoolean() ? "included " : "+";
        if (row.path("tax_details").size() > 0) {
            for (JsonNode tax : row.path("tax_details")) {
                figure(text, "Tax (" + tax.path("name").asText() + ")", taxSign, amount(tax, "tax_amount"));
            }
        } else {
            figure(text, "Tax", taxSign, amount(row, isReturn ? "returned_tax" : "tax_amount"));
        }
        figure(text, "Shipping fee", "+", amount(row, "shipping_price"));
        BigDecimal total = amount(row, isReturn ? "return_amount" : "original_amount");
        if (expense) {
            // an expense's total is after its withholding
            figure(text, "Withholding", "-", amount(row, "subtotal").add(amount(row, "tax_amount")).subtract(total));
        }
        text.add("Total " + row.path(isReturn ? "return_amount_currency_format" : "original_amount_currency_format").asText());
        if (!isReturn) {
            if (!expense) {
                figure(text, "Withholding", "-", amount(row, "witholding_amount"));
                figure(text, "Deposit", "-", amount(row, "deposit"));
            }
            figure(text, "Amount paid", "-", amount(row, row.has("payment_received_amount") ? "payment_received_amount" : "amount_receive"));
            figure(text, "Returned", "-", amount(row, "credit_memo_balance"));
            text.add("Balance due " + row.path("remaining_currency_format").asText());
        }
        return text;
    }

    /** A row of the document's figures, when it is not zero: its name, how it counts and its amount. */
    private static void figure(List<String> text, String name, String sign, BigDecimal value) {
        if (value.signum() != 0) {
            text.add(name + " " + sign + money(value));
        }
    }

    private static String html(ObjectNode row) {
        StringBuilder page = new StringBuilder();
        for (String line : document(row)) {
            page.append("<p>").append(line.replace("&", "&amp;").replace("<", "&lt;")).append("</p>");
        }
        return page.toString();
    }

    private Object pdf(Call call) {
        return pdf(document(byToken(call)));
    }

    /** A one-page PDF of the lines of text (Helvetica). */
    static Reply pdf(List<String> lines) {
        StringBuilder content = new StringBuilder("BT /F1 11 Tf 50 790 Td 14 TL\n");
        for (String line : lines) {
            content.append('(').append(line.replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)")).append(") Tj T*\n");
        }
        content.append("ET");
        String[] objects = {"<< /Type /Catalog /Pages 2 0 R >>", "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Resources << /Font << /F1 4 0 R >> >> /Contents 5 0 R >>",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>",
                "<< /Length " + content.toString().getBytes(StandardCharsets.ISO_8859_1).length + " >>\nstream\n" + content + "\nendstream"};
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        List<Integer> offsets = new ArrayList<>();
        for (int i = 0; i < objects.length; i++) {
            offsets.add(pdf.toString().getBytes(StandardCharsets.ISO_8859_1).length);
            pdf.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int xref = pdf.toString().getBytes(StandardCharsets.ISO_8859_1).length;
        pdf.append("xref\n0 ").append(objects.length + 1).append("\n0000000000 65535 f \n");
        for (int offset : offsets) {
            pdf.append(String.format("%010d 00000 n \n", offset));
        }
        pdf.append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        return new Reply(200, pdf.toString(), "application/pdf");
    }

    static Object tinyUrl(Call call, String kind) {
        return ApiServer.object().put("url", shareLink(call, kind, find(call, kind)));
    }

    /** The document's page, which its shares link to. */
    static String shareLink(Call call, String kind, ObjectNode row) {
        return ApiServer.baseUrl() + "share/" + call.company().id + "/" + kind + "/" + row.path("token").asText();
    }

    private Object whatsAppTemplate(Call call, String kind) {
        ObjectNode row = find(call, kind);
        ObjectNode body = ApiServer.object();
        body.put("person_id", row.path("person").path("id").asInt());
        body.put("phone_number", row.path("person").path("phone").asText(""));
        body.put("message", "Hello " + row.path("person").path("display_name").asText() + ", here is "
                + row.path("transaction_no").asText() + " of " + call.company().name() + " for "
                + row.path("original_amount_currency_format").asText() + ", due " + row.path(
                kind.equals(QUOTES) ? "expiry_date" : "due_date").asText() + ".");
        body.put("show_jurnal_link", true);
        return body;
    }

    private Object whatsAppShare(Call call, String kind) {
        JsonNode in = call.body();
        ObjectNode row = call.company().table(kind).get(in.path("transaction_id").asInt());
        if (row == null) {
            throw new Failure(404, "Transaction not found");
        }
        String phone = in.path("phone_number").asText("").replaceAll("[^0-9]", "");
        if (phone.isEmpty()) {
            throw new Failure(422, "Phone number can't be blank");
        }
        if (phone.startsWith("0")) {
            phone = "62" + phone.substring(1);
        }
        // the share screen ends the message with a placeholder for the document's link
        String message = in.path("message").asText("").replace("[LinkJurnal]", shareLink(call, kind, row));
        return ApiServer.object().put("url", "https://wa.me/" + phone + "?text="
                + URLEncoder.encode(message, StandardCharsets.UTF_8));
    }

    // ---- values ----

    static String name(JsonNode person) {
        String name = person.path("display_name").asText("");
        return name.isEmpty() ? person.path("name").asText("") : name;
    }

    static String text(JsonNode in, String field, String fallback) {
        JsonNode value = in.path(field);
        return value.isNull() || value.isMissingNode() ? fallback : value.asText();
    }

    static BigDecimal amount(JsonNode in, String field) {
        JsonNode value = in.path(field);
        if (value.isNumber()) {
            return value.decimalValue();
        }
        String text = value.asText("").trim();
        return text.isEmpty() || value.isNull() ? BigDecimal.ZERO : new BigDecimal(text);
    }

    static BigDecimal round(BigDecimal value) {
        return value.setScale(2, RoundingMode.HALF_UP);
    }

    /** A figure and its "_currency_format" text. */
    static void put(ObjectNode row, String field, BigDecimal value) {
        row.put(field, round(value));
        row.put(field + "_currency_format", money(value));
    }

    static LocalDate date(String text) {
        if (text == null || text.isEmpty()) {
            return null;
        }
        try {
            return text.contains("/") ? LocalDate.parse(text, DATE) : LocalDate.parse(text.substring(0, 10));
        } catch (RuntimeException e) {
            throw new Failure(422, "Date " + text + " is not valid");
        }
    }

    /** Rupiah as the app shows it: "Rp 1.250.000,00". */
    static String money(BigDecimal value) {
        DecimalFormatSymbols symbols = new DecimalFormatSymbols(Locale.ROOT);
        symbols.setGroupingSeparator('.');
        symbols.setDecimalSeparator(',');
        String text = new DecimalFormat("#,##0.00", symbols).format(value.abs());
        return (value.signum() < 0 ? "-Rp " : "Rp ") + text;
    }
}
