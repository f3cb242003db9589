/*
 * Maps a payment JSON response onto public fields through Jackson. The server wraps the payment
 * object under one of four keys, and each of the four setters stores what it receives into the
 * single payments field, so callers read one Payment whichever key was sent. The nested static
 * classes describe the parts of that payment: payer, accounts, method, status, tags, attachments,
 * withholding and the per-transaction records. Every class ignores unknown keys, so extra server
 * fields are dropped instead of failing deserialization.
 */
package id.jurnal.mobile.internal.data.remote.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonSetter;

import java.math.BigDecimal;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class PaymentResponse {

    /**
     * Stays null when none of the four wrapper keys is present. If a body carried more than one of
     * them, each setter overwrites the previous value, so the key read last wins.
     */
    public PaymentResponse.Payment payments;

    /**
     * Jackson calls this when it meets the purchase_order_payment key. It and the three setters
     * below share the same field, so another wrapper key needs only another setter of this shape.
     */
    @JsonSetter("purchase_order_payment")
    public void setPurchaseOrderPayment(Payment payments) {
        this.payments = payments;
    }

    @JsonSetter("purchase_payment")
    public void setPurchasePayment(Payment payments) {
        this.payments = payments;
    }

    @JsonSetter("receive_payment")
    public void setReceivePayment(Payment payments) {
        this.payments = payments;
    }

    @JsonSetter("sales_order_payment")
    public void setSalesOrderPayment(Payment payments) {
        this.payments = payments;
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class TransactionStatus {
        @JsonProperty("id")
        public int id;
        @JsonProperty("name")
        public String name;
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Category {
        @JsonProperty("name")
        public String name;

    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Attachment {
        @JsonProperty("download_url")
        public String downloadUrl;
        @JsonProperty("extension")
        public String extension;
        @JsonProperty("format")
        public String format;
        @JsonProperty("id")
        public int id;
        @JsonProperty("name")
        public String name;
        @JsonProperty("link_url")
        public String linkUrl;
    }

    /**
     * Withholding applied to the payment. amount and value are BigDecimal, so the JSON decimals
     * are read without binary rounding, while the currency-format string is stored exactly as sent
     * and is not derived from the numbers here.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Witholding{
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
        @JsonProperty("email")
        public String email;
        @JsonProperty("id")
        public int id;
        @JsonProperty("name")
        public String name;
    }

    /**
     * One entry of the records list. Several Java names differ from their keys: balanceDue reads
     * transaction_balance_due, total reads transaction_total and dueDate reads
     * transaction_due_date. Renaming a field is therefore harmless, but changing a key string
     * changes what is read.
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
        @JsonProperty("transaction_due_date")
        public String dueDate;
        @JsonProperty("id")
        public int id;
        @JsonProperty("transaction_total")
        public BigDecimal total;
        @JsonProperty("transaction_total_currency_format")
        public String totalCurrencyFormat;
        @JsonProperty("transaction_id")
        public int transactionId;
        @JsonProperty("transaction_no")
        public String transactionNo;
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class RefundFrom {
        /**
         * Typed with the nested Category of PurchasePaymentDetailsResponse rather than this file's
         * Category, so the fields read for refund_from's category follow that class, while
         * DepositTo below uses the local one.
         */
        @JsonProperty("category")
        public PurchasePaymentDetailsResponse.Category category;
        @JsonProperty("id")
        public int id;
        @JsonProperty("name")
        public String name;
        @JsonProperty("number")
        public String number;
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class DepositTo {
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
    public static class PaymentMethod {
        @JsonProperty("id")
        public int id;
        @JsonProperty("name")
        public String name;
    }

    /**
     * The payment itself. refund_from and deposit_to are read only if the server sends those keys
     * and are otherwise null. List fields such as attachments, records and tags are likewise null,
     * not empty, when their keys are absent.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Payment {
        @JsonProperty("attachments")
        public List<Attachment> attachments;
        @JsonProperty("comments_size")
        public int commentsSize;
        /**
         * Timestamps and dates stay as the raw strings received, and nothing here parses them.
         */
        @JsonProperty("created_at")
        public String createdAt;
        @JsonProperty("currency_code")
        public String currencyCode;
        /**
         * currencyRate and the amounts use BigDecimal, which Jackson fills from JSON numbers,
         * keeping their exact decimal digits.
         */
        @JsonProperty("currency_rate")
        public BigDecimal currencyRate;
        @JsonProperty("deletable")
        public boolean deletable;
        @JsonProperty("deposit_to")
        public DepositTo depositTo;
        @JsonProperty("editable")
        public boolean editable;
        @JsonProperty("id")
        public int id;
        /**
         * Primitive booleans here read false when their keys are absent, so a missing flag cannot
         * be told apart from an explicit false.
         */
        @JsonProperty("is_reconciled")
        public boolean isReconciled;
        @JsonProperty("memo")
        public String memo;
        @JsonProperty("original_amount")
        public BigDecimal originalAmount;
        @JsonProperty("original_amount_currency_format")
        public String originalAmountCurrencyFormat;
        @JsonProperty("payment_method")
        public PaymentMethod paymentMethod;
        @JsonProperty("person")
        public Person person;
        @JsonProperty("records")
        public List<Records> records;
        @JsonProperty("refund_from")
        public RefundFrom refundFrom;
        @JsonProperty("status")
        public String status;
        @JsonProperty("tags")
        public List<Tags> tags;
        @JsonProperty("tags_string")
        public String tagsString;
        @JsonProperty("token")
        public String token;
        @JsonProperty("total")
        public BigDecimal total;
        @JsonProperty("total_currency_format")
        public String totalCurrencyFormat;
        @JsonProperty("transaction_date")
        public String transactionDate;
        @JsonProperty("transaction_no")
        public String transactionNo;
        @JsonProperty("transaction_status")
        public TransactionStatus transactionStatus;
        @JsonProperty("updated_at")
        public String updatedAt;
        @JsonProperty("witholding")
        public Witholding witholding;
    }
}
