/*
 * API replacement (a stand-in for the app's real server): purchase invoices and returns.
 * A purchase invoice is one row of the company's "purchase_invoices" table in the shape of
 * PurchaseInvoiceDetailsResponse's "purchase_invoice" (which the list's minified rows read too). The
 * server computes its figures from what the form sends: each line's amount (quantity times rate less
 * the line's discount percent), the subtotal, the invoice discount, the taxes per line (after the
 * discount when tax_after_discount), shipping, the total, withholding, deposit, what was paid
 * (amount_receive and the purchase payments against it), what remains and the status that follows.
 * Each invoice posts to the journal: inventory, VAT in and shipping on the debit side; accounts
 * payable, the purchase discount, withholding and the deposit on the credit side.
 */
package server;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDate;
import java.time.OffsetDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import server.ApiServer.Access;
import server.ApiServer.Call;
import server.ApiServer.Failure;

/**
 * Registers the purchase routes with ApiServer and serves them from the company's tables: totals
 * of open, overdue and recently paid amounts, a searched page of invoices, one invoice with its
 * payments and returns, and create, edit, delete and approve. Saving checks the form, builds a new
 * row, fills in its figures and stores it. It then calls refresh, which reads the stored payments
 * and returns to set remaining and status; a new invoice left with a negative remaining is removed
 * again. Posting to the journal comes last and is skipped while the invoice waits for approval.
 * Returns made through returnPurchaseInvoice hold the company's lock, post their own entry and
 * then refresh the invoice.
 */
public final class PurchaseEndpoints {

    static final String INVOICES = "purchase_invoices";
    static final String RETURNS = "purchase_returns";
    static final String PAYMENTS = "purchase_payments";

    static final BigDecimal HUNDRED = BigDecimal.valueOf(100);

    void register() {
        ApiServer.on("GET", "v1/overview/purchases", Access.USER, this::overview);
        ApiServer.on("GET", "v1/purchase_invoices/minified_data", Access.USER, this::list);
        ApiServer.on("GET", "v1/purchase_invoices/{id}", Access.USER,
                call -> AccountEndpoints.wrap("purchase_invoice", refresh(call.company(), find(call).path("id").asInt())));
        ApiServer.on("POST", "v1/purchase_invoices", Access.USER, call -> save(call, null));
        ApiServer.on("PATCH", "v1/purchase_invoices/{id}", Access.USER, call -> save(call, find(call)));
        ApiServer.on("DELETE", "v1/purchase_invoices/{id}", Access.USER, this::delete);
        ApiServer.on("PATCH", "v1/purchase_invoices/{id}/approve_rule_based", Access.USER, this::approve);
        ApiServer.on("GET", "v1/purchase_invoices/{id}/purchase_payments", Access.USER, this::payments);
        ApiServer.on("GET", "v1/purchase_invoices/{id}/purchase_returns", Access.USER, this::returns);
        ApiServer.on("GET", "v1/purchase_returns/{id}", Access.USER,
                call -> AccountEndpoints.wrap("purchase_return", AccountEndpoints.find(call, RETURNS)));
    }

    // ---- overview and lists ----

    /** What is still open, what is past due, and what was paid in the last 30 days. */
    private Object overview(Call call) {
        LocalDate today = LocalDate.now();
        BigDecimal open = BigDecimal.ZERO;
        BigDecimal overdue = BigDecimal.ZERO;
        int openCount = 0;
        int overdueCount = 0;
        for (ObjectNode row : call.company().table(INVOICES).all()) {
            BigDecimal remaining = AccountEndpoints.amount(row, "remaining");
            if (remaining.signum() > 0 && row.path("transaction_status").path("id").asInt() != DRAFT) {
                open = open.add(remaining);
                openCount++;
                LocalDate due = AccountEndpoints.date(row.path("due_date").asText(null));
                if (due != null && due.isBefore(today)) {
                    overdue = overdue.add(remaining);
                    overdueCount++;
                }
            }
        }
        BigDecimal sent = BigDecimal.ZERO;
        int sentCount = 0;
        for (ObjectNode payment : call.company().table(PAYMENTS).all()) {
            LocalDate date = AccountEndpoints.date(payment.path("transaction_date").asText(null));
            if (date != null && !date.isAfter(today) && date.isAfter(today.minusDays(30))) {
                sent = sent.add(AccountEndpoints.amount(payment, "original_amount"));
                sentCount++;
            }
        }
        ObjectNode body = ApiServer.object();
        ObjectNode overview = body.putObject("overview");
        summary(overview.putObject("open_purchase"), "Open Purchase", open, openCount);
        summary(overview.putObject("overdue_purchase"), "Overdue Purchase", overdue, overdueCount);
        summary(overview.putObject("payment_sent_last_30_days"), "Payment Sent Last 30 Days", sent, sentCount);
        body.put("show_overview_purchase", true);
        body.put("show_overview_cashbank", true);
        return body;
    }

    private static void summary(ObjectNode node, String name, BigDecimal total, int count) {
        node.put("count", count);
        node.put("name", name);
        node.put("total", AccountEndpoints.money(total));
        node.put("totalValue", total);
    }

    /** One page of the invoices, newest first, searched by number, vendor, reference, memo or tag. */
    private Object list(Call call) {
        List<ObjectNode> rows = new ArrayList<>();
        for (ObjectNode row : call.company().table(INVOICES).all()) {
            rows.add(refresh(call.company(), row.path("id").asInt()));
        }
        rows = Store.search(rows, call.query("key"), "transaction_no", "person.display_name", "reference_no", "memo",
                "tags.name");
        newestFirst(rows);
        Store.Page<ObjectNode> page = Store.Page.of(rows, call.queryInt("page", 1), call.queryInt("page_size", 20), 20);
        ObjectNode body = ApiServer.object();
        body.put("current_page", page.page);
        body.put("total_pages", page.totalPages);
        body.put("total_count", page.totalCount);
        body.putArray("purchase_invoices").addAll(page.items);
        return body;
    }

    static void newestFirst(List<ObjectNode> rows) {
        rows.sort(Comparator.comparing((ObjectNode row) -> {
            LocalDate date = AccountEndpoints.date(row.path("transaction_date").asText(null));
            return date == null ? LocalDate.MIN : date;
        }).thenComparing(row -> row.path("id").asInt()).reversed());
    }

    /** The invoice's purchase payments, newest first. */
    private Object payments(Call call) {
        int id = find(call).path("id").asInt();
        List<ObjectNode> rows = new ArrayList<>();
        for (ObjectNode payment : call.company().table(PAYMENTS).all()) {
            if (PaymentEndpoints.amountFor(payment, id).signum() != 0) {
                ObjectNode row = PaymentEndpoints.shown(call.company(), payment, INVOICES).deepCopy();
                row.putObject("transaction_type").put("id", 10).put("name", "Purchase Payment");
                row.put("total", AccountEndpoints.amount(row, "original_amount"));
                rows.add(row);
            }
        }
        newestFirst(rows);
        return page(rows, PAYMENTS);
    }

    /** The invoice's purchase returns, newest first. */
    private Object returns(Call call) {
        int id = find(call).path("id").asInt();
        List<ObjectNode> rows = new ArrayList<>();
        for (ObjectNode row : call.company().table(RETURNS).all()) {
            if (row.path("invoice_id").asInt() == id) {
                rows.add(row);
            }
        }
        newestFirst(rows);
        return page(rows, RETURNS);
    }

    private static ObjectNode page(List<ObjectNode> rows, String key) {
        ObjectNode body = ApiServer.object();
        body.put("current_page", 1);
        body.put("total_pages", 1);
        body.put("total_count", rows.size());
        body.putArray(key).addAll(rows);
        return body;
    }

    // ---- saving ----

    private static ObjectNode find(Call call) {
        return AccountEndpoints.find(call, INVOICES);
    }

    /** Creates (stored null) or edits an invoice from the form's request. */
    private Object save(Call call, ObjectNode stored) {
        Store.Company company = call.company();
        JsonNode in = call.body().path("purchase_invoice");
        if (!in.isObject()) {
            throw new Failure(422, "Purchase invoice can't be blank");
        }
        ObjectNode contact = company.table("contacts").get(in.path("person_id").asInt());
        if (contact == null) {
            throw new Failure(422, "Vendor can't be blank");
        }
        if (!in.path("transaction_lines_attributes").elements().hasNext()) {
            throw new Failure(422, "Product can't be blank");
        }
        String number = in.path("transaction_no").asText("").trim();
        if (number.isEmpty() || number.equals("null")) {
            number = stored != null ? stored.path("transaction_no").asText() : AccountEndpoints.nextNumber(company, INVOICES);
        }
        for (ObjectNode other : company.table(INVOICES).all()) {
            if (other != stored && other.path("transaction_no").asText().equals(number)) {
                throw new Failure(422, "Transaction no has already been taken");
            }
        }

        ObjectNode row = ApiServer.object();
        row.put("transaction_no", number);
        LocalDate date = AccountEndpoints.date(in.path("transaction_date").asText(null));
        date = date == null ? LocalDate.now() : date;
        row.put("transaction_date", date.format(AccountEndpoints.DATE));
        ObjectNode term = company.table(Books.TERMS).get(in.path("term_id").asInt());
        LocalDate due = AccountEndpoints.date(in.path("due_date").asText(null));
        if (due == null) {
            due = date.plusDays(term == null ? 0 : term.path("longetivity").asInt());
        }
        if (due.isBefore(date)) {
            throw new Failure(422, "Due date can't be before the transaction date");
        }
        row.put("due_date", due.format(AccountEndpoints.DATE));
        ObjectNode person = row.putObject("person");
        person.put("id", contact.path("id").asInt());
        person.put("display_name", contact.path("display_name").asText());
        person.put("email", contact.path("email").asText(null));
        if (term != null) {
            row.putObject("term").put("id", term.path("id").asInt()).put("name", term.path("name").asText())
                    .put("longetivity", term.path("longetivity").asInt());
        } else {
            row.putObject("term");
        }
        for (String field : new String[] {"reference_no", "email", "address", "message", "memo", "token"}) {
            row.put(field, text(in, field));
        }
        boolean shipped = in.path("is_shipped").asBoolean();
        row.put("is_shipped", shipped);
        for (String field : new String[] {"shipping_address", "ship_via", "tracking_no", "shipping_date"}) {
            row.put(field, shipped ? text(in, field) : null);
        }
        ObjectNode warehouse = company.table(Books.WAREHOUSES).get(in.path("warehouse_id").asInt());
        ObjectNode shownWarehouse = row.putObject("warehouse");
        if (warehouse != null) {
            shownWarehouse.put("id", warehouse.path("id").asInt()).put("name", warehouse.path("name").asText())
                    .put("code", warehouse.path("code").asText());
        }
        tagsAndAttachments(company, row, in);
        row.put("currency_code", "IDR");
        row.put("currency_rate", 1);
        row.put("custom_id", (String) null);
        row.set("purchase_deliveries", ApiServer.JSON.createArrayNode());
        row.put("has_deliveries", false);
        row.put("has_credit_memos", false);
        row.put("is_reconciled", false);
        row.put("source", text(in, "source"));
        String now = now();
        row.put("created_at", stored == null ? now : stored.path("created_at").asText());
        row.put("updated_at", now);
        if (stored != null) {
            row.set("transaction_status", stored.path("transaction_status"));
        }
        StartEndpoints.keepAsDraft(call, INVOICES, stored, row);

        figures(company, row, in, stored);
        ObjectNode kept = AccountEndpoints.keep(company, INVOICES, stored, row);
        int id = kept.path("id").asInt();
        refresh(company, id);
        if (AccountEndpoints.amount(kept, "remaining").signum() < 0) {
            if (stored == null) {
                company.table(INVOICES).remove(id);
            }
            throw new Failure(422, "The total can't be less than what was paid");
        }
        SalesEndpoints.link(company, INVOICES, kept, in);
        post(company, kept);
        return AccountEndpoints.wrap("purchase_invoice", kept);
    }

    /** The tags and attachments the form names, with the tags' names as one text. */
    static void tagsAndAttachments(Store.Company company, ObjectNode row, JsonNode in) {
        row.set("tags", AccountEndpoints.tags(company, in.path("tag_ids")));
        StringBuilder tagNames = new StringBuilder();
        for (JsonNode tag : row.path("tags")) {
            tagNames.append(tagNames.length() == 0 ? "" : ", ").append(tag.path("name").asText());
        }
        row.put("tags_string", tagNames.toString());
        row.set("attachments", AccountEndpoints.attachments(company, in.path("included_attachment_ids")));
    }

    /** The time as the app parses it: "2026-12-16T05:57:16.748+00:00". */
    static String now() {
        return OffsetDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSxxx"));
    }

    private static String text(JsonNode in, String field) {
        JsonNode value = in.path(field);
        return value.isNull() || value.isMissingNode() ? null : value.asText();
    }

    /**
     * The lines and the invoice's figures: each line's amount, the subtotal before line discounts,
     * the line discounts, the invoice discount, the taxes per tax, shipping, the total,
     * withholding and deposit.
     */
    static void figures(Store.Company company, ObjectNode row, JsonNode in, ObjectNode stored) {
        ArrayNode lines = row.putArray("transaction_lines_attributes");
        BigDecimal gross = BigDecimal.ZERO;
        BigDecimal net = BigDecimal.ZERO;
        int lineNo = 0;
        for (JsonNode sent : in.path("transaction_lines_attributes")) {
            BigDecimal quantity = AccountEndpoints.amount(sent, "quantity");
            BigDecimal rate = AccountEndpoints.amount(sent, "rate");
            BigDecimal discount = AccountEndpoints.amount(sent, "discount");
            if (quantity.signum() <= 0) {
                throw new Failure(422, "Quantity must be greater than 0");
            }
            BigDecimal lineGross = quantity.multiply(rate);
            BigDecimal amount = lineGross.subtract(lineGross.multiply(discount).divide(HUNDRED, 6, RoundingMode.HALF_UP))
                    .setScale(2, RoundingMode.HALF_UP);
            gross = gross.add(lineGross);
            net = net.add(amount);

            ObjectNode line = lines.addObject();
            int lineId = sent.path("id").asInt();
            line.put("id", lineId > 0 ? lineId : ApiServer.store().nextId("purchase_invoice_lines"));
            JsonNode productSent = sent.path("product");
            int productId = sent.path("product_id").asInt(productSent.path("id").asInt());
            ObjectNode product = company.table("products").get(productId);
            String productName = product != null ? product.path("name").asText()
                    : productSent.isObject() ? productSent.path("name").asText() : productSent.asText();
            line.putObject("product").put("id", productId).put("name", productName).put("archive", false);
            line.put("description", text(sent, "description"));
            line.put("quantity", quantity);
            ObjectNode unit = company.table(Books.UNITS).get(sent.path("unit_id").asInt());
            ObjectNode shownUnit = line.putObject("unit");
            if (unit != null) {
                shownUnit.put("id", unit.path("id").asInt()).put("name", unit.path("name").asText());
            } else {
                shownUnit.put("id", 0).put("name", SalesEndpoints.text(sent, "unit",
                        product == null ? "" : product.path("unit").path("name").asText("")));
            }
            line.put("rate", rate);
            line.put("rate_currency_format", AccountEndpoints.money(rate));
            line.put("discount", discount);
            line.put("amount", amount);
            line.put("amount_currency_format", AccountEndpoints.money(amount));
            ObjectNode tax = company.table(Books.TAXES).get(sent.path("line_tax_id").asInt());
            line.put("tax", tax != null);
            if (tax != null) {
                line.set("line_tax", tax.deepCopy());
            } else {
                line.putNull("line_tax");
            }
            line.put("has_return_line", false);
            line.put("track_inventory", product == null || product.path("track_inventory").asBoolean(true));
            line.put("custom_id", (String) null);
            line.put("line_no", ++lineNo);
        }
        BigDecimal lineDiscounts = gross.subtract(net).setScale(2, RoundingMode.HALF_UP);

        // the invoice's discount: a percent of the lines' net, or a fixed amount spread by the lines' share
        BigDecimal discountUnit = AccountEndpoints.amount(in, "discount_unit");
        String discountType = in.path("discount_type_name").asText("percent");
        boolean percent = discountType.equalsIgnoreCase("percent") || discountType.equals("%");
        BigDecimal discountPrice = discountUnit.signum() <= 0 ? BigDecimal.ZERO
                : (percent ? net.multiply(discountUnit).divide(HUNDRED, 2, RoundingMode.HALF_UP)
                : discountUnit.setScale(2, RoundingMode.HALF_UP));
        if (discountPrice.compareTo(net) > 0) {
            throw new Failure(422, "Discount can't be more than the subtotal");
        }
        boolean taxAfterDiscount = in.path("tax_after_discount").asBoolean(true);

        Map<Integer, BigDecimal> taxes = new LinkedHashMap<>();
        Map<Integer, String> taxNames = new LinkedHashMap<>();
        for (JsonNode line : lines) {
            JsonNode tax = line.path("line_tax");
            if (!tax.isObject()) {
                continue;
            }
            BigDecimal base = AccountEndpoints.amount(line, "amount");
            if (taxAfterDiscount && discountPrice.signum() > 0 && net.signum() > 0) {
                base = base.subtract(discountPrice.multiply(base).divide(net, 6, RoundingMode.HALF_UP));
            }
            List<JsonNode> parts = new ArrayList<>();
            tax.path("children").forEach(parts::add);
            if (parts.isEmpty()) {
                parts.add(tax);
            }
            BigDecimal lineTax = BigDecimal.ZERO;
            for (JsonNode part : parts) {
                BigDecimal on = part.path("compound").asBoolean() ? base.add(lineTax) : base;
                BigDecimal amount = on.multiply(AccountEndpoints.amount(part, "rate")).divide(HUNDRED, 6, RoundingMode.HALF_UP);
                lineTax = lineTax.add(amount);
                taxes.merge(part.path("id").asInt(), amount, BigDecimal::add);
                taxNames.put(part.path("id").asInt(), part.path("name").asText());
            }
        }
        ArrayNode taxDetails = row.putArray("tax_details");
        BigDecimal taxAmount = BigDecimal.ZERO;
        for (Map.Entry<Integer, BigDecimal> tax : taxes.entrySet()) {
            BigDecimal amount = tax.getValue().setScale(2, RoundingMode.HALF_UP);
            taxAmount = taxAmount.add(amount);
            taxDetails.addObject().put("name", taxNames.get(tax.getKey())).put("tax_amount", amount.toPlainString())
                    .put("tax_amount_currency_format", AccountEndpoints.money(amount));
        }
        row.putObject("tax");

        BigDecimal shipping = row.path("is_shipped").asBoolean()
                ? AccountEndpoints.amount(in, "shipping_price").setScale(2, RoundingMode.HALF_UP) : BigDecimal.ZERO;
        BigDecimal total = gross.subtract(lineDiscounts).subtract(discountPrice).add(taxAmount).add(shipping)
                .setScale(2, RoundingMode.HALF_UP);

        // withholding: a percent of the total before tax and shipping, or a fixed amount
        BigDecimal witholdingValue = AccountEndpoints.amount(in, "witholding_value");
        String witholdingType = text(in, "witholding_type");
        ObjectNode witholdingAccount = witholdingValue.signum() > 0
                ? Books.account(company, in.path("witholding_account_id").asInt()) : null;
        BigDecimal witholding = BigDecimal.ZERO;
        if (witholdingAccount != null) {
            witholding = "value".equalsIgnoreCase(witholdingType) ? witholdingValue.setScale(2, RoundingMode.HALF_UP)
                    : net.subtract(discountPrice).multiply(witholdingValue).divide(HUNDRED, 2, RoundingMode.HALF_UP);
        }
        BigDecimal deposit = AccountEndpoints.amount(in, "deposit").setScale(2, RoundingMode.HALF_UP);
        ObjectNode depositAccount = deposit.signum() > 0 ? Books.account(company, in.path("refund_from_id").asInt()) : null;
        if (depositAccount == null) {
            deposit = BigDecimal.ZERO;
        }
        if (witholding.add(deposit).compareTo(total) > 0) {
            throw new Failure(422, "Withholding and deposit can't be more than the total");
        }

        money(row, "subtotal", gross.setScale(2, RoundingMode.HALF_UP));
        money(row, "discount_per_lines", lineDiscounts);
        if (discountUnit.signum() > 0) {
            row.putObject("discount_type").put("id", percent ? 1 : 2).put("name", percent ? "percent" : "value")
                    .put("nama_bahasa", percent ? "persen" : "nilai");
        } else {
            row.putObject("discount_type");
        }
        row.put("discount_unit", discountUnit);
        money(row, "discount_price", discountPrice);
        row.put("tax_after_discount", taxAfterDiscount);
        money(row, "tax_amount", taxAmount);
        money(row, "shipping_price", shipping);
        money(row, "original_amount", total);
        row.put("witholding_type", witholdingAccount == null ? null : witholdingType);
        row.put("witholding_value", witholdingAccount == null ? BigDecimal.ZERO : witholdingValue);
        row.put("witholding_value_currency_format", AccountEndpoints.money(witholding));
        row.put("witholding_amount", witholding);
        row.put("witholding_amount_currency_format", AccountEndpoints.money(witholding));
        row.set("witholding_account", witholdingAccount == null ? null : AccountEndpoints.accountRef(company,
                witholdingAccount.path("id").asInt()));
        money(row, "deposit", deposit);
        row.set("refund_from", depositAccount == null ? null : AccountEndpoints.accountRef(company,
                depositAccount.path("id").asInt()));
        BigDecimal received = AccountEndpoints.amount(in, "amount_receive");
        if (received.signum() == 0 && stored != null) {
            received = AccountEndpoints.amount(stored, "amount_receive");
        }
        money(row, "amount_receive", received.setScale(2, RoundingMode.HALF_UP));
    }

    static void money(ObjectNode row, String field, BigDecimal value) {
        row.put(field, value);
        row.put(field + "_currency_format", AccountEndpoints.money(value));
    }

    static final int OPEN = 1;
    static final int PAID = 3;
    static final int PARTIAL = 4;
    static final int OVERDUE = 5;
    static final int DRAFT = 10;

    /**
     * Recomputes what was paid (amount_receive and the purchase payments against it), what remains
     * and the status that follows, and returns the row.
     */
    static ObjectNode refresh(Store.Company company, int id) {
        ObjectNode row = company.table(INVOICES).get(id);
        if (row == null) {
            return null;
        }
        BigDecimal paid = AccountEndpoints.amount(row, "amount_receive");
        boolean hasPayments = false;
        for (ObjectNode payment : company.table(PAYMENTS).all()) {
            BigDecimal amount = PaymentEndpoints.amountFor(payment, id);
            if (amount.signum() != 0) {
                paid = paid.add(amount);
                hasPayments = true;
            }
        }
        BigDecimal total = AccountEndpoints.amount(row, "original_amount");
        BigDecimal returned = returned(company, id);
        BigDecimal remaining = total.subtract(AccountEndpoints.amount(row, "witholding_amount"))
                .subtract(AccountEndpoints.amount(row, "deposit")).subtract(paid).subtract(returned);
        money(row, "payment_received_amount", paid);
        money(row, "credit_memo_balance", returned);
        money(row, "remaining", remaining);
        row.put("has_payments", hasPayments);
        row.put("editable", true);
        row.put("deletable", !hasPayments);
        if (row.path("transaction_status").path("id").asInt() != DRAFT) {
            LocalDate due = AccountEndpoints.date(row.path("due_date").asText(null));
            int status = remaining.signum() <= 0 ? PAID
                    : due != null && due.isBefore(LocalDate.now()) ? OVERDUE
                    : remaining.compareTo(total) < 0 ? PARTIAL : OPEN;
            status(row, status);
        }
        return row;
    }

    /** What the invoice's purchase returns took off it. */
    private static BigDecimal returned(Store.Company company, int id) {
        BigDecimal returned = BigDecimal.ZERO;
        for (ObjectNode row : company.table(RETURNS).all()) {
            if (row.path("invoice_id").asInt() == id) {
                returned = returned.add(AccountEndpoints.amount(row, "return_amount"));
            }
        }
        return returned;
    }

    /**
     * The company's web step that returns products of a purchase invoice: each pair of productQuantities is a
     * product's name on the invoice and the quantity returned, at the invoice's price, discounts and tax. The
     * invoice's remaining and status follow; the journal takes the inventory and VAT in back against payable.
     */
    public static ObjectNode returnPurchaseInvoice(Store.Company company, String invoiceNo, String date, Object... productQuantities) {
        synchronized (company) {
            ObjectNode invoice = SalesEndpoints.numbered(company, INVOICES, invoiceNo);
            ObjectNode row = SalesEndpoints.returned(company, RETURNS, invoice, date, productQuantities);
            BigDecimal total = AccountEndpoints.amount(row, "return_amount");
            BigDecimal tax = AccountEndpoints.amount(row, "returned_tax");
            BigDecimal discount = AccountEndpoints.amount(row, "discount_whole");
            Books.post(company, AccountEndpoints.entry(RETURNS, row)
                    .debit(Books.accountId(company, Books.ACCOUNT_PAYABLE), total)
                    .debit(Books.accountId(company, Books.ACCOUNT_PURCHASE_DISCOUNT), discount)
                    .credit(Books.accountId(company, Books.ACCOUNT_VAT_IN), tax)
                    .credit(Books.accountId(company, Books.ACCOUNT_INVENTORY), total.add(discount).subtract(tax)));
            refresh(company, invoice.path("id").asInt());
            return row;
        }
    }

    /** Sets status and transaction_status {id, name, name_bahasa}. */
    static void status(ObjectNode row, int id) {
        String[] names = id == PAID ? new String[] {"Paid", "Lunas"}
                : id == PARTIAL ? new String[] {"Partial", "Dibayar Sebagian"}
                : id == OVERDUE ? new String[] {"Overdue", "Jatuh Tempo"}
                : id == DRAFT ? new String[] {"Draft", "Draf"} : new String[] {"Open", "Belum Dibayar"};
        row.put("status", names[0]);
        row.putObject("transaction_status").put("id", id).put("name", names[0]).put("name_bahasa", names[1]);
    }

    /** The invoice's journal lines (a draft's none, until it is approved). */
    private static void post(Store.Company company, ObjectNode row) {
        if (HomeEndpoints.waitsForApproval(row)) {
            return;
        }
        BigDecimal total = AccountEndpoints.amount(row, "original_amount");
        BigDecimal discount = AccountEndpoints.amount(row, "discount_price");
        BigDecimal tax = AccountEndpoints.amount(row, "tax_amount");
        BigDecimal shipping = AccountEndpoints.amount(row, "shipping_price");
        BigDecimal witholding = AccountEndpoints.amount(row, "witholding_amount");
        BigDecimal deposit = AccountEndpoints.amount(row, "deposit");
        BigDecimal received = AccountEndpoints.amount(row, "amount_receive");
        Books.Entry entry = AccountEndpoints.entry(INVOICES, row)
                .debit(Books.accountId(company, Books.ACCOUNT_INVENTORY), total.add(discount).subtract(tax).subtract(shipping))
                .debit(Books.accountId(company, Books.ACCOUNT_VAT_IN), tax)
                .debit(company.settings.path("purchase_shipping_account").path("id").asInt(), shipping)
                .credit(Books.accountId(company, Books.ACCOUNT_PURCHASE_DISCOUNT), discount)
                .credit(Books.accountId(company, Books.ACCOUNT_PAYABLE), total.subtract(witholding).subtract(deposit).subtract(received))
                .credit(Books.accountId(company, Books.ACCOUNT_VENDOR_DEPOSITS), received);
        if (witholding.signum() > 0) {
            entry.credit(row.path("witholding_account").path("id").asInt(), witholding);
        }
        if (deposit.signum() > 0) {
            entry.credit(row.path("refund_from").path("id").asInt(), deposit);
        }
        Books.post(company, entry);
    }

    /** An invoice with payments is kept: its payments are deleted first. */
    private Object delete(Call call) {
        ObjectNode row = refresh(call.company(), find(call).path("id").asInt());
        if (row.path("has_payments").asBoolean()) {
            throw new Failure(422, "Purchase invoice " + row.path("transaction_no").asText()
                    + " has payments and can't be deleted");
        }
        call.company().table(INVOICES).remove(row.path("id").asInt());
        Books.drop(call.company(), INVOICES, row.path("id").asInt());
        return AccountEndpoints.wrap("purchase_invoice", row);
    }

    /** A draft waiting for this user's approval becomes an open invoice, posted to the journal; anything else is refused. */
    private Object approve(Call call) {
        ObjectNode row = find(call);
        HomeEndpoints.approve(call, row);
        status(row, OPEN);
        refresh(call.company(), row.path("id").asInt());
        post(call.company(), row);
        return ApiServer.object();
    }
}
