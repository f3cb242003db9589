/*
 * Maps one page of purchase returns from JSON into public-field classes that Jackson fills in by
 * key. The root holds page counters and a purchase_returns list. Each PurchaseReturns entry refers
 * to its invoice by invoiceId and invoiceNo and lists the returned lines. Each returned line pairs
 * a returned quantity and amount with a nested TransactionLine that holds the line's product, rate
 * and discount. Every class sets ignoreUnknown, so extra keys are skipped. Money is held as float
 * with display strings beside it.
 */
package id.jurnal.mobile.internal.data.remote.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class PurchaseInvoicePurchaseReturnsResponse {

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Tags {

        @JsonProperty("id")
        public int id;
        @JsonProperty("name")
        public String name;
    }

    /**
     * A separate type from the Attachment classes in the other response files, even though the
     * fields match.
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
     * Carries only id and name, without the archive flag that the invoice details Product has.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Product {

        @JsonProperty("id")
        public int id;
        @JsonProperty("name")
        public String name;
    }

    /**
     * The line nested inside a return line. unit is a plain String here, whereas the invoice
     * details response reads unit as an object with id and name.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class TransactionLine {

        @JsonProperty("amount")
        public float amount;
        @JsonProperty("amount_currency_format")
        public String amountCurrencyFormat;
        @JsonProperty("description")
        public String description;
        @JsonProperty("discount")
        public float discount;
        @JsonProperty("product")
        public Product product;
        /**
         * Primitive float, so an absent or null quantity reads as 0.
         */
        @JsonProperty("quantity")
        public float quantity;
        @JsonProperty("rate")
        public float rate;
        @JsonProperty("rate_currency_format")
        public String rateCurrencyFormat;
        @JsonProperty("tax")
        public boolean tax;
        @JsonProperty("unit")
        public String unit;
    }

    /**
     * One returned line. transactionLineId and the nested transactionLine come from separate keys,
     * and nothing here checks that they agree.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class TransactionReturnLinesAttributes {

        @JsonProperty("id")
        public int id;
        @JsonProperty("line_return_amount")
        public float lineReturnAmount;
        @JsonProperty("line_return_amount_currency_format")
        public String lineReturnAmountCurrencyFormat;
        /**
         * Primitive float, so a missing value reads as 0 rather than null. lineReturnAmount
         * behaves the same way.
         */
        @JsonProperty("return_quantity")
        public float returnQuantity;
        @JsonProperty("transaction_line")
        public TransactionLine transactionLine;
        @JsonProperty("transaction_line_id")
        public int transactionLineId;
    }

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
     * One return on the page. It carries its own totals plus flags and identifiers copied from the
     * invoice it belongs to.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class PurchaseReturns {

        @JsonProperty("address")
        public String address;
        @JsonProperty("attachments")
        public List<Attachment> attachments;
        @JsonProperty("created_at")
        public String createdAt;
        @JsonProperty("currency_code")
        public String currencyCode;
        /**
         * Declared int. A fractional JSON rate such as 1.5 becomes 1 under Jackson's default
         * coercion.
         */
        @JsonProperty("currency_rate")
        public int currencyRate;
        @JsonProperty("custom_id")
        public String customId;
        /**
         * Kept as a String rather than a boolean, matching the payments response.
         */
        @JsonProperty("deletable")
        public String deletable;
        @JsonProperty("deleted_at")
        public String deletedAt;
        @JsonProperty("disable_link")
        public boolean disableLink;
        /**
         * Bound to the key discountLines exactly as written, while its display twin uses
         * discount_lines_currency_format. Because unknown keys are ignored, a differently spelled
         * key leaves this at 0.
         */
        @JsonProperty("discountLines")
        public float discountLines;
        @JsonProperty("discount_lines_currency_format")
        public String discountLinesCurrencyFormat;
        @JsonProperty("discount_whole")
        public float discountWhole;
        @JsonProperty("discount_whole_currency_format")
        public String discountWholeCurrencyFormat;
        @JsonProperty("due_date")
        public String dueDate;
        @JsonProperty("email")
        public String email;
        /**
         * These invoice-related flags are primitive booleans, so each reads as false when its key
         * is absent.
         */
        @JsonProperty("has_discount_in_invoice")
        public boolean hasDiscountInInvoice;
        @JsonProperty("id")
        public int id;
        @JsonProperty("invoice_date")
        public String invoiceDate;
        @JsonProperty("invoice_has_discount_lines")
        public boolean invoiceHasDiscountLines;
        /**
         * Primitive int, so it is 0 when absent. invoiceNo below is the matching text identifier.
         */
        @JsonProperty("invoice_id")
        public int invoiceId;
        @JsonProperty("invoice_no")
        public String invoiceNo;
        @JsonProperty("invoice_tax_after_discount")
        public boolean invoiceTaxAfterDiscount;
        @JsonProperty("memo")
        public String memo;
        @JsonProperty("message")
        public String message;
        @JsonProperty("person")
        public Person person;
        /**
         * Return totals are primitive floats that default to 0. Each has a separately read display
         * string beside it.
         */
        @JsonProperty("return_amount")
        public float returnAmount;
        @JsonProperty("return_amount_currency_format")
        public String returnAmountCurrencyFormat;
        @JsonProperty("returned_tax")
        public float returnedTax;
        @JsonProperty("returned_tax_currency_format")
        public String returnedTaxCurrencyFormat;
        @JsonProperty("returned_witholding_amount")
        public float returnedWitholdingAmount;
        @JsonProperty("returned_witholding_amount_currency_format")
        public String returnedWitholdingAmountCurrencyFormat;
        @JsonProperty("shipping_address")
        public String shippingAddress;
        @JsonProperty("shipping_date")
        public String shippingDate;
        @JsonProperty("status")
        public String status;
        @JsonProperty("tags")
        public List<Tags> tags;
        @JsonProperty("tags_string")
        public String tagsString;
        @JsonProperty("token")
        public String token;
        @JsonProperty("transaction_date")
        public String transactionDate;
        @JsonProperty("transaction_no")
        public String transactionNo;
        /**
         * The returned lines. This is null when the key is absent and empty when the server sends
         * [].
         */
        @JsonProperty("transaction_return_lines_attributes")
        public List<TransactionReturnLinesAttributes> transactionReturnLinesAttributes;
        @JsonProperty("transaction_status")
        public TransactionStatus transactionStatus;
        @JsonProperty("updated_at")
        public String updatedAt;
        @JsonProperty("warehouse")
        public Warehouse warehouse;
    }

    /**
     * Page counters are copied as sent. Nothing here ties currentPage, totalPages or totalCount to
     * the size of purchaseReturns.
     */
    @JsonProperty("current_page")
    public int currentPage;
    @JsonProperty("purchase_returns")
    public List<PurchaseReturns> purchaseReturns;
    @JsonProperty("total_count")
    public int totalCount;
    @JsonProperty("total_pages")
    public int totalPages;

}
