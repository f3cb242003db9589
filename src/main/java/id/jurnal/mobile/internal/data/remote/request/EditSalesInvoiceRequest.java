/*
 * Holds the body of an edit request that Jackson serializes, offering one SalesInvoice type under
 * two keys, sales_invoice and sales_order. SalesInvoice gathers header data, deposit and
 * withholding amounts, discount and tax flags, and a list of TransactionListAttribute lines, each
 * of which may embed a Product. Keys come from the @JsonProperty strings, and the nested types
 * skip undeclared keys when read back from JSON. There is no logic; callers set the public fields
 * and hand the object to the serializer.
 */
package id.jurnal.mobile.internal.data.remote.request;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.math.BigDecimal;
import java.util.List;

public class EditSalesInvoiceRequest {
    @JsonProperty("sales_invoice")
    public SalesInvoice salesInvoice;

    /**
     * Reuses SalesInvoice, so any field added to that type appears under both keys.
     */
    @JsonProperty("sales_order")
    public SalesInvoice salesOrder;

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class SalesInvoice {
        /**
         * Unlike the purchase request, personId and termId are boxed Integer here, so they can
         * stay null instead of defaulting to 0.
         */
        @JsonProperty("person_id")
        public Integer personId;

        @JsonProperty("term_id")
        public Integer termId;

        @JsonProperty("transaction_no")
        public String transactionNo;

        @JsonProperty("transaction_date")
        public String transactionDate;

        @JsonProperty("reference_no")
        public String referenceNo;

        @JsonProperty("due_date")
        public String dueDate;

        @JsonProperty("shipping_date")
        public String shippingDate;

        @JsonProperty("tracking_no")
        public String trackingNo;

        @JsonProperty("ship_via")
        public String shipVia;

        @JsonProperty("warehouse_id")
        public Integer warehouseId;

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

        /**
         * deposit is an amount, while depositToId is a String identifier, even though the other
         * ids in this type are Integer, so its value is written as a JSON string.
         */
        @JsonProperty("deposit")
        public BigDecimal deposit;

        @JsonProperty("deposit_to_id")
        public String depositToId;

        @JsonProperty("discount_unit")
        public BigDecimal discountUnit;

        @JsonProperty("discount_type_name")
        public String discountTypeName;

        @JsonProperty("tax_id")
        public String taxId;

        @JsonProperty("witholding_account_id")
        public String witholdingAccountId;

        @JsonProperty("witholding_value")
        public BigDecimal witholdingValue;

        @JsonProperty("witholding_type")
        public String witholdingType;

        @JsonProperty("shipping_price")
        public BigDecimal shippingPrice;

        @JsonProperty("selected_pq_id")
        public Integer selectedPqId;

        @JsonProperty("selected_po_id")
        public Integer selectedPoId;

        @JsonProperty("transaction_lines_attributes")
        public List<TransactionListAttribute> transactionListAttributes;

        @JsonProperty("token")
        public String token;

        /**
         * taxAfterDiscount and useTaxInclusive are primitive flags that stay false unless set.
         */
        @JsonProperty("tax_after_discount")
        public boolean taxAfterDiscount;

        @JsonProperty("use_tax_inclusive")
        public boolean useTaxInclusive;

        @JsonProperty("included_attachment_ids")
        public List<Integer> includedAttachmentIds;

        @JsonProperty("tag_ids")
        public List<Integer> tagIds;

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
         * quantity is a float, so fractional quantities are approximate, while rate and discount
         * keep exact decimals as BigDecimal.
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
        /**
         * Product.id is a boxed Integer in this file, so a line's product can be sent without an
         * id.
         */
        @JsonProperty("id")
        public Integer id;

        @JsonProperty("name")
        public String name;
    }
}
