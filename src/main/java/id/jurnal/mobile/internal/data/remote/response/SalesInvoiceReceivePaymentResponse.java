/*
 * Holds one page of received-payment entries as Jackson binds them from JSON. Paging counters sit
 * at the top beside a list of ReceivePayment entries. Each entry uses small nested types for its
 * tags, attachments, records, withholding, deposit account, payment method, transaction type,
 * status and person. Every nested class carries its own ignoreUnknown annotation, because the
 * outer one does not cover them, so unexpected keys are dropped at each level instead of failing
 * the whole read.
 */
package id.jurnal.mobile.internal.data.remote.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.math.BigDecimal;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class SalesInvoiceReceivePaymentResponse {

    /**
     * Primitive counters default to 0 when the key is absent. Under Jackson's default settings a
     * JSON null also becomes 0, so a 0 here cannot tell a missing value from an empty one.
     */
    @JsonProperty("current_page")
    public int currentPage;

    @JsonProperty("total_count")
    public int totalCount;

    /**
     * Left null, not an empty list, when the key is missing, so code that iterates must check for
     * null first.
     */
    @JsonProperty("receive_payments")
    public List<ReceivePayment> receivePayments;

    @JsonProperty("total_pages")
    public int totalPages;

    /**
     * These nested types belong to this response only. Classes with the same simple name in the
     * other response types are separate and not interchangeable.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Tags {

        @JsonProperty("name")
        public String name;

        @JsonProperty("id")
        public int id;
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Attachment {

        @JsonProperty("link_url")
        public String linkUrl;

        @JsonProperty("download_url")
        public String downloadUrl;

        @JsonProperty("name")
        public String name;

        @JsonProperty("format")
        public String format;

        @JsonProperty("id")
        public int id;

        @JsonProperty("extension")
        public String extension;
    }

    /**
     * Each record carries the id of its own row and also the transaction id and transaction number
     * it points at, so the referenced transaction can be identified without another lookup.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Records {

        @JsonProperty("description")
        public String description;

        @JsonProperty("transaction_type_id")
        public int transactionTypeId;

        @JsonProperty("amount_currency_format")
        public String amountCurrencyFormat;

        @JsonProperty("transaction_id")
        public int transactionId;

        @JsonProperty("amount")
        public float amount;

        @JsonProperty("transaction_no")
        public String transactionNo;

        @JsonProperty("id")
        public int id;
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Witholding {

        @JsonProperty("category")
        public Category category;

        @JsonProperty("amount_currency_format")
        public String amountCurrencyFormat;

        @JsonProperty("account_id")
        public String accountId;

        /**
         * value is a float while amount is a BigDecimal. The two come from separate keys, and only
         * amount keeps the exact decimal digits of the JSON number.
         */
        @JsonProperty("value")
        public float value;

        @JsonProperty("amount")
        public BigDecimal amount;

        @JsonProperty("witholding_account_number")
        public String witholdingAccountNumber;

        @JsonProperty("name")
        public String name;

        @JsonProperty("witholding_account_name")
        public String witholdingAccountName;

        @JsonProperty("type")
        public String type;

        @JsonProperty("id")
        public int id;
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Category {

        @JsonProperty("name")
        public String name;

        @JsonProperty("id")
        public int id;
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class DepositTo {

        @JsonProperty("category")
        public Category category;

        @JsonProperty("name")
        public String name;

        @JsonProperty("number")
        public String number;

        @JsonProperty("id")
        public int id;
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class PaymentMethod {

        @JsonProperty("name")
        public String name;

        @JsonProperty("id")
        public int id;
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class TransactionType {

        @JsonProperty("name")
        public String name;

        @JsonProperty("id")
        public int id;
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Person {

        @JsonProperty("address")
        public String address;

        @JsonProperty("phone")
        public String phone;

        @JsonProperty("name")
        public String name;

        @JsonProperty("fax")
        public String fax;

        @JsonProperty("id")
        public int id;

        @JsonProperty("email")
        public String email;
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class TransactionStatus {

        @JsonProperty("name")
        public String name;

        @JsonProperty("created_at")
        public String createdAt;

        @JsonProperty("name_bahasa")
        public String nameBahasa;

        @JsonProperty("id")
        public int id;

        @JsonProperty("updated_at")
        public String updatedAt;
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class ReceivePayment {

        @JsonProperty("custom_id")
        public String customId;

        @JsonProperty("deleted_at")
        public String deletedAt;

        @JsonProperty("deposit_to")
        public DepositTo depositTo;

        @JsonProperty("memo")
        public String memo;

        @JsonProperty("attachments")
        public List<Attachment> attachments;

        @JsonProperty("tags_string")
        public String tagsString;

        @JsonProperty("transaction_status")
        public TransactionStatus transactionStatus;

        /**
         * Primitive booleans default to false when the key is absent, so a missing deletable or
         * disable_link reads as false.
         */
        @JsonProperty("deletable")
        public boolean deletable;

        @JsonProperty("transaction_type")
        public TransactionType transactionType;

        @JsonProperty("witholding")
        public Witholding witholding;

        @JsonProperty("token")
        public String token;

        @JsonProperty("created_at")
        public String createdAt;

        @JsonProperty("total_currency_format")
        public String totalCurrencyFormat;

        /**
         * Declared as int, so under Jackson's default coercion a fractional number in the payload
         * keeps only its integer part, e.g. 1.5 arrives as 1.
         */
        @JsonProperty("currency_rate")
        public int currencyRate;

        @JsonProperty("transaction_no")
        public String transactionNo;

        @JsonProperty("person")
        public Person person;

        @JsonProperty("currency_code")
        public String currencyCode;

        @JsonProperty("name")
        public String name;

        @JsonProperty("payment_method")
        public PaymentMethod paymentMethod;

        @JsonProperty("transaction_date")
        public String transactionDate;

        /**
         * BigDecimal keeps the total exactly as sent. totalCurrencyFormat is a separate string
         * from its own key, and nothing here formats one from the other.
         */
        @JsonProperty("total")
        public BigDecimal total;

        @JsonProperty("disable_link")
        public boolean disableLink;

        @JsonProperty("updated_at")
        public String updatedAt;

        @JsonProperty("id")
        public int id;

        @JsonProperty("status")
        public String status;

        /**
         * Both lists stay null if their keys are absent, while an empty JSON array gives an empty
         * list.
         */
        @JsonProperty("records")
        public List<Records> records;

        @JsonProperty("tags")
        public List<Tags> tags;
    }
}
