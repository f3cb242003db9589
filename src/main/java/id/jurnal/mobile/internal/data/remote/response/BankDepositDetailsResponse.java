/*
 * Maps the JSON detail of one bank deposit into nested public-field classes that Jackson fills by
 * key. The root holds a single BankDeposit, which points to the deposit-to account, the status,
 * the person, tags, attachments, tax details and a list of account lines. Each line has its own
 * account and optional tax. Amounts come in as BigDecimal to keep exact decimals, while each
 * matching "_currency_format" key is a separate string received alongside. Every class skips
 * unknown keys.
 */
package id.jurnal.mobile.internal.data.remote.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.math.BigDecimal;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class BankDepositDetailsResponse {

    @JsonProperty("bank_deposit")
    public BankDeposit bankDeposit;

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class TaxDetail {

        @JsonProperty("name")
        public String name;
        /**
         * Unlike the BigDecimal amounts elsewhere in this file, this tax amount stays a string, so
         * any arithmetic on it needs parsing first.
         */
        @JsonProperty("tax_amount")
        public String taxAmount;
        @JsonProperty("tax_amount_currency_format")
        public String taxAmountCurrencyFormat;

    }

    /**
     * Tax on one account line. Rate and id are boxed, so an absent value stays null instead of 0,
     * and children nests further Tax objects, forming a tree as deep as the JSON sends.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Tax {

        /**
         * The JSON key is "compound" while the field is isCompound; the annotation, not the field
         * name, sets the binding.
         */
        @JsonProperty("compound")
        public boolean isCompound;
        @JsonProperty("rate")
        public Float rate;
        @JsonProperty("name")
        public String name;
        @JsonProperty("children")
        public List<Tax> children;
        @JsonProperty("id")
        public Integer id;

    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Category {

        @JsonProperty("name")
        public String name;
        @JsonProperty("id")
        public int id;

    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Tags {

        @JsonProperty("name")
        public String name;
        @JsonProperty("id")
        public int id;

    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Attachment {

        @JsonProperty("download_url")
        public String download_url;
        @JsonProperty("name")
        public String name;
        @JsonProperty("extension")
        public String extension;
        @JsonProperty("link_url")
        public String link_url;
        @JsonProperty("format")
        public String format;
        @JsonProperty("id")
        public int id;

    }

    /**
     * The id is a String here, unlike the int ids of Category, Tags and Attachment, so comparing
     * it with those needs a conversion.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Account {

        @JsonProperty("number")
        public String number;
        @JsonProperty("name")
        public String name;
        @JsonProperty("id")
        public String id;

    }

    /**
     * One journal line; debit and credit are separate BigDecimal values, and either is null when
     * its key is absent.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class TransactionAccountLines {

        @JsonProperty("credit_currency_format")
        public String creditCurrencyFormat;
        @JsonProperty("debit_currency_format")
        public String debitCurrencyFormat;
        @JsonProperty("debit")
        public BigDecimal debit;
        @JsonProperty("line_tax")
        public Tax lineTax;
        @JsonProperty("description")
        public String description;
        @JsonProperty("account")
        public Account account;
        @JsonProperty("id")
        public String id;
        @JsonProperty("credit")
        public BigDecimal credit;

    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class DepositTo {

        @JsonProperty("number")
        public String number;
        @JsonProperty("name")
        public String name;
        @JsonProperty("category")
        public Category category;
        @JsonProperty("id")
        public String id;

    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Person {

        @JsonProperty("name")
        public String name;
        @JsonProperty("id")
        public String id;

    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class TransactionStatus {

        @JsonProperty("name")
        public String name;
        @JsonProperty("id")
        public String id;

    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class BankDeposit {

        @JsonProperty("id")
        public int id;
        @JsonProperty("editable")
        public boolean editable;
        @JsonProperty("deposit_to")
        public DepositTo depositTo;
        @JsonProperty("transaction_date")
        public String transactionDate;
        @JsonProperty("transaction_status")
        public TransactionStatus transactionStatus;
        @JsonProperty("token")
        public String token;
        /**
         * Held as a string rather than a boolean, so it carries whatever text the server sends.
         */
        @JsonProperty("locked")
        public String locked;
        @JsonProperty("original_amount_currency_format")
        public String originalAmountCurrencyFormat;
        @JsonProperty("updated_at")
        public String updatedAt;
        @JsonProperty("is_reconciled")
        public boolean isReconciled;
        /**
         * originalAmount, taxAmount, remaining and subtotal are BigDecimal, so a value like 0.1
         * keeps its exact decimal digits instead of picking up binary floating-point error.
         */
        @JsonProperty("original_amount")
        public BigDecimal originalAmount;
        @JsonProperty("deletable")
        public boolean deletable;
        @JsonProperty("currency_code")
        public String currencyCode;
        @JsonProperty("tax_amount")
        public BigDecimal taxAmount;
        @JsonProperty("remaining")
        public BigDecimal remaining;
        @JsonProperty("memo")
        public String memo;
        @JsonProperty("subtotal")
        public BigDecimal subtotal;
        @JsonProperty("subtotal_currency_format")
        public String subtotalCurrencyFormat;
        @JsonProperty("tax_details")
        public List<TaxDetail> taxDetails;
        @JsonProperty("transaction_no")
        public String transactionNo;
        /**
         * Lines keep the order of the JSON array; null when the key is missing.
         */
        @JsonProperty("transaction_account_lines")
        public List<TransactionAccountLines> transactionAccountLines;
        @JsonProperty("tags")
        public List<Tags> tags;
        @JsonProperty("tags_string")
        public String tagsString;
        @JsonProperty("attachments")
        public List<Attachment> attachments;
        @JsonProperty("created_at")
        public String createdAt;
        /**
         * currencyRate arrives as a string, not a BigDecimal, so it must be parsed before use in
         * arithmetic.
         */
        @JsonProperty("currency_rate")
        public String currencyRate;
        @JsonProperty("custom_id")
        public String customId;
        @JsonProperty("person")
        public Person person;

    }
}
