/*
 * API replacement (a stand-in for the app's real server): expenses, their bank withdrawals and the unpaid-expense lookup.
 * An expense debits its lines' accounts (and VAT in for their tax) and credits the pay-from
 * account, or accounts payable when it is paid later; bank withdrawals pay what is left.
 */
package server;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import server.ApiServer.Access;
import server.ApiServer.Call;
import server.ApiServer.Failure;

final class ExpenseEndpoints {

    static final String EXPENSES = "expenses";

    void register() {
        ApiServer.on("GET", "v1/overview/expenses", Access.USER, this::overview);
        ApiServer.on("GET", "v1/expenses", Access.USER, this::list);
        ApiServer.on("GET", "v1/expenses/{id}", Access.USER, call -> detail(call, find(call)));
        ApiServer.on("POST", "v1/expenses", Access.USER, call -> save(call, null));
        ApiServer.on("PATCH", "v1/expenses/{id}", Access.USER, call -> save(call, find(call)));
        ApiServer.on("DELETE", "v1/expenses/{id}", Access.USER, this::delete);
        ApiServer.on("PATCH", "v1/expenses/{id}/approve_rule_based", Access.USER, this::approve);
        ApiServer.on("GET", "v1/expenses/{id}/bank_withdrawals", Access.USER, this::withdrawals);
        ApiServer.on("GET", "internal/select2_resources/get_unpaid_expense", Access.USER, this::unpaid);
    }

    private static ObjectNode find(Call call) {
        return AccountEndpoints.find(call, EXPENSES);
    }

    private static Object detail(Call call, ObjectNode expense) {
        refresh(call.company(), expense.path("id").asInt());
        return AccountEndpoints.wrap("expense", expense);
    }

    /** This month's and the last 30 days' expenses, and what is still open. */
    private Object overview(Call call) {
        LocalDate today = LocalDate.now();
        BigDecimal[] month = {BigDecimal.ZERO, BigDecimal.ZERO};
        BigDecimal[] last30 = {BigDecimal.ZERO, BigDecimal.ZERO};
        BigDecimal[] open = {BigDecimal.ZERO, BigDecimal.ZERO};
        for (ObjectNode expense : call.company().table(EXPENSES).all()) {
            LocalDate date = AccountEndpoints.date(expense.path("transaction_date").asText(null));
            BigDecimal amount = AccountEndpoints.amount(expense, "original_amount");
            if (date.getYear() == today.getYear() && date.getMonth() == today.getMonth()) {
                add(month, amount);
            }
            if (!date.isBefore(today.minusDays(30)) && !date.isAfter(today)) {
                add(last30, amount);
            }
            BigDecimal remaining = AccountEndpoints.amount(expense, "remaining");
            if (remaining.signum() > 0) {
                add(open, remaining);
            }
        }
        ObjectNode body = ApiServer.object();
        body.put("show_overview_purchase", true);
        body.put("show_overview_cashbank", true);
        ObjectNode overview = body.putObject("overview");
        AccountEndpoints.summary(overview.putObject("expense_this_month"), "Expenses this month", month);
        AccountEndpoints.summary(overview.putObject("expense_last_30_days"), "Expenses in the last 30 days", last30);
        AccountEndpoints.summary(overview.putObject("open_expense"), "Open expenses", open);
        return body;
    }

    private static void add(BigDecimal[] countAndTotal, BigDecimal amount) {
        countAndTotal[0] = countAndTotal[0].add(BigDecimal.ONE);
        countAndTotal[1] = countAndTotal[1].add(amount);
    }

    /** Newest first, searched by number, payee and memo, paged. */
    private Object list(Call call) {
        List<ObjectNode> rows = new ArrayList<>(call.company().table(EXPENSES).all());
        rows.sort((a, b) -> {
            int byDate = AccountEndpoints.date(b.path("transaction_date").asText())
                    .compareTo(AccountEndpoints.date(a.path("transaction_date").asText()));
            return byDate != 0 ? byDate : b.path("id").asInt() - a.path("id").asInt();
        });
        for (ObjectNode row : rows) {
            refresh(call.company(), row.path("id").asInt());
        }
        rows = Store.search(rows, call.query("key"), "transaction_no", "person.display_name", "memo");
        Store.Page<ObjectNode> page = Store.Page.of(rows, call.queryInt("page", 1), call.queryInt("page_size", 20), 20);
        ObjectNode body = ApiServer.object();
        body.putArray("expenses").addAll(page.items);
        body.put("current_page", page.page);
        body.put("total_count", page.totalCount);
        body.put("total_pages", page.totalPages);
        return body;
    }

    /**
     * Creates or edits an expense from the sent lines: their subtotal, each line's tax, the
     * withholding, the total and what is left to pay, and posts it to the journal.
     */
    private Object save(Call call, ObjectNode stored) {
        Store.Company company = call.company();
        JsonNode in = call.body().path("expense");
        JsonNode sent = in.path("transaction_account_lines_attributes");
        if (sent.size() == 0) {
            throw new Failure(422, "Expense lines can't be blank");
        }
        boolean payable = in.path("expense_payable").asBoolean();
        ObjectNode payFrom = null;
        ObjectNode term = null;
        if (payable) {
            term = in.hasNonNull("term_id") ? company.table(Books.TERMS).get(in.path("term_id").asInt()) : null;
        } else {
            payFrom = in.hasNonNull("refund_from_id") ? Books.account(company, in.path("refund_from_id").asInt()) : null;
            if (payFrom == null) {
                throw new Failure(422, "Pay from can't be blank");
            }
        }
        LocalDate date = AccountEndpoints.date(in.path("transaction_date").asText(null));
        date = date == null ? LocalDate.now() : date;
        LocalDate due = AccountEndpoints.date(in.path("due_date").asText(null));
        if (payable && due == null) {
            due = date.plusDays(term == null ? 0 : term.path("longetivity").asInt());
        }

        ObjectNode row = ApiServer.object();
        String number = in.path("transaction_no").asText("");
        if (number.isEmpty()) {
            number = stored != null ? stored.path("transaction_no").asText() : AccountEndpoints.nextNumber(company, EXPENSES);
        }
        row.put("transaction_no", number);
        row.put("transaction_date", date.format(AccountEndpoints.DATE));
        row.put("due_date", (payable ? due : date).format(AccountEndpoints.DATE));
        JsonNode person = AccountEndpoints.person(company, in.path("person_id"));
        // the details and the list read the payee's name even when there is none
        row.set("person", person.isNull() ? ApiServer.object().putNull("id").putNull("display_name") : person);
        row.putObject("transaction_type").put("id", 4).put("name", "Expense");
        row.put("email", person.path("email").asText(in.path("person_email").asText(null)));
        row.put("address", in.path("address").asText(null));
        row.put("memo", in.path("memo").asText(null));
        row.put("token", in.path("token").asText(null));
        row.put("currency_code", "IDR");
        row.put("currency_rate", 1);
        row.put("custom_id", (String) null);
        row.put("is_payable", payable);
        // absent accounts and terms come as objects without a name, as the details read them
        row.set("pay_from", payFrom == null ? ApiServer.object().putNull("name")
                : AccountEndpoints.accountRef(company, payFrom.path("id").asInt()));
        row.set("term", term == null ? ApiServer.object().putNull("name") : term);
        row.putObject("witholding_account").putNull("name");
        ObjectNode method = row.putObject("payment_method");
        method.put("id", in.path("payment_method_id").asInt());
        method.put("name", in.path("payment_method_name").asText(null));
        row.set("attachments", AccountEndpoints.attachments(company, in.path("included_attachment_ids")));
        row.set("tags", AccountEndpoints.tags(company, in.path("tag_ids")));
        row.put("editable", true);
        row.put("deletable", true);
        row.put("is_reconciled", false);

        Books.Entry entry = Books.entry(EXPENSES, 0, number, date, person.path("display_name").asText(null));
        BigDecimal subtotal = BigDecimal.ZERO;
        BigDecimal tax = BigDecimal.ZERO;
        Map<String, BigDecimal> taxes = new LinkedHashMap<>();
        ArrayNode lines = row.putArray("transaction_account_lines_attributes");
        int lineId = 1;
        for (JsonNode line : sent) {
            ObjectNode account = AccountEndpoints.accountNamed(company, line.path("account_name").asText(null));
            BigDecimal debit = AccountEndpoints.amount(line, "debit");
            ObjectNode out = lines.addObject();
            out.put("id", lineId++);
            out.set("account", AccountEndpoints.accountRef(company, account.path("id").asInt()));
            out.put("debit", debit);
            out.put("debit_currency_format", AccountEndpoints.money(debit));
            out.put("description", line.path("description").asText(null));
            ObjectNode lineTax = line.hasNonNull("line_tax_id")
                    ? company.table(Books.TAXES).get(line.path("line_tax_id").asInt()) : null;
            out.set("line_tax", lineTax == null ? ApiServer.object().putNull("id") : lineTax);
            if (lineTax != null) {
                BigDecimal amount = AccountEndpoints.taxOf(lineTax, debit);
                taxes.merge(lineTax.path("name").asText(), amount, BigDecimal::add);
                tax = tax.add(amount);
            }
            subtotal = subtotal.add(debit);
            entry.debit(account.path("id").asInt(), debit, line.path("description").asText(null));
        }
        ArrayNode taxDetails = row.putArray("tax_details");
        taxes.forEach((name, amount) -> AccountEndpoints.taxDetail(taxDetails, name, amount));
        entry.debit(Books.accountId(company, Books.ACCOUNT_VAT_IN), tax);

        BigDecimal withholding = BigDecimal.ZERO;
        if (in.hasNonNull("witholding_account_id") && in.hasNonNull("witholding_value")) {
            BigDecimal value = AccountEndpoints.amount(in, "witholding_value");
            String type = in.path("witholding_type").asText("value");
            withholding = type.startsWith("percent") ? subtotal.add(tax).multiply(value)
                    .divide(BigDecimal.valueOf(100), 2, RoundingMode.HALF_UP) : value;
            row.set("witholding_account", AccountEndpoints.accountRef(company, in.path("witholding_account_id").asInt()));
            row.put("witholding_type", type);
            row.put("witholding_value", value);
            row.put("witholding_amount_currency_format", AccountEndpoints.money(withholding));
            entry.credit(in.path("witholding_account_id").asInt(), withholding);
        }
        BigDecimal total = subtotal.add(tax).subtract(withholding);
        row.put("subtotal", subtotal);
        row.put("subtotal_currency_format", AccountEndpoints.money(subtotal));
        row.put("tax_amount", tax);
        row.put("original_amount", total);
        row.put("original_amount_currency_format", AccountEndpoints.money(total));
        row.put("amount_receive", total);
        row.put("amount_receive_currency_format", AccountEndpoints.money(total));
        entry.credit(payable ? Books.accountId(company, Books.ACCOUNT_PAYABLE) : payFrom.path("id").asInt(), total);

        String now = AccountEndpoints.now();
        row.put("created_at", stored == null ? now : stored.path("created_at").asText());
        row.put("updated_at", now);
        row.put("update_at", now);
        StartEndpoints.keepAsDraft(call, EXPENSES, stored, row);
        ObjectNode saved = AccountEndpoints.keep(company, EXPENSES, stored, row);
        Books.Entry posted = Books.entry(EXPENSES, saved.path("id").asInt(), number, date, person.path("display_name").asText(null));
        for (Books.Line line : entry.lines) {
            posted.debit(line.accountId, line.debit.subtract(line.credit), line.memo);
        }
        Books.post(company, posted);
        if (HomeEndpoints.waitsForApproval(saved)) {
            Books.drop(company, EXPENSES, saved.path("id").asInt()); // a draft is posted to nothing until it is approved
        }
        refresh(company, saved.path("id").asInt());
        return AccountEndpoints.wrap("expense", saved);
    }

    /** An expense paid by a withdrawal can't go: the withdrawal would pay nothing. */
    private Object delete(Call call) {
        Store.Company company = call.company();
        ObjectNode expense = find(call);
        int id = expense.path("id").asInt();
        if (!payments(company, id).isEmpty()) {
            throw new Failure(422, "Expense has payments, delete the bank withdrawals that pay it first");
        }
        company.table(EXPENSES).remove(id);
        Books.drop(company, EXPENSES, id);
        return AccountEndpoints.wrap("expense", expense);
    }

    /** A draft waiting for this user's approval is posted to the journal and takes the status its figures give. */
    private Object approve(Call call) {
        ObjectNode expense = find(call);
        HomeEndpoints.approve(call, expense);
        expense.remove("transaction_status");
        expense.remove("status");
        refresh(call.company(), expense.path("id").asInt());
        post(call.company(), expense);
        ObjectNode body = ApiServer.object();
        body.put("message", "Approved");
        return body;
    }

    /** The journal lines of a stored expense, from its row: its lines and VAT in against withholding and what pays it. */
    private static void post(Store.Company company, ObjectNode expense) {
        Books.Entry entry = AccountEndpoints.entry(EXPENSES, expense);
        BigDecimal debits = AccountEndpoints.amount(expense, "tax_amount");
        entry.debit(Books.accountId(company, Books.ACCOUNT_VAT_IN), debits);
        for (JsonNode line : expense.path("transaction_account_lines_attributes")) {
            BigDecimal debit = AccountEndpoints.amount(line, "debit");
            entry.debit(line.path("account").path("id").asInt(), debit, line.path("description").asText(null));
            debits = debits.add(debit);
        }
        BigDecimal total = AccountEndpoints.amount(expense, "original_amount");
        entry.credit(expense.path("witholding_account").path("id").asInt(), debits.subtract(total));
        entry.credit(expense.path("is_payable").asBoolean() ? Books.accountId(company, Books.ACCOUNT_PAYABLE)
                : expense.path("pay_from").path("id").asInt(), total);
        Books.post(company, entry);
    }

    /** The bank withdrawals that paid the expense, in the shape of their details, each with the part that paid it as its subtotal. */
    private Object withdrawals(Call call) {
        int id = find(call).path("id").asInt();
        ObjectNode body = ApiServer.object();
        ArrayNode list = body.putArray("bank_withdrawals");
        for (ObjectNode withdrawal : payments(call.company(), id)) {
            BigDecimal paid = BigDecimal.ZERO;
            for (JsonNode line : withdrawal.path("transaction_account_lines")) {
                if (line.path("expense").path("id").asInt() == id) {
                    paid = paid.add(AccountEndpoints.amount(line, "debit"));
                }
            }
            list.add(withdrawal.deepCopy().put("subtotal", paid).put("subtotal_currency_format", AccountEndpoints.money(paid)));
        }
        return body;
    }

    /** Expenses with something left to pay, of one payee when person_id is given, searched by number. */
    private Object unpaid(Call call) {
        Store.Company company = call.company();
        String personId = call.query("person_id");
        List<ObjectNode> rows = new ArrayList<>();
        for (ObjectNode expense : company.table(EXPENSES).all()) {
            refresh(company, expense.path("id").asInt());
            if (AccountEndpoints.amount(expense, "remaining").signum() > 0 && (personId == null || personId.isEmpty()
                    || personId.equals(expense.path("person").path("id").asText()))) {
                rows.add(expense);
            }
        }
        rows = Store.search(rows, call.query("q"), "transaction_no", "person.display_name");
        Store.Page<ObjectNode> page = Store.Page.of(rows, call.queryInt("page", 1), 10, 10);
        ObjectNode body = ApiServer.object();
        ArrayNode data = body.putArray("data");
        for (ObjectNode expense : page.items) {
            ObjectNode item = data.addObject();
            item.put("id", expense.path("id").asInt());
            item.put("transaction_no", expense.path("transaction_no").asText());
            item.put("transaction_date", expense.path("transaction_date").asText());
            item.put("transaction_type_id", 4);
            item.set("person_id", expense.path("person").path("id"));
            item.set("person_name", expense.path("person").path("display_name"));
            item.put("person_category", "vendor");
            item.set("original_amount", expense.path("original_amount"));
            item.set("original_amount_currency_format", expense.path("original_amount_currency_format"));
            item.set("remaining", expense.path("remaining"));
            item.set("remaining_currency_format", expense.path("remaining_currency_format"));
        }
        body.put("current_page", page.page);
        body.put("total_pages", page.totalPages);
        body.put("total", String.valueOf(page.totalCount));
        body.put("more", page.page < page.totalPages);
        return body;
    }

    // ---- what withdrawals pay ----

    /** The withdrawals with a line paying the expense. */
    private static List<ObjectNode> payments(Store.Company company, int expenseId) {
        List<ObjectNode> found = new ArrayList<>();
        for (ObjectNode withdrawal : company.table(AccountEndpoints.WITHDRAWALS).all()) {
            if (paidBy(withdrawal).contains(expenseId)) {
                found.add(withdrawal);
            }
        }
        return found;
    }

    /** The ids of the expenses a stored withdrawal's lines pay. */
    static List<Integer> paidBy(ObjectNode withdrawal) {
        List<Integer> ids = new ArrayList<>();
        for (JsonNode line : withdrawal.path("transaction_account_lines")) {
            if (line.path("expense").hasNonNull("id")) {
                ids.add(line.path("expense").path("id").asInt());
            }
        }
        return ids;
    }

    /** What is left of the expense when the withdrawal of that id (0: none) is left out. */
    static BigDecimal remainingWithout(Store.Company company, ObjectNode expense, int withdrawalId) {
        if (!expense.path("is_payable").asBoolean()) {
            return BigDecimal.ZERO;
        }
        BigDecimal left = AccountEndpoints.amount(expense, "original_amount");
        int id = expense.path("id").asInt();
        for (ObjectNode withdrawal : payments(company, id)) {
            if (withdrawal.path("id").asInt() != withdrawalId) {
                for (JsonNode line : withdrawal.path("transaction_account_lines")) {
                    if (line.path("expense").path("id").asInt() == id) {
                        left = left.subtract(AccountEndpoints.amount(line, "debit"));
                    }
                }
            }
        }
        return left;
    }

    /** Sets what is left to pay, the payments and the status: 3 paid, 12 partly paid, 5 overdue, 1 open. */
    static void refresh(Store.Company company, int expenseId) {
        ObjectNode expense = company.table(EXPENSES).get(expenseId);
        if (expense == null) {
            return;
        }
        BigDecimal total = AccountEndpoints.amount(expense, "original_amount");
        BigDecimal left = remainingWithout(company, expense, 0);
        ArrayNode payments = expense.putArray("payments");
        if (expense.path("is_payable").asBoolean()) { // paid later: once paid in full, from the account that paid it last
            expense.putObject("pay_from").putNull("name");
        }
        for (ObjectNode withdrawal : payments(company, expenseId)) {
            if (left.signum() <= 0) {
                expense.set("pay_from", withdrawal.path("refund_from").deepCopy());
            }
            payments.addObject().put("id", withdrawal.path("id").asInt())
                    .put("transaction_date", withdrawal.path("transaction_date").asText())
                    .put("transaction_no", withdrawal.path("transaction_no").asText());
        }
        expense.put("has_payments", payments.size() > 0);
        expense.put("deletable", payments.size() == 0);
        expense.put("remaining", left);
        expense.put("remaining_currency_format", AccountEndpoints.money(left));
        expense.put("balance_due_currency_format", AccountEndpoints.money(left));
        // paid: what the withdrawals that pay it sum to (all of it for one paid at once)
        expense.put("amount_receive", total.subtract(left));
        expense.put("amount_receive_currency_format", AccountEndpoints.money(total.subtract(left)));
        LocalDate due = AccountEndpoints.date(expense.path("due_date").asText(null));
        String[] status;
        if (left.signum() <= 0) {
            status = new String[] {"3", "Paid", "Lunas"};
        } else if (due != null && due.isBefore(LocalDate.now())) {
            status = new String[] {"5", "Overdue", "Jatuh Tempo"};
        } else if (left.compareTo(total) < 0) {
            status = new String[] {"12", "Partial", "Sebagian"};
        } else {
            status = new String[] {"1", "Open", "Belum Dibayar"};
        }
        if (HomeEndpoints.waitsForApproval(expense)) {
            status = new String[] {"10", "Draft", "Draf"};
        }
        expense.putObject("transaction_status").put("id", Integer.parseInt(status[0]))
                .put("name", status[1]).put("name_bahasa", status[2]);
    }

    /** The expense as a withdrawal's line shows it. */
    static ObjectNode reference(ObjectNode expense) {
        ObjectNode ref = ApiServer.object();
        ref.put("id", expense.path("id").asText());
        ref.put("transaction_no", expense.path("transaction_no").asText());
        ref.set("original_amount", expense.path("original_amount"));
        ref.set("original_amount_currency_format", expense.path("original_amount_currency_format"));
        ref.set("remaining", expense.path("remaining"));
        ref.set("remaining_currency_format", expense.path("remaining_currency_format"));
        return ref;
    }
}
