/*
 * Binds one page of sales-return entries from JSON with Jackson. Top-level paging counters sit
 * beside a SalesReturns list. Each return embeds a person, a warehouse, a status, attachments,
 * tags and a list of return lines, and each return line embeds the invoice line it refers to, with
 * that line's product. Amounts arrive both as numbers and as separate preformatted strings, and
 * nothing in these classes computes one from another. Every nested class ignores unknown keys on
 * its own, so added server fields do not break parsing at any depth.
 */
package id.jurnal.mobile.internal.data.remote.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class SalesInvoiceSalesReturnsResponse {

    @JsonProperty("current_page")
    public int currentPage;

    @JsonProperty("total_count")
    public int totalCount;

    @JsonProperty("total_pages")
    public int totalPages;

    /**
     * Null rather than empty when the key is missing. In that case currentPage, totalCount and
     * totalPages fall back to 0, so check the list itself before paging.
     */
    @JsonProperty("sales_returns")
    public List<SalesReturns> salesReturns;


    /**
     * These types are scoped to this response. Tags, Attachment, Person and TransactionStatus here
     * are distinct from the same-named classes in the receive-payment response, even though their
     * fields match.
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

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Warehouse {

        @JsonProperty("code")
        public String code;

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
    public static class Product {

        @JsonProperty("name")
        public String name;

        @JsonProperty("id")
        public int id;
    }

    /**
     * quantity, rate, discount and amount are floats read straight from the payload. Nothing here
     * recomputes amount from the other figures.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class TransactionLine {

        @JsonProperty("amount_currency_format")
        public String amountCurrencyFormat;

        @JsonProperty("rate_currency_format")
        public String rateCurrencyFormat;

        @JsonProperty("description")
        public String description;

        @JsonProperty("discount")
        public float discount;

        @JsonProperty("product")
        public Product product;

        @JsonProperty("amount")
        public float amount;

        @JsonProperty("unit")
        public String unit;

        /**
         * A primitive boolean, so a missing tax key reads as false rather than unknown.
         */
        @JsonProperty("tax")
        public boolean tax;

        @JsonProperty("rate")
        public float rate;

        @JsonProperty("quantity")
        public float quantity;
    }

    /**
     * transactionLineId and the embedded transactionLine both refer to the invoice line.
     * returnQuantity and lineReturnAmount come from their own keys, separate from the quantity and
     * amount inside transactionLine.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class TransactionReturnLineAttributes {

        @JsonProperty("line_return_amount_currency_format")
        public String lineReturnAmountCurrencyFormat;

        @JsonProperty("transaction_line")
        public TransactionLine transactionLine;

        @JsonProperty("id")
        public int id;

        @JsonProperty("return_quantity")
        public float returnQuantity;

        @JsonProperty("transaction_line_id")
        public int transactionLineId;

        @JsonProperty("line_return_amount")
        public float lineReturnAmount;
    }

    /**
     * Timestamps are kept as raw strings and no date parsing happens during binding, so any format
     * the server sends is accepted.
     */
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
    public static class SalesReturns {

        @JsonProperty("custom_id")
        public String customId;

        @JsonProperty("returned_tax_currency_format")
        public String returnedTaxCurrencyFormat;

        @JsonProperty("deleted_at")
        public String deletedAt;

        /**
         * discountLines and discountWhole are floats, each with a matching currency-format string
         * from its own key. The flags beside them are primitive booleans that read false when
         * absent.
         */
        @JsonProperty("discount_lines")
        public float discountLines;

        @JsonProperty("invoice_tax_after_discount")
        public boolean invoiceTaxAfterDiscount;

        @JsonProperty("tags_string")
        public String tagsString;

        @JsonProperty("transaction_status")
        public TransactionStatus transactionStatus;

        @JsonProperty("deletable")
        public boolean deletable;

        @JsonProperty("created_at")
        public String createdAt;

        @JsonProperty("has_discount_in_invoice")
        public boolean hasDiscountInInvoice;

        @JsonProperty("invoice_date")
        public String invoiceDate;

        @JsonProperty("token")
        public String token;

        @JsonProperty("discount_lines_currency_format")
        public String discountLinesCurrencyFormat;

        @JsonProperty("discount_whole")
        public float discountWhole;

        @JsonProperty("email")
        public String email;

        @JsonProperty("returned_witholding_amount")
        public float returnedWitholdingAmount;

        @JsonProperty("message")
        public String message;

        @JsonProperty("person")
        public Person person;

        @JsonProperty("transaction_no")
        public String transactionNo;

        @JsonProperty("currency_code")
        public String currencyCode;

        @JsonProperty("return_amount_currency_format")
        public String returnAmountCurrencyFormat;

        @JsonProperty("shipping_date")
        public String shippingDate;

        @JsonProperty("attachments")
        public List<Attachment> attachments;

        @JsonProperty("due_date")
        public String dueDate;

        @JsonProperty("address")
        public String address;

        @JsonProperty("tags")
        public List<Tags> tags;

        @JsonProperty("shipping_address")
        public String shippingAddress;

        /**
         * Binding follows the annotation, not the field name. Renaming the Java field is harmless,
         * but changing the key string leaves the list null.
         */
        @JsonProperty("transaction_return_lines_attributes")
        public List<TransactionReturnLineAttributes> transactionReturnLinesAttributes;

        @JsonProperty("returned_tax")
        public float returnedTax;

        @JsonProperty("memo")
        public String memo;

        @JsonProperty("currency_rate")
        public int currencyRate;

        @JsonProperty("warehouse")
        public Warehouse warehouse;

        @JsonProperty("return_amount")
        public float returnAmount;

        @JsonProperty("updated_at")
        public String updatedAt;

        @JsonProperty("returned_witholding_amount_currency_format")
        public String returnedWitholdingAmountCurrencyFormat;

        @JsonProperty("id")
        public int id;

        @JsonProperty("disable_link")
        public boolean disableLink;

        /**
         * invoiceNo and invoiceId are both strings, while this return's own id is an int.
         * Jackson's default coercion accepts a JSON number for invoice_id and keeps it as text.
         */
        @JsonProperty("invoice_no")
        public String invoiceNo;

        @JsonProperty("invoice_id")
        public String invoiceId;

        @JsonProperty("status")
        public String status;

        @JsonProperty("discount_whole_currency_format")
        public String discountWholeCurrencyFormat;

        @JsonProperty("invoice_has_discount_lines")
        public boolean invoiceHasDiscountLines;

        @JsonProperty("transaction_date")
        public String transactionDate;
    }
}
