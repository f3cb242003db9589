/*
 * Holds the body of an edit request that Jackson serializes, with the same PurchaseInvoice type
 * reachable under two keys, purchase_invoice and purchase_order. Each PurchaseInvoice carries
 * header data, withholding and deposit amounts as BigDecimal, and a list of
 * TransactionListAttribute lines that may each point to a Product. Wire keys come from the
 * @JsonProperty strings, so renaming a Java field leaves the JSON unchanged, while editing a key
 * string changes it. The types are plain public-field holders with no logic.
 */
package id.jurnal.mobile.internal.data.remote.request;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.math.BigDecimal;
import java.util.List;

public class EditPurchaseInvoiceRequest {
    /**
     * Both wrapper fields share one type; a caller sets whichever key it needs and leaves the
     * other null. Whether a null field is written on output depends on the ObjectMapper's
     * inclusion setting.
     */
    @JsonProperty("purchase_invoice")
    public PurchaseInvoice purchaseInvoice;

    @JsonProperty("purchase_order")
    public PurchaseInvoice purchaseOrder;

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class PurchaseInvoice {
        /**
         * personId and termId are primitive int, so leaving them unset yields 0, never null.
         */
        @JsonProperty("person_id")
        public int personId;

        @JsonProperty("term_id")
        public int termId;

        @JsonProperty("transaction_no")
        public String transactionNo;

        @JsonProperty("transaction_date")
        public String transactionDate;

        @JsonProperty("due_date")
        public String dueDate;

        @JsonProperty("reference_no")
        public String referenceNo;

        @JsonProperty("shipping_date")
        public String shippingDate;

        @JsonProperty("tracking_no")
        public String trackingNo;

        @JsonProperty("ship_via")
        public String shipVia;

        @JsonProperty("address")
        public String address;

        @JsonProperty("warehouse_id")
        public Integer warehouseId;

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

        /**
         * Money amounts use BigDecimal, so a value such as 10.10 keeps its exact decimal digits
         * instead of passing through binary floating point.
         */
        @JsonProperty("deposit")
        public BigDecimal deposit;

        @JsonProperty("discount_unit")
        public BigDecimal discountUnit;

        @JsonProperty("discount_type_name")
        public String discountTypeName;

        @JsonProperty("tax_id")
        public String taxId;

        /**
         * The key string, not the Java field name, is what reaches the wire, so when a field is
         * renamed its key must be kept character for character.
         */
        @JsonProperty("witholding_account_id")
        public String witholdingAccountId;

        @JsonProperty("witholding_value")
        public BigDecimal witholdingValue;

        @JsonProperty("witholding_type")
        public String witholdingType;

        @JsonProperty("shipping_price")
        public BigDecimal shippingPrice;

        /**
         * selectedPqId and selectedPoId are both nullable Integer, so either can be left unset on
         * its own.
         */
        @JsonProperty("selected_pq_id")
        public Integer selectedPqId;

        @JsonProperty("selected_po_id")
        public Integer selectedPoId;

        @JsonProperty("refund_from_id")
        public String refundFromId;

        @JsonProperty("transaction_lines_attributes")
        public List<TransactionListAttribute> transactionListAttributes;

        @JsonProperty("token")
        public String token;

        @JsonProperty("included_attachment_ids")
        public List<Integer> includedAttachmentIds;

        @JsonProperty("tag_ids")
        public List<Integer> tagIds;

        @JsonProperty("tax_after_discount")
        public boolean taxAfterDiscount;

        @JsonProperty("source")
        public String source = "android";
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class TransactionListAttribute {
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

        /**
         * quantity is a float while rate and discount are BigDecimal, so a quantity such as 0.1 is
         * held as the nearest float value, not exactly.
         */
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
