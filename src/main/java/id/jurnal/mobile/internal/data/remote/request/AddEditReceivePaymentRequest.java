/*
 * Models the JSON body for saving a received payment: a ReceivePayment under the receive_payment
 * key. Its shape matches AddEditPurchasePaymentRequest, except that the account is named under
 * deposit_to_name instead of refund_from_name.
 */
package id.jurnal.mobile.internal.data.remote.request;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.math.BigDecimal;
import java.util.List;

public class AddEditReceivePaymentRequest {
    @JsonProperty("receive_payment")
    public
    ReceivePayment receivePayment;

    /**
     * ignoreUnknown lets Jackson read JSON with extra keys into this class without failing; it has
     * no effect when writing.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class ReceivePayment {
        @JsonProperty("witholding_value")
        public BigDecimal witholdingValue;
        @JsonProperty("payment_method_name")
        public String paymentMethodName;
        @JsonProperty("person_name")
        public String personName;
        @JsonProperty("deposit_to_name")
        public String depositToName;
        @JsonProperty("transaction_date")
        public String transactionDate;
        @JsonProperty("transaction_no")
        public String transactionNo;
        @JsonProperty("witholding_type")
        public String witholdingType;
        @JsonProperty("witholding_account_name")
        public String witholdingAccountName;
        /**
         * One Records object per transaction the payment is applied to, serialized in list order.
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
         * Each new ReceivePayment starts with source set to "android".
         */
        @JsonProperty("source")
        public String source = "android";
    }

    /**
     * A separate nested type from the purchase-payment Records, though both carry id,
     * transaction_no and amount.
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
