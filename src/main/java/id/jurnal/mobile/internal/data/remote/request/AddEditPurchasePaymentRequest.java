/*
 * Models the JSON body for saving a purchase payment: a PurchasePayment under the purchase_payment
 * key. It holds names for the person and accounts, withholding details and one Records entry per
 * transaction paid.
 */
package id.jurnal.mobile.internal.data.remote.request;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.math.BigDecimal;
import java.util.List;

public class AddEditPurchasePaymentRequest {
    @JsonProperty("purchase_payment")
    public PurchasePayment purchasePayment;

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class PurchasePayment {
        @JsonProperty("witholding_value")
        public BigDecimal witholdingValue;
        @JsonProperty("payment_method_name")
        public String paymentMethodName;
        @JsonProperty("person_name")
        public String personName;
        /**
         * The paying account is given by name under refund_from_name; the receive-payment request
         * uses deposit_to_name in this slot.
         */
        @JsonProperty("refund_from_name")
        public String refundFromName;
        @JsonProperty("transaction_date")
        public String transactionDate;
        @JsonProperty("transaction_no")
        public String transactionNo;
        @JsonProperty("witholding_type")
        public String witholdingType;
        @JsonProperty("witholding_account_name")
        public String witholdingAccountName;
        /**
         * Each Records element becomes one object in records_attributes, in list order.
         */
        @JsonProperty("records_attributes")
        public List<Records> recordsAttributes;
        @JsonProperty("memo")
        public String memo;
        @JsonProperty("included_attachment_ids")
        public List<Integer> includedAttachmentIds;
        @JsonProperty("token")
        public String token;
        @JsonProperty("tag_ids")
        public List<Integer> tagIds;
        /**
         * Each new PurchasePayment starts with source set to "android".
         */
        @JsonProperty("source")
        public String source = "android";
    }

    /**
     * Each record pairs a transaction's id and number with the BigDecimal amount applied to it. id
     * is boxed, so it can be null.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Records {
        @JsonProperty("id")
        public Integer id;
        @JsonProperty("transaction_no")
        public String transactionNo;
        @JsonProperty("amount")
        public BigDecimal amount;
    }
}
