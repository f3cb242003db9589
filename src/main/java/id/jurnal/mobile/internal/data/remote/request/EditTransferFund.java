/*
 * Builds the bank_transfer body for an edit request, where every value is passed through
 * constructors instead of being set field by field. The outer constructor takes a ready
 * BankTransfer, whose constructor copies its eleven arguments into public fields unchanged.
 * Jackson then writes the fields under their @JsonProperty keys.
 */
package id.jurnal.mobile.internal.data.remote.request;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.math.BigDecimal;
import java.util.List;

public class EditTransferFund {
    @JsonProperty("bank_transfer")
    public BankTransfer bankTransfer;

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class BankTransfer {
        public int id;

        @JsonProperty("refund_from_id")
        public int refundFrom;

        @JsonProperty("deposit_to_id")
        public int depositTo;

        @JsonProperty("transaction_date")
        public String transactionDate;

        @JsonProperty("transaction_no")
        public String transactionNo;

        public String memo;

        @JsonProperty("transfer_amount")
        public BigDecimal transferAmount;

        @JsonProperty("token")
        public String token;

        @JsonProperty("included_attachment_ids")
        public List<Integer> includedAttachmentIds;

        @JsonProperty("tag_ids")
        public List<Integer> tagIds;

        /**
         * Unlike the edit requests that start source as android, this field has no default; it
         * holds whatever the constructor receives, null included.
         */
        @JsonProperty("source")
        public String source;

        public BankTransfer(int id, int refundFrom, int depositTo, String transactionDate,
                            String transactionNo, String memo, BigDecimal transferAmount,
                            String token, List<Integer> includedAttachmentIds,
                            List<Integer> tagIds, String source) {
            this.id = id;
            this.refundFrom = refundFrom;
            this.depositTo = depositTo;
            this.transactionDate = transactionDate;
            this.transactionNo = transactionNo;
            this.memo = memo;
            this.transferAmount = transferAmount;
            this.token = token;
            // The lists are stored by reference, so later changes to the caller's lists also
            // change what gets serialized.
            this.includedAttachmentIds = includedAttachmentIds;
            this.tagIds = tagIds;
            this.source = source;
        }
    }

    public EditTransferFund(BankTransfer bankTransfer) {
        this.bankTransfer = bankTransfer;
    }
}
