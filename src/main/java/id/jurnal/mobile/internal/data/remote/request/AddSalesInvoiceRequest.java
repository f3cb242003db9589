/*
 * Describes a JSON body for a sales invoice or a sales order. The wrapper has two slots,
 * sales_invoice and sales_order, and both use the SalesInvoice header type. Each header carries
 * TransactionListAttribute lines under "transaction_lines_attributes". Callers fill the public
 * fields directly, and Jackson writes them under their @JsonProperty keys. Primitive fields
 * (personId, termId, isShipped, taxAfterDiscount, useTaxInclusive, and per line productId,
 * quantity and tax) always appear, as 0 or false when unset.
 */
package id.jurnal.mobile.internal.data.remote.request;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.math.BigDecimal;
import java.util.List;

public class AddSalesInvoiceRequest {
    @JsonProperty("sales_invoice")
    public SalesInvoice salesInvoice;
    @JsonProperty("sales_order")
    public SalesInvoice salesOrder;

    /**
     * This is a separate type from AddDorsaNiaRequest.TransactionListAttribute, despite the same
     * simple name. It has no id field, so no line id is ever sent from it.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class TransactionListAttribute {
        @JsonProperty("description")
        public String description;
        @JsonProperty("discount")
        public BigDecimal discount;
        @JsonProperty("line_tax_id")
        public Integer lineTaxId;
        @JsonProperty("product_id")
        public int productId;
        @JsonProperty("product")
        public String product;
        @JsonProperty("quantity")
        public float quantity;
        @JsonProperty("rate")
        public BigDecimal rate;
        @JsonProperty("tax")
        public boolean tax;
        @JsonProperty("unit")
        public String unit;
        @JsonProperty("unit_id")
        public Integer unitId;
    }


    /**
     * ignoreUnknown lets JSON with extra keys be read into this header without failing; it has no
     * effect when writing.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class SalesInvoice {
        @JsonProperty("address")
        public String address;
        @JsonProperty("deposit")
        public BigDecimal deposit;
        /**
         * depositToId is a String, while personId and termId are int, so the id keys in this
         * header go out with different JSON types.
         */
        @JsonProperty("deposit_to_id")
        public String depositToId;
        @JsonProperty("due_date")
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
        @JsonProperty("term_id")
        public int termId;
        @JsonProperty("token")
        public String token;
        @JsonProperty("transaction_date")
        public String transactionDate;
        @JsonProperty("transaction_lines_attributes")
        public List<TransactionListAttribute> transactionListAttributes;
        @JsonProperty("transaction_no")
        public String transactionNo;
        /**
         * selectedPqId and selectedPoId are Integer and can be null, unlike the int person and
         * term ids.
         */
        @JsonProperty("selected_pq_id")
        public Integer selectedPqId;
        @JsonProperty("witholding_account_id")
        public String witholdingAccountId;
        @JsonProperty("witholding_value")
        public BigDecimal witholdingValue;
        @JsonProperty("witholding_type")
        public String witholdingType;
        @JsonProperty("amount_receive")
        public BigDecimal amountReceive;
        @JsonProperty("ship_via")
        public String shipVia;
        /**
         * A plain boolean, so it is always written and is false when unset, unlike the nullable
         * Boolean under the same key in AddDorsaNiaRequest.
         */
        @JsonProperty("is_shipped")
        public boolean isShipped;
        @JsonProperty("tracking_no")
        public String trackingNo;
        @JsonProperty("shipping_date")
        public String shippingDate;
        @JsonProperty("shipping_price")
        public BigDecimal shippingPrice;
        @JsonProperty("selected_po_id")
        public Integer selectedPoId;
        @JsonProperty("warehouse_id")
        public Integer warehouseId;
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
         * Preset to "android" when the object is created.
         */
        @JsonProperty("source")
        public String source = "android";
        @JsonProperty("included_attachment_ids")
        public List<Integer> includedAttachmentIds;
        @JsonProperty("tag_ids")
        public List<Integer> tagIds;
    }
}
