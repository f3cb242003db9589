/*
 * Maps one page of purchase payments from JSON into public-field classes that Jackson fills in by
 * key. The root carries page counters and a purchase_payments list. Each PurchasePayments entry
 * links to its payment method, person, status, transaction type, refund source, witholding and
 * attachments through the nested types. Every class sets ignoreUnknown, so extra server keys are
 * skipped. Amounts arrive as float or String values with preformatted display strings beside them,
 * and dates stay as raw text.
 */
package id.jurnal.mobile.internal.data.remote.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class PurchaseInvoicePurchasePaymentsResponse {

    /**
     * Declared separately from the same-shaped classes in the other response files, so they are
     * distinct Java types and cannot be assigned across.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Tags {

        @JsonProperty("id")
        public int id;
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
        @JsonProperty("link_url")
        public String linkUrl;
        @JsonProperty("name")
        public String name;
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Records {

        @JsonProperty("amount")
        public String amount;
        @JsonProperty("amount_currency_format")
        public String amountCurrencyFormat;
        @JsonProperty("description")
        public String description;
        @JsonProperty("id")
        public int id;
        @JsonProperty("transaction_id")
        public int transactionId;
        @JsonProperty("transaction_no")
        public String transactionNo;
        @JsonProperty("transaction_type")
        public String transactionType;
        @JsonProperty("transaction_type_id")
        public int transactionTypeId;
    }

    /**
     * amount and value are primitive floats, so a missing key reads as 0. category uses this
     * file's own Category class.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Witholding {

        @JsonProperty("account_id")
        public int accountId;
        @JsonProperty("amount")
        public float amount;
        @JsonProperty("amount_currency_format")
        public String amountCurrencyFormat;
        /**
         * Refers to the Category nested in this response, not the one in
         * PurchaseInvoiceDetailsResponse.
         */
        @JsonProperty("category")
        public Category category;
        @JsonProperty("type")
        public String type;
        @JsonProperty("value")
        public float value;
        @JsonProperty("witholding_account_name")
        public String witholdingAccountName;
        @JsonProperty("witholding_account_number")
        public String witholdingAccountNumber;
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Category {

        @JsonProperty("id")
        public int id;
        @JsonProperty("name")
        public String name;
    }

    /**
     * Holds the source account for a refund. It reuses this file's Category for its category
     * object.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class RefundFrom {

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
    public static class PaymentMethod {

        @JsonProperty("id")
        public int id;
        @JsonProperty("name")
        public String name;
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class TransactionType {

        @JsonProperty("id")
        public int id;
        @JsonProperty("name")
        public String name;
    }

    /**
     * Unlike Person in the invoice details response, this one carries address, fax and phone
     * contact fields.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Person {

        @JsonProperty("address")
        public String address;
        @JsonProperty("email")
        public String email;
        @JsonProperty("fax")
        public String fax;
        @JsonProperty("id")
        public int id;
        @JsonProperty("name")
        public String name;
        @JsonProperty("phone")
        public String phone;
    }

    /**
     * Status object with both name and nameBahasa strings. Its timestamps are kept as raw text.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class TransactionStatus {

        @JsonProperty("created_at")
        public String createdAt;
        @JsonProperty("id")
        public int id;
        @JsonProperty("name")
        public String name;
        @JsonProperty("name_bahasa")
        public String nameBahasa;
        @JsonProperty("updated_at")
        public String updatedAt;
    }

    /**
     * One payment on the page. Its nested objects are null when their keys are absent.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class PurchasePayments {

        @JsonProperty("attachments")
        public List<Attachment> attachments;
        @JsonProperty("created_at")
        public String createdAt;
        @JsonProperty("currency_code")
        public String currencyCode;
        /**
         * Declared int. Under Jackson's default coercion, a fractional JSON number such as 1.5 is
         * truncated to 1 here.
         */
        @JsonProperty("currency_rate")
        public int currencyRate;
        @JsonProperty("custom_id")
        public String customId;
        /**
         * A String here, while the invoice details response reads deletable as a boolean. Compare
         * it as text, not as a flag.
         */
        @JsonProperty("deletable")
        public String deletable;
        @JsonProperty("deleted_at")
        public String deletedAt;
        @JsonProperty("disable_link")
        public boolean disableLink;
        @JsonProperty("id")
        public int id;
        @JsonProperty("memo")
        public String memo;
        @JsonProperty("payment_method")
        public PaymentMethod paymentMethod;
        @JsonProperty("person")
        public Person person;
        /**
         * Elements use the Records type nested in PurchasePaymentDetailsResponse, so that class's
         * field mapping governs how each entry is read.
         */
        @JsonProperty("records")
        public List<PurchasePaymentDetailsResponse.Records> records;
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
        /**
         * Primitive float, so it is 0 when the key is missing. totalCurrencyFormat below is the
         * display form.
         */
        @JsonProperty("total")
        public float total;
        @JsonProperty("total_currency_format")
        public String totalCurrencyFormat;
        @JsonProperty("transaction_date")
        public String transactionDate;
        @JsonProperty("transaction_no")
        public String transactionNo;
        @JsonProperty("transaction_status")
        public TransactionStatus transactionStatus;
        @JsonProperty("transaction_type")
        public TransactionType transactionType;
        @JsonProperty("updated_at")
        public String updatedAt;
        @JsonProperty("witholding")
        public Witholding witholding;
    }

    /**
     * Page counters are taken straight from the server. Nothing here checks that currentPage is
     * within totalPages or that the list size matches totalCount.
     */
    @JsonProperty("current_page")
    public int currentPage;
    @JsonProperty("purchase_payments")
    public List<PurchasePayments> purchasePayments;
    @JsonProperty("total_count")
    public int totalCount;
    @JsonProperty("total_pages")
    public int totalPages;

}
