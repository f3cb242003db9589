/*
 * Maps the detail of a single purchase payment. The root wraps one PurchasePayment holding totals,
 * currency, withholding, tags, attachments, status flags and a list of records. Each record
 * carries an amount together with a transaction id, number, total, balance due and due date.
 * Jackson fills the public fields by their @JsonProperty keys and skips unknown keys throughout.
 * Nested types such as Tags, Person and Attachment are separate from the same-named types in the
 * other response classes, and their keys differ; for example, Person reads "name" here, not
 * "display_name".
 */
package id.jurnal.mobile.internal.data.remote.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.math.BigDecimal;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class PurchasePaymentDetailsResponse {
    @JsonProperty("purchase_payment")
    public PurchasePayment purchasePayment;

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class PurchasePayment{
        @JsonProperty("id")
        public int id;

        @JsonProperty("transaction_no")
        public String transactionNo;

        @JsonProperty("transaction_date")
        public String transactionDate;

        @JsonProperty("created_at")
        public String createdAt;

        @JsonProperty("updated_at")
        public String updatedAt;

        @JsonProperty("witholding")
        public Witholding witholding;

        @JsonProperty("attachments")
        public List<Attachment> attachments;

        /**
         * total, currencyRate and originalAmount use BigDecimal, so a rate like 14250.75 keeps
         * every digit. Each formatted string beside them is read from its own key and is not
         * computed from the number.
         */
        @JsonProperty("total")
        public BigDecimal total;

        @JsonProperty("total_currency_format")
        public String total_currency_format;

        @JsonProperty("status")
        public String status;

        @JsonProperty("currency_code")
        public String currencyCode;

        /**
         * A BigDecimal here, whereas the invoice response keeps currency_rate as a string, so
         * values copied between the two need a conversion.
         */
        @JsonProperty("currency_rate")
        public BigDecimal currencyRate;

        @JsonProperty("original_amount")
        public BigDecimal originalAmount;

        @JsonProperty("original_amount_currency_format")
        public String originalAmountCurrencyFormat;

        @JsonProperty("tags_string")
        public String tagsString;

        @JsonProperty("tags")
        public List<Tags> tags;

        /**
         * editable, deletable and isReconciled are primitive booleans, so an absent key reads as
         * false.
         */
        @JsonProperty("editable")
        public boolean editable;

        @JsonProperty("deletable")
        public boolean deletable;

        @JsonProperty("transaction_status")
        public TransactionStatus transactionStatus;

        /**
         * The field keeps the snake-case name payment_method. The annotation fixes the JSON key,
         * so renaming the field would not change what it reads.
         */
        @JsonProperty("payment_method")
        public Payment_Method payment_method;

        @JsonProperty("refund_from")
        public Refund_From refundFrom;

        /**
         * Stays null when "records" is absent and becomes an empty list for [], so loops over it
         * must check for null first.
         */
        @JsonProperty("records")
        public List<Records> records;

        @JsonProperty("is_reconciled")
        public boolean isReconciled;

        @JsonProperty("memo")
        public String memo;

        @JsonProperty("person")
        public Person person;
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Person{
        @JsonProperty("id")
        public int id;

        @JsonProperty("name")
        public String name;
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Payment_Method{
        @JsonProperty("id")
        public int id;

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
    public static class Records{
        @JsonProperty("id")
        public int id;

        @JsonProperty("transaction_no")
        public String transactionNo;

        @JsonProperty("amount")
        public BigDecimal amount;

        @JsonProperty("amount_currency_format")
        public String amountCurrencyFormat;

        @JsonProperty("description")
        public String description;

        /**
         * These Java names drop the "transaction_" prefix: balanceDue, dueDate, total and
         * transactionId each read the prefixed key.
         */
        @JsonProperty("transaction_balance_due")
        public BigDecimal balanceDue;

        @JsonProperty("transaction_balance_due_currency_format")
        public String balanceDueCurrencyFormat;

        @JsonProperty("transaction_due_date")
        public String dueDate;

        @JsonProperty("transaction_total")
        public BigDecimal total;

        @JsonProperty("transaction_total_currency_format")
        public String totalCurrencyFormat;

        /**
         * An int, so a record without the key gets 0, which cannot be told apart from an id of 0.
         */
        @JsonProperty("transaction_id")
        public int transactionId;
    }

    /**
     * Holds both an amount and a value as BigDecimal, together with a type string and a category.
     * Nothing here relates these values to each other.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Witholding{
        @JsonProperty("witholding_account_name")
        public String witholdingAccountName;

        @JsonProperty("witholding_account_number")
        public String witholdingAccountNumber;

        @JsonProperty("type")
        public String type;

        @JsonProperty("amount")
        public BigDecimal amount;

        @JsonProperty("category")
        public Category category;

        @JsonProperty("value")
        public BigDecimal value;

        @JsonProperty("account_id")
        public int accountId;

        @JsonProperty("amount_currency_format")
        public String amountCurrencyFormat;
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Category{
        @JsonProperty("name")
        public String name;
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Attachment{
        @JsonProperty("id")
        public int id;

        @JsonProperty("name")
        public String name;

        @JsonProperty("format")
        public String format;

        @JsonProperty("extension")
        public String extension;

        @JsonProperty("download_url")
        public String download_url;

        @JsonProperty("link_url")
        public String link_url;
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class TransactionStatus{
        @JsonProperty("id")
        public int id;

        @JsonProperty("name")
        public String name;
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Refund_From{
        @JsonProperty("id")
        public int id;

        @JsonProperty("name")
        public String name;

        @JsonProperty("number")
        public String number;

        /**
         * Reuses the same Category type as Witholding.category, which holds only a name.
         */
        @JsonProperty("category")
        public Category category;
    }


}
