/*
 * API replacement (a stand-in for the app's real server): the home dashboard. Its four cards are
 * computed from the company's stored sales invoices, purchase invoices and expenses in the period
 * asked for (start_date and end_date as dd/MM/yyyy): totals, what is still open or overdue, what
 * was paid, the five largest expenses, and income against expense month by month.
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

final class HomeEndpoints {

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
