/*
 * Binds one page of sales invoices from JSON with Jackson, together with next and previous page
 * links. Each SalesInvoice embeds its person, term, tax, warehouse, deposit account, withholding
 * account, discount type, status, tags, attachments and line items, and each line holds its
 * product. Unlike the other response types, most ids and amounts here are declared as String, so
 * the server's text is kept as it is and any numeric parsing is left to callers. All nested
 * classes ignore unknown keys individually.
 */
package id.jurnal.mobile.internal.data.remote.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.math.BigDecimal;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class SalesInvoicesResponse {

    @JsonProperty("current_page")
    public int currentPage;
    /**
     * Null when the key is absent, and either link inside may also be null when the payload omits
     * it.
     */
    @JsonProperty("links")
    public Links links;
    @JsonProperty("total_count")
    public int totalCount;
    /**
     * The Java field keeps the snake_case spelling, but binding goes by the annotation. The list
     * stays null, not empty, when the key is missing.
     */
    @JsonProperty("sales_invoices")
    public List<SalesInvoice> sales_invoices;
    @JsonProperty("total_pages")
    public int totalPages;

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Links {
        @JsonProperty("next_link")
        public String next_link;
        @JsonProperty("prev_link")
        public String prev_link;
    }

    /**
     * Ids in these nested classes are String fields. Jackson's default coercion accepts a JSON
     * number for them and stores its text, so both 12 and "12" bind.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Witholding_Account {
        @JsonProperty("name")
        public String name;
        @JsonProperty("id")
        public String id;
        @JsonProperty("number")
        public String number;
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Attachment {
        @JsonProperty("download_url")
        public String download_url;
        @JsonProperty("name")
        public String name;
        @JsonProperty("format")
        public String format;
        @JsonProperty("extension")
        public String extension;
        @JsonProperty("id")
        public String id;
        @JsonProperty("link_url")
        public String link_url;
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Tax {
        @JsonProperty("rate")
        public String rate;
        @JsonProperty("name")
        public String name;
        @JsonProperty("id")
        public String id;
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Tag {
        @JsonProperty("name")
        public String name;
        @JsonProperty("id")
        public String id;
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Term {
        @JsonProperty("name")
        public String name;
        @JsonProperty("id")
        public String id;
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Deposit_To {
        @JsonProperty("name")
        public String name;
        @JsonProperty("number")
        public String number;
        @JsonProperty("id")
        public String id;
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Warehouse {
        @JsonProperty("code")
        public String code;
        @JsonProperty("name")
        public String name;
        @JsonProperty("id")
        public String id;
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Discount_Type {
        @JsonProperty("name")
        public String name;
        @JsonProperty("name_bahasa")
        public String name_bahasa;
        @JsonProperty("id")
        public String id;
    }

    /**
     * This Person holds only display_name and id, unlike the fuller Person classes in the return
     * and payment responses.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Person {
        @JsonProperty("display_name")
        public String display_name;
        @JsonProperty("id")
        public String id;
    }

    /**
     * archive is a primitive boolean and reads false when the key is absent.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Product {
        @JsonProperty("archive")
        public boolean archive;
        @JsonProperty("name")
        public String name;
        @JsonProperty("id")
        public String id;
    }

    /**
     * amount, discount, rate and quantity are strings, so a value such as a rate of 1500.5 keeps
     * its text form through binding and is not turned into a float.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Transaction_Line_Attribute {
        @JsonProperty("amount")
        public String amount;
        @JsonProperty("discount")
        public String discount;
        @JsonProperty("product")
        public Product product;
        @JsonProperty("description")
        public String description;
        @JsonProperty("rate")
        public String rate;
        @JsonProperty("quantity")
        public String quantity;
        @JsonProperty("id")
        public String id;
        @JsonProperty("tax")
        public boolean tax;
    }

    /**
     * Unlike the other ids in these classes, id is a primitive int, so a missing key gives 0.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Transaction_Status {
        @JsonProperty("name")
        public String name;
        @JsonProperty("name_bahasa")
        public String nameBahasa;
        @JsonProperty("id")
        public int id;
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class SalesInvoice {
        @JsonProperty("custom_id")
        public String custom_id;
        @JsonProperty("deleted_at")
        public String deleted_at;
        @JsonProperty("deposit_to")
        public Deposit_To deposit_to;
        @JsonProperty("tax_after_discount")
        public boolean tax_after_discount;
        @JsonProperty("memo")
        public String memo;
        @JsonProperty("attachments")
        public List<Attachment> attachments;
        @JsonProperty("due_date")
        public String due_date;
        /**
         * A boxed Integer, so an absent id stays null instead of 0. Unboxing it without a check
         * throws NullPointerException.
         */
        @JsonProperty("id")
        public Integer id;
        @JsonProperty("deposit_currency_format")
        public String depositCurrencyFormat;
        @JsonProperty("warehouse")
        public Warehouse warehouse;
        @JsonProperty("witholding_amount_currency_format")
        public String witholdingAmountCurrencyFormat;
        /**
         * original_amount and remaining are BigDecimal and keep exact decimal digits, while most
         * other money fields in this class are strings. The currency-format fields are separate
         * server-supplied text.
         */
        @JsonProperty("original_amount")
        public BigDecimal original_amount;
        @JsonProperty("transaction_status")
        public Transaction_Status transaction_status;
        @JsonProperty("status")
        public String status;
        @JsonProperty("remaining")
        public BigDecimal remaining;
        /**
         * Binding follows the annotation, so the plural key tracking_nos fills the singular field
         * tracking_no.
         */
        @JsonProperty("tracking_nos")
        public String tracking_no;
        @JsonProperty("message")
        public String message;
        @JsonProperty("discount_per_lines_currency_format")
        public String discountPerLinesCurrencyFormat;
        @JsonProperty("amount_receive_currency_format")
        public String amountReceiveCurrencyFormat;
        @JsonProperty("tax_amount_currency_format")
        public String taxAmountCurrencyFormat;
        @JsonProperty("tags_string")
        public String tags_string;
        @JsonProperty("discount_price_currency_format")
        public String discountPriceCurrencyFormat;
        @JsonProperty("transaction_lines_attributes")
        public List<Transaction_Line_Attribute> transaction_lines_attributes;
        @JsonProperty("address")
        public String address;
        @JsonProperty("discount_per_lines")
        public String discountPerLines;
        @JsonProperty("tags")
        public List<Tag> tags;
        @JsonProperty("shipping_address")
        public String shipping_address;
        @JsonProperty("discount_unit")
        public String discount_unit;
        @JsonProperty("shipping_date")
        public String shipping_date;
        @JsonProperty("amount_receive")
        public String amount_receive;
        @JsonProperty("ship_via")
        public String ship_via;
        @JsonProperty("shipping_price")
        public String shipping_price;
        /**
         * A boxed Boolean: null when the key is absent or null. This differs from the primitive
         * booleans such as tax_after_discount, which fall back to false.
         */
        @JsonProperty("is_shipped")
        public Boolean is_shipped;
        @JsonProperty("discount_type")
        public Discount_Type discount_type;
        @JsonProperty("deposit")
        public String deposit;
        @JsonProperty("witholding_value")
        public String witholding_value;
        @JsonProperty("tax_amount")
        public String tax_amount;
        @JsonProperty("shipping_price_currency_format")
        public String shippingPriceCurrencyFormat;
        @JsonProperty("subtotal")
        public String subtotal;
        @JsonProperty("original_amount_currency_format")
        public String originalAmountCurrencyFormat;
        @JsonProperty("witholding_amount")
        public String witholdingAmount;
        @JsonProperty("created_at")
        public String created_at;
        @JsonProperty("subtotal_currency_format")
        public String subtotalCurrencyFormat;
        @JsonProperty("term")
        public Term term;
        /**
         * currency_rate is a String here, unlike the int in the other responses, so a fractional
         * rate keeps its digits.
         */
        @JsonProperty("currency_rate")
        public String currency_rate;
        @JsonProperty("transaction_no")
        public String transactionNo;
        @JsonProperty("person")
        public Person person;
        @JsonProperty("tax")
        public Tax tax;
        @JsonProperty("currency_code")
        public String currency_code;
        @JsonProperty("reference_no")
        public String reference_no;
        @JsonProperty("remaining_currency_format")
        public String remainingCurrencyFormat;
        @JsonProperty("transaction_date")
        public String transactionDate;
        @JsonProperty("email")
        public String email;
        @JsonProperty("witholding_account")
        public Witholding_Account witholding_account;
        /**
         * The key updated_at fills a field spelled update_at. Renaming the field is harmless, but
         * changing the annotation string would leave it null.
         */
        @JsonProperty("updated_at")
        public String update_at;
        @JsonProperty("witholding_type")
        public String witholding_type;
    }
}
