/*
 * Holds the body of an edit request that Jackson turns into JSON: one DorsaNia object under the
 * key sales_quote, holding header fields, a list of TransactionListAttribute lines and, for each
 * line, an optional nested Product. The @JsonProperty strings, not the Java names, set the wire
 * keys, so a field can be renamed while its key stays the same. The nested types declare
 * ignoreUnknown, so reading JSON back into them skips keys they do not declare. There is no logic;
 * callers fill the public fields directly before serialization.
 */
package id.jurnal.mobile.internal.data.remote.request;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.math.BigDecimal;
import java.util.List;

public class EditDorsaNiaRequest {
    @JsonProperty("sales_quote")
    public DorsaNia dorsaNia;

    /**
     * The primitive fields personId, isShipped, taxAfterDiscount and useTaxInclusive hold 0 or
     * false when never set, so an unset value cannot be told apart from a deliberate zero or
     * false.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class DorsaNia {
        @JsonProperty("person_id")
        public int personId;

        @JsonProperty("term_name")
        public String termName;

        @JsonProperty("transaction_no")
        public String transactionNo;

        @JsonProperty("transaction_date")
        public String transactionDate;

        @JsonProperty("reference_no")
        public String referenceNo;

        @JsonProperty("expiry_date")
        public String expiryDate;

        @JsonProperty("shipping_date")
        public String shippingDate;

        @JsonProperty("tracking_no")
        public String trackingNo;

        @JsonProperty("ship_via")
        public String shipVia;

        @JsonProperty("address")
        public String address;

        @JsonProperty("shipping_address")
        public String shippingAddress;

        @JsonProperty("email")
        public String email;

        @JsonProperty("memo")
        public String memo;

        @JsonProperty("message")
        public String message;

        @JsonProperty("is_shipped")
        public boolean isShipped;

        @JsonProperty("discount_unit")
        public BigDecimal discountUnit;

        @JsonProperty("discount_type_name")
        public String discountTypeName;

        @JsonProperty("tax_id")
        public String taxId;

        @JsonProperty("shipping_price")
        public BigDecimal shippingPrice;

        /**
         * Serialized as transaction_lines_attributes even though the Java name says list; each
         * element is one line item.
         */
        @JsonProperty("transaction_lines_attributes")
        public List<TransactionListAttribute> transactionListAttributes;

        @JsonProperty("token")
        public String token;

        @JsonProperty("tax_after_discount")
        public boolean taxAfterDiscount;

        @JsonProperty("use_tax_inclusive")
        public boolean useTaxInclusive;

        @JsonProperty("included_attachment_ids")
        public List<Integer> includedAttachmentIds;

        @JsonProperty("tag_ids")
        public List<Integer> tagIds;

        /**
         * Every new instance starts as android, so callers need not set it; assigning null
         * replaces the default.
         */
        @JsonProperty("source")
        public String source = "android";
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class TransactionListAttribute {
        /**
         * The id is a boxed Integer, so it can be left null, unlike the primitive productId, which
         * holds 0 if never set.
         */
        @JsonProperty("id")
        public Integer id;

        @JsonProperty("product_id")
        public int productId;

        @JsonProperty("line_tax_id")
        public Integer lineTaxId;

        @JsonProperty("unit_id")
        public Integer unitId;

        @JsonProperty("description")
        public String description;

        @JsonProperty("quantity")
        public float quantity;

        @JsonProperty("rate")
        public BigDecimal rate;

        @JsonProperty("unit")
        public String unit;

        @JsonProperty("product")
        public Product product;

        @JsonProperty("discount")
        public BigDecimal discount;

        @JsonProperty("tax")
        public boolean tax;
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Product {
        @JsonProperty("id")
        public int id;

        @JsonProperty("name")
        public String name;
    }
}
