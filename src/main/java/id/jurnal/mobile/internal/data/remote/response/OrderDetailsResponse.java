/*
 * Binds an order-details reply in which one Order type models both a purchase order (key
 * "purchase_order") and a sales order (key "sales_order"). Whichever key the JSON carries is
 * filled and the other stays null. An Order links to many small nested types: a person, accounts
 * with categories, a term, a warehouse, tags, attachments, linked deliveries, invoices and
 * payments, and its lines, each with a product, a unit and a LineTax tree. Money amounts use
 * BigDecimal alongside a matching preformatted string. OrderResponse reuses this Order for its
 * list pages.
 */
package id.jurnal.mobile.internal.data.remote.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.math.BigDecimal;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class OrderDetailsResponse {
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
    public static class Tag {
        @JsonProperty("id")
        public int id;
        @JsonProperty("name")
        public String name;
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Quote {
        @JsonProperty("id")
        public Integer id;
        @JsonProperty("transaction_no")
        public String transactionNo;
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class DiscountType {
        @JsonProperty("id")
        public int id;
        @JsonProperty("name")
        public String name;
        @JsonProperty("name_bahasa")
        public String nameBahasa;
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Person {
        @JsonProperty("address")
        public String address;
        @JsonProperty("display_name")
        public String display_name;
        @JsonProperty("email")
        public String email;
        @JsonProperty("id")
        public int id;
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
    public static class Transaction {
        @JsonProperty("id")
        public int id;
        @JsonProperty("transaction_date")
        public String transactionDate;
        @JsonProperty("transaction_no")
        public String transactionNo;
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

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Term {
        @JsonProperty("id")
        public int id;
        /**
         * The field name longetivity matches its JSON key exactly. Because unknown keys are
         * ignored rather than rejected, renaming only one side would silently leave this value at
         * 0.
         */
        @JsonProperty("longetivity")
        public int longetivity;
        @JsonProperty("name")
        public String name;
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Account {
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
    public static class Warehouse {
        @JsonProperty("code")
        public String code;
        @JsonProperty("id")
        public int id;
        @JsonProperty("name")
        public String name;
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class TransactionLineAttribute {
        @JsonProperty("amount")
        public BigDecimal amount;
        @JsonProperty("amount_currency_format")
        public String amountCurrencyFormat;
        @JsonProperty("custom_id")
        public String customId;
        @JsonProperty("description")
        public String description;
        @JsonProperty("discount")
        public BigDecimal discount;
        @JsonProperty("has_return_line")
        public boolean hasReturnLine;
        @JsonProperty("id")
        public int id;
        /**
         * Points at the shared LineTax class, whose children may hold further nested taxes.
         */
        @JsonProperty("line_tax")
        public LineTax lineTax;
        @JsonProperty("product")
        public Product product;
        @JsonProperty("quantity")
        public Float quantity;
        @JsonProperty("rate")
        public BigDecimal rate;
        @JsonProperty("rate_currency_format")
        public String rateCurrencyFormat;
        @JsonProperty("remaining_quantity")
        public Float remainingQuantity;
        /**
         * tax is a plain boolean flag on the line, read separately from the lineTax object above.
         */
        @JsonProperty("tax")
        public boolean tax;
        @JsonProperty("unit")
        public Unit unit;
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Unit {
        @JsonProperty("id")
        public int id;
        @JsonProperty("name")
        public String name;
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Product {
        @JsonProperty("archive")
        public boolean archive;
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
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Category {
        @JsonProperty("id")
        public int id;
        @JsonProperty("name")
        public String name;
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Order {
        @JsonProperty("address")
        public String address;
        @JsonProperty("amount_receive")
        public BigDecimal amountReceive;
        @JsonProperty("amount_receive_currency_format")
        public String amountReceiveCurrencyFormat;
        @JsonProperty("attachments")
        public List<Attachment> attachments;
        @JsonProperty("created_at")
        public String createdAt;
        @JsonProperty("currency_code")
        public String currencyCode;
        @JsonProperty("custom_id")
        public String customId;
        @JsonProperty("deletable")
        public boolean deletable;
        /**
         * deliveries, invoices and payments all use the minimal Transaction type, so only the id,
         * date and number of each linked document come through.
         */
        @JsonProperty("deliveries")
        public List<Transaction> deliveries;
        @JsonProperty("deposit")
        public BigDecimal deposit;
        @JsonProperty("deposit_currency_format")
        public String depositCurrencyFormat;
        @JsonProperty("deposit_to")
        public Account depositTo;
        /**
         * discount_per_lines, discount_price and discount_unit are three separate amounts taken
         * from the JSON; nothing here computes one from another or from discount_type.
         */
        @JsonProperty("discount_per_lines")
        public BigDecimal discountPerLines;
        @JsonProperty("discount_per_lines_currency_format")
        public String discountPerLinesCurrencyFormat;
        @JsonProperty("discount_price")
        public BigDecimal discountPrice;
        @JsonProperty("discount_price_currency_format")
        public String discountPriceCurrencyFormat;
        @JsonProperty("discount_type")
        public DiscountType discountType;
        @JsonProperty("discount_unit")
        public BigDecimal discountUnit;
        @JsonProperty("due_date")
        public String dueDate;
        @JsonProperty("editable")
        public boolean editable;
        @JsonProperty("email")
        public String email;
        @JsonProperty("id")
        public Integer id;
        @JsonProperty("invoices")
        public List<Transaction> invoices;
        @JsonProperty("is_reconciled")
        public boolean isReconciled;
        @JsonProperty("is_shipped")
        public boolean isShipped;
        @JsonProperty("memo")
        public String memo;
        @JsonProperty("message")
        public String message;
        @JsonProperty("original_amount")
        public BigDecimal originalAmount;
        @JsonProperty("original_amount_currency_format")
        public String originalAmountCurrencyFormat;
        @JsonProperty("payment_received_amount")
        public BigDecimal paymentReceivedAmount;
        @JsonProperty("payment_received_amount_currency_format")
        public String paymentReceivedAmountCurrencyFormat;
        @JsonProperty("payments")
        public List<Transaction> payments;
        @JsonProperty("person")
        public Person person;
        @JsonProperty("purchase_quote")
        public Quote purchaseQuote;
        @JsonProperty("reference_no")
        public String referenceNo;
        @JsonProperty("refund_from")
        public Account refundFrom;
        @JsonProperty("remaining")
        public BigDecimal remaining;
        @JsonProperty("remaining_currency_format")
        public String remainingCurrencyFormat;
        /**
         * sales_quote binds to the field dorsaNia. Jackson matches on the annotation, so the JSON
         * key, not the Java name, decides what fills this field.
         */
        @JsonProperty("sales_quote")
        public Quote dorsaNia;
        @JsonProperty("selected_po_id")
        public Integer selectedPoId;
        @JsonProperty("ship_via")
        public String shipVia;
        @JsonProperty("shipping_address")
        public String shippingAddress;
        @JsonProperty("shipping_date")
        public String shippingDate;
        @JsonProperty("shipping_price")
        public BigDecimal shippingPrice;
        @JsonProperty("shipping_price_currency_format")
        public String shippingPriceCurrencyFormat;
        @JsonProperty("status")
        public String status;
        @JsonProperty("subtotal")
        public BigDecimal subtotal;
        @JsonProperty("subtotal_currency_format")
        public String subtotalCurrencyFormat;
        @JsonProperty("tags")
        public List<Tag> tags;
        @JsonProperty("tags_string")
        public String tagsString;
        /**
         * tax is a whole LineTax tree for the order, while tax_amount and tax_details carry
         * amounts exactly as the server sends them.
         */
        @JsonProperty("tax")
        public LineTax tax;
        @JsonProperty("tax_after_discount")
        public boolean taxAfterDiscount;
        @JsonProperty("tax_amount")
        public BigDecimal taxAmount;
        @JsonProperty("tax_amount_currency_format")
        public String taxAmountCurrencyFormat;
        @JsonProperty("tax_details")
        public List<TaxDetail> taxDetails;
        @JsonProperty("term")
        public Term term;
        @JsonProperty("token")
        public String token;
        @JsonProperty("tracking_no")
        public String trackingNo;
        @JsonProperty("transaction_date")
        public String transactionDate;
        @JsonProperty("transaction_lines_attributes")
        public List<TransactionLineAttribute> transactionLinesAttributes;
        @JsonProperty("transaction_no")
        public String transactionNo;
        @JsonProperty("transaction_status")
        public TransactionStatus transactionStatus;
        @JsonProperty("updated_at")
        public String updatedAt;
        /**
         * use_tax_inclusive and tax_after_discount are plain flags read from the JSON; this class
         * computes no tax itself.
         */
        @JsonProperty("use_tax_inclusive")
        public boolean useTaxInclusive;
        @JsonProperty("warehouse")
        public Warehouse warehouse;
    }

    /**
     * Both root fields share the Order type. A reply that holds only one of the two keys leaves
     * the other null, so callers must check which one is set.
     */
    @JsonProperty("purchase_order")
    public Order purchaseOrder;
    @JsonProperty("sales_order")
    public Order salesOrder;
}
