/*
 * Models the JSON body for a purchase document. One PurchaseInvoice shape can be placed under the
 * purchase_invoice key, the purchase_order key, or both. It carries header, shipping and
 * withholding fields plus a list of product lines.
 */
package id.jurnal.mobile.internal.data.remote.request;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.math.BigDecimal;
import java.util.List;

public class AddPurchaseInvoiceRequest {
    @JsonProperty("purchase_invoice")
    public PurchaseInvoice purchaseInvoice;

    /**
     * Same type as purchaseInvoice. This class has no NON_NULL setting, so whether a null wrapper
     * is left out depends on how the mapper is configured.
     */
    @JsonProperty("purchase_order")
    public PurchaseInvoice purchaseOrder;

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class PurchaseInvoice {
        @JsonProperty("message")
        public String message;
        /**
         * personId and termId are primitive ints, so they are always sent, 0 if unset.
         * refundFromId, taxId and witholdingAccountId are Strings instead.
         */
        @JsonProperty("person_id")
        public int personId;
        @JsonProperty("due_date")
        public String dueDate;
        @JsonProperty("transaction_no")
        public String transactionNo;
        @JsonProperty("term_id")
        public int termId;
        @JsonProperty("refund_from_id")
        public String refundFromId;
        @JsonProperty("transaction_date")
        public String transactionDate;
        @JsonProperty("email")
        public String email;
        @JsonProperty("tax_id")
        public String taxId;
        /**
         * Amounts such as discount, shipping, withholding, deposit and amount received use
         * BigDecimal to keep exact decimal digits.
         */
        @JsonProperty("discount_unit")
        public BigDecimal discountUnit;
        @JsonProperty("shipping_price")
        public BigDecimal shippingPrice;
        /**
         * isShipped and taxAfterDiscount are primitives and go out as false when not set.
         */
        @JsonProperty("is_shipped")
        public boolean isShipped;
        @JsonProperty("shipping_date")
        public String shippingDate;
        @JsonProperty("tax_after_discount")
        public boolean taxAfterDiscount;
        @JsonProperty("shipping_address")
        public String shippingAddress;
        @JsonProperty("ship_via")
        public String shipVia;
        @JsonProperty("memo")
        public String memo;
        @JsonProperty("tracking_no")
        public String trackingNo;
        @JsonProperty("address")
        public String address;
        @JsonProperty("witholding_type")
        public String witholdingType;
        @JsonProperty("witholding_value")
        public BigDecimal witholdingValue;
        @JsonProperty("deposit")
        public BigDecimal deposit;
        @JsonProperty("discount_type_name")
        public String discountTypeName;
        @JsonProperty("amount_receive")
        public BigDecimal amountReceive;
        @JsonProperty("reference_no")
        public String referenceNo;
        @JsonProperty("included_attachment_ids")
        public List<Integer> includedAttachmentIds;
        /**
         * The Java name differs from the key: this list goes out as transaction_lines_attributes,
         * one object per line in list order.
         */
        @JsonProperty("transaction_lines_attributes")
        public List<TransactionListAttribute> transactionListAttributes;
        @JsonProperty("token")
        public String token;
        @JsonProperty("witholding_account_id")
        public String witholdingAccountId;
        @JsonProperty("tag_ids")
        public List<Integer> tagIds;
        /**
         * selectedPoId and warehouseId are boxed Integers, so they can be left null.
         */
        @JsonProperty("selected_po_id")
        public Integer selectedPoId;
        /**
         * Each new PurchaseInvoice starts with source set to "android".
         */
        @JsonProperty("source")
        public String source = "android";
        @JsonProperty("warehouse_id")
        public Integer warehouseId;
    }

    /**
     * One product line: the product by name and id, quantity, rate and discount, a tax flag and
     * the unit by name and id.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class TransactionListAttribute {
        @JsonProperty("description")
        public String description;
        @JsonProperty("discount")
        public BigDecimal discount;
        @JsonProperty("line_tax_id")
        public Integer lineTaxId;
        @JsonProperty("product")
        public String product;
        /**
         * quantity is a primitive float and productId a primitive int, so both are always present,
         * 0 when unset. rate and discount are BigDecimal and can be null.
         */
        @JsonProperty("quantity")
        public float quantity;
        @JsonProperty("product_id")
        public int productId;
        @JsonProperty("rate")
        public BigDecimal rate;
        /**
         * tax is a plain boolean flag, false unless set, while lineTaxId selects a tax and can be
         * left null.
         */
        @JsonProperty("tax")
        public boolean tax;
        @JsonProperty("unit")
        public String unit;
        @JsonProperty("unit_id")
        public Integer unitId;
    }

}
