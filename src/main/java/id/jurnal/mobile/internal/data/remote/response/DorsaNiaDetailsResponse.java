/*
 * Jackson binds the JSON body of a single-record response to public fields, with no constructors
 * or logic. The record sits under the "sales_quote" key. The outer class holds one DorsaNia
 * object, which nests the smaller static classes for status, person, term, warehouse, attachments,
 * the linked sales order and deliveries, tags, discount type, tax details and line items. Each
 * line item nests its own Product and Unit. Every class here ignores JSON keys it does not
 * declare, so extra server fields are skipped instead of failing the parse.
 */
package id.jurnal.mobile.internal.data.remote.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.math.BigDecimal;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class DorsaNiaDetailsResponse {

    /**
     * Stays null when the body has no "sales_quote" key, so callers must check it before reading
     * any detail field.
     */
    @JsonProperty("sales_quote")
    public DorsaNia dorsaNia;

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class DorsaNia {
        /**
         * Boxed Integer, unlike the int ids of the nested classes, so a missing or null id stays
         * null instead of becoming 0.
         */
        @JsonProperty("id")
        public Integer id;

        @JsonProperty("token")
        public String token;

        @JsonProperty("transaction_status")
        public TransactionStatus transactionStatus;

        @JsonProperty("person")
        public Person person;

        @JsonProperty("address")
        public String address;

        @JsonProperty("shipping_address")
        public String shippingAddress;

        @JsonProperty("transaction_no")
        public String transactionNo;

        @JsonProperty("reference_no")
        public String referenceNo;

        @JsonProperty("email")
        public String email;

        @JsonProperty("tracking_no")
        public String trackingNo;

        @JsonProperty("message")
        public String message;

        @JsonProperty("memo")
        public String memo;

        @JsonProperty("status")
        public String status;

        @JsonProperty("term")
        public Term term;

        @JsonProperty("created_at")
        public String createdAt;

        @JsonProperty("deleted_at")
        public String deletedAt;

        @JsonProperty("updated_at")
        public String updateAt;

        @JsonProperty("attachments")
        public List<Attachment> attachments;

        @JsonProperty("warehouse")
        public Warehouse warehouse;

        @JsonProperty("currency_code")
        public String currencyCode;

        /**
         * BigDecimal keeps the rate and the amount fields below exact in decimal, where float or
         * double would round.
         */
        @JsonProperty("currency_rate")
        public BigDecimal currencyRate;

        @JsonProperty("sales_order")
        public SalesOrder salesOrder;

        @JsonProperty("sales_deliveries")
        public List<SalesDelivery> salesDelivery;

        @JsonProperty("tags")
        public List<Tag> tags;

        @JsonProperty("tags_string")
        public String tagsString;

        /**
         * Primitive booleans such as this one read as false when the key is absent or null, so
         * false cannot be told apart from a missing flag.
         */
        @JsonProperty("editable")
        public boolean editable;

        @JsonProperty("deletable")
        public boolean deletable;

        /**
         * Boxed Boolean, so unlike editable or deletable it stays null when the key is missing or
         * null; unboxing it directly would then throw a NullPointerException.
         */
        @JsonProperty("is_shipped")
        public Boolean isShipped;

        @JsonProperty("shipping_price")
        public BigDecimal shippingPrice;

        @JsonProperty("shipping_date")
        public String shippingDate;

        @JsonProperty("is_reconciled")
        public boolean isReconciled;

        /**
         * From here on, most amounts come paired with a *_currency_format string; the two are read
         * independently, so nothing checks that the text matches the number.
         */
        @JsonProperty("subtotal")
        public BigDecimal subtotal;

        @JsonProperty("subtotal_currency_format")
        public String subtotalCurrencyFormat;

        /**
         * Uses the top-level LineTax type from this same package, which TransactionLineAttribute
         * also uses for line_tax.
         */
        @JsonProperty("tax")
        public LineTax tax;

        @JsonProperty("tax_amount")
        public BigDecimal taxAmount;

        @JsonProperty("tax_amount_currency_format")
        public String taxAmountCurrencyFormat;

        @JsonProperty("discount_per_lines")
        public BigDecimal discountPerLines;

        @JsonProperty("discount_per_lines_currency_format")
        public String discountPerLinesCurrencyFormat;

        @JsonProperty("discount_unit")
        public BigDecimal discountUnit;

        /**
         * Read from a nested JSON object holding id, name and nameBahasa, not from a plain string
         * or number.
         */
        @JsonProperty("discount_type")
        public Discount_Type discountType;

        @JsonProperty("discount_price")
        public BigDecimal discountPrice;

        @JsonProperty("discount_price_currency_format")
        public String discountPriceCurrencyFormat;

        /**
         * Inside each TaxDetail, taxAmount is a String, unlike the BigDecimal taxAmount on this
         * object, so it holds whatever scalar the server sends as text.
         */
        @JsonProperty("tax_details")
        public List<TaxDetail> taxDetails;

        @JsonProperty("original_amount")
        public BigDecimal originalAmount;

        @JsonProperty("original_amount_currency_format")
        public String originalAmountCurrencyFormat;

        @JsonProperty("shipping_price_currency_format")
        public String shippingPriceCurrencyFormat;

        @JsonProperty("credit_memo_balance")
        public BigDecimal creditMemoBalance;

        @JsonProperty("credit_memo_balance_currency_format")
        public String creditMemoCurrencyFormat;

        @JsonProperty("payment_received_amount")
        public BigDecimal paymentReceivedAmount;

        @JsonProperty("payment_received_amount_currency_format")
        public String paymentReceivedAmountCurrencyFormat;

        @JsonProperty("amount_receive")
        public BigDecimal amountReceive;

        @JsonProperty("amount_receive_currency_format")
        public String amountReceiveCurrencyFormat;

        @JsonProperty("remaining")
        public BigDecimal remaining;

        @JsonProperty("remaining_currency_format")
        public String remainingCurrencyFormat;

        /**
         * Line items; each TransactionLineAttribute nests its own Product, Unit and LineTax
         * objects.
         */
        @JsonProperty("transaction_lines_attributes")
        public List<TransactionLineAttribute> transactionLinesAttributes;

        @JsonProperty("has_payments")
        public boolean hasPayments;

        @JsonProperty("has_credit_memos")
        public boolean hasCreditMemo;

        @JsonProperty("has_deliveries")
        public boolean hasDeliveries;

        @JsonProperty("tax_after_discount")
        public boolean taxAfterDiscount;

        @JsonProperty("use_tax_inclusive")
        public boolean useTaxInclusive;

        @JsonProperty("custom_id")
        public String customId;

        @JsonProperty("ship_via")
        public String shipVia;

        @JsonProperty("expiry_date")
        public String expiryDate;

        @JsonProperty("transaction_date")
        public String transactionDate;

    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Category {
        @JsonProperty("id")
        public int id;

        @JsonProperty("name")
        public String name;
    }

    /**
     * Same shape as SalesReturnDetailsResponse.Attachment, but a separate class, so changing one
     * does not change the other.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Attachment {
        @JsonProperty("id")
        public int id;

        @JsonProperty("format")
        public String format;

        @JsonProperty("extension")
        public String extension;

        @JsonProperty("download_url")
        public String downloadUrl;

        @JsonProperty("link_url")
        public String linkUrl;

        @JsonProperty("name")
        public String name;
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class SalesOrder {
        @JsonProperty("id")
        public int id;

        @JsonProperty("transaction_no")
        public String transactionNo;
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class SalesDelivery {
        @JsonProperty("id")
        public int id;

        @JsonProperty("transaction_no")
        public String transactionNo;

        @JsonProperty("transaction_date")
        public String transactionDate;
    }

    /**
     * quantity arrives both as a BigDecimal and as the ready-made quantity_string text; neither is
     * derived from the other here.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Product {
        @JsonProperty("id")
        public int id;

        @JsonProperty("name")
        public String name;

        @JsonProperty("quantity")
        public BigDecimal quantity;

        @JsonProperty("quantity_string")
        public String quantityString;

        @JsonProperty("track_inventory")
        public boolean trackInventory;

        @JsonProperty("archive")
        public boolean archive;
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Warehouse {
        @JsonProperty("id")
        public int id;

        @JsonProperty("name")
        public String name;

        @JsonProperty("code")
        public String code;
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class TransactionStatus {
        @JsonProperty("id")
        public int id;

        @JsonProperty("name")
        public String name;

        @JsonProperty("name_bahasa")
        public String nameBahasa;
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Person {
        @JsonProperty("id")
        public int id;

        @JsonProperty("display_name")
        public String display_name;

        @JsonProperty("address")
        public String address;

        @JsonProperty("email")
        public String email;
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Term {
        @JsonProperty("id")
        public int id;

        @JsonProperty("name")
        public String name;

        /**
         * The key string must match the server's spelling exactly; TermResponse.Data reads the
         * same "longetivity" key.
         */
        @JsonProperty("longetivity")
        public int longetivity;
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Tag {
        @JsonProperty("id")
        public int id;

        @JsonProperty("name")
        public String name;
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class TransactionLineAttribute {
        @JsonProperty("id")
        public int id;

        @JsonProperty("product")
        public Product product;

        @JsonProperty("custom_id")
        public String customId;

        @JsonProperty("description")
        public String description;

        @JsonProperty("unit")
        public Unit unit;

        /**
         * Boxed Float, so a missing or null quantity stays null rather than 0, unlike the
         * BigDecimal quantity on Product.
         */
        @JsonProperty("quantity")
        public Float quantity;

        @JsonProperty("rate")
        public BigDecimal rate;

        @JsonProperty("rate_currency_format")
        public String rateCurrencyFormat;

        @JsonProperty("amount")
        public BigDecimal amount;

        @JsonProperty("amount_currency_format")
        public String amountCurrencyFormat;

        @JsonProperty("line_tax")
        public LineTax lineTax;

        @JsonProperty("has_return_line")
        public boolean hasReturnLine;

        @JsonProperty("discount")
        public BigDecimal discount;

        /**
         * A plain flag, separate from the lineTax object above; it reads false when the key is
         * absent.
         */
        @JsonProperty("tax")
        public boolean tax;
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Unit {
        @JsonProperty("id")
        public int id;

        @JsonProperty("name")
        public String name;
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Discount_Type {
        @JsonProperty("id")
        public int id;

        @JsonProperty("name")
        public String name;

        @JsonProperty("name_bahasa")
        public String nameBahasa;
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class TaxDetail {
        @JsonProperty("name")
        public String name;

        @JsonProperty("tax_amount")
        public String taxAmount;

        @JsonProperty("tax_amount_currency_format")
        public String taxAmountCurrencyFormat;
    }
}
