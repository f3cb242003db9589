/*
 * API replacement (a stand-in for the app's real server): cash and bank accounts, deposits, transfers, withdrawals, journal entries and attachments.
 * Every deposit, transfer and withdrawal posts its lines to the company's journal (Books); the
 * registers, an account's transactions and the overview's balances are read from it.
 */
package server;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import server.ApiServer.Access;
import server.ApiServer.Call;
import server.ApiServer.Failure;

/**
 * Serves the bank part of the API, and every save takes the same path. register() binds each route
 * to a handler. start() builds a fresh row from the request, and lines() reads the sent lines into
 * Totals. keep() stores the row or overwrites the stored one under its id, and entry() with
 * Books.post writes its journal lines. No balance is kept here: the register, the overview cards
 * and an account's history are all recomputed from Books on each call. Withdrawals also check,
 * then refresh, the expenses they pay through ExpenseEndpoints. The many static helpers are
 * package-visible.
 */
public final class AccountEndpoints {

    /**
     * Store table names; the same strings key TYPE_IDS and TYPE_NAMES and tag the journal lines
     * each save posts, which is how transactions() maps a journal line back to its kind.
     */
    static final String DEPOSITS = "bank_deposits";
    static final String TRANSFERS = "bank_transfers";
    static final String WITHDRAWALS = "bank_withdrawals";
    static final String ATTACHMENTS = "transaction_attachments";
    static final String JOURNAL_ENTRIES = "journal_entries";

    /**
     * The app's day/month/year form; date() parses it, and every transaction_date this class
     * writes uses it.
     */
    static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("dd/MM/yyyy");

    /** The transaction type ids the app opens a journal line's transaction by (CashBankTransactionPresenter). */
    private static final Map<String, Integer> TYPE_IDS = new LinkedHashMap<>();
    /**
     * Display names by table. transactions() falls back to the raw table name for a kind not
     * listed here, and to id 0 in TYPE_IDS.
     */
    private static final Map<String, String> TYPE_NAMES = new LinkedHashMap<>();

    static {
        // The ids are as the app expects them, not consecutive: 11, 13 to 15 and 17 are not used.
        type("sales_invoices", 1, "Sales Invoice");
        type("receive_payments", 2, "Receive Payment");
        type("sales_quotes", 3, "Sales Quote");
        type("expenses", 4, "Expense");
        type(DEPOSITS, 5, "Bank Deposit");
        type(TRANSFERS, 6, "Bank Transfer");
        type(WITHDRAWALS, 7, "Bank Withdrawal");
        type(JOURNAL_ENTRIES, 8, "Journal Entry");
        type("purchase_invoices", 9, "Purchase Invoice");
        type("purchase_payments", 10, "Purchase Payment");
        type("sales_returns", 12, "Sales Return");
        type("sales_orders", 16, "Sales Order");
        type("purchase_returns", 18, "Purchase Return");
    }

    /**
     * Fills both maps under one key, so they always list the same tables; LinkedHashMap keeps the
     * order of the calls above.
     */
    private static void type(String table, int id, String name) {
        TYPE_IDS.put(table, id);
        TYPE_NAMES.put(table, name);
    }

    /**
     * Binds every route. In the PATCH and GET lambdas, find runs before the handler body, so an
     * unknown id fails with 404 before the request body is read.
     */
    void register() {
        ApiServer.on("GET", "v1/overview/registers", Access.USER, this::overview);
        ApiServer.on("GET", "v1/accounts/register", Access.USER, this::register);
        ApiServer.on("GET", "internal/accounts/{id}/transactions", Access.USER, this::transactions);
        ApiServer.on("GET", "v1/journal_entries/{id}", Access.USER, this::journalEntry);

        ApiServer.on("POST", "v1/bank_deposits", Access.USER, call -> saveDeposit(call, null));
        ApiServer.on("PATCH", "v1/bank_deposits/{id}", Access.USER, call -> saveDeposit(call, find(call, DEPOSITS)));
        ApiServer.on("GET", "v1/bank_deposits/{id}", Access.USER, call -> wrap("bank_deposit", find(call, DEPOSITS)));
        ApiServer.on("DELETE", "v1/bank_deposits/{id}", Access.USER, call -> delete(call, DEPOSITS, "bank_deposit"));

        ApiServer.on("POST", "v1/bank_transfers", Access.USER, call -> saveTransfer(call, null));
        ApiServer.on("PATCH", "v1/bank_transfers/{id}", Access.USER, call -> saveTransfer(call, find(call, TRANSFERS)));
        ApiServer.on("GET", "v1/bank_transfers/{id}", Access.USER, call -> wrap("bank_transfer", find(call, TRANSFERS)));
        ApiServer.on("DELETE", "v1/bank_transfers/{id}", Access.USER, call -> delete(call, TRANSFERS, "bank_transfer"));

        ApiServer.on("POST", "v1/bank_withdrawals", Access.USER, call -> saveWithdrawal(call, null));
        ApiServer.on("PATCH", "v1/bank_withdrawals/{id}", Access.USER, call -> saveWithdrawal(call, find(call, WITHDRAWALS)));
        // asPdf has to run first: it strips ".pdf" from the id in place, so the find that follows
        // looks up the bare id. Only withdrawals offer the PDF form in this class.
        ApiServer.on("GET", "v1/bank_withdrawals/{id}", Access.USER, call -> asPdf(call)
                ? SalesEndpoints.pdf(withdrawalDocument(find(call, WITHDRAWALS))) : wrap("bank_withdrawal", find(call, WITHDRAWALS)));
        ApiServer.on("DELETE", "v1/bank_withdrawals/{id}", Access.USER, call -> delete(call, WITHDRAWALS, "bank_withdrawal"));

        ApiServer.on("POST", "internal/transaction_attachments", Access.USER, this::upload);
        // Answers 204 with no body. It does not check that the attachment exists or whether any
        // saved transaction still lists its id.
        ApiServer.on("DELETE", "internal/transaction_attachments/{id}", Access.USER, call -> {
            call.company().table(ATTACHMENTS).remove(call.pathInt("id"));
            return ApiServer.Reply.status(204, null);
        });
    }

    // ---- overview, registers, an account's lines ----

    private Object overview(Call call) {
        // Builds four cards. Payables join purchase invoices and expenses, and receivables use
        // sales invoices. Both count only rows due on or before 30 days from today, overdue rows
        // included, since dueBy has no lower bound. The two balance cards sum every account in
        // their category.
        Store.Company company = call.company();
        LocalDate today = LocalDate.now();
        LocalDate until = today.plusDays(30);
        ObjectNode body = ApiServer.object();
        ObjectNode overview = body.putObject("overview");
        List<ObjectNode> payable = new ArrayList<>();
        for (String kind : new String[] {"purchase_invoices", "expenses"}) {
            payable.addAll(company.table(kind).all());
        }
        summary(overview.putObject("payable_next_30_days"), "Payable in the next 30 days", dueBy(payable, until));
        summary(overview.putObject("receivable_next_30_days"), "Receivable in the next 30 days",
                dueBy(company.table("sales_invoices").all(), until));
        summary(overview.putObject("cash_balance"), "Cash and bank", balances(company, Books.CASH_AND_BANK));
        summary(overview.putObject("credit_card_balance"), "Credit cards", balances(company, Books.CREDIT_CARD));
        return body;
    }

    /** {count, sum} of what is left on the rows due by the day. */
    private static BigDecimal[] dueBy(List<ObjectNode> rows, LocalDate until) {
        // Index 0 is the count and 1 the sum, both BigDecimal so summary can take either array. A
        // row counts only if remaining is above zero and due_date is present and not after until.
        // For example, with until ten days away, rows left at 100 due in ten days and 50 due in
        // eleven give {1, 100}.
        BigDecimal[] found = {BigDecimal.ZERO, BigDecimal.ZERO};
        for (ObjectNode row : rows) {
            LocalDate due = date(row.path("due_date").asText(null));
            BigDecimal remaining = amount(row, "remaining");
            if (remaining.signum() > 0 && due != null && !due.isAfter(until)) {
                found[0] = found[0].add(BigDecimal.ONE);
                found[1] = found[1].add(remaining);
            }
        }
        return found;
    }

    private static BigDecimal[] balances(Store.Company company, String category) {
        // Counts every account in the category, even those at zero. Each balance is added as
        // shownBalance reads it, so a credit-card total is the positive amount owed.
        BigDecimal[] found = {BigDecimal.ZERO, BigDecimal.ZERO};
        for (ObjectNode account : Books.accountsIn(company, category)) {
            found[0] = found[0].add(BigDecimal.ONE);
            found[1] = found[1].add(shownBalance(company, account));
        }
        return found;
    }

    /** A card of an overview: its name, count and total. */
    static void summary(ObjectNode summary, String name, BigDecimal[] countAndTotal) {
        // total is the formatted string. totalValue is rounded half up to whole units and cut to
        // int, so 1250.50 gives 1251.
        summary.put("name", name);
        summary.put("count", countAndTotal[0].intValue());
        summary.put("total", money(countAndTotal[1]));
        summary.put("totalValue", countAndTotal[1].setScale(0, RoundingMode.HALF_UP).intValue());
    }

    /** The balance as the account's side reads it: debits less credits for assets, the reverse for liabilities. */
    static BigDecimal shownBalance(Store.Company company, ObjectNode account) {
        // The third argument to Books.balance is passed as null. For an account that is not
        // debit-normal the sign is flipped, so a raw -200 shows as 200.
        BigDecimal balance = Books.balance(company, account.path("id").asInt(), null);
        return Books.debitNormal(account) ? balance : balance.negate();
    }

    private Object register(Call call) {
        Store.Company company = call.company();
        ObjectNode body = ApiServer.object();
        // The summary box flag is always true. Both lists use shownBalance, so each row matches
        // the sums on the overview cards.
        body.put("is_show_summary_box", true);
        registerList(company, body.putArray("cash_accounts"), Books.CASH_AND_BANK);
        registerList(company, body.putArray("credit_card_accounts"), Books.CREDIT_CARD);
        return body;
    }

    private static void registerList(Store.Company company, ArrayNode list, String category) {
        for (ObjectNode account : Books.accountsIn(company, category)) {
            ObjectNode row = list.addObject();
            row.put("id", account.path("id").asInt());
            row.put("name", account.path("name").asText());
            row.put("number", account.path("number").asText());
            row.put("balance", money(shownBalance(company, account)));
        }
    }

    /** The account's journal lines, newest first, each with the running balance after it. */
    private Object transactions(Call call) {
        // Sorts the lines oldest first so the running balance builds up in date order, then
        // reverses them for a newest-first display. Each row shows the balance after its own line.
        // List.sort is stable, so lines on the same day keep the order Books.lines gave. Example
        // on a debit-normal account: a debit of 100, then a credit of 30, gives rows of 100 and
        // 70, shown as 70 then 100.
        Store.Company company = call.company();
        int id = call.pathInt("id");
        ObjectNode account = Books.account(company, id);
        // An unknown account id answers 404 before any lines are read.
        if (account == null) {
            throw new Failure(404, "Account not found");
        }
        boolean debitNormal = Books.debitNormal(account);
        List<ObjectNode> rows = new ArrayList<>();
        BigDecimal running = BigDecimal.ZERO;
        List<Books.Line> lines = Books.lines(company, id, null, null);
        lines.sort((a, b) -> a.date.compareTo(b.date));
        for (Books.Line line : lines) {
            // Each change is debit less credit, negated for accounts that are not debit-normal,
            // the same sign rule as shownBalance.
            BigDecimal change = line.debit.subtract(line.credit);
            running = running.add(debitNormal ? change : change.negate());
            ObjectNode row = ApiServer.object();
            row.put("id", line.transactionId);
            row.put("transaction_type_id", TYPE_IDS.getOrDefault(line.type, 0));
            row.put("type", TYPE_NAMES.getOrDefault(line.type, line.type));
            row.put("transaction_no", line.number);
            row.put("transaction_date", line.date.format(DATE));
            row.put("memo", line.memo);
            row.putObject("person").put("display_name", line.person);
            row.put("debit", line.debit.floatValue());
            row.put("credit", line.credit.floatValue());
            row.put("debit_currency_format", money(line.debit));
            row.put("credit_currency_format", money(line.credit));
            row.put("balance", money(running));
            // Lines are always reported as not reconciled.
            row.put("is_reconciled", false);
            rows.add(row);
        }
        Collections.reverse(rows);
        // Paging comes after the reverse, so page 1 holds the newest lines. page and page_size
        // default to 1 and 20.
        Store.Page<ObjectNode> page = Store.Page.of(rows, call.queryInt("page", 1), call.queryInt("page_size", 20), 20);
        ObjectNode body = ApiServer.object();
        ObjectNode accounts = body.putObject("accounts");
        accounts.put("is_child", true);
        // balance is the running total over all the lines, not only this page's. The plain string
        // and the formatted string carry the same value.
        accounts.put("balance", running.toPlainString());
        accounts.put("balance_string", money(running));
        accounts.put("current_page", page.page);
        accounts.put("total_pages", page.totalPages);
        accounts.putArray("child_accounts");
        accounts.putArray("transactions").addAll(page.items);
        return body;
    }

    /** A journal entry: its stored row, with the lines it posted read back from the journal. */
    private Object journalEntry(Call call) {
        Store.Company company = call.company();
        // Deep-copied so the lines and totals added for this reply are not written into the stored
        // row.
        ObjectNode entry = find(call, JOURNAL_ENTRIES).deepCopy();
        BigDecimal debits = BigDecimal.ZERO;
        BigDecimal credits = BigDecimal.ZERO;
        ArrayNode lines = entry.putArray("transaction_account_lines");
        // The lines are read from the journal by table and id, so they show what was posted, not
        // anything kept on the row.
        for (Books.Line line : Books.linesOf(company, JOURNAL_ENTRIES, entry.path("id").asInt())) {
            ObjectNode row = lines.addObject();
            row.set("account", accountRef(company, line.accountId));
            row.put("description", line.memo);
            row.put("debit", line.debit.floatValue());
            row.put("credit", line.credit.floatValue());
            row.put("debit_currency_format", money(line.debit));
            row.put("credit_currency_format", money(line.credit));
            debits = debits.add(line.debit);
            credits = credits.add(line.credit);
        }
        // The totals are sent as floats and as formatted strings, summed from the same lines.
        entry.put("total_debit", debits.floatValue());
        entry.put("total_credit", credits.floatValue());
        entry.put("total_debit_currency_format", money(debits));
        entry.put("total_credit_currency_format", money(credits));
        return wrap("journal_entry", entry);
    }

    // ---- the company's web steps ----

    /**
     * The company's web step that makes a journal entry: two or more lines, each {account number, debit, credit,
     * description}, whose debits equal its credits, posted to the journal as they are.
     */
    public static ObjectNode addJournalEntry(Store.Company company, String date, String memo, String[]... lines) {
        // Locks on the company object, so the number nextNumber picks and the row that is added
        // cannot interleave with another addJournalEntry call for the same company.
        synchronized (company) {
            BigDecimal balance = BigDecimal.ZERO;
            for (String[] line : lines) {
                // Each line is {account number, debit, credit, description}. The loop sums debit
                // minus credit and checks that every number names an account, all before anything
                // is stored. Lines {A, 500, 0} and {B, 0, 500} sum to 0 and pass. A debit or
                // credit that is not a number throws NumberFormatException from BigDecimal.
                balance = balance.add(new BigDecimal(line[1])).subtract(new BigDecimal(line[2]));
                if (Books.accountNumbered(company, line[0]) == null) {
                    throw new Failure(422, "Account " + line[0] + " not found");
                }
            }
            // Checked after the loop, so an unknown account is reported before the balance rule.
            // An empty or one-line entry, or a sum such as 10, gives 422.
            if (lines.length < 2 || balance.signum() != 0) {
                throw new Failure(422, "A journal entry needs two or more lines whose debits equal its credits");
            }
            ObjectNode row = ApiServer.object();
            LocalDate day = date(date);
            // A missing or empty date falls back to today.
            row.put("transaction_date", (day == null ? LocalDate.now() : day).format(DATE));
            row.put("transaction_no", nextNumber(company, JOURNAL_ENTRIES));
            row.put("memo", memo);
            row.put("currency_code", "IDR");
            row.put("currency_rate", 1);
            row.putNull("custom_id");
            row.put("is_reconciled", false);
            row.put("reconciled", false);
            row.put("locked", false);
            // Every journal entry is stored as Paid, with a fixed currency of IDR at rate 1.
            row.putObject("transaction_status").put("id", 3).put("name", "Paid");
            row.putArray("tags");
            row.put("tags_string", "");
            row.putArray("attachments");
            row.put("created_at", now());
            // updated_at copies created_at, so both hold the same instant.
            row.put("updated_at", row.path("created_at").asText());
            company.table(JOURNAL_ENTRIES).add(row);
            Books.Entry entry = entry(JOURNAL_ENTRIES, row);
            for (String[] line : lines) {
                // Each line posts both its debit and its credit to the same account, the zero side
                // included; the number is resolved to an id again here.
                int account = Books.accountId(company, line[0]);
                entry.debit(account, new BigDecimal(line[1]), line[3]).credit(account, new BigDecimal(line[2]), line[3]);
            }
            Books.post(company, entry);
            return row;
        }
    }

    /** The company's web step that adds a credit card account to its chart of accounts. */
    public static ObjectNode addCreditCardAccount(Store.Company company, String number, String name) {
        // Stored under CREDIT_CARD, so the account shows in the register's credit_card_accounts
        // and in the overview's credit card card.
        return Books.addAccount(company, number, name, Books.CREDIT_CARD);
    }

    // ---- deposits, transfers, withdrawals ----

    /** Money in: the lines' accounts are credited (with their tax), the deposit-to account debited. */
    private Object saveDeposit(Call call, ObjectNode stored) {
        Store.Company company = call.company();
        JsonNode in = call.body().path("bank_deposit");
        // Any existing account id passes cashAccount; a missing or unknown deposit_to_id gives 422
        // before the row is built.
        ObjectNode depositTo = cashAccount(company, in.path("deposit_to_id").asInt());
        ObjectNode row = start(call, DEPOSITS, stored, in);
        row.set("deposit_to", accountRef(company, depositTo.path("id").asInt()));
        row.set("person", payee(company, in.path("person_id")));
        // Lines are read on the credit side with moneyIn true, so any tax posts to VAT out.
        Totals totals = lines(company, in.path("transaction_account_lines_attributes"), "credit", row, true);
        row.put("subtotal", totals.subtotal);
        row.put("subtotal_currency_format", money(totals.subtotal));
        row.put("tax_amount", totals.tax);
        row.set("tax_details", totals.taxDetails);
        // One line of 1000 at 10% gives subtotal 1000, tax 100.00 and total 1100.00, and that
        // total is debited to the deposit account.
        BigDecimal total = totals.subtotal.add(totals.tax);
        amounts(row, total);
        // keep runs before the entry, so the entry is built from the saved row and its id. On
        // PATCH the stored object itself is updated.
        ObjectNode saved = keep(company, DEPOSITS, stored, row);
        Books.Entry entry = entry(DEPOSITS, saved).debit(depositTo.path("id").asInt(), total);
        for (Object[] posting : totals.postings) {
            entry.credit((Integer) posting[0], (BigDecimal) posting[1], (String) posting[2]);
        }
        Books.post(company, entry);
        // The reply carries only the id; the full row is read back through GET.
        return wrap("bank_deposit", idOnly(saved));
    }

    /** Money moved between two cash and bank accounts. */
    private Object saveTransfer(Call call, ObjectNode stored) {
        Store.Company company = call.company();
        JsonNode in = call.body().path("bank_transfer");
        ObjectNode from = cashAccount(company, in.path("refund_from_id").asInt());
        ObjectNode to = cashAccount(company, in.path("deposit_to_id").asInt());
        // A same-account transfer and an amount of zero or less are refused before the row is
        // built, so a failed save stores nothing.
        if (from.path("id").asInt() == to.path("id").asInt()) {
            throw new Failure(422, "Transfer from and deposit to must be different accounts");
        }
        BigDecimal amount = amount(in, "transfer_amount");
        if (amount.signum() <= 0) {
            throw new Failure(422, "Transfer amount must be greater than 0");
        }
        ObjectNode row = start(call, TRANSFERS, stored, in);
        row.set("refund_from", accountRef(company, from.path("id").asInt()));
        row.set("deposit_to", accountRef(company, to.path("id").asInt()));
        row.put("transfer_amount", amount.toPlainString());
        amounts(row, amount);
        ObjectNode saved = keep(company, TRANSFERS, stored, row);
        // Debits the receiving account and credits the sending one, each for the full amount.
        Books.post(company, entry(TRANSFERS, saved).debit(to.path("id").asInt(), amount)
                .credit(from.path("id").asInt(), amount));
        return wrap("bank_transfer", idOnly(saved));
    }

    /**
     * Money out: each line debits its account (with tax), or, carrying an expense_id, pays that
     * unpaid expense off accounts payable; the pay-from account is credited.
     */
    private Object saveWithdrawal(Call call, ObjectNode stored) {
        Store.Company company = call.company();
        JsonNode in = call.body().path("bank_withdrawal");
        ObjectNode from = cashAccount(company, in.path("refund_from_id").asInt());
        ObjectNode row = start(call, WITHDRAWALS, stored, in);
        row.set("refund_from", accountRef(company, from.path("id").asInt()));
        row.set("person", payee(company, in.path("person_id")));
        // Holds the expenses the stored version paid, so on PATCH an expense dropped from the
        // lines is refreshed as well.
        List<Integer> paid = new ArrayList<>();
        if (stored != null) {
            paid.addAll(ExpenseEndpoints.paidBy(stored));
        }
        // 0 for a new withdrawal, otherwise the stored id; remainingWithout takes it along with
        // the expense.
        int storedId = stored == null ? 0 : stored.path("id").asInt();
        for (JsonNode line : in.path("transaction_account_lines_attributes")) {
            // This pass runs before lines() writes anything, so an unknown expense or an
            // overpayment fails first. For example, a debit of 600 against 500 left gives 422 and
            // names the expense number.
            if (!line.path("expense_id").isNull() && line.has("expense_id")) {
                ObjectNode expense = company.table(ExpenseEndpoints.EXPENSES).get(line.path("expense_id").asInt());
                if (expense == null) {
                    throw new Failure(422, "Expense not found");
                }
                BigDecimal left = ExpenseEndpoints.remainingWithout(company, expense, storedId);
                if (amount(line, "debit").compareTo(left) > 0) {
                    throw new Failure(422, "Amount paid is more than the remaining " + money(left) + " of "
                            + expense.path("transaction_no").asText());
                }
            }
        }
        // The debit side with moneyIn false, so tax posts to VAT in. A line whose expense exists
        // is booked to accounts payable.
        Totals totals = lines(company, in.path("transaction_account_lines_attributes"), "debit", row, false);
        row.put("subtotal", totals.subtotal);
        row.put("subtotal_currency_format", money(totals.subtotal));
        row.put("tax_amount", totals.tax);
        row.set("tax_details", totals.taxDetails);
        BigDecimal total = totals.subtotal.add(totals.tax);
        amounts(row, total);
        // a withdrawal's remaining is the amount it takes out, which its details show at the top
        row.put("remaining", total);
        row.put("remaining_currency_format", money(total));
        // the withholding (an amount the app computes) stays with its account; the rest leaves the cash account
        ObjectNode withholding = in.hasNonNull("witholding_account_id")
                ? Books.account(company, in.path("witholding_account_id").asInt()) : null;
        // withheld stays 0 unless witholding_account_id names an existing account. Only then is
        // witholding_value read as the amount, and it is stored as both value and amount.
        BigDecimal withheld = withholding == null ? BigDecimal.ZERO : amount(in, "witholding_value");
        row.set("witholding_account", withholding == null ? ApiServer.object().putNull("id").putNull("name")
                : accountRef(company, withholding.path("id").asInt()));
        row.put("witholding_type", in.path("witholding_type").asText(null));
        row.put("witholding_value", withheld);
        row.put("witholding_amount", withheld);
        row.put("witholding_amount_currency_format", money(withheld));
        ObjectNode saved = keep(company, WITHDRAWALS, stored, row);
        // The cash account is credited the total less withheld, and the withholding account the
        // withheld part, so credits still equal the debited lines plus tax. With a total of 1100
        // and 20 withheld, 1080 leaves the cash account and 20 goes to the withholding account.
        Books.Entry entry = entry(WITHDRAWALS, saved).credit(from.path("id").asInt(), total.subtract(withheld));
        if (withholding != null && withheld.signum() != 0) {
            entry.credit(withholding.path("id").asInt(), withheld);
        }
        for (Object[] posting : totals.postings) {
            entry.debit((Integer) posting[0], (BigDecimal) posting[1], (String) posting[2]);
        }
        Books.post(company, entry);
        // Refreshes run after posting, for the expenses both the old and the new version pay. An
        // id found in both lists is refreshed twice.
        paid.addAll(ExpenseEndpoints.paidBy(saved));
        for (int expenseId : paid) {
            ExpenseEndpoints.refresh(company, expenseId);
        }
        return wrap("bank_withdrawal", idOnly(saved));
    }

    /**
     * Removes the row, then its journal lines. For a withdrawal it then refreshes the expenses the
     * row paid, and it echoes the deleted row back.
     */
    private Object delete(Call call, String table, String key) {
        Store.Company company = call.company();
        ObjectNode row = find(call, table);
        company.table(table).remove(row.path("id").asInt());
        Books.drop(company, table, row.path("id").asInt());
        if (table.equals(WITHDRAWALS)) {
            for (int expenseId : ExpenseEndpoints.paidBy(row)) {
                ExpenseEndpoints.refresh(company, expenseId);
            }
        }
        return wrap(key, row);
    }

    /** A withdrawal's PDF: number and date, payee, each line (the account, or the expense it pays) and amount, tax, total. */
    private static List<String> withdrawalDocument(ObjectNode row) {
        List<String> text = new ArrayList<>();
        text.add(row.path("transaction_no").asText() + "  " + row.path("transaction_date").asText());
        text.add(SalesEndpoints.name(row.path("person")));
        for (JsonNode line : row.path("transaction_account_lines")) {
            // A line that pays an expense is printed as "Expense #" plus its number, any other
            // line by its account name. The tax line appears only when the tax is not zero.
            String expense = line.path("expense").path("transaction_no").asText("");
            text.add((expense.isEmpty() ? line.path("account").path("name").asText() : "Expense #" + expense) + "  "
                    + line.path("debit_currency_format").asText());
        }
        if (amount(row, "tax_amount").signum() != 0) {
            text.add("Tax " + money(amount(row, "tax_amount")));
        }
        text.add("Total " + row.path("original_amount_currency_format").asText());
        return text;
    }

    /** The lines of a deposit or withdrawal, their subtotal and tax, and what they post. */
    static final class Totals {
        BigDecimal subtotal = BigDecimal.ZERO;
        BigDecimal tax = BigDecimal.ZERO;
        /**
         * One entry per tax name, filled at the end of lines() from the merged amounts.
         */
        ArrayNode taxDetails = ApiServer.JSON.createArrayNode();
        /** {account id, amount, memo} on the lines' side. */
        final List<Object[]> postings = new ArrayList<>();
    }

    /**
     * Reads the sent lines (account_name, side amount, description, line_tax_id, expense_id), stores
     * them on the row as transaction_account_lines and sums them. Tax goes to VAT out on money in,
     * VAT in on money out.
     */
    private static Totals lines(Store.Company company, JsonNode sent, String side, ObjectNode row, boolean moneyIn) {
        // Each sent line is stored with an id of "1", "2" and so on. A line whose expense_id finds
        // an expense is booked to accounts payable. Otherwise, including an expense_id that finds
        // nothing, its account_name must match an account or the call fails with 422. Each line
        // adds its amount to the subtotal and one posting for its account.
        Totals totals = new Totals();
        ArrayNode lines = row.putArray("transaction_account_lines");
        Map<String, BigDecimal> taxes = new LinkedHashMap<>();
        int lineId = 1;
        for (JsonNode line : sent) {
            BigDecimal amount = amount(line, side);
            ObjectNode expense = line.hasNonNull("expense_id")
                    ? company.table(ExpenseEndpoints.EXPENSES).get(line.path("expense_id").asInt()) : null;
            ObjectNode account = expense != null ? Books.accountNumbered(company, Books.ACCOUNT_PAYABLE)
                    : accountNamed(company, line.path("account_name").asText(null));
            ObjectNode out = lines.addObject();
            out.put("id", String.valueOf(lineId++));
            out.put("description", line.path("description").asText(null));
            out.put(side, amount);
            out.put(side + "_currency_format", money(amount));
            out.set("account", accountRef(company, account.path("id").asInt()));
            // an account line's expense comes as an object without an id, as the withdrawal details read it
            out.set("expense", expense != null ? ExpenseEndpoints.reference(expense) : ApiServer.object().putNull("id"));
            // An unknown or missing line_tax_id counts as no tax, and the line then carries an
            // object with a null id.
            ObjectNode tax = line.hasNonNull("line_tax_id")
                    ? company.table(Books.TAXES).get(line.path("line_tax_id").asInt()) : null;
            out.set("line_tax", tax == null ? ApiServer.object().putNull("id") : tax);
            if (tax != null) {
                BigDecimal taxAmount = taxOf(tax, amount);
                // Taxes are merged by name for tax_details: two lines of 1000 at 10% give one
                // detail of 200.00. The total tax is posted as one extra line after the loop.
                taxes.merge(tax.path("name").asText(), taxAmount, BigDecimal::add);
                totals.tax = totals.tax.add(taxAmount);
            }
            totals.subtotal = totals.subtotal.add(amount);
            totals.postings.add(new Object[] {account.path("id").asInt(), amount, line.path("description").asText(null)});
        }
        // No VAT line is posted when the tax sums to zero, for example when no line has a tax.
        if (totals.tax.signum() != 0) {
            totals.postings.add(new Object[] {
                    Books.accountId(company, moneyIn ? Books.ACCOUNT_VAT_OUT : Books.ACCOUNT_VAT_IN), totals.tax, null});
        }
        taxes.forEach((name, amount) -> taxDetail(totals.taxDetails, name, amount));
        return totals;
    }

    static void taxDetail(ArrayNode details, String name, BigDecimal amount) {
        ObjectNode detail = details.addObject();
        detail.put("name", name);
        detail.put("tax_amount", amount.toPlainString());
        detail.put("tax_amount_currency_format", money(amount));
    }

    /** The tax on an amount at the tax's rate, or at its children's rates for a group; rounded to cents. */
    static BigDecimal taxOf(JsonNode tax, BigDecimal amount) {
        BigDecimal total = BigDecimal.ZERO;
        // A group sums its children's taxes, each rounded to cents on its own, and its own rate is
        // not read. For children at 5% and 2% on 99.99, that gives 5.00 + 2.00 = 7.00.
        if (tax.path("children").size() > 0) {
            for (JsonNode child : tax.path("children")) {
                total = total.add(taxOf(child, amount));
            }
            return total;
        }
        // A leaf applies rate/100 with half-up rounding to two places, so 333 at 10% gives 33.30.
        return amount.multiply(BigDecimal.valueOf(tax.path("rate").asDouble()))
                .divide(BigDecimal.valueOf(100), 2, RoundingMode.HALF_UP);
    }

    // ---- attachments ----

    private static final Pattern FILE_NAME = Pattern.compile("filename=\"([^\"]*)\"");
    /**
     * Captures the first line of the transaction_token part's value, after the blank line that
     * ends its headers; DOTALL lets .*? cross those header lines.
     */
    private static final Pattern TOKEN = Pattern.compile("name=\"transaction_token\".*?\r\n\r\n([^\r\n]*)", Pattern.DOTALL);

    /** Keeps an uploaded file under the transaction's token; a save lists the ones it includes. */
    private Object upload(Call call) {
        // Decoded as ISO-8859-1, so each byte maps to one char and the patterns can scan a binary
        // upload. A null body is treated as empty and fails the filename check.
        String body = new String(call.raw == null ? new byte[0] : call.raw, StandardCharsets.ISO_8859_1);
        Matcher name = FILE_NAME.matcher(body);
        if (!name.find()) {
            throw new Failure(422, "File can't be blank");
        }
        Matcher token = TOKEN.matcher(body);
        ObjectNode row = ApiServer.object();
        row.put("company_id", call.company().id);
        // Without a transaction_token part, the token is stored as null.
        row.put("transaction_token", token.find() ? token.group(1) : null);
        row.put("name", name.group(1));
        row.put("created_at", now());
        ObjectNode saved = call.company().table(ATTACHMENTS).add(row);
        // The URL is built from the base URL, the company id, the new attachment id and the file
        // name.
        saved.putObject("file").put("url", ApiServer.baseUrl() + "attachments/" + call.company().id + "/"
                + saved.path("id").asInt() + "/" + name.group(1));
        return wrap("transaction_attachment", saved);
    }

    /** The attachments of the given ids, in the shape the details read. */
    static ArrayNode attachments(Store.Company company, JsonNode ids) {
        // Ids that find no attachment are skipped. Extension and format both take the text after
        // the last dot, so "scan.v2.pdf" gives "pdf" and a name with no dot gives "".
        ArrayNode list = ApiServer.JSON.createArrayNode();
        for (JsonNode id : ids) {
            ObjectNode attachment = company.table(ATTACHMENTS).get(id.asInt());
            if (attachment != null) {
                String name = attachment.path("name").asText();
                int dot = name.lastIndexOf('.');
                ObjectNode out = list.addObject();
                out.put("id", attachment.path("id").asInt());
                out.put("name", name);
                out.put("extension", dot < 0 ? "" : name.substring(dot + 1));
                out.put("format", dot < 0 ? "" : name.substring(dot + 1));
                out.put("link_url", attachment.path("file").path("url").asText());
                out.put("download_url", attachment.path("file").path("url").asText());
            }
        }
        return list;
    }

    // ---- shared by the part's transactions ----

    static ObjectNode find(Call call, String table) {
        // Reads the id from the path, as asPdf may have rewritten it; an unknown id gives 404.
        ObjectNode row = call.company().table(table).get(call.pathInt("id"));
        if (row == null) {
            throw new Failure(404, "Not found");
        }
        return row;
    }

    /** Asked as "{id}.pdf" (a details screen's Download as PDF): true, with the id left bare for find. */
    static boolean asPdf(Call call) {
        // Rewrites call.path in place, so every later find sees "42" for "42.pdf".
        String id = call.path.get("id");
        if (!id.endsWith(".pdf")) {
            return false;
        }
        call.path.put("id", id.substring(0, id.length() - ".pdf".length()));
        return true;
    }

    static ObjectNode wrap(String key, JsonNode row) {
        ObjectNode body = ApiServer.object();
        body.set(key, row);
        return body;
    }

    /**
     * Saves reply with this alone.
     */
    private static ObjectNode idOnly(ObjectNode row) {
        ObjectNode out = ApiServer.object();
        out.put("id", row.path("id").asInt());
        return out;
    }

    /** The row a save fills: the fields every bank transaction carries. */
    private static ObjectNode start(Call call, String table, ObjectNode stored, JsonNode in) {
        // A fresh row is built on each save, so on PATCH any field not sent again is lost once
        // keep replaces the stored fields. An empty transaction_no keeps the stored number on
        // PATCH, or takes the next free one when new. created_at is carried over from the stored
        // row.
        Store.Company company = call.company();
        ObjectNode row = ApiServer.object();
        LocalDate date = date(in.path("transaction_date").asText(null));
        row.put("transaction_date", (date == null ? LocalDate.now() : date).format(DATE));
        String number = in.path("transaction_no").asText("");
        if (number.isEmpty()) {
            number = stored != null ? stored.path("transaction_no").asText() : nextNumber(company, table);
        }
        row.put("transaction_no", number);
        row.put("memo", in.path("memo").asText(null));
        row.put("token", in.path("token").asText(null));
        row.put("currency_code", "IDR");
        row.put("editable", true);
        row.put("deletable", true);
        row.put("is_reconciled", false);
        // Bank transactions are always stored as Paid, in IDR, and both editable and deletable.
        row.putObject("transaction_status").put("id", "3").put("name", "Paid");
        row.set("attachments", attachments(company, in.path("included_attachment_ids")));
        row.set("tags", tags(company, in.path("tag_ids")));
        // Tag names are joined with ", " in the order of tag_ids; unknown ids are already dropped
        // by tags().
        StringBuilder names = new StringBuilder();
        for (JsonNode tag : row.path("tags")) {
            names.append(names.length() == 0 ? "" : ", ").append(tag.path("name").asText());
        }
        row.put("tags_string", names.toString());
        String now = now();
        row.put("created_at", stored == null ? now : stored.path("created_at").asText());
        row.put("updated_at", now);
        return row;
    }

    static ArrayNode tags(Store.Company company, JsonNode ids) {
        ArrayNode tags = ApiServer.JSON.createArrayNode();
        for (JsonNode id : ids) {
            // Ids that find no tag are skipped; each one kept is reduced to its id and name.
            ObjectNode tag = company.table("tags").get(id.asInt());
            if (tag != null) {
                tags.addObject().put("id", tag.path("id").asInt()).put("name", tag.path("name").asText());
            }
        }
        return tags;
    }

    private static void amounts(ObjectNode row, BigDecimal total) {
        // remaining is set to zero here; saveWithdrawal then overwrites it with the total.
        row.put("original_amount", total);
        row.put("original_amount_currency_format", money(total));
        row.put("remaining", BigDecimal.ZERO);
        row.put("remaining_currency_format", money(BigDecimal.ZERO));
    }

    /** Stores a new row, or replaces the stored one's fields in place (same id). */
    static ObjectNode keep(Store.Company company, String table, ObjectNode stored, ObjectNode row) {
        // On update, removeAll then setAll keep the same ObjectNode, so every holder of the stored
        // row sees the new fields. The id is put back because start() gives row none.
        if (stored == null) {
            return company.table(table).add(row);
        }
        int id = stored.path("id").asInt();
        stored.removeAll();
        stored.setAll(row);
        stored.put("id", id);
        return stored;
    }

    static Books.Entry entry(String table, ObjectNode row) {
        // The person's name comes from person.name, falling back to display_name, else null; the
        // date is parsed back from the row's own text.
        return Books.entry(table, row.path("id").asInt(), row.path("transaction_no").asText(),
                date(row.path("transaction_date").asText()), row.path("person").path("name").asText(
                        row.path("person").path("display_name").asText(null)));
    }

    /** The next number of a kind: 10001, 10002 … past the highest one stored. */
    static String nextNumber(Store.Company company, String table) {
        // Starts at 10000, so the first number is 10001. Numbers that do not parse are skipped, so
        // rows 10003 and "INV-7" give "10004".
        long highest = 10000;
        for (ObjectNode row : company.table(table).all()) {
            try {
                highest = Math.max(highest, Long.parseLong(row.path("transaction_no").asText()));
            } catch (NumberFormatException e) {
                // a number the user typed is kept as it is
            }
        }
        return String.valueOf(highest + 1);
    }

    static ObjectNode cashAccount(Store.Company company, int id) {
        ObjectNode account = Books.account(company, id);
        if (account == null) {
            throw new Failure(422, "Account can't be blank");
        }
        return account;
    }

    /** The account of that name (the app's lines name their account), or a refusal. */
    static ObjectNode accountNamed(Store.Company company, String name) {
        // Matches, ignoring case, either the bare name or "(number) name", so "(110) cash" finds
        // account 110 named Cash. The first match in table order wins; a null name or no match
        // gives 422.
        if (name != null) {
            for (ObjectNode account : company.table(Books.ACCOUNTS).all()) {
                String number = account.path("number").asText();
                String text = account.path("name").asText();
                if (name.equalsIgnoreCase(text) || name.equalsIgnoreCase("(" + number + ") " + text)) {
                    return account;
                }
            }
        }
        throw new Failure(422, "Account can't be blank");
    }

    static ObjectNode accountRef(Store.Company company, int id) {
        // An unknown id still gives a reference with that id, a null name and number, and no
        // category.
        ObjectNode account = Books.account(company, id);
        ObjectNode ref = ApiServer.object();
        ref.put("id", id);
        ref.put("name", account == null ? null : account.path("name").asText());
        ref.put("number", account == null ? null : account.path("number").asText());
        if (account != null) {
            ref.set("category", account.path("category"));
        }
        return ref;
    }

    /** {id, name, display_name} of the contact, or null without one. */
    static JsonNode person(Store.Company company, JsonNode id) {
        // display_name falls back to name. A null or missing id, or an id that finds no contact,
        // gives a JSON null.
        ObjectNode contact = id.isNull() || id.isMissingNode() ? null : company.table("contacts").get(id.asInt());
        if (contact == null) {
            return ApiServer.JSON.nullNode();
        }
        String name = contact.path("display_name").asText(contact.path("name").asText(null));
        ObjectNode person = ApiServer.object();
        person.put("id", contact.path("id").asInt());
        person.put("name", name);
        person.put("display_name", name);
        person.put("email", contact.path("email").asText(null));
        return person;
    }

    /** The payee of a bank transaction; the details read its name even when there is none. */
    private static JsonNode payee(Store.Company company, JsonNode id) {
        JsonNode person = person(company, id);
        // A missing contact becomes an object with null id and name, so the details still find a
        // name field.
        return person.isNull() ? ApiServer.object().putNull("id").putNull("name") : person;
    }

    static BigDecimal amount(JsonNode row, String field) {
        // Numbers are taken exactly through decimalValue. Text is trimmed and parsed, so " 12.50 "
        // gives 12.50, while empty, missing or null gives 0. Text that is not a number throws
        // NumberFormatException.
        JsonNode value = row.path(field);
        if (value.isNumber()) {
            return value.decimalValue();
        }
        String text = value.asText("").trim();
        return text.isEmpty() || value.isNull() ? BigDecimal.ZERO : new BigDecimal(text);
    }

    /** The time now as the details read created_at and updated_at (ISO, with milliseconds and offset). */
    static String now() {
        // The formatter is built on each call; the offset is the system zone's at that moment.
        return java.time.OffsetDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSXXX"));
    }

    /** dd/MM/yyyy as the app sends it, or an ISO date; null when empty. */
    static LocalDate date(String text) {
        // The text "null" counts as empty. Text with a slash is read as dd/MM/yyyy; otherwise the
        // first ten characters are read as an ISO date, which drops any time part.
        if (text == null || text.isEmpty() || text.equals("null")) {
            return null;
        }
        return text.contains("/") ? LocalDate.parse(text, DATE) : LocalDate.parse(text.substring(0, 10));
    }

    /** Rupiah as the app shows it: "Rp 1.250.000,00". */
    static String money(BigDecimal value) {
        DecimalFormatSymbols symbols = new DecimalFormatSymbols(Locale.ROOT);
        symbols.setGroupingSeparator('.');
        symbols.setDecimalSeparator(',');
        // Formats the absolute value with dot grouping, a comma decimal and two places, then adds
        // the sign in front, so -1250000.5 gives "-Rp 1.250.000,50". DecimalFormat rounds
        // half-even past two places.
        String text = new DecimalFormat("#,##0.00", symbols).format(value.abs());
        return (value.signum() < 0 ? "-Rp " : "Rp ") + text;
    }
}
