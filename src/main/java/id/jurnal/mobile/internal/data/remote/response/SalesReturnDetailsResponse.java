/*
 * Jackson binds a detail body to public fields. The body holds one SalesReturn under
 * "sales_return", with its person, warehouse, status, attachments and return lines. Each
 * ReturnLine points to a TransactionLine that carries product, price, amount and tax. Fields
 * without @JsonProperty bind by their own Java name. Most amounts come both as float values and as
 * *_currency_format strings.
 */
package id.jurnal.mobile.internal.data.remote.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

/**
 * Unlike its nested classes, the outer class has no ignoreUnknown annotation, so extra top-level
 * keys follow the mapper's own unknown-property setting.
 */
public class SalesReturnDetailsResponse {

    @JsonProperty("sales_return")
    public SalesReturn salesReturn;

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class SalesReturn {
        @JsonProperty("id")
        public int id;

        @JsonProperty("transaction_no")
        public String transactionNo;

        @JsonProperty("custom_id")
        public String customId;

        @JsonProperty("tags_string")
        public String tags;

        /**
         * With no annotation, this binds to the JSON key "status" through its public field name,
         * as do person, warehouse, email, message and memo.
         */
        public String status;

        @JsonProperty("currency_code")
        public String currencyCode;

        /**
         * A String here, where DorsaNiaDetailsResponse reads the same key as BigDecimal; callers
         * must parse it themselves.
         */
        @JsonProperty("currency_rate")
        public String currencyRate;

        @JsonProperty("created_at")
        public String createAt;

        @JsonProperty("updated_at")
        public String updateAt;

        public NameValue person;

        /**
         * Primitive floats: an absent or null key reads as 0, and binary floats may not hold
         * decimal money exactly; the formatted strings below carry the display text.
         */
        @JsonProperty("return_amount")
        public float amount;

        @JsonProperty("discount_lines")
        public float discountLines;

        @JsonProperty("discount_whole")
        public float discount;

        @JsonProperty("returned_tax")
        public float returnedTax;

        /**
         * The key spelling "witholding" must match the server exactly for this to bind.
         */
        @JsonProperty("returned_witholding_amount")
        public float withholding;

        @JsonProperty("return_amount_currency_format")
        public String formatedAmount;

        @JsonProperty("discount_whole_currency_format")
        public String formatedDiscount;

        @JsonProperty("discount_lines_currency_format")
        public String formatedDiscountLines;

        @JsonProperty("returned_witholding_amount_currency_format")
        public String formatedWIthholding;

        @JsonProperty("returned_tax_currency_format")
        public String formatedReturnTax;

        public Warehouse warehouse;

        @JsonProperty("transaction_status")
        public TransactionStatus transactionStatus;

        /**
         * Each ReturnLine gives a returned quantity plus the original TransactionLine and its id.
         */
        @JsonProperty("transaction_return_lines_attributes")
        public List<ReturnLine> returnLines;

        @JsonProperty("attachments")
        public List<Attachment> attachments;

        public String email;

        @JsonProperty("shipping_address")
        public String shipTo;

        @JsonProperty("address")
        public String billTo;

        @JsonProperty("transaction_date")
        public String transactionDate;

        @JsonProperty("invoice_date")
        public String invoiceDate;

        @JsonProperty("invoice_no")
        public String invoiceNo;

        public String message;

        public String memo;

        @JsonProperty("is_reconciled")
        public boolean isReconciled;
    }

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
    public static class NameValue {
        public int id;
        public String name;
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Warehouse {
        public int id;
        public String name;
        public String code;
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class TransactionStatus {
        public int id;
        public String name;

        @JsonProperty("name_bahasa")
        public String nameBahasa;
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class ReturnLine {
        public int id;
        @JsonProperty("return_quantity")
        public String quantity;

        @JsonProperty("transaction_line")
        public TransactionLine transactionLine;

        /**
         * The annotation applies to lineId despite the blank line between them.
         */
        @JsonProperty("transaction_line_id")

        public int lineId;

    }

    /**
     * Numbers here are Strings, so Jackson passes numeric JSON through as text; the Tax object is
     * the only numeric holder.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class TransactionLine {
        public NameValue product;
        public String description;
        public String quantity;
        public String rate;

        @JsonProperty("rate_currency_format")
        public String rateFormat;

        public String amount;

        @JsonProperty("amount_currency_format")
        public String amountFormat;

        @JsonProperty("line_tax")
        public Tax lineTax;

        public boolean tax;

        public String discount;
        public String unit;
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Tax {
        /**
         * Boxed, so each of these stays null when missing instead of defaulting to 0.
         */
        public Integer id;
        public String name;
        public Float rate;
    }
}
