/*
 * Maps a detail JSON whose root key "bank_withdrawal" holds one ObtaZo record. ObtaZo carries
 * header fields, money amounts, tags, tax details, attachments, a Person, a TransactionStatus,
 * refund and witholding accounts, and a list of TransactionAccountLines; each line points to an
 * Account, a Tax that may nest child taxes, and an Expense. Amounts mostly come as BigDecimal
 * beside a *_currency_format string, and arithmetic belongs on the BigDecimal since the other is
 * text. Every class ignores unknown keys, and a missing key leaves objects and lists null and
 * primitives at 0 or false.
 */
package id.jurnal.mobile.internal.data.remote.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.math.BigDecimal;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ObtaZoDetailsResponse {

    /**
     * Java field names here keep the JSON snake_case, as in link_url and download_url.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Attachment {

        @JsonProperty("id")
        public int id;

        @JsonProperty("name")
        public String name;

        @JsonProperty("extension")
        public String extension;

        @JsonProperty("format")
        public String format;

        @JsonProperty("link_url")
        public String link_url;

        @JsonProperty("download_url")
        public String download_url;

    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Tag {

        @JsonProperty("id")
        public int id;

        @JsonProperty("name")
        public String name;
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class TaxDetail {

        @JsonProperty("name")
        public String name;

        /**
         * Kept as a String, unlike ObtaZo.taxAmount, which is a BigDecimal, so it must be
         * parsed before any arithmetic.
         */
        @JsonProperty("tax_amount")
        public String taxAmount;

        @JsonProperty("tax_amount_currency_format")
        public String taxAmountCurrencyFormat;
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Person {

        @JsonProperty("id")
        public String id;

        @JsonProperty("name")
        public String name;
    }

    /**
     * id is a String here while WitholdingAccount and Category use int ids, so ids from these
     * types are not interchangeable without conversion.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class RefundFrom {

        @JsonProperty("id")
        public String id;

        @JsonProperty("name")
        public String name;

        @JsonProperty("number")
        public String number;

        @JsonProperty("category")
        public Category category;

    }

    /**
     * One line with debit and credit as BigDecimal, each beside its formatted string, plus the
     * Account, line Tax and Expense it refers to; any of these objects is null when its key is
     * absent.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class TransactionAccountLines {

        @JsonProperty("id")
        public String id;

        @JsonProperty("description")
        public String description;

        @JsonProperty("debit")
        public BigDecimal debit;

        @JsonProperty("debit_currency_format")
        public String debitCurrencyFormat;

        @JsonProperty("credit")
        public BigDecimal credit;

        @JsonProperty("credit_currency_format")
        public String creditCurrencyFormat;

        @JsonProperty("account")
        public Account account;

        @JsonProperty("line_tax")
        public Tax lineTax;

        @JsonProperty("expense")
        public Expense expense;

    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class TransactionStatus {

        @JsonProperty("id")
        public String id;

        @JsonProperty("name")
        public String name;
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class WitholdingAccount {

        @JsonProperty("id")
        public int id;

        @JsonProperty("name")
        public String name;

        @JsonProperty("number")
        public String number;

        @JsonProperty("category")
        public Category category;
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Category {

        @JsonProperty("id")
        public int id;

        @JsonProperty("name")
        public String name;
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Account {

        @JsonProperty("id")
        public String id;

        @JsonProperty("name")
        public String name;

        @JsonProperty("number")
        public String number;
    }

    /**
     * id and rate are boxed, so an absent value stays null instead of 0 and callers unbox only
     * after a null check; isCompound is primitive and defaults to false.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Tax {

        @JsonProperty("id")
        public Integer id;

        @JsonProperty("name")
        public String name;

        @JsonProperty("rate")
        public Float rate;

        @JsonProperty("compound")
        public boolean isCompound;

        /**
         * Nested Tax entries of the same shape, so taxes can form a tree; walking it needs
         * recursion and a null check at each level.
         */
        @JsonProperty("children")
        public List<Tax> children;
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Expense {

        @JsonProperty("id")
        public String id;

        @JsonProperty("transaction_no")
        public String transactionNo;

        @JsonProperty("original_amount")
        public BigDecimal originalAmount;

        @JsonProperty("original_amount_currency_format")
        public String originalAmountFormated;

        @JsonProperty("remaining")
        public BigDecimal remaining;

        @JsonProperty("remaining_currency_format")
        public String remainingFormated;
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class ObtaZo {

        @JsonProperty("id")
        public int id;

        @JsonProperty("token")
        public String token;

        @JsonProperty("transaction_no")
        public String transactionNo;

        @JsonProperty("transaction_date")
        public String transactionDate;

        @JsonProperty("memo")
        public String memo;

        @JsonProperty("currency_code")
        public String currencyCode;

        /**
         * A String, so it must be parsed before any arithmetic.
         */
        @JsonProperty("currency_rate")
        public String currencyRate;

        @JsonProperty("editable")
        public boolean editable;

        /**
         * The JSON key is "deletable" while the field is deleteable; a search by one spelling
         * misses the other.
         */
        @JsonProperty("deletable")
        public boolean deleteable;

        @JsonProperty("custom_id")
        public String customId;

        /**
         * A String, not a boolean like editable and deleteable, so callers compare its text rather
         * than test it as a flag.
         */
        @JsonProperty("locked")
        public String locked;

        @JsonProperty("tags_string")
        public String tagsString;

        @JsonProperty("tags")
        public List<Tag> tags;

        @JsonProperty("subtotal")
        public BigDecimal subtotal;

        @JsonProperty("subtotal_currency_format")
        public String subtotalCurrencyFormat;

        /**
         * BigDecimal here, whereas each TaxDetail.taxAmount is a String; this total is not
         * computed from the details in this class.
         */
        @JsonProperty("tax_amount")
        public BigDecimal taxAmount;

        @JsonProperty("tax_details")
        public List<TaxDetail> taxDetails;

        @JsonProperty("original_amount")
        public BigDecimal originalAmount;

        @JsonProperty("original_amount_currency_format")
        public String originalAmountCurrencyFormat;

        @JsonProperty("remaining")
        public BigDecimal remaining;

        @JsonProperty("witholding_amount")
        public BigDecimal witholdingAmount;

        @JsonProperty("remaining_currency_format")
        public String remainingCurrencyFormat;

        @JsonProperty("created_at")
        public String createdAt;

        @JsonProperty("updated_at")
        public String updatedAt;

        @JsonProperty("witholding_amount_currency_format")
        public String witholdingAmountCurrencyFormat;

        @JsonProperty("person")
        public Person person;

        @JsonProperty("transaction_status")
        public TransactionStatus transactionStatus;

        @JsonProperty("is_reconciled")
        public boolean isReconciled;

        @JsonProperty("attachments")
        public List<Attachment> attachments;

        @JsonProperty("transaction_account_lines")
        public List<TransactionAccountLines> transactionAccountLines;

        /**
         * The field name keeps the snake_case of its "refund_from" key.
         */
        @JsonProperty("refund_from")
        public RefundFrom refund_from;

        @JsonProperty("witholding_account")
        public WitholdingAccount witholdingAccount;

        @JsonProperty("witholding_type")
        public String witholdingType;

        /**
         * witholdingType and witholdingValue are taken as given; nothing here derives
         * witholdingAmount from them.
         */
        @JsonProperty("witholding_value")
        public BigDecimal witholdingValue;

    }

    /**
     * Filled from the root "bank_withdrawal" key; null if that key is absent.
     */
    @JsonProperty("bank_withdrawal")
    public ObtaZo obtaZo;

}
