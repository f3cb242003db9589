/*
 * Maps the JSON detail of one sales invoice, held under sales_invoice, into public fields that
 * Jackson sets directly. SalesInvoice is the root record and reaches the other nested classes
 * directly or through them: the customer, deposit and witholding accounts, term, warehouse,
 * discount type, status, linked deliveries, order and quote, tags, attachments, tax details and
 * transaction lines. Each line points in turn to its Product, Unit and LineTax. Every class skips
 * unknown keys. Most amounts arrive both as a BigDecimal and as a preformatted currency string,
 * and the two are stored independently.
 */
package id.jurnal.mobile.internal.data.remote.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.math.BigDecimal;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class SalesInvoiceDetailsResponse {

    @JsonProperty("sales_invoice")
    public SalesInvoice salesInvoice;



    /**
     * Embedded by Witholding_Account and Deposit_To. Unlike the Category in
     * ReceivePaymentDetailsResponse, this one also reads id.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Category {
        @JsonProperty("id")
        public int id;

        @JsonProperty("name")
        public String name;
    }

    /**
     * Describes only the account object; the witholding amount, type and value are flat fields on
     * SalesInvoice.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Witholding_Account {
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
     * Uses the same keys as the payment-side Attachment but with camelCase Java names, so the two
     * classes are not interchangeable.
     */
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


    /**
     * taxAmount is a String here, unlike the BigDecimal taxAmount on SalesInvoice, so adding up
     * the details requires parsing.
     */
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
    public static class Tag {
        @JsonProperty("id")
        public int id;

        @JsonProperty("name")
        public String name;
    }


    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Term {
        @JsonProperty("id")
        public int id;

        /**
         * A primitive int, so a term without this key reads as 0.
         */
        @JsonProperty("longetivity")
        public int longetivity;

        @JsonProperty("name")
        public String name;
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
    public static class Warehouse {
        @JsonProperty("code")
        public String code;

        @JsonProperty("id")
        public int id;

        @JsonProperty("name")
        public String name;
    }

    /**
     * Carries both name and nameBahasa; which one to show is left to the caller.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Discount_Type {
        @JsonProperty("id")
        public int id;

        @JsonProperty("name")
        public String name;

        @JsonProperty("name_bahasa")
        public String nameBahasa;
    }

    /**
     * The invoice also has its own address and email fields, which are read independently of
     * these.
     */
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


    /**
     * quantity is a BigDecimal with quantityString as a separate text form; archive and
     * trackInventory default to false when missing.
     */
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
    public static class Unit {
        @JsonProperty("id")
        public int id;

        @JsonProperty("name")
        public String name;
    }



    /**
     * One invoice line. rate and amount are BigDecimals with display strings, while quantity is a
     * boxed Float that may be null. Combining them needs a conversion such as new
     * BigDecimal(quantity.toString()), and nothing here checks amount against quantity, rate or
     * discount.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Transaction_Line_Attribute {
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

        @JsonProperty("line_tax")
        public LineTax lineTax;

        @JsonProperty("product")
        public  Product product;

        @JsonProperty("quantity")
        public Float quantity;

        @JsonProperty("rate")
        public BigDecimal rate;

        @JsonProperty("rate_currency_format")
        public String rateCurrencyFormat;

        /**
         * A plain flag that defaults to false, stored apart from the lineTax object above.
         */
        @JsonProperty("tax")
        public boolean tax;

        @JsonProperty("unit")
        public Unit unit;
    }

    /**
     * id is a primitive int, so a status object without it reads as 0; the whole field is null
     * when transaction_status is absent.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Transaction_Status {
        @JsonProperty("id")
        public int id;

        @JsonProperty("name")
        public String name;

        @JsonProperty("name_bahasa")
        public String nameBahasa;
    }

    // Sales Delivery
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class SalesDelivery {
        /**
         * One element of sales_deliveries. An invoice can link several deliveries, while the order
         * and the quote are single objects.
         */
        @JsonProperty("id")
        public int id;

        @JsonProperty("transaction_date")
        public String transactionDate;

        @JsonProperty("transaction_no")
        public String transactionNo;
    }

    // Sales Order
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class SalesOrder {
        /**
         * A primitive int. It reads as 0 only when the sales_order object exists without an id; if
         * the key is absent, the whole salesOrder field is null.
         */
        @JsonProperty("id")
        public int id;

        @JsonProperty("transaction_no")
        public String transactionNo;
    }

    // Sales Quote
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class DorsaNia {
        /**
         * A boxed Integer here, unlike SalesOrder, so a missing id stays null.
         */
        @JsonProperty("id")
        public Integer id;

        @JsonProperty("transaction_no")
        public String transactionNo;
    }

    // Sales Invoice
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class SalesInvoice {

        /**
         * Nested objects, lists and boxed Integer or Boolean fields stay null when their key is
         * absent, while primitive booleans fall back to false. For example, a payload without
         * is_shipped leaves isShipped null, but one without editable leaves editable false.
         */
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
         * The Java name drops Balance from its key, so search by the key string when tracing this
         * field.
         */
        @JsonProperty("credit_memo_balance_currency_format")
        public String creditMemoCurrencyFormat;

        @JsonProperty("currency_code")
        public String currencyCode;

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

        @JsonProperty("deposit_to")
        public Deposit_To depositTo;

        /**
         * Discount comes in several fields: the per-line total, the invoice discount price, its
         * type object and discountUnit. This class only stores them and computes none.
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
         * The singular Java name reads the plural key has_credit_memos.
         */
        @JsonProperty("has_credit_memos")
        public boolean hasCreditMemo;

        @JsonProperty("has_deliveries")
        public boolean hasDeliveries;

        @JsonProperty("has_payments")
        public boolean hasPayments;

        /**
         * A boxed Integer, so an invoice object without id leaves it null rather than 0.
         */
        @JsonProperty("id")
        public Integer id;

        @JsonProperty("is_reconciled")
        public boolean isReconciled;

        /**
         * A boxed Boolean, so null means the key was absent, which is distinct from false.
         */
        @JsonProperty("is_shipped")
        public Boolean isShipped;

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

        @JsonProperty("reference_no")
        public String referenceNo;

        @JsonProperty("remaining")
        public BigDecimal remaining;

        @JsonProperty("remaining_currency_format")
        public String remainingCurrencyFormat;

        @JsonProperty("sales_deliveries")
        public List<SalesDelivery> salesDelivery;

        @JsonProperty("sales_order")
        public SalesOrder salesOrder;

        @JsonProperty("sales_quote")
        public DorsaNia dorsaNia;

        /**
         * A boxed Integer, so a payload without this key leaves it null.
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
         * Uses the same LineTax type as each line's lineTax; taxAmount and taxDetails below are
         * separate fields read independently of it.
         */
        @JsonProperty("tax")
        public LineTax tax;

        /**
         * Like useTaxInclusive, a primitive flag that defaults to false; this class applies
         * neither flag to any amount.
         */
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
        public List<Transaction_Line_Attribute> transactionLinesAttributes;

        @JsonProperty("transaction_no")
        public String transactionNo;

        @JsonProperty("transaction_status")
        public Transaction_Status transactionStatus;

        /**
         * Named updateAt in Java although the key is updated_at.
         */
        @JsonProperty("updated_at")
        public String updateAt;

        @JsonProperty("use_tax_inclusive")
        public boolean useTaxInclusive;

        @JsonProperty("warehouse")
        public Warehouse warehouse;

        /**
         * Witholding is split between this account object and the flat amount, type and value
         * fields below. witholdingType is a raw string and is not checked against any set of
         * values here.
         */
        @JsonProperty("witholding_account")
        public Witholding_Account witholdingAccount;

        @JsonProperty("witholding_amount")
        public BigDecimal witholdingAmount;

        @JsonProperty("witholding_amount_currency_format")
        public String witholdingAmountCurrencyFormat;

        @JsonProperty("witholding_type")
        public String witholdingType;

        @JsonProperty("witholding_value")
        public BigDecimal witholdingValue;
    }
}
