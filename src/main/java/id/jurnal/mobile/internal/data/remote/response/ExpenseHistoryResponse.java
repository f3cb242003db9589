/*
 * Jackson model for a list of bank withdrawal records. The root maps the bank_withdrawals array to
 * ObtaZo objects. Each ObtaZo carries amounts, tax details, status, a refund account and
 * transaction account lines. Each line can hold a small Expense summary. Every class here ignores
 * unknown keys. The nested types share names with those in ExpenseDetailResponse but have
 * different fields and id types, so they are not interchangeable.
 */
package id.jurnal.mobile.internal.data.remote.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.math.BigDecimal;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ExpenseHistoryResponse {

    /**
     * Null when the key is missing and empty for [].
     */
    @JsonProperty("bank_withdrawals")
    public List<ObtaZo> bankWithdrawals;

    /**
     * Element type of bankWithdrawals. It mixes exact BigDecimal amounts with several values kept
     * as plain text.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class ObtaZo{

        @JsonProperty("attachments")
        public List<Attachment> attachments;

        @JsonProperty("created_at")
        public String createdAt;

        @JsonProperty("currency_code")
        public String currencyCode;

        /**
         * Text here, unlike the BigDecimal currencyRate in ExpenseDetailResponse, so it must be
         * parsed before any arithmetic.
         */
        @JsonProperty("currency_rate")
        public String currencyRate;

        @JsonProperty("custom_id")
        public String customId;

        /**
         * Reads the key deletable. The Java spelling differs, but only the annotation string
         * matters for parsing.
         */
        @JsonProperty("deletable")
        public boolean deleteable;

        @JsonProperty("editable")
        public boolean editable;

        @JsonProperty("id")
        public int id;

        @JsonProperty("is_reconciled")
        public boolean isReconciled;

        /**
         * Held as text rather than boolean, so any check has to compare strings.
         */
        @JsonProperty("locked")
        public String locked;

        @JsonProperty("memo")
        public String memo;

        @JsonProperty("original_amount")
        public BigDecimal originalAmount;

        @JsonProperty("original_amount_currency_format")
        public String originalAmountCurrencyFormat;

        @JsonProperty("person")
        public Person person;

        /**
         * The field name is snake_case, but mapping depends only on the annotation value.
         */
        @JsonProperty("refund_from")
        public RefundFrom refund_from;

        @JsonProperty("remaining")
        public BigDecimal remaining;

        @JsonProperty("remaining_currency_format")
        public String remainingCurrencyFormat;

        @JsonProperty("subtotal")
        public BigDecimal subtotal;

        @JsonProperty("subtotal_currency_format")
        public String subtotalCurrencyFormat;

        @JsonProperty("tags")
        public List<Tag> tags;

        @JsonProperty("tags_string")
        public String tagsString;

        @JsonProperty("tax_amount")
        public BigDecimal taxAmount;

        @JsonProperty("tax_details")
        public List<TaxDetail> taxDetails;

        @JsonProperty("token")
        public String token;

        /**
         * Each line has both credit and debit. Either can be null when its key is missing, so sums
         * must treat null as absent rather than zero.
         */
        @JsonProperty("transaction_account_lines")
        public List<TransactionAccountLines> transactionAccountLines;

        @JsonProperty("transaction_date")
        public String transactionDate;

        @JsonProperty("transaction_no")
        public String transactionNo;

        @JsonProperty("transaction_status")
        public TransactionStatus transactionStatus;

        @JsonProperty("updated_at")
        public String updatedAt;

        @JsonProperty("witholding_account")
        public WitholdingAccount witholdingAccount;

        @JsonProperty("witholding_amount")
        public BigDecimal witholdingAmount;

        @JsonProperty("witholding_amount_currency_format")
        public String witholdingAmountCurrencyFormat;

        @JsonProperty("witholding_type")
        public String witholdingType;

        @JsonProperty("witholding_value")
        public BigDecimal witholdingValue;
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Attachment{
        @JsonProperty("download_url")
        public String download_url;

        @JsonProperty("extension")
        public String extension;

        @JsonProperty("format")
        public String format;

        @JsonProperty("id")
        public int id;

        @JsonProperty("link_url")
        public String link_url;

        @JsonProperty("name")
        public String name;
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Tag{

        @JsonProperty("id")
        public int id;

        @JsonProperty("name")
        public String name;

    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class TaxDetail{

        @JsonProperty("name")
        public String name;

        @JsonProperty("tax_amount")
        public String taxAmount;

        @JsonProperty("tax_amount_currency_format")
        public String taxAmountCurrencyFormat;
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class TransactionAccountLines{

        @JsonProperty("account")
        public Account account;

        @JsonProperty("credit")
        public BigDecimal credit;

        @JsonProperty("credit_currency_format")
        public String creditCurrencyFormat;

        @JsonProperty("debit")
        public BigDecimal debit;

        @JsonProperty("debit_currency_format")
        public String debitCurrencyFormat;

        @JsonProperty("description")
        public String description;

        /**
         * Optional summary of a linked expense, with its own amount, remaining and number.
         */
        @JsonProperty("expense")
        public Expense expense;

        /**
         * String id. Jackson by default turns a JSON number into text for a String field, so 42
         * becomes "42".
         */
        @JsonProperty("id")
        public String id;

        @JsonProperty("line_tax")
        public Tax lineTax;
    }


    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Account{

        @JsonProperty("id")
        public String id;

        @JsonProperty("name")
        public String name;

        @JsonProperty("number")
        public String number;
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class WitholdingAccount{

        @JsonProperty("category")
        public Category category;

        @JsonProperty("id")
        public int id;

        @JsonProperty("name")
        public String name;

        @JsonProperty("number")
        public String number;
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class RefundFrom{

        @JsonProperty("category")
        public Category category;

        @JsonProperty("id")
        public String id;

        @JsonProperty("name")
        public String name;

        @JsonProperty("number")
        public String number;
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Tax{

        /**
         * Boxed id and rate, both null when missing. There is no children field here, so any
         * nested taxes are dropped by ignoreUnknown.
         */
        @JsonProperty("id")
        public Integer id;

        @JsonProperty("name")
        public String name;

        @JsonProperty("rate")
        public Float rate;

    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Category{
        @JsonProperty("id")
        public int id;

        @JsonProperty("name")
        public String name;
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Expense{

        /**
         * Also text, unlike the int ids in ExpenseDetailResponse.
         */
        @JsonProperty("id")
        public String id;

        @JsonProperty("original_amount")
        public BigDecimal originalAmount;

        /**
         * The field names in this class use the spelling Formated. Renaming them changes only Java
         * callers, not the JSON mapping.
         */
        @JsonProperty("original_amount_currency_format")
        public String originalAmountFormated;

        @JsonProperty("remaining")
        public BigDecimal remaining;

        @JsonProperty("remaining_currency_format")
        public String remainingFormated;

        @JsonProperty("transaction_no")
        public String transactionNo;
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Person{

        /**
         * This Person reads the key name, while ExpenseDetailResponse's Person reads display_name.
         */
        @JsonProperty("id")
        public String id;

        @JsonProperty("name")
        public String name;
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class TransactionStatus{

        @JsonProperty("id")
        public String id;

        @JsonProperty("name")
        public String name;
    }

}
