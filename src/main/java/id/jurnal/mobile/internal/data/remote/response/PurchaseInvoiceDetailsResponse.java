/*
 * Describes the JSON body for a single purchase invoice as a tree of public-field classes that
 * Jackson fills in by key. The root holds one PurchaseInvoice under purchase_invoice. That object
 * points to smaller nested types for the supplier, terms, tax, line items, linked orders, quotes
 * and deliveries. Every class sets ignoreUnknown, so extra keys from the server are skipped
 * instead of failing the read. Most money values come in pairs: a BigDecimal for arithmetic and a
 * separate string already formatted for display. Nothing here validates or computes anything;
 * callers only read the fields after deserialization.
 */
package id.jurnal.mobile.internal.data.remote.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.math.BigDecimal;
import java.util.List;

/**
 * At this level only purchase_invoice is bound and every other top-level key is dropped. If that
 * key is absent, purchaseInvoice stays null.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class PurchaseInvoiceDetailsResponse {


    /**
     * Used by both Witholding_Account and Refund_From for their category object. id is a primitive
     * int, so a missing key reads as 0.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Category{

        @JsonProperty("id")
        public int id;
        @JsonProperty("name")
        public String name;
    }
    /**
     * One element of the invoice's tags list. PurchaseInvoice also has a separate tagsString
     * field, and the two are read independently.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Tags{

        @JsonProperty("id")
        public int id;
        @JsonProperty("name")
        public String name;
    }
    /**
     * File metadata for an invoice attachment. Both URLs are kept as plain strings, and nothing in
     * this class fetches them.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Attachment{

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
    /**
     * Reached through PurchaseInvoice.witholdingAccount. number is a String, so any leading zeros
     * in the JSON text are kept.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Witholding_Account{

        @JsonProperty("category")
        public Category category;
        @JsonProperty("id")
        public int id;
        @JsonProperty("name")
        public String name;
        @JsonProperty("number")
        public String number;
    }
    /**
     * One entry in the per-tax breakdown. taxAmount is a String here, unlike the BigDecimal
     * taxAmount on PurchaseInvoice, so it must be parsed before any arithmetic.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class TaxDetail{

        @JsonProperty("name")
        public String name;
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
         * Primitive int, so Jackson stores 0 when the key is missing or its value is null.
         */
        @JsonProperty("longetivity")
        public int longetivity;
        @JsonProperty("name")
        public String name;
    }
    /**
     * Has the same fields as Witholding_Account but is a separate type, so an instance of one
     * cannot be assigned to a field of the other.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Refund_From{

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
    public static class Warehouse{

        @JsonProperty("code")
        public String code;
        @JsonProperty("id")
        public int id;
        @JsonProperty("name")
        public String name;
    }
    /**
     * Read from discount_type. It carries both name and namaBahasa strings beside the numeric id.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Discount_Type{

        @JsonProperty("id")
        public int id;
        @JsonProperty("nama_bahasa")
        public String namaBahasa;
        @JsonProperty("name")
        public String name;
    }
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Person{

        @JsonProperty("display_name")
        public String displayName;
        @JsonProperty("email")
        public String email;
        @JsonProperty("id")
        public int id;
    }
    /**
     * archive is a primitive boolean, so an absent key reads as false rather than null.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Product{

        @JsonProperty("archive")
        public boolean archive;
        @JsonProperty("id")
        public int id;
        @JsonProperty("name")
        public String name;
    }
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Unit{

        @JsonProperty("id")
        public int id;
        @JsonProperty("name")
        public String name;
    }
    /**
     * One element of transaction_lines_attributes. amount, discount and rate are BigDecimal, but
     * only amount and rate have a preformatted display string beside them.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Transaction_Line_Attribute{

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
         * Uses the same LineTax type as the invoice-level tax field, so a change to LineTax
         * affects both.
         */
        @JsonProperty("line_tax")
        public LineTax lineTax;
        @JsonProperty("product")
        public Product product;
        /**
         * Boxed Float rather than a primitive, so it is null when the key is absent or null.
         * Auto-unboxing it in arithmetic then throws NullPointerException.
         */
        @JsonProperty("quantity")
        public Float quantity;
        @JsonProperty("rate")
        public BigDecimal rate;
        @JsonProperty("rate_currency_format")
        public String rateCurrencyFormat;
        @JsonProperty("tax")
        public boolean tax;
        @JsonProperty("track_inventory")
        public boolean trackInventory;
        @JsonProperty("unit")
        public Unit unit;
    }
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Transaction_Status{

        @JsonProperty("id")
        public int id;
        @JsonProperty("name")
        public String name;
    }
    /**
     * transactionDate keeps the server's text as is; no date parsing happens here.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class PurchaseDelivery{

        @JsonProperty("id")
        public int id;
        @JsonProperty("transaction_date")
        public String transactionDate;
        @JsonProperty("transaction_no")
        public String transactionNo;
    }
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class PurchaseOrder{

        @JsonProperty("id")
        public int id;
        @JsonProperty("transaction_no")
        public String transactionNo;
    }
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class PurchaseQuote{

        /**
         * Integer rather than int, unlike PurchaseOrder.id, so a JSON null stays null here instead
         * of becoming 0.
         */
        @JsonProperty("id")
        public Integer id;
        @JsonProperty("transaction_no")
        public String transactionNo;
    }
    /**
     * The main invoice record. Money figures are often split across two keys, for example subtotal
     * as a BigDecimal and subtotalCurrencyFormat for display. They are read separately, so nothing
     * here keeps the pair consistent.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class PurchaseInvoice{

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
        @JsonProperty("credit_memo_balance")
        public BigDecimal creditMemoBalance;
        /**
         * The field name drops "balance", but it binds to credit_memo_balance_currency_format,
         * which is the display text for creditMemoBalance.
         */
        @JsonProperty("credit_memo_balance_currency_format")
        public String creditMemoCurrencyFormat;
        @JsonProperty("currency_code")
        public String currencyCode;
        /**
         * BigDecimal keeps the rate's decimal digits exactly as sent. A rate such as 14250.5 is
         * not rounded by binary floating point.
         */
        @JsonProperty("currency_rate")
        public BigDecimal currencyRate;
        @JsonProperty("custom_id")
        public String customId;
        @JsonProperty("deletable")
        public boolean deletable;
        @JsonProperty("deleted_at")
        public String deletedAt;
        @JsonProperty("deposit")
        public BigDecimal deposit;
        @JsonProperty("deposit_currency_format")
        public String depositCurrencyFormat;
        @JsonProperty("discount_per_lines")
        public BigDecimal discountPerLines;
        @JsonProperty("discount_per_lines_currency_format")
        public String discountPerLinesCurrencyFormat;
        @JsonProperty("discount_price")
        public BigDecimal discountPrice;
        @JsonProperty("discount_price_currency_format")
        public String discountPriceCurrencyFormat;
        @JsonProperty("discount_type")
        public Discount_Type discountType;
        @JsonProperty("discount_unit")
        public BigDecimal discountUnit;
        @JsonProperty("due_date")
        public String dueDate;
        @JsonProperty("editable")
        public boolean editable;
        @JsonProperty("email")
        public String email;
        /**
         * Bound to the plural key has_credit_memos. As a primitive boolean, it reads as false when
         * the key is absent.
         */
        @JsonProperty("has_credit_memos")
        public boolean hasCreditMemo;
        @JsonProperty("has_deliveries")
        public boolean hasDeliveries;
        @JsonProperty("has_payments")
        public boolean hasPayments;
        /**
         * Boxed Integer, so it is null rather than 0 when the key is missing or null.
         */
        @JsonProperty("id")
        public Integer id;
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
        @JsonProperty("person")
        public Person person;
        /**
         * A list read from purchase_deliveries despite the singular field name. It is null when
         * the key is absent and empty when the server sends [].
         */
        @JsonProperty("purchase_deliveries")
        public List<PurchaseDelivery> purchaseDelivery;
        @JsonProperty("purchase_order")
        public PurchaseOrder purchaseOrder;
        @JsonProperty("purchase_quote")
        public PurchaseQuote purchaseQuote;
        @JsonProperty("reference_no")
        public String referenceNo;
        @JsonProperty("refund_from")
        public Refund_From refundFrom;
        @JsonProperty("remaining")
        public BigDecimal remaining;
        @JsonProperty("remaining_currency_format")
        public String remainingCurrencyFormat;
        /**
         * Boxed Integer, so a missing or null value stays null instead of defaulting to 0.
         */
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
        /**
         * Plain status text, read independently of the transactionStatus object below.
         */
        @JsonProperty("status")
        public String status;
        @JsonProperty("subtotal")
        public BigDecimal subtotal;
        @JsonProperty("subtotal_currency_format")
        public String subtotalCurrencyFormat;
        @JsonProperty("tags")
        public List<Tags> tags;
        @JsonProperty("tags_string")
        public String tagsString;
        /**
         * Shares the LineTax type with Transaction_Line_Attribute.lineTax.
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
        /**
         * Dates and timestamps in this class, such as this one, createdAt and dueDate, stay as raw
         * strings for callers to parse.
         */
        @JsonProperty("transaction_date")
        public String transactionDate;
        @JsonProperty("transaction_lines_attributes")
        public List<Transaction_Line_Attribute> transactionLineAttributes;
        @JsonProperty("transaction_no")
        public String transactionNo;
        @JsonProperty("transaction_status")
        public Transaction_Status transactionStatus;
        @JsonProperty("updated_at")
        public String updatedAt;
        @JsonProperty("warehouse")
        public Warehouse warehouse;
        @JsonProperty("witholding_account")
        public Witholding_Account witholdingAccount;
        /**
         * Only the formatted text is bound for the witholding amount. witholdingValue below has
         * both a numeric form and a formatted form.
         */
        @JsonProperty("witholding_amount_currency_format")
        public String witholdingAmountCurrencyFormat;
        @JsonProperty("witholding_type")
        public String witholdingType;
        @JsonProperty("witholding_value")
        public BigDecimal witholdingValue;
        @JsonProperty("witholding_value_currency_format")
        public String witholdingValueCurrencyFormat;
    }

    /**
     * The single entry point into the tree. All nested data is reached through this field.
     */
    @JsonProperty("purchase_invoice")
    public PurchaseInvoice purchaseInvoice;

}
