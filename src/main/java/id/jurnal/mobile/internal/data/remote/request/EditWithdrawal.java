/*
 * Holds the body of an edit request serialized by Jackson: one ObtaZo object under
 * bank_withdrawal, carrying header data, optional withholding settings, and a list of
 * WithdrawalAccount lines under transaction_account_lines_attributes. Callers fill the public
 * fields directly, and source starts as android.
 */
package id.jurnal.mobile.internal.data.remote.request;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.math.BigDecimal;
import java.util.List;

public class EditWithdrawal {
    @JsonProperty("bank_withdrawal")
    public ObtaZo obtaZo;

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class ObtaZo {
        @JsonProperty("id")
        public int id;

        /**
         * id and refundFromId are primitive int and hold 0 when unset, while personId and
         * witholdingAccountId are Integer and can be null.
         */
        @JsonProperty("refund_from_id")
        public int refundFromId;

        @JsonProperty("person_id")
        public Integer personId;

        @JsonProperty("transaction_no")
        public String transactionNo;

        @JsonProperty("memo")
        public String memo;

        @JsonProperty("transaction_date")
        public String transactionDate;

        @JsonProperty("token")
        public String token;

        @JsonProperty("transaction_account_lines_attributes")
        public List<WithdrawalAccount> accounts;

        @JsonProperty("included_attachment_ids")
        public List<Integer> includedAttachmentIds;

        @JsonProperty("tag_ids")
        public List<Integer> tagIds;

        @JsonProperty("witholding_type")
        public String witholdingType;

        @JsonProperty("witholding_account_id")
        public Integer witholdingAccountId;

        @JsonProperty("witholding_value")
        public BigDecimal witholdingValue;

        /**
         * A boxed Boolean, so pay_bill can be true, false or null.
         */
        @JsonProperty("pay_bill")
        public Boolean payBill;

        @JsonProperty("source")
        public String source = "android";
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class WithdrawalAccount {
        @JsonProperty("id")
        public Integer id;

        @JsonProperty("account_name")
        public String accountName;

        @JsonProperty("description")
        public String description;

        /**
         * The field amount is written under the key debit, so each line's value goes out as a
         * debit.
         */
        @JsonProperty("debit")
        public BigDecimal amount;

        @JsonProperty("expense_id")
        public Integer expenseId;

        @JsonProperty("line_tax_id")
        public Integer lineTaxId;
    }
}
