/*
 * API replacement (a stand-in for the app's real server): the home dashboard. Its four cards are
 * computed from the company's stored sales invoices, purchase invoices and expenses in the period
 * asked for (start_date and end_date as dd/MM/yyyy): totals, what is still open or overdue, what
 * was paid, the five largest expenses, and income against expense month by month.
 * The inbox: the transactions that wait for the user's approval (a draft, transaction_status id 10
 * or status "draft", waits for the members with the role its approval rule names, else the owners), the payouts
 * that do (none: no payout is
 * made outside the payment engine), each transaction's approval log, and the notifications the
 * server makes for a received payment, a purchase invoice or an expense, which the push service
 * stand-in delivers (notifications(company)) and the push API marks read (PUT v1/notifications/{id}).
 */
package server;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.time.LocalDate;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import server.ApiServer.Access;
import server.ApiServer.Call;

public final class HomeEndpoints {

    static final String SALES_INVOICES = "sales_invoices";
    static final String PURCHASE_INVOICES = "purchase_invoices";
    static final String EXPENSES = "expenses";

    private static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("dd/MM/yyyy");

    void register() {
        ApiServer.on("GET", "v1/dashboard/sales", Access.USER,
                call -> invoices(call, SALES_INVOICES, "total_invoice", "open_invoice", "overdue_invoice", "payment_received"));
        ApiServer.on("GET", "v1/dashboard/purchases", Access.USER,
                call -> invoices(call, PURCHASE_INVOICES, "total_purchase", "open_purchases", "overdue_purchases", "payment_sent"));
        ApiServer.on("GET", "v1/dashboard/expenses", Access.USER, this::expenses);
        ApiServer.on("GET", "v1/dashboard/profit_loss", Access.USER, this::profitLoss);
        ApiServer.on("GET", "v1/approval/sales_list", Access.USER, call -> approvals(call, SALES_APPROVALS));
        ApiServer.on("GET", "v1/approval/purchase_list", Access.USER, call -> approvals(call, PURCHASE_APPROVALS));
        ApiServer.on("GET", "v1/approval/expense_list", Access.USER, call -> approvals(call, EXPENSE_APPROVALS));
        ApiServer.on("GET", "v1/mobile/payouts/need-approval-total", Access.USER, call -> {
            ObjectNode body = ApiServer.object();
            body.putObject("count").put("total", waiting(call.company(), call.session.user.id, PAYOUT_APPROVALS).size());
            return body;
        });
        ApiServer.on("GET", "v1/transactions/{id}/approval_log", Access.USER, this::approvalLog);
        // The push service's read receipt comes on its own host (outside the API base paths).
        ApiServer.page("PUT", "v1/notifications/{id}", this::markRead);
    }

    /** Approvable kinds: table, transaction_type code the inbox opens, class name, label. */
    static final String[][] SALES_APPROVALS = {{SALES_INVOICES, "1", "SalesInvoice", "Sales Invoice"},
            {"receive_payments", "2", "ReceivePayment", "Receive Payment"}, {"sales_orders", "3", "SalesOrder", "Sales Order"},
            {"sales_quotes", "20", "SalesQuote", "Sales Quote"}};
    static final String[][] PURCHASE_APPROVALS = {{PURCHASE_INVOICES, "9", "PurchaseInvoice", "Purchase Invoice"},
            {"purchase_payments", "10", "PurchasePayment", "Purchase Payment"},
            {"purchase_orders", "16", "PurchaseOrder", "Purchase Order"}};
    static final String[][] EXPENSE_APPROVALS = {{EXPENSES, "4", "Expense", "Expense"}};
    static final String[][] PAYOUT_APPROVALS = {{"payouts", "0", "Payout", "Payout"}};
    static final int DRAFT = 10;

    /** Notifications: the kind of row they tell of, the type the app routes by, and the title. */
    static final String[][] NOTIFIED = {{"receive_payments", "receive_payment", "Payment received"},
            {PURCHASE_INVOICES, "purchase_invoice", "New purchase invoice"}, {EXPENSES, "expense", "New expense"}};

    /** A draft waits for approval. */
    static boolean waitsForApproval(JsonNode row) {
        return row.path("transaction_status").path("id").asInt() == DRAFT || "draft".equals(row.path("status").asText());
    }

    /** The draft's approver: the role its approval rule named, else the owners. */
    static String approverRole(JsonNode row) {
        return row.path("approver_role").asText(StartEndpoints.OWNER);
    }

    /** A draft waits for the members with its approver's role. */
    static boolean waitsFor(Store.Company company, int userId, JsonNode row) {
        return waitsForApproval(row) && company.roles(userId).contains(approverRole(row));
    }

    /**
     * The user's approval of a draft: refused unless it waits for them; who approved it and when are kept for its
     * approval log. The caller then gives it the status its figures give.
     */
    static void approve(Call call, ObjectNode row) {
        if (!waitsFor(call.company(), call.session.user.id, row)) {
            throw new ApiServer.Failure(422, "This transaction is not waiting for your approval");
        }
        row.put("approved_by", call.session.user.name);
        row.put("approved_at", java.time.LocalDateTime.now().format(DateTimeFormatter.ofPattern("dd MMM yyyy, h:mm a",
                Locale.ENGLISH)));
    }

    /** check_approver: whether a draft of an approvable kind with that id waits for this user. */
    static boolean canApprove(Store.Company company, int userId, int id) {
        for (String[][] kinds : new String[][][] {SALES_APPROVALS, PURCHASE_APPROVALS, EXPENSE_APPROVALS}) {
            for (String[] kind : kinds) {
                ObjectNode row = company.table(kind[0]).get(id);
                if (row != null && waitsFor(company, userId, row)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** The rows of those kinds that wait for this user's approval: [kind, row]. */
    static List<Object[]> waiting(Store.Company company, int userId, String[][] kinds) {
        List<Object[]> found = new ArrayList<>();
        for (String[] kind : kinds) {
            for (ObjectNode row : company.table(kind[0]).all()) {
                if (waitsFor(company, userId, row)) {
                    found.add(new Object[] {kind, row});
                }
            }
        }
        return found;
    }

    private Object approvals(Call call, String[][] kinds) {
        List<Object[]> rows = waiting(call.company(), call.session.user.id, kinds);
        Store.Page<Object[]> page = Store.Page.of(rows, call.queryInt("page", 1), call.queryInt("per_page", 20), 20);
        ObjectNode body = ApiServer.object();
        ArrayNode data = body.putArray("data");
        for (Object[] found : page.items) {
            String[] kind = (String[]) found[0];
            ObjectNode row = (ObjectNode) found[1];
            ObjectNode item = data.addObject();
            item.put("transaction_id", row.path("id").asInt());
            item.put("transaction_date", row.path("transaction_date").asText());
            item.put("transaction_no", row.path("transaction_no").asText());
            item.put("person_name", row.path("person").path("display_name").asText(row.path("person_name").asText()));
            item.put("total_amount", money(amount(row, "original_amount")));
            item.put("transaction_number", kind[3] + " #" + row.path("transaction_no").asText());
            item.put("transaction_type", Integer.parseInt(kind[1]));
            item.put("class_name", kind[2]);
            item.put("comments_size", SalesEndpoints.comments(call.company(), kind[0], row.path("id").asInt()).size());
        }
        body.put("total_data", page.totalCount);
        return body;
    }

    /**
     * The approval log of the company's approvable transaction with that id (a draft first): one
     * step, approved by any one owner; while it waits the owners are its current approvers.
     */
    private Object approvalLog(Call call) {
        int id = call.pathInt("id");
        Store.Company company = call.company();
        ObjectNode found = null;
        for (String[][] kinds : new String[][][] {SALES_APPROVALS, PURCHASE_APPROVALS, EXPENSE_APPROVALS}) {
            for (String[] kind : kinds) {
                ObjectNode row = company.table(kind[0]).get(id);
                if (row != null && (found == null || waitsForApproval(row))) {
                    found = row;
                }
            }
        }
        if (found == null) {
            throw new ApiServer.Failure(404, "Transaction not found");
        }
        ObjectNode body = ApiServer.object();
        ObjectNode step = body.putArray("approval_logs").addObject();
        step.put("step", 1);
        step.put("operator", "or");
        ArrayNode ids = step.putArray("current_approver_ids");
        ArrayNode names = step.putArray("current_approvers");
        ArrayNode approvedBy = step.putArray("approved_by");
        if (waitsForApproval(found)) {
            for (Store.User owner : owners(call.store(), company, approverRole(found))) {
                ids.add(owner.id);
                names.add(owner.name);
            }
            body.put("current_step", 1);
        } else if (found.has("approved_by")) {
            approvedBy.addObject().put("approver_name", found.path("approved_by").asText())
                    .put("approve_date", found.path("approved_at").asText());
            body.put("current_step", 1);
        }
        return body;
    }

    private static List<Store.User> owners(Store store, Store.Company company, String role) {
        List<Store.User> owners = new ArrayList<>();
        synchronized (company) {
            company.members.forEach((id, roles) -> {
                if (roles.contains(role)) {
                    owners.add(store.user(id));
                }
            });
        }
        return owners;
    }

    /**
     * The notifications the server has made for the company, newest last: one for each received
     * payment, purchase invoice and expense stored, made once and kept with its read state in the
     * company's "notifications" table. Its id is "companyId-type-rowId".
     */
    public static List<ObjectNode> notifications(Store.Company company) {
        Store.Table table = company.table("notifications");
        synchronized (table) {
            List<ObjectNode> made = table.all();
            for (String[] kind : NOTIFIED) {
                for (ObjectNode row : company.table(kind[0]).all()) {
                    String key = company.id + "-" + kind[1] + "-" + row.path("id").asInt();
                    if (made.stream().noneMatch(n -> key.equals(n.path("notification_id").asText()))) {
                        ObjectNode notification = ApiServer.object();
                        notification.put("notification_id", key);
                        notification.put("title", kind[2]);
                        String person = row.path("person").path("display_name").asText("");
                        notification.put("body", row.path("transaction_no").asText() + (person.isEmpty() ? "" : " " + person)
                                + " " + money(amount(row, "original_amount")));
                        notification.put("type", kind[1]);
                        notification.put("transaction_id", row.path("id").asInt());
                        notification.put("created_at", java.time.OffsetDateTime.now().withNano(0)
                                .format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSZ")));
                        notification.put("read", false);
                        made.add(table.add(notification));
                    }
                }
            }
            return made;
        }
    }

    private Object markRead(Call call) {
        String id = call.path.get("id");
        Store.Company company = id.matches("\\d+-.*") ? call.store().company(Integer.parseInt(id.split("-")[0])) : null;
        if (company != null) {
            for (ObjectNode notification : notifications(company)) {
                if (id.equals(notification.path("notification_id").asText())) {
                    notification.put("read", call.body().path("opened").asBoolean());
                    return ApiServer.object().put("success", true);
                }
            }
        }
        throw new ApiServer.Failure(404, "Notification not found");
    }

    /** Invoices dated in the period: all of them, those with something left, those past due, and what was paid. */
    private Object invoices(Call call, String kind, String total, String open, String overdue, String paid) {
        LocalDate today = LocalDate.now();
        List<ObjectNode> rows = inPeriod(call, kind, date(call.query("start_date")), date(call.query("end_date")));
        BigDecimal all = BigDecimal.ZERO;
        BigDecimal left = BigDecimal.ZERO;
        BigDecimal late = BigDecimal.ZERO;
        int openCount = 0;
        int lateCount = 0;
        int paidCount = 0;
        for (ObjectNode row : rows) {
            BigDecimal amount = amount(row, "original_amount");
            BigDecimal remaining = amount(row, "remaining");
            all = all.add(amount);
            if (remaining.signum() > 0) {
                left = left.add(remaining);
                openCount++;
                LocalDate due = date(row.path("due_date").asText(null));
                if (due != null && due.isBefore(today)) {
                    late = late.add(remaining);
                    lateCount++;
                }
            }
            if (remaining.compareTo(amount) < 0) {
                paidCount++;
            }
        }
        ObjectNode body = period(call);
        ObjectNode content = body.putObject("content");
        summary(content.putObject(total), all, rows.size());
        summary(content.putObject(open), left, openCount);
        summary(content.putObject(overdue), late, lateCount);
        summary(content.putObject(paid), all.subtract(left), paidCount);
        return body;
    }

    /** The period's expenses in total and its five largest, each with its share of the total. */
    private Object expenses(Call call) {
        List<ObjectNode> rows = inPeriod(call, EXPENSES, date(call.query("start_date")), date(call.query("end_date")));
        BigDecimal total = BigDecimal.ZERO;
        for (ObjectNode row : rows) {
            total = total.add(amount(row, "original_amount"));
        }
        rows.sort((a, b) -> amount(b, "original_amount").compareTo(amount(a, "original_amount")));
        ObjectNode body = period(call);
        ObjectNode content = body.putObject("content");
        content.put("total", money(total));
        ArrayNode top = content.putArray("top_5_expense");
        for (ObjectNode row : rows.subList(0, Math.min(5, rows.size()))) {
            BigDecimal amount = amount(row, "original_amount");
            ObjectNode expense = top.addObject().putObject("expense");
            expense.put("id", row.path("id").asText());
            expense.put("transaction_no", row.path("transaction_no").asText());
            expense.put("amount", money(amount));
            expense.put("amount_float", amount.floatValue());
            expense.put("amount_percentage", total.signum() == 0 ? 0f
                    : amount.multiply(BigDecimal.valueOf(100)).divide(total, 2, RoundingMode.HALF_UP).floatValue());
        }
        return body;
    }

    /** Income (sales invoices) against expense (purchase invoices and expenses) for the six months up to end_date. */
    private Object profitLoss(Call call) {
        LocalDate end = date(call.query("end_date"));
        YearMonth last = YearMonth.from(end == null ? LocalDate.now() : end);
        ObjectNode body = period(call);
        ObjectNode content = body.putObject("content");
        ArrayNode months = content.putArray("content");
        BigDecimal max = BigDecimal.ZERO;
        for (int i = 5; i >= 0; i--) {
            YearMonth month = last.minusMonths(i);
            LocalDate from = month.atDay(1);
            LocalDate to = month.atEndOfMonth();
            BigDecimal income = sum(inPeriod(call, SALES_INVOICES, from, to));
            BigDecimal expense = sum(inPeriod(call, PURCHASE_INVOICES, from, to)).add(sum(inPeriod(call, EXPENSES, from, to)));
            max = max.max(income).max(expense);
            ObjectNode row = months.addObject();
            row.put("month", month.toString());
            row.put("month_display", month.getMonth().getDisplayName(java.time.format.TextStyle.SHORT, Locale.ENGLISH) + " " + month.getYear());
            row.put("income", money(income));
            row.put("income_float", income.floatValue());
            row.put("expense", money(expense));
            row.put("expense_float", expense.floatValue());
            row.put("profit_loss", money(income.subtract(expense)));
        }
        content.put("max_value", max.toPlainString());
        return body;
    }

    private static ObjectNode period(Call call) {
        ObjectNode body = ApiServer.object();
        body.put("start_date", call.query("start_date"));
        body.put("end_date", call.query("end_date"));
        body.put("period", call.query("compare_type"));
        body.put("currency_format", call.company().settings.path("company_currency").path("symbol").asText());
        return body;
    }

    private static void summary(ObjectNode summary, BigDecimal value, int count) {
        summary.put("total", money(value));
        summary.put("total_value", value.toPlainString());
        summary.put("count", count);
    }

    /** The company's rows of a kind whose transaction_date falls in [from, to]; an open end is no bound. */
    private static List<ObjectNode> inPeriod(Call call, String kind, LocalDate from, LocalDate to) {
        List<ObjectNode> rows = new ArrayList<>();
        for (ObjectNode row : call.company().table(kind).all()) {
            LocalDate date = date(row.path("transaction_date").asText(null));
            if (date != null && (from == null || !date.isBefore(from)) && (to == null || !date.isAfter(to))) {
                rows.add(row);
            }
        }
        return rows;
    }

    private static BigDecimal sum(List<ObjectNode> rows) {
        BigDecimal sum = BigDecimal.ZERO;
        for (ObjectNode row : rows) {
            sum = sum.add(amount(row, "original_amount"));
        }
        return sum;
    }

    private static BigDecimal amount(JsonNode row, String field) {
        JsonNode value = row.path(field);
        if (value.isNumber()) {
            return value.decimalValue();
        }
        return value.isTextual() && !value.asText().isEmpty() ? new BigDecimal(value.asText()) : BigDecimal.ZERO;
    }

    /** dd/MM/yyyy as the app sends it, or an ISO date. */
    private static LocalDate date(String text) {
        if (text == null || text.isEmpty()) {
            return null;
        }
        return text.contains("/") ? LocalDate.parse(text, DATE) : LocalDate.parse(text.substring(0, 10));
    }

    /** Rupiah as the app shows it: "Rp 1.250.000,00". */
    private static String money(BigDecimal value) {
        DecimalFormatSymbols symbols = new DecimalFormatSymbols(Locale.ROOT);
        symbols.setGroupingSeparator('.');
        symbols.setDecimalSeparator(',');
        String text = new DecimalFormat("#,##0.00", symbols).format(value.abs());
        return (value.signum() < 0 ? "-Rp " : "Rp ") + text;
    }
}
