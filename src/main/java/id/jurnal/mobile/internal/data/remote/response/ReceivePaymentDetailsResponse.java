/*
 * Maps the JSON detail of one received payment into public fields that Jackson fills directly; the
 * root holds a single ReceivePayment under receive_payment. ReceivePayment is the hub. It refers
 * to the person, deposit account, payment method and witholding, and it holds lists of
 * attachments, tags and records, each a nested class defined here. Every class ignores unknown
 * keys, so extra keys in the payload are skipped instead of failing deserialization. Money arrives
 * twice, as a BigDecimal for arithmetic and as a preformatted currency string for display, and
 * nothing here keeps the two in step.
 */
package id.jurnal.mobile.internal.data.remote.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.math.BigDecimal;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ReceivePaymentDetailsResponse {
    /**
     * Only this key is read from the root object; any other top-level key is dropped because of
     * ignoreUnknown.
     */
    @JsonProperty("receive_payment")
    public ReceivePayment receivePayment;

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class TransactionStatus {
        /**
         * A primitive int, so a missing id reads as 0 and cannot be told apart from a real 0; the
         * same holds for every int id in this file.
         */
        @JsonProperty("id")
        public int id;

        @JsonProperty("name")
        public String name;
    }

    /**
     * Reads only the name of the category object, which Witholding and Deposit_To both embed; any
     * other key in it is discarded.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Category {
        @JsonProperty("name")
        public String name;
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Attachment {
        /**
         * These Java names keep the snake_case of their JSON keys, unlike most fields in this
         * file, so code that reads them must use download_url and link_url as written.
         */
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

    /**
     * A single object on the payment, not a list; amount and value are separate BigDecimals, and
     * only amount also comes preformatted in amountCurrencyFormat.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Witholding {
        @JsonProperty("account_id")
        public int accountId;

        @JsonProperty("amount")
        public BigDecimal amount;

        @JsonProperty("amount_currency_format")
        public String amountCurrencyFormat;

        @JsonProperty("category")
        public Category category;

        @JsonProperty("type")
        public String type;

        @JsonProperty("value")
        public BigDecimal value;

        @JsonProperty("witholding_account_name")
        public String witholdingAccountName;

        @JsonProperty("witholding_account_number")
        public String witholdingAccountNumber;
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Person {
        @JsonProperty("id")
        public int id;

        @JsonProperty("name")
        public String name;
    }

    /**
     * One element of ReceivePayment.records. Three money pairs sit side by side, each a BigDecimal
     * with its display string: amount, the transaction's balance due and the transaction's total.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Records {
        @JsonProperty("amount")
        public BigDecimal amount;

        @JsonProperty("amount_currency_format")
        public String amountCurrencyFormat;

        @JsonProperty("transaction_balance_due")
        public BigDecimal balanceDue;

        @JsonProperty("transaction_balance_due_currency_format")
        public String balanceDueCurrencyFormat;

        @JsonProperty("description")
        public String description;

        /**
         * Kept as the raw string from the payload; turning it into a date is left to the caller.
         */
        @JsonProperty("transaction_due_date")
        public String dueDate;

        @JsonProperty("id")
        public int id;

        @JsonProperty("transaction_total")
        public BigDecimal total;

        @JsonProperty("transaction_total_currency_format")
        public String totalCurrencyFormat;

        /**
         * Separate from id above; both are primitive ints and fall back to 0 when their key is
         * absent.
         */
        @JsonProperty("transaction_id")
        public int transactionId;

        @JsonProperty("transaction_no")
        public String transactionNo;
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Deposit_To {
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
    public static class Tags {
        @JsonProperty("id")
        public int id;
        @JsonProperty("name")
        public String name;
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Payment_Method {
        @JsonProperty("id")
        public int id;
        @JsonProperty("name")
        public String name;
    }

    /**
     * The attachments, records and tags lists stay null, not empty, when their key is missing, so
     * callers that loop over them need a null check first.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class ReceivePayment {

        @JsonProperty("attachments")
        public List<Attachment> attachments;
        @JsonProperty("created_at")
        public String createdAt;
        @JsonProperty("currency_code")
        public String currencyCode;
        @JsonProperty("currency_rate")
        public BigDecimal currencyRate;
        /**
         * deletable, editable and isReconciled are primitive booleans, so a payload without these
         * keys reads as false.
         */
        @JsonProperty("deletable")
        public boolean deletable;
        @JsonProperty("deposit_to")
        public Deposit_To depositTo;
        @JsonProperty("editable")
        public boolean editable;
        @JsonProperty("id")
        public int id;
        @JsonProperty("is_reconciled")
        public boolean isReconciled;
        @JsonProperty("memo")
        public String memo;
        /**
         * originalAmount and total are read independently, and neither is computed from the
         * records list here.
         */
        @JsonProperty("original_amount")
        public BigDecimal originalAmount;
        @JsonProperty("original_amount_currency_format")
        public String originalAmountCurrencyFormat;
        @JsonProperty("payment_method")
        public Payment_Method payment_method;
        @JsonProperty("person")
        public Person person;
        @JsonProperty("records")
        public List<Records> records;
        @JsonProperty("status")
        public String status;
        /**
         * tags holds the structured list and tagsString a separate text form from the payload;
         * neither is derived from the other.
         */
        @JsonProperty("tags")
        public List<Tags> tags;
        @JsonProperty("tags_string")
        public String tagsString;
        @JsonProperty("total")
        public BigDecimal total;
        @JsonProperty("total_currency_format")
        public String total_currency_format;
        @JsonProperty("transaction_date")
        public String transactionDate;
        @JsonProperty("transaction_no")
        public String transactionNo;
        @JsonProperty("transaction_status")
        public TransactionStatus transactionStatus;
        @JsonProperty("updated_at")
        public String updatedAt;
        /**
         * Singular, unlike the list fields above, so a payment carries at most one witholding
         * object, or null when the key is absent.
         */
        @JsonProperty("witholding")
        public Witholding witholding;
    }

}
