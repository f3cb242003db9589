/*
 * Describes one page of a purchase-invoice list for Jackson to fill field by field. The root
 * carries paging counters and the invoice list. Each invoice nests small id/name objects for
 * person, term, warehouse, tax, statuses and accounts, plus lists of tags, lines and attachments.
 * Every class skips unknown keys, so added server fields do not break parsing. Most amounts arrive
 * as strings and are kept exactly as sent; only a few fields use BigDecimal, float or boolean.
 */
package id.jurnal.mobile.internal.data.remote.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.math.BigDecimal;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class PurchaseInvoicesResponse {
    /**
     * Paging counters are copied straight from the response. These int fields stay 0 when a key is
     * missing, so a 0 cannot tell an empty result from an absent key.
     */
    @JsonProperty("current_page")
    public int currentPage;

    @JsonProperty("total_pages")
    public int totalPages;

    @JsonProperty("total_count")
    public int totalCount;

    /**
     * Stays null when the key is absent and becomes an empty list for an empty JSON array, so
     * callers iterating it must handle both.
     */
    @JsonProperty("purchase_invoices")
    public List<PurchaseInvoice> purchaseInvoices;

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class PurchaseInvoice {
        @JsonProperty("tags")
        public List<Tags> tags;

        /**
         * A boxed Integer, unlike the int ids of the nested types, so a missing or null id reads
         * as null instead of 0.
         */
        @JsonProperty("id")
        public Integer id;

        @JsonProperty("custom_id")
        public String customId;

        @JsonProperty("transaction_no")
        public String transactionNo;

        @JsonProperty("person")
        public Person person;

        @JsonProperty("transaction_date")
        public String transactionDate;

        @JsonProperty("due_date")
        public String dueDate;

        @JsonProperty("reference_no")
        public String referenceNo;

        @JsonProperty("status")
        public String status;

        @JsonProperty("term")
        public Term term;

        @JsonProperty("shipping_address")
        public String shippingAddress;

        @JsonProperty("memo")
        public String memo;

        /**
         * Each element maps one invoice line with its own product and unit. The line-level tax is
         * only a boolean flag, while the invoice-level tax is the separate Tax object below.
         */
        @JsonProperty("transaction_lines_attributes")
        public List<Transaction_Line_Attribute> transactionLineAttributes;

        @JsonProperty("warehouse")
        public Warehouse warehouse;

        /**
         * Subtotal, discounts, shipping and deposit are kept as the raw JSON strings, so any
         * arithmetic on them needs explicit parsing. The *_currency_format fields further down are
         * separate strings read from their own keys and are not derived from these.
         */
        @JsonProperty("subtotal")
        public String subtotal;

        @JsonProperty("discount_per_lines")
        public String discountPerLines;

        @JsonProperty("discount_type")
        public Discount_Type discountType;

        @JsonProperty("discount_price")
        public String discountPrice;

        @JsonProperty("tax")
        public Tax tax;

        @JsonProperty("shipping_price")
        public String shippingPrice;

        /**
         * BigDecimal keeps the decimal digits exactly as sent, so 1250000.50 stays 1250000.50
         * rather than being rounded as a float would be.
         */
        @JsonProperty("original_amount")
        public BigDecimal originalAmount;

        @JsonProperty("deposit")
        public String deposit;

        @JsonProperty("address")
        public String address;

        @JsonProperty("message")
        public String message;

        @JsonProperty("email")
        public String email;

        @JsonProperty("attachments")
        public List<Attachment> attachments;

        @JsonProperty("currency_code")
        public String currencyCode;

        @JsonProperty("currency_rate")
        public String currencyRate;

        @JsonProperty("transaction_status")
        public Transaction_Status transactionStatus;

        @JsonProperty("created_at")
        public String createdAt;

        @JsonProperty("updated_at")
        public String updatedAt;

        @JsonProperty("witholding_type")
        public String witholdingType;

        @JsonProperty("witholding_value")
        public String witholdingValue;

        @JsonProperty("witholding_account")
        public Witholding_Account witholdingAccount;

        @JsonProperty("witholding_value_currency_format")
        public String witholdingValueCurrencyFormat;

        @JsonProperty("discount_per_lines_currency_format")
        public String discountPerLinesCurrencyFormat;

        @JsonProperty("subtotal_currency_format")
        public String subtotalCurrencyFormat;

        @JsonProperty("discount_price_currency_format")
        public String discountPriceCurrencyFormat;

        @JsonProperty("shipping_price_currency_format")
        public String shippingPriceCurrencyFormat;

        @JsonProperty("tax_amount_currency_format")
        public String taxAmountCurrencyFormat;

        @JsonProperty("deposit_currency_format")
        public String depositCurrencyFormat;

        @JsonProperty("original_amount_currency_format")
        public String originalAmountCurrencyFormat;

        /**
         * A primitive boolean, so a missing key reads as false, the same as an explicit false;
         * taxAfterDiscount behaves the same way.
         */
        @JsonProperty("is_shipped")
        public boolean isShipped;

        @JsonProperty("ship_via")
        public String shipVia;

        @JsonProperty("tracking_no")
        public String trackingNo;

        @JsonProperty("shipping_date")
        public String shippingDate;

        @JsonProperty("tags_string")
        public String tagsString;

        @JsonProperty("tax_amount")
        public String taxAmount;

        @JsonProperty("remaining_currency_format")
        public String remainingCurrenyFormat;

        /**
         * A float carries about seven significant digits, so a value such as 12345678.91 is stored
         * as 12345679.0. The text in amountReceiveCurrencyFormat is read separately and is not
         * affected.
         */
        @JsonProperty("amount_receive")
        public float amountReceive;

        @JsonProperty("amount_receive_currency_format")
        public String amountReceiveCurrencyFormat;

        @JsonProperty("tax_after_discount")
        public boolean taxAfterDiscount;

        /**
         * Uses BigDecimal like originalAmount, so the two can be compared or subtracted without
         * float rounding.
         */
        @JsonProperty("remaining")
        public BigDecimal remaining;

        @JsonProperty("refund_from")
        public Refund_From refundFrom;
    }
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Tags {
        @JsonProperty("id")
        public int id;

        @JsonProperty("name")
        public String name;
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Person{
        @JsonProperty("id")
        public int id;

        @JsonProperty("display_name")
        public String displayName;
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Term{
        @JsonProperty("id")
        public int id;

        @JsonProperty("name")
        public String name;
    }

    /**
     * Here quantity, rate, discount and amount are strings, and tax is a boolean rather than a Tax
     * object. The id is an int, so an absent id reads as 0.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Transaction_Line_Attribute{
        @JsonProperty("id")
        public int id;

        @JsonProperty("description")
        public String description;

        @JsonProperty("quantity")
        public String quantity;

        @JsonProperty("unit")
        public Unit unit;

        @JsonProperty("rate")
        public String rate;

        @JsonProperty("discount")
        public String discount;

        @JsonProperty("tax")
        public boolean tax;

        @JsonProperty("product")
        public Product product;

        @JsonProperty("amount")
        public String amount;

        @JsonProperty("rate_currency_format")
        public String rateCurrencyFormat;

        @JsonProperty("amount_currency_format")
        public String amountCurrencyFormat;

        @JsonProperty("custom_id")
        public String customId;
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Unit{
        @JsonProperty("id")
        public int id;

        @JsonProperty("name")
        public String name;
    }

    /**
     * archive is a primitive boolean, so a product without the key reads as not archived.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Product{
        @JsonProperty("id")
        public int id;

        @JsonProperty("name")
        public String name;

        @JsonProperty("archive")
        public boolean archive;
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Warehouse{
        @JsonProperty("id")
        public int id;

        @JsonProperty("name")
        public String name;

        @JsonProperty("code")
        public String code;
    }

    /**
     * The localized name key here is "nama_bahasa", while Transaction_Status reads "name_bahasa".
     * The two keys are distinct, and each class only fills from its own.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Discount_Type{
        @JsonProperty("id")
        public int id;

        @JsonProperty("name")
        public String name;

        @JsonProperty("nama_bahasa")
        public String namaBahasa;
    }

    /**
     * This tax's rate is a string, unlike the Float rate in the purchase-return Tax class.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Tax{
        @JsonProperty("id")
        public int id;

        @JsonProperty("name")
        public String name;

        @JsonProperty("rate")
        public String rate;
    }

    /**
     * downloadUrl and linkUrl are kept as plain strings; nothing here checks or opens them.
     */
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
        public String downloadUrl;

        @JsonProperty("link_url")
        public String linkUrl;
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Transaction_Status{
        @JsonProperty("id")
        public int id;

        @JsonProperty("name")
        public String name;

        @JsonProperty("name_bahasa")
        public String nameBahasa;
    }

    /**
     * Witholding_Account and Refund_From both carry id, number and name, but they are separate
     * classes and cannot be swapped.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Witholding_Account{
        @JsonProperty("id")
        public int id;

        @JsonProperty("number")
        public String number;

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
    }
}
