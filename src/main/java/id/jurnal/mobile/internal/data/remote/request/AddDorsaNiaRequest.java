/*
 * Describes a JSON body sent under the "sales_quote" key. A wrapper holds one DorsaNia header, and
 * that header holds TransactionListAttribute line items under "transaction_lines_attributes".
 * Callers fill the public fields directly, and Jackson writes each field under the key in its
 * @JsonProperty rather than its Java name. Primitive fields such as personId, taxAfterDiscount and
 * useTaxInclusive are always written, as 0 or false when left unset, while object fields can be
 * null.
 */
package id.jurnal.mobile.internal.data.remote.request;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.math.BigDecimal;
import java.util.List;

public class AddDorsaNiaRequest {
    /**
     * Whatever DorsaNia is assigned here is written under sales_quote; the wrapper has no
     * constructor, so the field is null until a caller sets it.
     */
    @JsonProperty("sales_quote")
    public DorsaNia dorsaNia;

    /**
     * ignoreUnknown only affects reading: JSON with extra keys maps onto a line without failing.
     * The nullable Integer id can be left out for a line, while productId, quantity and tax are
     * primitives that always appear.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class TransactionListAttribute {
        @JsonProperty("id")
        public Integer id;
        @JsonProperty("product_id")
        public int productId;
        @JsonProperty("product")
        public String product;
        @JsonProperty("description")
        public String description;
        /**
         * quantity is a float while rate and discount are BigDecimal, so a quantity of 2.5 is
         * exact but 0.1 is held as the nearest float value.
         */
        @JsonProperty("quantity")
        public float quantity;
        @JsonProperty("rate")
        public BigDecimal rate;
        @JsonProperty("discount")
        public BigDecimal discount;
        @JsonProperty("line_tax_id")
        public Integer lineTaxId;
        @JsonProperty("tax")
        public boolean tax;
        @JsonProperty("unit")
        public String unit;
        @JsonProperty("unit_id")
        public Integer unitId;
    }


    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class DorsaNia {
        @JsonProperty("address")
        public String address;
        /**
         * The Java name dueDate is written as expiry_date, so renaming the field leaves the output
         * unchanged, but editing this key changes it.
         */
        @JsonProperty("expiry_date")
        public String dueDate;
        @JsonProperty("reference_no")
        public String referenceNo;
        @JsonProperty("email")
        public String email;
        @JsonProperty("memo")
        public String memo;
        @JsonProperty("message")
        public String message;
        @JsonProperty("person_id")
        public int personId;
        @JsonProperty("tax_id")
        public String taxId;
        @JsonProperty("term_name")
        public String termName;
        @JsonProperty("token")
        public String token;
        @JsonProperty("transaction_date")
        public String transactionDate;
        @JsonProperty("transaction_lines_attributes")
        public List<TransactionListAttribute> transactionListAttributes;
        @JsonProperty("transaction_no")
        public String transactionNo;
        @JsonProperty("ship_via")
        public String shipVia;
        /**
         * A Boolean rather than a boolean, so null stays distinct from false here.
         */
        @JsonProperty("is_shipped")
        public Boolean isShipped;
        @JsonProperty("tracking_no")
        public String trackingNo;
        @JsonProperty("shipping_date")
        public String shippingDate;
        @JsonProperty("shipping_price")
        public BigDecimal shippingPrice;
        @JsonProperty("shipping_address")
        public String shippingAddress;
        @JsonProperty("discount_unit")
        public BigDecimal discountUnit;
        @JsonProperty("tax_after_discount")
        public boolean taxAfterDiscount;
        @JsonProperty("discount_type_name")
        public String discountTypeName;
        @JsonProperty("use_tax_inclusive")
        public boolean useTaxInclusive;
        /**
         * Preset to "android" on every new instance, so this value is sent unless a caller
         * overwrites it.
         */
        @JsonProperty("source")
        public String source = "android";
        @JsonProperty("included_attachment_ids")
        public List<Integer> includedAttachmentIds;
        @JsonProperty("tag_ids")
        public List<Integer> tagIds;
    }
}
