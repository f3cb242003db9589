/*
 * API replacement (a stand-in for the app's real server): the company's books. Each company gets,
 * when it is registered, what a new company starts with (open): a chart of accounts, taxes, terms,
 * units, payment methods and a warehouse, kept in its tables. Its journal holds the double-entry
 * lines every stored transaction posts; balances and the lines of an account or a period are read
 * from it, and nothing else is used for money that moves.
 *
 * Rows of the company's tables (company.table(Books.X).all()), in the shapes the app reads:
 *   ACCOUNTS         {id, number "1-10001", name, category {id, name, name_bahasa}, category_id,
 *                     company_tax_id null, currency_code "IDR", description, indent 0, lock, system_or_product_link}
 *                    (AccountListResponse.Data; the register lists take category_id and category.name)
 *   TAXES            {id, name "PPN", rate 11, compound false, children []}   (TaxResponse.Data, LineTax)
 *   TERMS            {id, name "Net 30", longetivity 30}                      (TermResponse.Data)
 *                    ("Custom" is the term the forms switch to when a due date is picked by hand)
 *   UNITS            {id, name "Pcs"}                                         (UnitResponse.Data)
 *   PAYMENT_METHODS  {id, name "Cash"}                                        (PaymentMethodsResponse.PaymentMethod)
 *   WAREHOUSES       {id, code, name, address, description}                   (WarehouseResponse.Warehouse)
 * Helpers: CATEGORIES (key, id, names, group: asset/liability/equity/income/expense),
 *   category(key) and categoryOf(account) to map between them; accountIn(company, categoryKey) for
 *   the first account of a category (e.g. ACCOUNTS_RECEIVABLE); accountId(company, ACCOUNT_...) for
 *   the accounts the forms take by default (sales discount, shipping, VAT, withholding, deposits …);
 *   accountsIn(company, keys...) for a picker's list; debitNormal(account) for how a report signs
 *   a balance; defaultAccounts(company) for v1/companies/active's default_accounts.
 */
package server;

import com.fasterxml.jackson.databind.node.ObjectNode;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class Books {

    /** The company's tables the seeded lists are kept in; parts add to them as the app asks. */
    public static final String ACCOUNTS = "accounts";
    public static final String TAXES = "taxes";
    public static final String TERMS = "terms";
    public static final String UNITS = "units";
    public static final String PAYMENT_METHODS = "payment_methods";
    public static final String WAREHOUSES = "warehouses";

    /** Category keys, as Category.key; the ids are those the app checks (3 cash and bank, 9 credit card). */
    public static final String ACCOUNTS_RECEIVABLE = "accounts_receivable";
    public static final String OTHER_CURRENT_ASSETS = "other_current_assets";
    public static final String CASH_AND_BANK = "cash_and_bank";
    public static final String INVENTORY = "inventory";
    public static final String FIXED_ASSETS = "fixed_assets";
    public static final String OTHER_ASSETS = "other_assets";
    public static final String DEPRECIATION = "depreciation_and_amortization";
    public static final String ACCOUNTS_PAYABLE = "accounts_payable";
    public static final String CREDIT_CARD = "credit_card";
    public static final String OTHER_CURRENT_LIABILITIES = "other_current_liabilities";
    public static final String LONG_TERM_LIABILITIES = "long_term_liabilities";
    public static final String EQUITY = "equity";
    public static final String INCOME = "income";
    public static final String OTHER_INCOME = "other_income";
    public static final String COST_OF_SALES = "cost_of_sales";
    public static final String EXPENSES = "expenses";
    public static final String OTHER_EXPENSES = "other_expenses";

    /** Category groups, as Category.group. */
    public static final String ASSET = "asset";
    public static final String LIABILITY = "liability";
    public static final String EQUITY_GROUP = "equity";
    public static final String INCOME_GROUP = "income";
    public static final String EXPENSE_GROUP = "expense";

    /** One account category: its key, the id and names the app shows, and its group. */
    public static final class Category {
        public final String key;
        public final int id;
        public final String name;
        public final String nameBahasa;
        public final String group;

        Category(String key, int id, String name, String nameBahasa, String group) {
            this.key = key;
            this.id = id;
            this.name = name;
            this.nameBahasa = nameBahasa;
            this.group = group;
        }
    }

    /** Every category, in the order of the balance sheet and then the profit and loss. */
    public static final List<Category> CATEGORIES = Collections.unmodifiableList(Arrays.asList(
            new Category(CASH_AND_BANK, 3, "Cash & Bank", "Kas & Bank", ASSET),
            new Category(ACCOUNTS_RECEIVABLE, 1, "Accounts Receivable (A/R)", "Akun Piutang", ASSET),
            new Category(INVENTORY, 4, "Inventory", "Persediaan", ASSET),
            new Category(OTHER_CURRENT_ASSETS, 2, "Other Current Assets", "Aktiva Lancar Lainnya", ASSET),
            new Category(FIXED_ASSETS, 5, "Fixed Assets", "Aktiva Tetap", ASSET),
            new Category(DEPRECIATION, 7, "Depreciation & Amortization", "Depresiasi & Amortisasi", ASSET),
            new Category(OTHER_ASSETS, 6, "Other Assets", "Aktiva Lainnya", ASSET),
            new Category(ACCOUNTS_PAYABLE, 8, "Accounts Payable (A/P)", "Akun Hutang", LIABILITY),
            new Category(CREDIT_CARD, 9, "Credit Card", "Kartu Kredit", LIABILITY),
            new Category(OTHER_CURRENT_LIABILITIES, 10, "Other Current Liabilities", "Kewajiban Lancar Lainnya", LIABILITY),
            new Category(LONG_TERM_LIABILITIES, 11, "Long Term Liabilities", "Kewajiban Jangka Panjang", LIABILITY),
            new Category(EQUITY, 12, "Equity", "Ekuitas", EQUITY_GROUP),
            new Category(INCOME, 13, "Income", "Pendapatan", INCOME_GROUP),
            new Category(COST_OF_SALES, 15, "Cost of Sales", "Harga Pokok Penjualan", EXPENSE_GROUP),
            new Category(EXPENSES, 16, "Expenses", "Beban", EXPENSE_GROUP),
            new Category(OTHER_INCOME, 14, "Other Income", "Pendapatan Lainnya", INCOME_GROUP),
            new Category(OTHER_EXPENSES, 17, "Other Expenses", "Beban Lainnya", EXPENSE_GROUP)));

    /** The numbers of the accounts the forms take by default, for accountId. */
    public static final String ACCOUNT_CASH = "1-10001";
    public static final String ACCOUNT_BANK = "1-10002";
    public static final String ACCOUNT_RECEIVABLE = "1-10100";
    public static final String ACCOUNT_INVENTORY = "1-10200";
    /** Paid to vendors before their invoice (purchase deposit). */
    public static final String ACCOUNT_VENDOR_DEPOSITS = "1-10401";
    /** Tax customers withhold from what they pay (withholding on sales). */
    public static final String ACCOUNT_PREPAID_TAX = "1-10402";
    public static final String ACCOUNT_VAT_IN = "1-10500";
    public static final String ACCOUNT_PAYABLE = "2-20100";
    /** Received from customers before their invoice (sales deposit). */
    public static final String ACCOUNT_CUSTOMER_DEPOSITS = "2-20400";
    public static final String ACCOUNT_VAT_OUT = "2-20500";
    /** Tax withheld from what is paid to vendors (withholding on purchases and expenses). */
    public static final String ACCOUNT_WITHHOLDING_PAYABLE = "2-20600";
    public static final String ACCOUNT_OPENING_EQUITY = "3-30999";
    public static final String ACCOUNT_SALES = "4-40000";
    public static final String ACCOUNT_SALES_DISCOUNT = "4-40100";
    public static final String ACCOUNT_SALES_RETURNS = "4-40200";
    public static final String ACCOUNT_SHIPPING_INCOME = "4-40300";
    public static final String ACCOUNT_COST_OF_GOODS = "5-50000";
    public static final String ACCOUNT_PURCHASE_DISCOUNT = "5-50100";
    public static final String ACCOUNT_PURCHASE_RETURNS = "5-50200";
    public static final String ACCOUNT_SHIPPING_EXPENSE = "5-50300";
    public static final String ACCOUNT_EQUIPMENT = "1-10700";

    /** The company's default accounts as ActiveCompanyResponse's default_accounts names them. */
    private static final String[][] DEFAULTS = {
            {"default_account_payable", ACCOUNT_PAYABLE},
            {"default_account_receiveable", ACCOUNT_RECEIVABLE},
            {"default_sales_return_account", ACCOUNT_SALES_RETURNS},
            {"default_unearned_revenue_account", ACCOUNT_CUSTOMER_DEPOSITS},
            {"default_prepayment_account", ACCOUNT_VENDOR_DEPOSITS},
            {"default_cost_of_good_sold", ACCOUNT_COST_OF_GOODS},
            {"default_sale_tax_account", ACCOUNT_VAT_OUT},
            {"default_opening_balance_equity", ACCOUNT_OPENING_EQUITY},
            {"default_fixed_asset_account", ACCOUNT_EQUIPMENT},
            {"sale_shipping_account", ACCOUNT_SHIPPING_INCOME},
            {"purchase_shipping_account", ACCOUNT_SHIPPING_EXPENSE},
    };

    /** The chart a new company starts with: number, name, category key. */
    private static final String[][] CHART = {
            {ACCOUNT_CASH, "Cash", CASH_AND_BANK},
            {ACCOUNT_BANK, "Bank Account", CASH_AND_BANK},
            {ACCOUNT_RECEIVABLE, "Accounts Receivable", ACCOUNTS_RECEIVABLE},
            {ACCOUNT_INVENTORY, "Inventory", INVENTORY},
            {"1-10400", "Prepaid Expenses", OTHER_CURRENT_ASSETS},
            {ACCOUNT_VENDOR_DEPOSITS, "Vendor Deposits", OTHER_CURRENT_ASSETS},
            {ACCOUNT_PREPAID_TAX, "Prepaid Income Tax - PPh 23", OTHER_CURRENT_ASSETS},
            {ACCOUNT_VAT_IN, "VAT In", OTHER_CURRENT_ASSETS},
            {ACCOUNT_EQUIPMENT, "Fixed Assets - Equipment", FIXED_ASSETS},
            {"1-10750", "Accumulated Depreciation - Equipment", DEPRECIATION},
            {ACCOUNT_PAYABLE, "Accounts Payable", ACCOUNTS_PAYABLE},
            {"2-20300", "Accrued Expenses", OTHER_CURRENT_LIABILITIES},
            {ACCOUNT_CUSTOMER_DEPOSITS, "Customer Deposits", OTHER_CURRENT_LIABILITIES},
            {ACCOUNT_VAT_OUT, "VAT Out", OTHER_CURRENT_LIABILITIES},
            {ACCOUNT_WITHHOLDING_PAYABLE, "Withholding Tax Payable - PPh 23", OTHER_CURRENT_LIABILITIES},
            {"3-30000", "Owner's Capital", EQUITY},
            {"3-30100", "Retained Earnings", EQUITY},
            {ACCOUNT_OPENING_EQUITY, "Opening Balance Equity", EQUITY},
            {ACCOUNT_SALES, "Sales Revenue", INCOME},
            {ACCOUNT_SALES_DISCOUNT, "Sales Discount", INCOME},
            {ACCOUNT_SALES_RETURNS, "Sales Returns", INCOME},
            {ACCOUNT_SHIPPING_INCOME, "Shipping Income", INCOME},
            {ACCOUNT_COST_OF_GOODS, "Cost of Goods Sold", COST_OF_SALES},
            {ACCOUNT_PURCHASE_DISCOUNT, "Purchase Discount", COST_OF_SALES},
            {ACCOUNT_PURCHASE_RETURNS, "Purchase Returns", COST_OF_SALES},
            {ACCOUNT_SHIPPING_EXPENSE, "Shipping Expense", COST_OF_SALES},
            {"6-60001", "Salaries", EXPENSES},
            {"6-60002", "Rent", EXPENSES},
            {"6-60003", "Electricity & Water", EXPENSES},
            {"6-60004", "Telephone & Internet", EXPENSES},
            {"6-60005", "Office Supplies", EXPENSES},
            {"6-60006", "Transportation", EXPENSES},
            {"6-60007", "Advertising & Promotion", EXPENSES},
            {"6-60008", "Depreciation Expense", EXPENSES},
            {"7-70000", "Interest Income", OTHER_INCOME},
            {"7-70100", "Other Income", OTHER_INCOME},
            {"8-80000", "Interest Expense", OTHER_EXPENSES},
            {"8-80100", "Bank Charges", OTHER_EXPENSES},
    };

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
     * and one warehouse, in its tables; Net 30 is its preferred invoice and purchase term (settings).
     */
    static void open(Store.Company company) {
        for (String[] account : CHART) {
            addAccount(company, account[0], account[1], account[2]);
        }
        company.table(TAXES).add(tax("PPN", 11));
        for (Object[] term : new Object[][] {{"Cash on Delivery", 0}, {"Net 15", 15}, {"Net 30", 30}, {"Net 60", 60},
                {"Custom", 0}}) {
            ObjectNode row = ApiServer.object();
            row.put("name", (String) term[0]);
            row.put("longetivity", (Integer) term[1]);
            company.table(TERMS).add(row);
            // The forms start from the company's preferred terms: Net 30 for sales and purchases.
            if (row.path("longetivity").asInt() == 30) {
                company.settings.set("preferred_invoice_term", row.deepCopy());
                company.settings.set("preferred_purchase_term", row.deepCopy());
            }
        }
        for (String unit : new String[] {"Pcs", "Unit", "Box", "Kg", "Hour"}) {
            company.table(UNITS).add(ApiServer.object().put("name", unit));
        }
        for (String method : new String[] {"Cash", "Bank Transfer", "Check", "Credit Card", "Giro"}) {
            company.table(PAYMENT_METHODS).add(ApiServer.object().put("name", method));
        }
        ObjectNode warehouse = ApiServer.object();
        warehouse.put("code", "WH-1");
        warehouse.put("name", "Main Warehouse");
        warehouse.put("address", "");
        warehouse.put("description", "");
        company.table(WAREHOUSES).add(warehouse);
    }

    /** Stores a new account of the category (a key of CATEGORIES) and returns it. */
    public static ObjectNode addAccount(Store.Company company, String number, String name, String categoryKey) {
        Category category = category(categoryKey);
        ObjectNode row = ApiServer.object();
        row.put("number", number);
        row.put("name", name);
        row.set("category", categoryNode(category));
        row.put("category_id", category.id);
        row.putNull("company_tax_id");
        row.put("currency_code", "IDR");
        row.put("description", "");
        row.put("indent", 0);
        row.put("lock", false);
        row.put("system_or_product_link", false);
        return company.table(ACCOUNTS).add(row);
    }

    private static ObjectNode tax(String name, float rate) {
        ObjectNode row = ApiServer.object();
        row.put("name", name);
        row.put("rate", rate);
        row.put("compound", false);
        row.putArray("children");
        return row;
    }

    /** {id, name, name_bahasa}: the category as an account row holds it. */
    public static ObjectNode categoryNode(Category category) {
        ObjectNode node = ApiServer.object();
        node.put("id", category.id);
        node.put("name", category.name);
        node.put("name_bahasa", category.nameBahasa);
        return node;
    }

    /** The category of that key (one of the category constants). */
    public static Category category(String key) {
        for (Category category : CATEGORIES) {
            if (category.key.equals(key)) {
                return category;
            }
        }
        throw new IllegalArgumentException("No account category " + key);
    }

    /** The category of the category id, or null. */
    public static Category category(int id) {
        for (Category category : CATEGORIES) {
            if (category.id == id) {
                return category;
            }
        }
        return null;
    }

    /** The category of a stored account. */
    public static Category categoryOf(ObjectNode account) {
        return category(account.path("category_id").asInt());
    }

    /** Assets and expenses grow by debits; liabilities, equity and income by credits. */
    public static boolean debitNormal(ObjectNode account) {
        String group = categoryOf(account).group;
        return group.equals(ASSET) || group.equals(EXPENSE_GROUP);
    }

    /** The company's accounts in any of the categories (none given: all), by number. */
    public static List<ObjectNode> accountsIn(Store.Company company, String... categoryKeys) {
        List<Integer> ids = new ArrayList<>();
        for (String key : categoryKeys) {
            ids.add(category(key).id);
        }
        List<ObjectNode> found = new ArrayList<>();
        for (ObjectNode account : company.table(ACCOUNTS).all()) {
            if (ids.isEmpty() || ids.contains(account.path("category_id").asInt())) {
                found.add(account);
            }
        }
        found.sort((a, b) -> a.path("number").asText().compareTo(b.path("number").asText()));
        return found;
    }

    /** The first account (by number) of the category, or null when it has none. */
    public static ObjectNode accountIn(Store.Company company, String categoryKey) {
        List<ObjectNode> accounts = accountsIn(company, categoryKey);
        return accounts.isEmpty() ? null : accounts.get(0);
    }

    /** The account of that number (an ACCOUNT_ constant), or null. */
    public static ObjectNode accountNumbered(Store.Company company, String number) {
        for (ObjectNode account : company.table(ACCOUNTS).all()) {
            if (account.path("number").asText().equals(number)) {
                return account;
            }
        }
        return null;
    }

    /**
     * The default accounts (ActiveCompanyResponse's default_accounts): each {id, number, name,
     * category_id}, under its key.
     */
    public static ObjectNode defaultAccounts(Store.Company company) {
        ObjectNode accounts = ApiServer.object();
        for (String[] pair : DEFAULTS) {
            ObjectNode account = accountNumbered(company, pair[1]);
            if (account != null) {
                ObjectNode entry = accounts.putObject(pair[0]);
                for (String field : new String[] {"id", "number", "name", "category_id"}) {
                    entry.set(field, account.get(field));
                }
            }
        }
        return accounts;
    }

    /** The id of the account of that number (an ACCOUNT_ constant). */
    public static int accountId(Store.Company company, String number) {
        ObjectNode account = accountNumbered(company, number);
        if (account == null) {
            throw new IllegalStateException("No account numbered " + number);
        }
        return account.path("id").asInt();
    }

    /** The stored account of that id, or null. */
    public static ObjectNode account(Store.Company company, int id) {
        return company.table(ACCOUNTS).get(id);
    }
}
