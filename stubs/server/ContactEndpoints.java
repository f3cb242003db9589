/*
 * API replacement (a stand-in for the app's real server): customers, vendors, employees and other contacts, and the person lookup.
 * Every person is one row of the company's "contacts" table, in the shape of EmployeeOtherDetailResponse's "person"
 * with ContactDetailResponse's nested accounts and term beside it (see toRow). Balances and transaction lists are read
 * from the other parts' tables, whose rows name their contact as "person": {id, display_name}.
 */
package server;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

import server.ApiServer.Access;
import server.ApiServer.Call;
import server.ApiServer.Failure;

final class ContactEndpoints {

    static final String CONTACTS = "contacts";

    /** The kinds a customer's, a vendor's and anyone's transactions come from, with the type ids the app routes on. */
    private static final Object[][] CUSTOMER_KINDS = {{"sales_invoices", 1, "Sales Invoice"},
            {"receive_payments", 2, "Receive Payment"}, {"sales_orders", 3, "Sales Order"},
            {"sales_returns", 12, "Sales Return"}, {"sales_quotes", 17, "Sales Quote"}};
    private static final Object[][] VENDOR_KINDS = {{"purchase_invoices", 9, "Purchase Invoice"},
            {"purchase_payments", 10, "Purchase Payment"}, {"purchase_orders", 16, "Purchase Order"},
            {"purchase_returns", 18, "Purchase Return"}, {"expenses", 4, "Expense"}};
    private static final Object[][] OTHER_KINDS = {{"expenses", 4, "Expense"}, {"bank_deposits", 5, "Bank Deposit"},
            {"bank_withdrawals", 7, "Bank Withdrawal"}};

    private static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("dd/MM/yyyy");

    void register() {
        ApiServer.on("GET", "v1/customers", Access.USER, call -> list(call, "is_customer", "customers"));
        ApiServer.on("GET", "v1/vendors", Access.USER, call -> list(call, "is_vendor", "vendors"));
        ApiServer.on("GET", "v1/contacts", Access.USER, this::contactIndex);
        ApiServer.on("GET", "v1/customers/new", Access.USER, this::defaults);
        ApiServer.on("GET", "v1/vendors/new", Access.USER, this::defaults);
        ApiServer.on("POST", "v1/contacts", Access.USER, this::create);
        ApiServer.on("PATCH", "v1/contacts/{id}", Access.USER, this::update);
        ApiServer.on("GET", "v1/contacts/{id}", Access.USER, call -> personBody(call, find(call)));
        ApiServer.on("GET", "v1/customers/{id}", Access.USER, call -> detail(call, find(call), "customer"));
        ApiServer.on("GET", "v1/vendors/{id}", Access.USER, call -> detail(call, find(call), "vendor"));
        ApiServer.on("DELETE", "v1/contacts/{id}", Access.USER, call -> delete(call, "customer"));
        ApiServer.on("DELETE", "v1/customers/{id}", Access.USER, call -> delete(call, "customer"));
        ApiServer.on("DELETE", "v1/vendors/{id}", Access.USER, call -> delete(call, "vendor"));
        ApiServer.on("GET", "internal/persons/{id}/customer_transactions", Access.USER,
                call -> transactions(call, "customer", CUSTOMER_KINDS));
        ApiServer.on("GET", "internal/persons/{id}/vendor_transactions", Access.USER,
                call -> transactions(call, "vendor", VENDOR_KINDS));
        ApiServer.on("GET", "v1/contacts/{id}/transaction_list", Access.USER, this::transactionList);
        ApiServer.on("GET", "internal/select2_resources/get_person", Access.USER, this::lookup);
    }

    // ---- lists ----

    /** A page of customers or vendors, by name, with what each still owes or is owed. */
    private Object list(Call call, String flag, String key) {
        List<ObjectNode> rows = Store.search(of(call, flag), call.query("key"), "display_name", "associate_company");
        if ("desc".equalsIgnoreCase(call.query("sort_order"))) {
            rows.sort(Comparator.comparing((ObjectNode row) -> row.path("display_name").asText().toLowerCase(Locale.ROOT)).reversed());
        }
        Store.Page<ObjectNode> page = Store.Page.of(rows, call.queryInt("page", 1), call.queryInt("page_size", 20), 20);
        ObjectNode body = ApiServer.object();
        body.put("show_total", true);
        body.put("current_page", page.page);
        body.put("total_pages", page.totalPages);
        body.put("total_count", page.totalCount);
        ArrayNode items = body.putArray(key);
        for (ObjectNode row : page.items) {
            BigDecimal balance = balance(call.company(), row.path("id").asInt(),
                    flag.equals("is_customer") ? CUSTOMER_KINDS : VENDOR_KINDS);
            ObjectNode item = items.addObject();
            item.put("id", row.path("id").asInt());
            item.put("display_name", row.path("display_name").asText());
            item.put("associate_company", row.path("associate_company").asText(""));
            item.put("balance", balance.floatValue());
            item.put("balance_currency_format", money(balance));
        }
        return body;
    }

    /** v1/contacts?contact_index={curr_page, selected_tab (3 employees, 4 others), keyword …}. */
    private Object contactIndex(Call call) throws Exception {
        JsonNode index = ApiServer.JSON.readTree(call.query("contact_index") == null ? "{}" : call.query("contact_index"));
        int tab = index.path("selected_tab").asInt(3);
        String flag = tab == 1 ? "is_customer" : tab == 2 ? "is_vendor" : tab == 3 ? "is_employee" : "is_others";
        List<ObjectNode> rows = Store.search(of(call, flag), index.path("keyword").asText(null), "display_name", "email");
        if (!index.path("sort_asc").asBoolean(true)) {
            rows.sort(Comparator.comparing((ObjectNode row) -> row.path("display_name").asText().toLowerCase(Locale.ROOT)).reversed());
        }
        Store.Page<ObjectNode> page = Store.Page.of(rows, index.path("curr_page").asInt(1), 20, 20);
        ObjectNode body = ApiServer.object();
        body.put("currency_symbol", "Rp");
        ObjectNode data = body.putObject("contact_list").putObject("contact_data");
        data.put("current_page", page.page);
        data.put("max_page", Math.max(page.totalPages, 1));
        data.put("total", page.totalCount);
        data.put("customer", tab == 1);
        data.put("vendor", tab == 2);
        data.put("employee", tab == 3);
        data.put("others", tab == 4);
        ObjectNode authorization = data.putObject("authorization_by_role");
        authorization.put("bulk_delete", true);
        authorization.put("create_new", true);
        authorization.put("customize_column", false);
        ArrayNode people = data.putArray("person_data");
        for (ObjectNode row : page.items) {
            ObjectNode person = people.addObject();
            for (String field : new String[] {"display_name", "associate_company", "email", "fax", "phone", "address", "tax_no"}) {
                person.put(field, row.path(field).asText(""));
            }
            person.put("person_id", row.path("id").asText());
            person.put("mobile", row.path("mobile").asText(""));
            person.put("is_archived", false);
            person.put("balance", 0f);
            person.putObject("authorization").put("archive", true);
            person.putArray("color_coding");
        }
        return body;
    }

    /** The lookup the forms pick a person from: type customer, vendor, or anyone (all, expense). */
    private Object lookup(Call call) {
        String type = call.query("type") == null ? "" : call.query("type");
        List<ObjectNode> rows = type.equals("customer") ? of(call, "is_customer")
                : type.equals("vendor") ? of(call, "is_vendor") : call.company().table(CONTACTS).all();
        rows = Store.search(rows, call.query("q"), "display_name", "email");
        Store.Page<ObjectNode> page = Store.Page.of(rows, call.queryInt("page", 1), call.queryInt("size", 20), 20);
        ObjectNode body = ApiServer.object();
        body.put("current_page", page.page);
        body.put("total_pages", page.totalPages);
        body.put("total", String.valueOf(page.totalCount));
        body.put("more", page.page < page.totalPages);
        ArrayNode data = body.putArray("data");
        for (ObjectNode row : page.items) {
            ObjectNode person = data.addObject();
            person.put("id", row.path("id").asInt());
            person.put("display_name", row.path("display_name").asText());
            person.put("email", row.path("email").asText(""));
            person.put("address", row.path("address").asText(""));
            person.put("billing_address", row.path("billing_address").asText(""));
            person.put("people_type", row.path("people_type").asText());
            person.set("term", term(row));
        }
        return body;
    }

    // ---- create, edit, delete ----

    /** The accounts and term a new customer or vendor starts with. */
    private Object defaults(Call call) {
        Store.Company company = call.company();
        ObjectNode body = ApiServer.object();
        for (String key : new String[] {"customer", "vendor"}) {
            ObjectNode side = body.putObject(key);
            side.set("default_account_receivable", accountRef(account(company, 0, Books.ACCOUNT_RECEIVABLE)));
            side.set("default_account_payable", accountRef(account(company, 0, Books.ACCOUNT_PAYABLE)));
            JsonNode term = company.settings.get(key.equals("customer") ? "preferred_invoice_term" : "preferred_purchase_term");
            if (term != null && term.has("id")) {
                side.set("default_payment_term", term.deepCopy());
            }
        }
        return body;
    }

    private Object create(Call call) {
        JsonNode person = call.body().path("person");
        String name = person.path("display_name").asText("").trim();
        checkName(call, name, 0);
        ObjectNode row = toRow(call.company(), ApiServer.object(), person);
        for (String flag : new String[] {"is_customer", "is_vendor", "is_employee", "is_others"}) {
            row.put(flag, person.path(flag).asBoolean());
        }
        row.put("people_type", row.path("is_vendor").asBoolean() ? "vendor" : row.path("is_employee").asBoolean()
                ? "employee" : row.path("is_others").asBoolean() ? "others" : "customer");
        call.company().table(CONTACTS).add(row);
        ObjectNode created = row.deepCopy();
        created.put("default_ar_account", row.path("default_ar_account_id").asInt());
        created.put("default_ap_account", row.path("default_ap_account_id").asInt());
        created.put("term_id", row.path("term_id").asText());
        created.set("term", term(row));
        ObjectNode body = ApiServer.object();
        body.set("person", created);
        return body;
    }

    private Object update(Call call) {
        ObjectNode row = find(call);
        JsonNode person = call.body().path("person");
        checkName(call, person.path("display_name").asText("").trim(), row.path("id").asInt());
        toRow(call.company(), row, person);
        return personBody(call, row);
    }

    /** Refused while any transaction names the contact; the answer carries the removed contact. */
    private Object delete(Call call, String side) {
        ObjectNode row = find(call);
        int id = row.path("id").asInt();
        if (!transactionsOf(call.company(), id, CUSTOMER_KINDS).isEmpty() || !transactionsOf(call.company(), id, VENDOR_KINDS).isEmpty()
                || !transactionsOf(call.company(), id, OTHER_KINDS).isEmpty()) {
            throw new Failure(422, row.path("display_name").asText() + " has transactions and cannot be deleted");
        }
        call.company().table(CONTACTS).remove(id);
        ObjectNode body = ApiServer.object();
        body.set(side, customerShape(call.company(), row));
        return body;
    }

    private static void checkName(Call call, String name, int ownId) {
        if (name.isEmpty()) {
            throw new Failure(422, "Display name can't be blank");
        }
        for (ObjectNode other : call.company().table(CONTACTS).all()) {
            if (other.path("id").asInt() != ownId && other.path("display_name").asText().equalsIgnoreCase(name)) {
                throw new Failure(422, "Display name has already been taken");
            }
        }
    }

    /** Copies the request's person fields onto the row; accounts and term are looked up (0 or -1: the default). */
    private static ObjectNode toRow(Store.Company company, ObjectNode row, JsonNode person) {
        row.put("display_name", person.path("display_name").asText("").trim());
        for (String field : new String[] {"associate_company", "tax_no", "phone", "mobile", "fax", "email", "address",
                "billing_address", "source"}) {
            row.put(field, person.path(field).asText(""));
        }
        ObjectNode ar = account(company, person.path("default_ar_account_id").asInt(), Books.ACCOUNT_RECEIVABLE);
        ObjectNode ap = account(company, person.path("default_ap_account_id").asInt(), Books.ACCOUNT_PAYABLE);
        row.set("default_ar_account", accountRef(ar));
        row.set("default_ap_account", accountRef(ap));
        row.put("default_ar_account_id", ar == null ? 0 : ar.path("id").asInt());
        row.put("default_ap_account_id", ap == null ? 0 : ap.path("id").asInt());
        int termId = person.path("term_id").asInt(-1);
        ObjectNode term = termId > 0 ? company.table(Books.TERMS).get(termId) : null;
        row.put("term_id", term == null ? 0 : termId);
        row.put("term_name", term == null ? "" : term.path("name").asText());
        row.set("default_term", term == null ? null : term.deepCopy());
        return row;
    }

    // ---- details ----

    private static ObjectNode find(Call call) {
        ObjectNode row = call.company().table(CONTACTS).get(call.pathInt("id"));
        if (row == null) {
            throw new Failure(404, "Contact not found");
        }
        return row;
    }

    /** {"person": the row, with what the user may do}: GET and PATCH v1/contacts/{id}. */
    private static Object personBody(Call call, ObjectNode row) {
        ObjectNode person = row.deepCopy();
        ObjectNode authorization = person.putObject("authorization_list");
        authorization.put("edit", true);
        authorization.put("delete", true);
        authorization.put("merge", false);
        ObjectNode body = ApiServer.object();
        body.set("person", person);
        return body;
    }

    /** {"customer"|"vendor": ContactDetailResponse.CustomerResponse}. */
    private static Object detail(Call call, ObjectNode row, String side) {
        ObjectNode body = ApiServer.object();
        body.set(side, customerShape(call.company(), row));
        body.put("show_customer_transactions", true);
        body.put("show_vendor_transactions", true);
        return body;
    }

    private static ObjectNode customerShape(Store.Company company, ObjectNode row) {
        ObjectNode shape = ApiServer.object();
        for (String field : new String[] {"id", "display_name", "associate_company", "email", "phone", "mobile", "fax",
                "tax_no", "address", "billing_address", "default_ar_account", "default_ap_account", "default_term"}) {
            shape.set(field, row.get(field));
        }
        int id = row.path("id").asInt();
        boolean used = !transactionsOf(company, id, CUSTOMER_KINDS).isEmpty() || !transactionsOf(company, id, VENDOR_KINDS).isEmpty();
        shape.put("deletable", !used);
        shape.put("editable", true);
        shape.put("opening_balance", 0f);
        shape.put("opening_balance_currency_format", money(BigDecimal.ZERO));
        shape.put("disable_max_credit_limit", true);
        return shape;
    }

    // ---- transactions ----

    /** {"customer"|"vendor": {"transactions": [...]}}, newest first. */
    private Object transactions(Call call, String side, Object[][] kinds) {
        int id = find(call).path("id").asInt();
        ObjectNode body = ApiServer.object();
        ArrayNode list = body.putObject(side).putArray("transactions");
        for (Found found : transactionsOf(call.company(), id, kinds)) {
            ObjectNode item = list.addObject();
            item.put("transaction_date", found.row.path("transaction_date").asText());
            item.put("description", found.label);
            item.put("amount", money(amount(found.row, found.row.has("return_amount") ? "return_amount" : "original_amount")));
            item.put("remaining_currency_format", found.row.has("remaining") ? money(amount(found.row, "remaining")) : "");
            ObjectNode status = item.putObject("transaction_status");
            status.put("id", found.statusId());
            status.put("name", found.statusName());
            ObjectNode transaction = item.putObject("transaction");
            transaction.put("id", found.row.path("id").asInt());
            transaction.put("transaction_no", found.row.path("transaction_no").asText());
            transaction.put("type", found.label);
            transaction.put("transaction_type_id", found.typeId);
        }
        return body;
    }

    /** An employee's or other contact's transactions: {"transaction_data": {...}}. */
    private Object transactionList(Call call) {
        int id = find(call).path("id").asInt();
        List<Found> found = transactionsOf(call.company(), id, OTHER_KINDS);
        for (Found more : transactionsOf(call.company(), id, CUSTOMER_KINDS)) {
            found.add(more);
        }
        for (Found more : transactionsOf(call.company(), id, VENDOR_KINDS)) {
            if (!more.kind.equals("expenses")) {
                found.add(more);
            }
        }
        ObjectNode body = ApiServer.object();
        ObjectNode data = body.putObject("transaction_data");
        data.put("current_page", 1);
        data.put("max_page", 1);
        data.put("total", found.size());
        ArrayNode list = data.putArray("transaction_list");
        for (Found one : found) {
            ObjectNode item = list.addObject();
            item.put("transaction_id", one.row.path("id").asInt());
            item.put("transaction_type_id", one.typeId);
            item.put("transaction_no", one.row.path("transaction_no").asText());
            item.put("transaction_description", one.label);
            item.put("transaction_status", one.statusName());
            item.put("balance_due", one.row.has("remaining") ? money(amount(one.row, "remaining")) : "");
            item.put("total", money(amount(one.row, one.row.has("return_amount") ? "return_amount" : "original_amount")));
            item.put("transaction_date", one.row.path("transaction_date").asText());
            item.put("transaction_due_date", one.row.path("due_date").asText(""));
            item.put("person_name", one.row.path("person").path("display_name").asText(""));
        }
        return body;
    }

    /** A transaction of another part that names the contact. */
    private static final class Found {
        final ObjectNode row;
        final String kind;
        final int typeId;
        final String label;

        Found(ObjectNode row, String kind, int typeId, String label) {
            this.row = row;
            this.kind = kind;
            this.typeId = typeId;
            this.label = label;
        }

        /** The row's own transaction_status, else Paid, Partial, Overdue or Open from what is left. */
        String statusName() {
            String name = row.path("transaction_status").path("name").asText("");
            if (!name.isEmpty()) {
                return name;
            }
            if (!row.has("remaining")) {
                return "Paid";
            }
            BigDecimal remaining = amount(row, "remaining");
            if (remaining.signum() <= 0) {
                return "Paid";
            }
            LocalDate due = date(row.path("due_date").asText(""));
            if (due != null && due.isBefore(LocalDate.now())) {
                return "Overdue";
            }
            return remaining.compareTo(amount(row, "original_amount")) < 0 ? "Partial" : "Open";
        }

        int statusId() {
            switch (statusName()) {
                case "Paid": return 3;
                case "Partial": return 4;
                case "Overdue": return 5;
                case "Closed": return 2;
                case "Draft": return 10;
                default: return 1;
            }
        }
    }

    /** The rows of those kinds whose person is the contact, newest first. */
    private static List<Found> transactionsOf(Store.Company company, int personId, Object[][] kinds) {
        List<Found> found = new ArrayList<>();
        for (Object[] kind : kinds) {
            for (ObjectNode row : company.table((String) kind[0]).all()) {
                if (personId(row) == personId) {
                    found.add(new Found(row, (String) kind[0], (Integer) kind[1], (String) kind[2]));
                }
            }
        }
        found.sort(Comparator.comparing((Found one) -> {
            LocalDate date = date(one.row.path("transaction_date").asText(""));
            return date == null ? LocalDate.MIN : date;
        }).reversed());
        return found;
    }

    /** What the contact's invoices still leave open (remaining), over the kinds that carry it. */
    private static BigDecimal balance(Store.Company company, int personId, Object[][] kinds) {
        BigDecimal sum = BigDecimal.ZERO;
        String invoices = (String) kinds[0][0];
        for (Found found : transactionsOf(company, personId, kinds)) {
            if (found.kind.equals(invoices)) {
                sum = sum.add(amount(found.row, "remaining"));
            }
        }
        return sum;
    }

    static int personId(JsonNode row) {
        JsonNode person = row.path("person");
        return person.isObject() ? person.path("id").asInt() : row.path("person_id").asInt();
    }

    // ---- helpers ----

    private static List<ObjectNode> of(Call call, String flag) {
        List<ObjectNode> rows = new ArrayList<>();
        for (ObjectNode row : call.company().table(CONTACTS).all()) {
            if (row.path(flag).asBoolean()) {
                rows.add(row);
            }
        }
        rows.sort(Comparator.comparing(row -> row.path("display_name").asText().toLowerCase(Locale.ROOT)));
        return rows;
    }

    /** The account of that id, else the one with the default number. */
    static ObjectNode account(Store.Company company, int id, String defaultNumber) {
        ObjectNode account = id > 0 ? Books.account(company, id) : null;
        if (account != null) {
            return account;
        }
        for (ObjectNode row : company.table(Books.ACCOUNTS).all()) {
            if (row.path("number").asText().equals(defaultNumber)) {
                return row;
            }
        }
        return null;
    }

    /** {id, name, number} of an account row, or null. */
    static ObjectNode accountRef(ObjectNode account) {
        if (account == null) {
            return null;
        }
        ObjectNode ref = ApiServer.object();
        ref.put("id", account.path("id").asInt());
        ref.put("name", account.path("name").asText());
        ref.put("number", account.path("number").asText());
        return ref;
    }

    /** The contact's term as the pickers read it; without one its name is empty (the form then takes the company's). */
    private static ObjectNode term(ObjectNode row) {
        return row.path("default_term").isObject() ? (ObjectNode) row.get("default_term") : ApiServer.object().put("name", "");
    }

    static BigDecimal amount(JsonNode row, String field) {
        JsonNode value = row.path(field);
        if (value.isNumber()) {
            return value.decimalValue();
        }
        String text = value.asText("").trim();
        try {
            return text.isEmpty() ? BigDecimal.ZERO : new BigDecimal(text);
        } catch (NumberFormatException e) {
            return BigDecimal.ZERO;
        }
    }

    static LocalDate date(String text) {
        if (text == null || text.length() < 10) {
            return null;
        }
        return text.contains("/") ? LocalDate.parse(text.substring(0, 10), DATE) : LocalDate.parse(text.substring(0, 10));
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
