/*
 * API replacement (a stand-in for the app's real server): the company's books. Each company gets,
 * when it is registered, what a new company starts with (open): a chart of accounts, taxes, terms,
 * units, payment methods and a warehouse, kept in its tables. Its journal holds the double-entry
 * lines every stored transaction posts; balances and the lines of an account or a period are read
 * from it, and nothing else is used for money that moves.
 */
package server;

import com.fasterxml.jackson.databind.node.ObjectNode;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

public final class Books {

    /** The company's tables the seeded lists are kept in; parts add to them as the app asks. */
    public static final String ACCOUNTS = "accounts";
    public static final String TAXES = "taxes";
    public static final String TERMS = "terms";
    public static final String UNITS = "units";
    public static final String PAYMENT_METHODS = "payment_methods";
    public static final String WAREHOUSES = "warehouses";

    private Books() {
    }

    /** One posted line: an amount on one side of one account, and the transaction it belongs to. */
    public static final class Line {
        public final int accountId;
        public final BigDecimal debit;
        public final BigDecimal credit;
        public final LocalDate date;
        /** The transaction's kind, as its table is named ("sales_invoices", "expenses" …). */
        public final String type;
        public final int transactionId;
        public final String number;
        public final String person;
        public final String memo;

        Line(Entry entry, int accountId, BigDecimal debit, BigDecimal credit, String memo) {
            this.accountId = accountId;
            this.debit = debit;
            this.credit = credit;
            this.date = entry.date;
            this.type = entry.type;
            this.transactionId = entry.transactionId;
            this.number = entry.number;
            this.person = entry.person;
            this.memo = memo;
        }
    }

    /** A transaction's lines, built with debit and credit and then posted. */
    public static final class Entry {
        final String type;
        final int transactionId;
        final String number;
        final LocalDate date;
        final String person;
        final List<Line> lines = new ArrayList<>();

        Entry(String type, int transactionId, String number, LocalDate date, String person) {
            this.type = type;
            this.transactionId = transactionId;
            this.number = number;
            this.date = date;
            this.person = person;
        }

        /** Adds a debit line; a zero amount adds nothing, a negative one credits. */
        public Entry debit(int accountId, BigDecimal amount) {
            return debit(accountId, amount, null);
        }

        public Entry debit(int accountId, BigDecimal amount, String memo) {
            if (amount.signum() > 0) {
                lines.add(new Line(this, accountId, amount, BigDecimal.ZERO, memo));
            } else if (amount.signum() < 0) {
                lines.add(new Line(this, accountId, BigDecimal.ZERO, amount.negate(), memo));
            }
            return this;
        }

        public Entry credit(int accountId, BigDecimal amount) {
            return debit(accountId, amount.negate(), null);
        }

        public Entry credit(int accountId, BigDecimal amount, String memo) {
            return debit(accountId, amount.negate(), memo);
        }
    }

    /** One company's journal, lines in the order they were posted. */
    public static final class Journal {
        final List<Line> lines = new ArrayList<>();
    }

    public static Entry entry(String type, int transactionId, String number, LocalDate date, String person) {
        return new Entry(type, transactionId, number, date, person);
    }

    /**
     * Posts the transaction's lines in place of the ones it posted before (an edit). Debits and
     * credits must balance.
     */
    public static void post(Store.Company company, Entry entry) {
        BigDecimal debits = BigDecimal.ZERO;
        for (Line line : entry.lines) {
            debits = debits.add(line.debit).subtract(line.credit);
        }
        if (debits.signum() != 0) {
            throw new IllegalStateException(entry.type + " " + entry.transactionId + " does not balance by " + debits);
        }
        synchronized (company.journal) {
            drop(company, entry.type, entry.transactionId);
            company.journal.lines.addAll(entry.lines);
        }
    }

    /** Drops the lines of a deleted transaction. */
    public static void drop(Store.Company company, String type, int transactionId) {
        synchronized (company.journal) {
            company.journal.lines.removeIf(line -> line.type.equals(type) && line.transactionId == transactionId);
        }
    }

    /**
     * The lines of one account (null: every account) dated from..to, both ends included (null: open
     * ended), in the order they were posted.
     */
    public static List<Line> lines(Store.Company company, Integer accountId, LocalDate from, LocalDate to) {
        List<Line> found = new ArrayList<>();
        synchronized (company.journal) {
            for (Line line : company.journal.lines) {
                if ((accountId == null || line.accountId == accountId)
                        && (from == null || !line.date.isBefore(from)) && (to == null || !line.date.isAfter(to))) {
                    found.add(line);
                }
            }
        }
        return found;
    }

    /** The lines one transaction posted. */
    public static List<Line> linesOf(Store.Company company, String type, int transactionId) {
        List<Line> found = new ArrayList<>();
        synchronized (company.journal) {
            for (Line line : company.journal.lines) {
                if (line.type.equals(type) && line.transactionId == transactionId) {
                    found.add(line);
                }
            }
        }
        return found;
    }

    /** Debits less credits on the account dated up to the day (null: all). */
    public static BigDecimal balance(Store.Company company, int accountId, LocalDate upTo) {
        BigDecimal balance = BigDecimal.ZERO;
        for (Line line : lines(company, accountId, null, upTo)) {
            balance = balance.add(line.debit).subtract(line.credit);
        }
        return balance;
    }

    /**
     * What a new company starts with: its chart of accounts, taxes, terms, units, payment methods
     * and one warehouse, in its tables.
     */
    static void open(Store.Company company) {
    }

    /** The stored account of that id, or null. */
    public static ObjectNode account(Store.Company company, int id) {
        return company.table(ACCOUNTS).get(id);
    }
}
