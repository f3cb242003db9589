/*
 * Builds a JSON body for a transfer between two accounts, written under "bank_transfer". Unlike
 * the field-filled request classes, the wrapper and BankTransfer take every value through
 * constructors and have no no-argument constructor. Because of that, Jackson cannot read them back
 * without a creator annotation.
 */
package id.jurnal.mobile.internal.data.remote.request;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.math.BigDecimal;
import java.util.List;

public class AddTransferFund {

    @JsonProperty("bank_transfer")
    public BankTransfer bankTransfer;

    public AddTransferFund(BankTransfer bankTransfer){
        this.bankTransfer = bankTransfer;
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class BankTransfer {
        /**
         * The Java names refundFrom and depositTo drop the Id suffix that their keys,
         * refund_from_id and deposit_to_id, carry. Both are int, so a side that is never chosen
         * goes out as 0.
         */
        @JsonProperty("refund_from_id")
        public int refundFrom;
        @JsonProperty("deposit_to_id")
        public int depositTo;
        @JsonProperty("transaction_date")
        public String transactionDate;
        @JsonProperty("transaction_no")
        public String transactionNo;
        @JsonProperty("memo")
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
         * Unlike the "android" preset in other headers, this field has no default; it stores
         * whatever the caller passes.
         */
        @JsonProperty("source")
        public String source;


        /**
         * transactionDate and transactionNo are adjacent String parameters, so swapping them at a
         * call site still compiles and sends each value under the other key.
         */
        public BankTransfer(int refundFrom, int depositTo,
                            String transactionDate, String transactionNo,
                            String memo, BigDecimal transferAmount,
                            String token, List<Integer> includedAttachmentIds,
                            List<Integer> tagIds, String source) {
            this.refundFrom = refundFrom;
            this.depositTo = depositTo;
            this.transactionDate = transactionDate;
            this.transactionNo = transactionNo;
            this.memo = memo;
            this.transferAmount = transferAmount;
            this.token = token;
            this.includedAttachmentIds = includedAttachmentIds;
            this.tagIds = tagIds;
            this.source = source;
        }
    }


}
