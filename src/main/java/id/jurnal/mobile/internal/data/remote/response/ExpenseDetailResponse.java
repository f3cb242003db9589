/*
 * Jackson data model for one expense record parsed from JSON. The root holds a single Expense
 * under the key expense. Expense links to the nested static classes that describe the paying
 * account, payment method, person, term, tax lines, attachments, tags, payments and status. Every
 * nested class ignores unknown JSON keys, so extra server fields do not break parsing. There are
 * no methods: callers read the public fields directly after deserialization.
 */
package id.jurnal.mobile.internal.data.remote.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.math.BigDecimal;
import java.util.List;

/**
 * Unlike its nested classes, the root has no ignoreUnknown annotation, so an extra top-level key
 * is handled according to the ObjectMapper's own configuration.
 */
public class ExpenseDetailResponse {

    /**
     * Stays null when the JSON has no expense key, so callers must check it before reading any
     * field.
     */
    @JsonProperty("expense")
    public Expense expense;

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Expense{

        @JsonProperty("account_category")
        public String accountCategory;

        @JsonProperty("address")
        public String address;

        /**
         * BigDecimal amounts keep the exact decimal from the JSON, so 1500.50 stays 1500.50 with
         * no float rounding. The matching currency_format strings are separate display text from
         * the server and are not computed from these numbers here.
         */
        @JsonProperty("amount_receive")
        public BigDecimal amountReceive;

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

        @JsonProperty("currency_rate")
        public BigDecimal currencyRate;

        @JsonProperty("custom_id")
        public String customId;

        /**
         * A primitive flag is left false when its key is missing, so an absent key cannot be told
         * apart from an explicit false.
         */
        @JsonProperty("deletable")
        public boolean deletable;

        @JsonProperty("due_date")
        public String dueDate;

        @JsonProperty("editable")
        public boolean editable;

        @JsonProperty("email")
        public String email;

        /**
         * The Java name is singular while the JSON key is has_payments. The annotation string, not
         * the field name, decides the mapping, so the field can be renamed but the string cannot.
         */
        @JsonProperty("has_payments")
        public boolean hasPayment;

        /**
         * Left at 0 when the key is missing, because int has no null.
         */
        @JsonProperty("id")
        public int id;

        @JsonProperty("is_payable")
        public boolean isPayable;

        @JsonProperty("is_reconciled")
        public boolean isReconciled;

        @JsonProperty("memo")
        public String memo;

        @JsonProperty("original_amount")
        public BigDecimal originalAmount;

        @JsonProperty("pay_from")
        public PayFrom payFrom;

        @JsonProperty("payment_method")
        public PaymentMethod paymentMethod;

        /**
         * Null when the key is missing and an empty list for [], so callers iterating it need both
         * checks.
         */
        @JsonProperty("payments")
        public List<Payments> payments;

        @JsonProperty("person")
        public Person person;

        @JsonProperty("remaining")
        public BigDecimal remaining;

        @JsonProperty("remaining_currency_format")
        public String remainingCurrencyFormat;

        @JsonProperty("subtotal")
        public BigDecimal subTotal;

        @JsonProperty("subtotal_currency_format")
        public String subtotalCurrencyFormat;

        @JsonProperty("tags")
        public List<Tags> tags;

        @JsonProperty("tags_string")
        public String tagsString;

        @JsonProperty("tax_amount")
        public BigDecimal taxAmount;

        /**
         * Each TaxDetail carries its amount as text, unlike the BigDecimal taxAmount just above.
         */
        @JsonProperty("tax_details")
        public List<TaxDetail> taxDetails;

        @JsonProperty("term")
        public Term term;

        @JsonProperty("token")
        public String token;

        /**
         * Each line carries an account, a debit amount, a description and an optional line tax.
         */
        @JsonProperty("transaction_account_lines_attributes")
        public List<TransactionAccountLinesAttributes> transactionAccountLinesAttributes;

        @JsonProperty("transaction_date")
        public String transactionDate;

        @JsonProperty("transaction_no")
        public String transactionNo;

        @JsonProperty("transaction_status")
        public TransactionStatus transactionStatus;

        @JsonProperty("updated_at")
        public String updatedAt;

        /**
         * The annotation text must match the server key character for character, exactly as
         * spelled here.
         */
        @JsonProperty("witholding_account")
        public WitholdingAccount witholdingAccount;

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
    public static class Tags{

        @JsonProperty("id")
        public int id;

        @JsonProperty("name")
        public String name;
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class TaxDetail{

        @JsonProperty("name")
        public String name;

        /**
         * Kept as a String, so any arithmetic needs an explicit parse, for example into
         * BigDecimal.
         */
        @JsonProperty("tax_amount")
        public String taxAmount;

        @JsonProperty("tax_amount_currency_format")
        public String taxAmountCurrencyFormat;
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Term{

        @JsonProperty("id")
        public int id;

        /**
         * The key string must stay spelled exactly as the server sends it, or the field stays 0.
         */
        @JsonProperty("longetivity")
        public int longetivity;

        @JsonProperty("name")
        public String name;
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Payments{

        @JsonProperty("id")
        public int id;

        @JsonProperty("transaction_date")
        public String transactionDate;

        @JsonProperty("transaction_no")
        public String transactionNo;
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Person{

        @JsonProperty("display_name")
        public String displayName;

        /**
         * Boxed Integer, so a missing or null id stays null here, while the int ids elsewhere
         * become 0.
         */
        @JsonProperty("id")
        public Integer id;
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class TransactionAccountLinesAttributes{

        @JsonProperty("account")
        public Account account;

        @JsonProperty("debit")
        public BigDecimal debit;

        @JsonProperty("debit_currency_format")
        public String debitCurrencyFormat;

        @JsonProperty("description")
        public String description;

        @JsonProperty("id")
        public int id;

        @JsonProperty("line_tax")
        public Tax lineTax;
    }

    /**
     * Account, PayFrom and WitholdingAccount have the same four fields but are separate types, so
     * values cannot be assigned across them without copying.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Account{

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
    public static class PayFrom{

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
    public static class Tax{

        /**
         * Recursive: a tax can hold child taxes of the same shape, forming a tree as deep as the
         * JSON nests. A missing children key leaves null rather than an empty list.
         */
        @JsonProperty("children")
        public List<Tax> children;

        @JsonProperty("id")
        public Integer id;

        /**
         * Reads the JSON key compound. A missing key leaves false.
         */
        @JsonProperty("compound")
        public boolean isCompound;

        @JsonProperty("name")
        public String name;

        /**
         * Boxed Float, so a missing rate is null. Float precision means a rate such as 0.1 is not
         * stored exactly.
         */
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
    public static class PaymentMethod{

        @JsonProperty("id")
        public int id;

        @JsonProperty("name")
        public String name;
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class TransactionStatus{

        @JsonProperty("id")
        public int id;

        @JsonProperty("name")
        public String name;

        /**
         * A second name string read from name_bahasa, held next to name.
         */
        @JsonProperty("name_bahasa")
        public String nameBahasa;

    }
}
