/*
 * Deserialization target for one account's detail page. The top-level key accounts holds a single
 * Accounts object, not a list. That object has one page of Transaction rows, paging numbers, a
 * date range, balances and a list of Child accounts. Each Transaction can point to a Person. Every
 * class skips unknown keys.
 */
package id.jurnal.mobile.internal.data.remote.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class AccountDetailsTransactionResponse {

    /**
     * Holds a single object even though the key is plural. It is null if the response has no
     * accounts key.
     */
    @JsonProperty("accounts")
    public Accounts mAccounts;

    /**
     * Counterparty of a transaction. The is_customer and is_vendor flags are boxed, so each can be
     * true, false or null.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Person {

        @JsonProperty("id")
        public int mPersonId;

        @JsonProperty("display_name")
        public String displayName;

        @JsonProperty("is_customer")
        public Boolean isCustomer;

        @JsonProperty("is_vendor")
        public Boolean isVendor;

    }

    /**
     * Sub-account of the viewed account. It carries the raw balance text and a currency-formatted
     * copy for display.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Child {
        @JsonProperty("id")
        public int id;

        @JsonProperty("system_or_product_link")
        public Boolean systemOrProductLink;

        @JsonProperty("lock")
        public Boolean lock;

        @JsonProperty("number")
        public String number;

        @JsonProperty("category_id")
        public int categoryId;

        @JsonProperty("indent")
        public String indent;

        @JsonProperty("description")
        public String description;

        /**
         * The raw balance string, held next to the display copy in balanceCurrencyFormat.
         */
        @JsonProperty("balance")
        public String mbalance;

        @JsonProperty("balance_currency_format")
        public String balanceCurrencyFormat;

        @JsonProperty("currency_code")
        public String currencyCode;

        @JsonProperty("category")
        public String category;

        @JsonProperty("name")
        public String name;
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Transaction {

        @JsonProperty("id")
        public int id;

        @JsonProperty("is_reconciled")
        public Boolean isReconciled;

        @JsonProperty("memo")
        public String memo;

        @JsonProperty("transaction_type_id")
        public int transactionTypeId;

        /**
         * Null when the JSON has no person or sends person as null.
         */
        @JsonProperty("person")
        public Person mPerson;

        @JsonProperty("type")
        public String type;

        @JsonProperty("balance")
        public String balance;

        /**
         * debit and credit are read as float and default to 0 when absent. The *_currency_format
         * strings hold the display text for the same amounts.
         */
        @JsonProperty("debit")
        public float debit;

        @JsonProperty("credit")
        public float credit;

        @JsonProperty("transaction_no")
        public String transactionNo;

        @JsonProperty("transaction_date")
        public String transactionDate;

        @JsonProperty("credit_currency_format")
        public String creditCurrencyFormat;

        @JsonProperty("debit_currency_format")
        public String debitCurrencyFormat;
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Accounts {

        @JsonProperty("transactions")
        public List<Transaction> mTransactions;

        @JsonProperty("balance")
        public String balance;

        /**
         * Read together with totalPages: while currentPage is below totalPages, more pages exist.
         * Both are 0 when absent, which means no pages.
         */
        @JsonProperty("current_page")
        public int currentPage;

        /**
         * Null when the key is missing, so check for null before iterating.
         */
        @JsonProperty("child_accounts")
        public List<Child> mChildren;

        @JsonProperty("end_date")
        public String endDate;

        @JsonProperty("total_pages")
        public int totalPages;

        /**
         * Boxed, so it is null when the key is absent.
         */
        @JsonProperty("is_child")
        public Boolean isChild;

        @JsonProperty("balance_string")
        public String balanceString;

        @JsonProperty("start_date")
        public String startDate;
    }
}
