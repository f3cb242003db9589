/*
 * Describes a JSON body sent under "bank_withdrawal". An ObtaZo header holds WithdrawalAccount
 * lines under "transaction_account_lines_attributes". Callers set the public fields directly, and
 * source starts as "android".
 */
package id.jurnal.mobile.internal.data.remote.request;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.math.BigDecimal;
import java.util.List;

public class AddWithdrawal {

    @JsonProperty("bank_withdrawal")
    public ObtaZo obtaZo;

    /**
     * Each line writes its amount under "debit", so an amount of 150000 becomes "debit":150000;
     * EditDeposit's line type writes its amount as "credit" instead.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class WithdrawalAccount {
        @JsonProperty("id")
        public Integer id;
        @JsonProperty("account_name")
        public String accountName;
        @JsonProperty("description")
        public String description;
        @JsonProperty("debit")
        public BigDecimal amount;
        @JsonProperty("line_tax_id")
        public Integer lineTaxId;
        @JsonProperty("expense_id")
        public Integer expenseId;
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class ObtaZo {
        /**
         * payBill and personId are nullable wrappers, while refundFromId is an int that is always
         * written, as 0 if never set.
         */
        @JsonProperty("pay_bill")
        public Boolean payBill;
        @JsonProperty("transaction_account_lines_attributes")
        public List<WithdrawalAccount> accounts;
        @JsonProperty("transaction_no")
        public String transactionNo;
        @JsonProperty("refund_from_id")
        public int refundFromId;
        @JsonProperty("person_id")
        public Integer personId;
        @JsonProperty("transaction_date")
        public String transactionDate;
        /**
         * witholdingAccountId is an Integer here but a String in AddSalesInvoiceRequest, so the
         * two headers send this key with different JSON types.
         */
        @JsonProperty("witholding_account_id")
        public Integer witholdingAccountId;
        @JsonProperty("witholding_value")
        public BigDecimal witholdingValue;
        @JsonProperty("witholding_type")
        public String witholdingType;
        @JsonProperty("memo")
        public String memo;
        @JsonProperty("token")
        public String token;
        @JsonProperty("source")
        public String source = "android";
        @JsonProperty("included_attachment_ids")
        public List<Integer> includedAttachmentIds;
        @JsonProperty("tag_ids")
        public List<Integer> tagIds;

    }

}
