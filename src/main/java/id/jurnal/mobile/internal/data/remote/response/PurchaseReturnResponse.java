/*
 * Maps the detail of one purchase return. The root wraps a PurchaseReturn holding header data,
 * float totals with their currency-format strings, a status, attachments and a list of return
 * lines. Each return line points at a transaction line by id and embeds that line. Many fields
 * carry no @JsonProperty, so Jackson matches them by their Java field name, and renaming such a
 * field changes the key it reads. Nested classes skip unknown keys.
 */
package id.jurnal.mobile.internal.data.remote.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

public class PurchaseReturnResponse {
    @JsonProperty("purchase_return")
    public PurchaseReturn purchaseReturn;

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class PurchaseReturn {
        /**
         * Read from the key "id" by field name, as are email, message, memo, status, person,
         * warehouse and attachments.
         */
        public int id;
        @JsonProperty("transaction_no")
        public String transactionNo;

        public NameValue person;
        @JsonProperty("transaction_date")
        public String transactionDate;

        @JsonProperty("currency_code")
        public String currencyCode;

        public String email;

        /**
         * billTo reads the "address" key and shipTo reads "shipping_address", so the Java names
         * differ from the keys.
         */
        @JsonProperty("address")
        public String billTo;
        @JsonProperty("shipping_address")
        public String shipTo;

        public String message;

        public String memo;

        public Warehouse warehouse;

        @JsonProperty("invoice_no")
        public String invoiceNo;

        @JsonProperty("invoice_date")
        public String invoiceDate;

        /**
         * The float totals keep about seven significant digits, so a return of 12345678.91 reads
         * back as 12345679.0. The *_currency_format strings below hold the server's own text.
         */
        @JsonProperty("discount_whole")
        public float discount;

        @JsonProperty("returned_tax")
        public float returnedTax;

        @JsonProperty("returned_witholding_amount")
        public float withholding;

        @JsonProperty("discount_lines")
        public float discountLines;

        @JsonProperty("return_amount")
        public float amount;

        public String status;

        @JsonProperty("currency_rate")
        public String currencyRate;

        @JsonProperty("transaction_status")
        public TransactionStatus transactionStatus;

        @JsonProperty("returned_tax_currency_format")
        public String formatedReturnTax;

        @JsonProperty("returned_witholding_amount_currency_format")
        public String formatedWIthholding;

        @JsonProperty("discount_whole_currency_format")
        public String formatedDiscount;

        @JsonProperty("discount_lines_currency_format")
        public String formatedDiscountLines;

        @JsonProperty("return_amount_currency_format")
        public String formatedAmount;

        @JsonProperty("custom_id")
        public String customId;

        @JsonProperty("is_reconciled")
        public boolean isReconciled;
        /**
         * Reads "tags_string" as a single string, not a list of tag objects.
         */
        @JsonProperty("tags_string")
        public String tags;

        @JsonProperty("transaction_return_lines_attributes")
        public List<ReturnLine> returnLines;

        @JsonProperty("updated_at")
        public String updateAt;

        @JsonProperty("created_at")
        public String createAt;

        public List<Attachment> attachments;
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
        /**
         * quantity reads "return_quantity" as text, while the nested transactionLine keeps its own
         * separate quantity field.
         */
        @JsonProperty("return_quantity")
        public String quantity;
        @JsonProperty("transaction_line")
        public TransactionLine transactionLine;

        @JsonProperty("transaction_line_id")
        public int lineId;
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class TransactionLine {
        public String description;
        public String quantity;
        public String amount;
        public String rate;
        /**
         * unit is a plain string here, not an id/name object as in the invoice lines.
         */
        public String unit;
        public String discount;
        public boolean tax;
        @JsonProperty("line_tax")
        public Tax lineTax;

        @JsonProperty("amount_currency_format")
        public String amountFormat;
        @JsonProperty("rate_currency_format")
        public String rateFormat;

        public NameValue product;
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Tax {
        /**
         * Boxed Integer and Float, so a missing id or rate reads as null rather than 0, letting
         * callers tell an absent value from a zero.
         */
        public Integer id;
        public String name;
        public Float rate;
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Attachment {
        public int id;
        public String name;
        public String format;
        public String extension;
        @JsonProperty("download_url")
        public String downloadUrl;
        @JsonProperty("link_url")
        public String linkUrl;
    }
}
