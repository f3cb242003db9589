/*
 * API replacement (a stand-in for the app's real server): the reports, computed from the company's
 * journal (Books) and its stored sales. The reports menu; the balance sheet at a date (assets
 * against liabilities and equity, with the earnings to date); profit and loss for a period (income
 * less expenses); cash flow for a period (cash in and out of the cash and bank accounts, by the
 * activity of the accounts on the other side); its layouts; sales by customer from the stored
 * sales invoices, orders or quotes. An export writes the report's rows as a file the app downloads
 * from here.
 */
package server;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import server.ApiServer.Access;
import server.ApiServer.Call;
import server.ApiServer.Failure;
import server.ApiServer.Reply;

final class ReportEndpoints {

    private static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("dd/MM/yyyy");

    /** Cash flow statement types, as the app picks its three sections. */
    static final int OPERATING = 231;
    static final int INVESTING = 232;
    static final int FINANCING = 233;

    /** Cash flow items: statement type, label, the categories whose cash moves are shown under it. */
    private static final Object[][] CASH_FLOW_ITEMS = {
            {OPERATING, "Cash received from customers", new String[] {Books.ACCOUNTS_RECEIVABLE, Books.INCOME}},
            {OPERATING, "Cash paid to suppliers", new String[] {Books.ACCOUNTS_PAYABLE, Books.INVENTORY, Books.COST_OF_SALES}},
            {OPERATING, "Cash paid for expenses", new String[] {Books.EXPENSES, Books.OTHER_EXPENSES, Books.CREDIT_CARD}},
            {OPERATING, "Other operating activities",
                    new String[] {Books.OTHER_CURRENT_ASSETS, Books.OTHER_CURRENT_LIABILITIES, Books.OTHER_INCOME}},
            {INVESTING, "Purchase and sale of assets", new String[] {Books.FIXED_ASSETS, Books.DEPRECIATION}},
            {INVESTING, "Other investing activities", new String[] {Books.OTHER_ASSETS}},
            {FINANCING, "Loans and borrowings", new String[] {Books.LONG_TERM_LIABILITIES}},
            {FINANCING, "Equity and capital", new String[] {Books.EQUITY}},
    };

    /** The cash flow layout every company has. */
    static final String CASH_FLOW_LAYOUT = "1";

    /** Exported files by their unguessable name; the app downloads them without a session. */
    private final Map<String, byte[]> files = new ConcurrentHashMap<>();

    void register() {
        ApiServer.on("GET", "v1/reports/menu", Access.USER, call -> menu());
        ApiServer.on("GET", "v1/balance_sheet", Access.USER, call -> balanceSheet(call));
        ApiServer.on("GET", "v1/balance_sheet/export", Access.USER,
                call -> export(call, "Balance Sheet", rows(balanceSheet(call).path("balance_sheet")), true));
        ApiServer.on("GET", "v1/profit_and_loss", Access.USER, call -> profitAndLoss(call));
        ApiServer.on("GET", "v1/profit_and_loss/export", Access.USER,
                call -> export(call, "Profit and Loss", rows(profitAndLoss(call).path("profit_and_loss")), true));
        // One path for the report and its export: export_type tells them apart.
        ApiServer.on("GET", "v2/cash_flow", Access.USER, call -> call.query("export_type") == null ? cashFlow(call)
                : export(call, "Cash Flow", cashFlowRows(cashFlow(call).path("cash_flow")), false));
        ApiServer.on("GET", "v2/cash_flow/list_layout", Access.USER, call -> layouts());
        ApiServer.on("GET", "v1/sales_by_customers", Access.USER, call -> salesByCustomers(call));
        ApiServer.on("GET", "reports/files/{name}", Access.OPEN, this::file);
    }

    // ---- menu ----

    /** The reports the app shows: tab 1 the financial statements, tab 2 sales by customer. */
    private static ObjectNode menu() {
        ObjectNode body = ApiServer.object();
        ArrayNode tabs = body.putObject("report_credentials").putArray("report");
        ArrayNode financial = tab(tabs, 1, "Financial Statements", "Laporan Keuangan");
        menuItem(financial, 1, "Profit & Loss", "Laporan Laba Rugi");
        menuItem(financial, 2, "Balance Sheet", "Neraca");
        menuItem(financial, 3, "Cash Flow", "Arus Kas");
        menuItem(tab(tabs, 2, "Sales", "Penjualan"), 4, "Sales by Customer", "Penjualan per Pelanggan");
        return body;
    }

    private static ArrayNode tab(ArrayNode tabs, int key, String name, String nameBahasa) {
        ObjectNode tab = tabs.addObject();
        tab.put("tab_key", key);
        tab.put("tab_name", name);
        tab.put("tab_name_bahasa", nameBahasa);
        return tab.putArray("tab_content");
    }

    private static void menuItem(ArrayNode items, int key, String en, String id) {
        items.addObject().put("key", key).put("en", en).put("id", id);
    }

    // ---- balance sheet ----

    /**
     * Each account's balance at end_date, by section; equity holds the earnings (income less
     * expenses) before the year of end_date and within it, so that assets equal liabilities and
     * equity.
     */
    private ObjectNode balanceSheet(Call call) {
        Store.Company company = call.company();
        LocalDate end = requiredDate(call, "end_date");
        String period = end.format(DATE);
        ObjectNode sheet = ApiServer.object();
        ObjectNode report = sheet.putObject("balance_sheet");
        ObjectNode header = report.putObject("header");
        header.put("report_date", period);
        header.put("currency_format", currency(company));
        BigDecimal assets = section(report, "current_assets", company, null, end, period,
                Books.CASH_AND_BANK, Books.ACCOUNTS_RECEIVABLE, Books.INVENTORY, Books.OTHER_CURRENT_ASSETS)
                .add(section(report, "fixed_assets", company, null, end, period, Books.FIXED_ASSETS))
                .add(section(report, "other_assets", company, null, end, period, Books.OTHER_ASSETS))
                .add(section(report, "depreciations", company, null, end, period, Books.DEPRECIATION));
        BigDecimal liabilities = section(report, "current_liabilities", company, null, end, period,
                Books.ACCOUNTS_PAYABLE, Books.CREDIT_CARD, Books.OTHER_CURRENT_LIABILITIES)
                .add(section(report, "long_liabilities", company, null, end, period, Books.LONG_TERM_LIABILITIES));
        BigDecimal equity = section(report, "equity", company, null, end, period, Books.EQUITY);
        LocalDate yearStart = end.withDayOfYear(1);
        BigDecimal before = earnings(company, null, yearStart.minusDays(1));
        BigDecimal current = earnings(company, yearStart, end);
        ArrayNode equityRows = (ArrayNode) report.path("equity").path("accounts").path("array");
        row(equityRows, "0", null, "Earnings up to Last Period", before, period);
        row(equityRows, "0", null, "Current Period Earnings", current, period);
        equity = equity.add(before).add(current);
        ArrayNode equityTotal = (ArrayNode) report.path("equity").path("total");
        equityTotal.removeAll();
        total(equityTotal, "total", equity, period);
        total(header.putArray("total_assets"), "income", assets, period);
        total(header.putArray("total_liability_and_equity"), "income", liabilities.add(equity), period);
        return sheet;
    }

    /**
     * Adds a section of the accounts in the categories, each with its balance over [from, to]
     * (from null: since the start) signed as the category grows, and returns its total.
     */
    private static BigDecimal section(ObjectNode report, String name, Store.Company company, LocalDate from, LocalDate to,
                                      String period, String... categories) {
        ObjectNode section = report.putObject(name);
        ArrayNode rows = section.putObject("accounts").putArray("array");
        BigDecimal total = BigDecimal.ZERO;
        // No category: no accounts (Books.accountsIn would give every one).
        for (ObjectNode account : categories.length == 0 ? new ArrayList<ObjectNode>() : Books.accountsIn(company, categories)) {
            BigDecimal balance = signed(account, movement(company, account.path("id").asInt(), from, to));
            row(rows, account.path("id").asText(), account.path("number").asText(), account.path("name").asText(),
                    balance, period);
            total = total.add(balance);
        }
        total(section.putArray("total"), "total", total, period);
        return total;
    }

    private static void row(ArrayNode rows, String id, String number, String name, BigDecimal balance, String period) {
        ObjectNode row = rows.addObject();
        row.put("id", id);
        row.put("number", number);
        row.put("name", name);
        row.put("indent", 0);
        row.putArray("data").addObject().put("period", period).put("balance", money(balance));
    }

    private static void total(ArrayNode totals, String field, BigDecimal value, String period) {
        totals.addObject().put("period", period).put(field, money(value));
    }

    /** Debits less credits on the account dated in [from, to] (from null: since the start). */
    private static BigDecimal movement(Store.Company company, int accountId, LocalDate from, LocalDate to) {
        BigDecimal sum = BigDecimal.ZERO;
        for (Books.Line line : Books.lines(company, accountId, from, to)) {
            sum = sum.add(line.debit).subtract(line.credit);
        }
        return sum;
    }

    /** A balance (debits less credits) as the account's category grows. */
    private static BigDecimal signed(ObjectNode account, BigDecimal debitsLessCredits) {
        return Books.debitNormal(account) ? debitsLessCredits : debitsLessCredits.negate();
    }

    /** Income less expenses dated in [from, to]: credits less debits on every income and expense account. */
    private static BigDecimal earnings(Store.Company company, LocalDate from, LocalDate to) {
        BigDecimal sum = BigDecimal.ZERO;
        for (ObjectNode account : Books.accountsIn(company, Books.INCOME, Books.OTHER_INCOME, Books.COST_OF_SALES,
                Books.EXPENSES, Books.OTHER_EXPENSES)) {
            sum = sum.subtract(movement(company, account.path("id").asInt(), from, to));
        }
        return sum;
    }

    // ---- profit and loss ----

    /** Income less cost of sales (gross profit), less expenses (net operating income), with other income and expenses (net income). */
    private ObjectNode profitAndLoss(Call call) {
        Store.Company company = call.company();
        LocalDate start = requiredDate(call, "start_date");
        LocalDate end = requiredDate(call, "end_date");
        if (start.isAfter(end)) {
            throw new Failure(422, "Start date must be before end date");
        }
        String period = start.format(DATE) + " - " + end.format(DATE);
        ObjectNode body = ApiServer.object();
        ObjectNode report = body.putObject("profit_and_loss");
        ObjectNode header = report.putObject("header");
        header.put("report_date", period);
        header.put("currency_format", currency(company));
        BigDecimal income = section(report, "primary_income", company, start, end, period, Books.INCOME);
        BigDecimal cost = section(report, "cost_of_good_sold", company, start, end, period, Books.COST_OF_SALES);
        BigDecimal gross = income.subtract(cost);
        total(((ObjectNode) report.get("cost_of_good_sold")).putArray("gross_profit"), "total", gross, period);
        BigDecimal operating = gross.subtract(section(report, "expense", company, start, end, period, Books.EXPENSES));
        BigDecimal net = operating.add(section(report, "other_income", company, start, end, period, Books.OTHER_INCOME))
                .subtract(section(report, "other_expense", company, start, end, period, Books.OTHER_EXPENSES));
        // No account holds other comprehensive income in a new company's chart.
        BigDecimal comprehensive = section(report, "other_comprehensive_income_loss", company, start, end, period);
        total(header.putArray("net_operating_income"), "income", operating, period);
        total(header.putArray("net_income"), "income", net, period);
        total(header.putArray("total_comprehensive_income"), "income", net.add(comprehensive), period);
        return body;
    }

    // ---- cash flow ----

    private static ObjectNode layouts() {
        ObjectNode body = ApiServer.object();
        ObjectNode layout = body.putArray("list_layouts").addObject();
        layout.put("id", CASH_FLOW_LAYOUT);
        layout.put("template_name", "Cash Flow - Direct Method");
        layout.put("selected", true);
        layout.put("is_default", true);
        layout.put("type", 1);
        return body;
    }

    /**
     * Cash and bank balances before start_date and at end_date, and what moved between: each
     * transaction's lines on other accounts, credits less debits, are the cash it brought in or
     * took out, shown under the item of that account's category.
     */
    private ObjectNode cashFlow(Call call) {
        Store.Company company = call.company();
        LocalDate start = requiredDate(call, "start_date");
        LocalDate end = requiredDate(call, "end_date");
        if (start.isAfter(end)) {
            throw new Failure(422, "Start date must be before end date");
        }
        String template = call.query("templateId");
        if (template != null && !template.isEmpty() && !template.equals(CASH_FLOW_LAYOUT)) {
            throw new Failure(422, "Layout not found");
        }
        List<Integer> cash = new ArrayList<>();
        BigDecimal opening = BigDecimal.ZERO;
        BigDecimal closing = BigDecimal.ZERO;
        for (ObjectNode account : Books.accountsIn(company, Books.CASH_AND_BANK)) {
            int id = account.path("id").asInt();
            cash.add(id);
            opening = opening.add(Books.balance(company, id, start.minusDays(1)));
            closing = closing.add(Books.balance(company, id, end));
        }
        // Per account, the cash its side of each transaction that touched cash brought in.
        Map<String, Boolean> touched = new LinkedHashMap<>();
        List<Books.Line> lines = Books.lines(company, null, start, end);
        for (Books.Line line : lines) {
            if (cash.contains(line.accountId)) {
                touched.put(line.type + "/" + line.transactionId, true);
            }
        }
        Map<Integer, BigDecimal> flows = new LinkedHashMap<>();
        for (Books.Line line : lines) {
            if (!cash.contains(line.accountId) && touched.containsKey(line.type + "/" + line.transactionId)) {
                flows.merge(line.accountId, line.credit.subtract(line.debit), BigDecimal::add);
            }
        }
        String period = start.format(DATE) + " - " + end.format(DATE);
        ObjectNode body = ApiServer.object();
        ObjectNode report = body.putObject("cash_flow");
        report.put("id", Integer.parseInt(CASH_FLOW_LAYOUT));
        ObjectNode header = report.putObject("header");
        header.put("currency", currency(company));
        header.put("start_date", start.format(DATE));
        header.put("company_name", company.name());
        ObjectNode setting = report.putObject("report_setting");
        setting.put("report_type", 1);
        setting.put("template_id", Integer.parseInt(CASH_FLOW_LAYOUT));
        setting.put("layout_name", "Cash Flow - Direct Method");
        setting.put("report_name", "Cash Flow");
        ObjectNode summary = report.putArray("summary").addObject();
        summary.put("period", period);
        summaryTotal(summary, "opening_balance", opening);
        summaryTotal(summary, "net_cash_movement", closing.subtract(opening));
        summaryTotal(summary, "net_bank_revaluation", BigDecimal.ZERO);
        summaryTotal(summary, "closing_balance", closing);
        ArrayNode statements = report.putArray("data");
        for (int type : new int[] {OPERATING, INVESTING, FINANCING}) {
            ObjectNode statement = statements.addObject();
            statement.put("type", type);
            ArrayNode items = statement.putArray("data");
            BigDecimal statementTotal = BigDecimal.ZERO;
            for (Object[] item : CASH_FLOW_ITEMS) {
                if ((int) item[0] != type) {
                    continue;
                }
                ObjectNode node = items.addObject();
                node.put("label", (String) item[1]);
                ArrayNode accounts = ApiServer.JSON.createArrayNode();
                BigDecimal itemTotal = BigDecimal.ZERO;
                for (ObjectNode account : Books.accountsIn(company, (String[]) item[2])) {
                    BigDecimal flow = flows.get(account.path("id").asInt());
                    if (flow != null && flow.signum() != 0) {
                        ObjectNode row = accounts.addObject();
                        row.put("id", account.path("id").asText());
                        row.put("name", account.path("name").asText());
                        row.put("number", account.path("number").asText());
                        row.putArray("balance").add(money(flow));
                        row.putArray("percentage").add(BigDecimal.ZERO);
                        itemTotal = itemTotal.add(flow);
                    }
                }
                node.putArray("balance").add(money(itemTotal));
                node.putArray("percentage").add(BigDecimal.ZERO);
                // Only an item that moved cash leads on to its accounts.
                if (accounts.size() > 0) {
                    node.set("account", accounts);
                }
                statementTotal = statementTotal.add(itemTotal);
            }
            statement.putArray("balance").add(money(statementTotal));
            statement.putArray("percentage").add(BigDecimal.ZERO);
        }
        return body;
    }

    private static void summaryTotal(ObjectNode summary, String name, BigDecimal value) {
        ObjectNode total = summary.putObject(name);
        total.put("balance", money(value));
        total.put("percentage", BigDecimal.ZERO);
        total.put("show_percentage_in_period", false);
    }

    // ---- sales by customer ----

    /**
     * The lines of the stored transactions of the type (1 sales invoices, 3 sales orders, 20 sales
     * quotes) dated from start_date to end_date, grouped by customer (person_id: some customers, by
     * comma-separated ids).
     */
    private static ObjectNode salesByCustomers(Call call) {
        Store.Company company = call.company();
        LocalDate start = requiredDate(call, "start_date");
        LocalDate end = requiredDate(call, "end_date");
        if (start.isAfter(end)) {
            throw new Failure(422, "Start date must be before end date");
        }
        String typeId = call.query("transaction_type_id");
        String table;
        String typeName;
        switch (typeId == null ? "1" : typeId) {
            case "1":
                table = "sales_invoices";
                typeName = "Sales Invoice";
                break;
            case "3":
                table = "sales_orders";
                typeName = "Sales Order";
                break;
            case "20":
                table = "sales_quotes";
                typeName = "Sales Quote";
                break;
            default:
                throw new Failure(422, "Transaction type is not valid");
        }
        String personIds = call.query("person_id");
        List<String> persons = personIds == null || personIds.isEmpty() ? null : Arrays.asList(personIds.split(","));
        Map<Integer, ObjectNode> customers = new LinkedHashMap<>();
        Map<Integer, BigDecimal> subtotals = new LinkedHashMap<>();
        BigDecimal grandTotal = BigDecimal.ZERO;
        for (ObjectNode row : company.table(table).all()) {
            LocalDate date = parse(row.path("transaction_date").asText(""));
            JsonNode person = row.path("person");
            if (date == null || date.isBefore(start) || date.isAfter(end)
                    || (persons != null && !persons.contains(person.path("id").asText()))) {
                continue;
            }
            int personId = person.path("id").asInt();
            ObjectNode customer = customers.computeIfAbsent(personId, id -> {
                ObjectNode node = ApiServer.object();
                node.put("id", id);
                node.put("name", person.path("display_name").asText());
                node.putArray("transactions");
                return node;
            });
            for (JsonNode line : row.path("transaction_lines_attributes")) {
                BigDecimal amount = decimal(line.path("amount"));
                ObjectNode transaction = ((ArrayNode) customer.get("transactions")).addObject();
                transaction.put("id", row.path("id").asInt());
                transaction.put("transaction_no", row.path("transaction_no").asText());
                transaction.put("transaction_date", row.path("transaction_date").asText());
                transaction.put("type", typeName);
                transaction.put("product_id", line.path("product").path("id").asInt());
                transaction.put("product_name", line.path("product").path("name").asText());
                transaction.put("description", line.path("description").asText(""));
                transaction.put("quantity", decimal(line.path("quantity")).stripTrailingZeros().toPlainString());
                transaction.put("unit", line.path("unit").path("name").asText(""));
                transaction.put("unit_price", money(decimal(line.path("rate"))));
                transaction.put("amount", money(amount));
                transaction.put("total", money(amount));
                subtotals.merge(personId, amount, BigDecimal::add);
                grandTotal = grandTotal.add(amount);
            }
        }
        ObjectNode body = ApiServer.object();
        ObjectNode report = body.putObject("sales_by_customers");
        ObjectNode header = report.putObject("header");
        header.put("currency", currency(company));
        header.put("report_date", start.format(DATE) + " - " + end.format(DATE));
        ArrayNode rows = report.putArray("report");
        customers.forEach((id, customer) -> {
            customer.put("subtotal", money(subtotals.getOrDefault(id, BigDecimal.ZERO)));
            rows.addObject().set("customer", customer);
        });
        report.put("grand_total", money(grandTotal));
        return body;
    }

    // ---- export ----

    /** The report's rows as a file kept here; absolute: the url is the whole address, else the app's /api/ path. */
    private Object export(Call call, String title, List<String[]> rows, boolean absolute) {
        String type = call.query("export_type");
        if (!Arrays.asList("pdf", "csv", "xlsx").contains(type)) {
            throw new Failure(422, "Export type is not valid");
        }
        StringBuilder text = new StringBuilder();
        text.append(csv(call.company().name())).append('\n').append(csv(title)).append('\n');
        for (String[] row : rows) {
            for (int i = 0; i < row.length; i++) {
                text.append(i == 0 ? "" : ",").append(csv(row[i]));
            }
            text.append('\n');
        }
        String name = UUID.randomUUID() + "." + type;
        files.put(name, text.toString().getBytes(StandardCharsets.UTF_8));
        ObjectNode body = ApiServer.object();
        body.put("url", absolute ? ApiServer.baseUrl() + "jwt/core/api/reports/files/" + name : "/api/reports/files/" + name);
        body.put("path", "reports/files/" + name);
        return body;
    }

    private Object file(Call call) {
        byte[] bytes = files.get(call.path.get("name"));
        if (bytes == null) {
            throw new Failure(404, "Not found");
        }
        return new Reply(200, new String(bytes, StandardCharsets.UTF_8), "text/csv; charset=utf-8");
    }

    private static String csv(String value) {
        String text = value == null ? "" : value;
        return text.contains(",") || text.contains("\"") ? "\"" + text.replace("\"", "\"\"") + "\"" : text;
    }

    /** A balance sheet's or profit and loss's sections: each account's number, name, balance, then the totals. */
    private static List<String[]> rows(JsonNode report) {
        List<String[]> rows = new ArrayList<>();
        report.fields().forEachRemaining(section -> {
            for (JsonNode account : section.getValue().path("accounts").path("array")) {
                rows.add(new String[] {account.path("number").asText(""), account.path("name").asText(),
                        account.path("data").path(0).path("balance").asText()});
            }
            section.getValue().fields().forEachRemaining(total -> {
                if (total.getValue().isArray() && total.getValue().path(0).has("period")) {
                    JsonNode value = total.getValue().path(0);
                    rows.add(new String[] {"", (section.getKey() + " " + total.getKey()).replace('_', ' '),
                            value.has("total") ? value.path("total").asText() : value.path("income").asText()});
                }
            });
        });
        return rows;
    }

    private static List<String[]> cashFlowRows(JsonNode report) {
        List<String[]> rows = new ArrayList<>();
        JsonNode summary = report.path("summary").path(0);
        rows.add(new String[] {"", "Opening balance", summary.path("opening_balance").path("balance").asText()});
        for (JsonNode statement : report.path("data")) {
            for (JsonNode item : statement.path("data")) {
                rows.add(new String[] {"", item.path("label").asText(), item.path("balance").path(0).asText()});
                for (JsonNode account : item.path("account")) {
                    rows.add(new String[] {account.path("number").asText(), account.path("name").asText(),
                            account.path("balance").path(0).asText()});
                }
            }
            rows.add(new String[] {"", "Net cash " + statement.path("type").asInt(), statement.path("balance").path(0).asText()});
        }
        rows.add(new String[] {"", "Net cash movement", summary.path("net_cash_movement").path("balance").asText()});
        rows.add(new String[] {"", "Closing balance", summary.path("closing_balance").path("balance").asText()});
        return rows;
    }

    // ---- values ----

    private static String currency(Store.Company company) {
        return company.settings.path("company_currency").path("code").asText("IDR");
    }

    /** A date the app sends as dd/MM/yyyy; missing or unreadable is refused. */
    private static LocalDate requiredDate(Call call, String name) {
        LocalDate date = parse(call.query(name));
        if (date == null) {
            throw new Failure(422, name.replace('_', ' ') + " is not a valid date");
        }
        return date;
    }

    private static LocalDate parse(String text) {
        try {
            return text == null || text.isEmpty() ? null : LocalDate.parse(text, DATE);
        } catch (DateTimeParseException e) {
            return null;
        }
    }

    private static BigDecimal decimal(JsonNode value) {
        if (value.isNumber()) {
            return value.decimalValue();
        }
        try {
            return value.isTextual() && !value.asText().isEmpty() ? new BigDecimal(value.asText()) : BigDecimal.ZERO;
        } catch (NumberFormatException e) {
            return BigDecimal.ZERO;
        }
    }

    /** An amount as the reports show it: "1.250.000", "-500.000,5", and "0" for nothing. */
    static String money(BigDecimal value) {
        DecimalFormatSymbols symbols = new DecimalFormatSymbols(Locale.ROOT);
        symbols.setGroupingSeparator('.');
        symbols.setDecimalSeparator(',');
        return new DecimalFormat("#,##0.##", symbols).format(value);
    }
}
