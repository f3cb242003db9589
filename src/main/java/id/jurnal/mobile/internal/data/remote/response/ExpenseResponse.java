/*
 * Jackson model for one page of an expense list. The root holds the page's expenses together with
 * current_page, total_count and total_pages. Each Expense is a lighter record than
 * ExpenseDetailResponse: amounts, flags and the withholding value arrive as text, and it nests
 * attachments, account lines, person, status, type and withholding account. Every class ignores
 * unknown keys.
 */
package id.jurnal.mobile.internal.data.remote.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ExpenseResponse {

    /**
     * Null if expenses is missing and empty for an empty page.
     */
    @JsonProperty("expenses")
    public List<Expense> expense;

    /**
     * Each paging field is left at 0 when its key is missing. For example, current_page 2 with
     * total_pages 5 means later pages remain.
     */
    @JsonProperty("current_page")
    public int currentPage;

    @JsonProperty("total_count")
    public int totalCount;

    @JsonProperty("total_pages")
    public int totalPages;

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Expense{
        @JsonProperty("address")
        public String address;

        /**
         * The amounts in this list model are Strings, while ExpenseDetailResponse uses BigDecimal
         * for the same keys, so they must be parsed before any calculation.
         */
        @JsonProperty("amount_receive")
        public String amountReceive;

        @JsonProperty("amount_receive_currency_format")
        public String amountReceiveCurrencyFormat;

        @JsonProperty("attachments")
        public List<Attachment> attachments;

        @JsonProperty("balance_due_currency_format")
        public String balanceDueCurrencyFormat;

        @JsonProperty("created_at")
        public String createdAt;

        @JsonProperty("currency_code")
        public String currencyCode;

        @JsonProperty("custom_id")
        public String customId;

        @JsonProperty("id")
        public int id;

        /**
         * Text here rather than boolean, so it has to be compared as a string.
         */
        @JsonProperty("is_payable")
        public String isPayable;

        @JsonProperty("transaction_account_lines_attributes")
        public List<TransactionAccountLinesAttributes> mTransactionAccountLinesAttributes;

        @JsonProperty("transaction_status")
        public TransactionStatus mTransactionStatus;

        @JsonProperty("memo")
        public String memo;

        @JsonProperty("original_amount")
        public String originalAmount;

        @JsonProperty("person")
        public Person person;

        @JsonProperty("remaining")
        public String remaining;

        @JsonProperty("remaining_currency_format")
        public String remainingCurrencyFormat;

        @JsonProperty("subtotal")
        public String subTotal;

        @JsonProperty("subtotal_currency_format")
        public String subtotalCurrencyFormat;

        @JsonProperty("transaction_date")
        public String transactionDate;

        @JsonProperty("transaction_no")
        public String transactionNo;

        @JsonProperty("transaction_type")
        public TransactionType transactionType;

        /**
         * Reads the key update_at, not updated_at as the other responses do. The annotation must
         * match what the server sends.
         */
        @JsonProperty("update_at")
        public String updateAt;

        @JsonProperty("witholding_account")
        public WitholdingAccount witholdingAccount;

        @JsonProperty("witholding_amount_currency_format")
        public String witholdingAmountCurrencyFormat;

        @JsonProperty("witholding_type")
        public String witholdingType;

        @JsonProperty("witholding_value")
        public String witholdingValue;

    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Attachment{

        /**
         * camelCase field names here, while the other Attachment classes use download_url and
         * link_url. Only the annotation keys decide parsing.
         */
        @JsonProperty("download_url")
        public String downloadUrl;

        @JsonProperty("extension")
        public String extension;

        @JsonProperty("format")
        public String format;

        @JsonProperty("id")
        public int id;

        @JsonProperty("link_url")
        public String linkUrl;

        @JsonProperty("name")
        public String name;
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class TransactionAccountLinesAttributes{

        @JsonProperty("debit")
        public String debit;

        @JsonProperty("description")
        public String description;

        @JsonProperty("id")
        public int id;

        /**
         * Holds a single Account despite the plural field name.
         */
        @JsonProperty("account")
        public Account mAccounts;
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Account{
        @JsonProperty("id")
        public int id;

        @JsonProperty("name")
        public String name;
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Person{

        @JsonProperty("display_name")
        public String displayName;

        @JsonProperty("id")
        public int id;
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class TransactionStatus{

        @JsonProperty("id")
        public int id;

        @JsonProperty("name")
        public String name;

        @JsonProperty("name_bahasa")
        public String nameBahasa;
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class TransactionType{

        @JsonProperty("id")
        public int id;

        @JsonProperty("name")
        public String name;
    }

    /**
     * Only id and name, unlike the four-field withholding account in the detail model.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class WitholdingAccount{
        @JsonProperty("id")
        public int id;

        @JsonProperty("name")
        public String name;
    }
}
