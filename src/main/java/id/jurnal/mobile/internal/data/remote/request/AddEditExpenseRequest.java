/*
 * Models the JSON body for saving an expense: one Expense object under the expense key. It holds
 * header fields and a list of account lines, each field mapped to its snake_case key by
 * @JsonProperty.
 */
package id.jurnal.mobile.internal.data.remote.request;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.math.BigDecimal;
import java.util.List;

public class AddEditExpenseRequest {
    @JsonProperty("expense")
    public
    Expense expense;

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Expense {
        @JsonProperty("address")
        public String address;
        @JsonProperty("transaction_date")
        public String transactionDate;
        @JsonProperty("transaction_no")
        public String transactionNo;
        @JsonProperty("payment_method_name")
        public String paymentMethodName;
        /**
         * paymentMethodId is a primitive int and always has a value, 0 if unset. Nearby ids such
         * as termId, personId and refundFromId are Integer and can be left null.
         */
        @JsonProperty("payment_method_id")
        public int paymentMethodId;
        @JsonProperty("term_id")
        public Integer termId;
        @JsonProperty("expense_payable")
        public boolean expensePayable;
        @JsonProperty("person_id")
        public Integer personId;
        @JsonProperty("person_email")
        public String personEmail;
        @JsonProperty("refund_from_name")
        public String refundFromName;
        @JsonProperty("refund_from_id")
        public Integer refundFromId;
        @JsonProperty("due_date")
        public String dueDate;
        @JsonProperty("witholding_type")
        public String witholdingType;
        @JsonProperty("witholding_account_name")
        public String witholdingAccountName;
        @JsonProperty("witholding_account_id")
        public Integer witholdingAccountId;
        /**
         * Money values use BigDecimal so amounts keep their exact decimal digits; a double would
         * hold 0.1 only as a binary approximation.
         */
        @JsonProperty("witholding_value")
        public BigDecimal witholdingValue;
        @JsonProperty("term_name")
        public String termName;
        /**
         * Each element becomes one object in the transaction_account_lines_attributes array, in
         * list order.
         */
        @JsonProperty("transaction_account_lines_attributes")
        public List<TransactionAccountLinesAttributes> transactionAccountLinesAttributes;
        @JsonProperty("memo")
        public String memo;
        @JsonProperty("included_attachment_ids")
        public List<Integer> includedAttachmentIds;
        @JsonProperty("token")
        public String token;
        @JsonProperty("tag_ids")
        public List<Integer> tagIds;
        /**
         * Each new Expense starts with source set to "android", and that value is serialized
         * unless a caller overwrites it.
         */
        @JsonProperty("source")
        public String source = "android";
    }

    /**
     * One expense line: the account by name, an optional tax id, a description and the debit
     * amount as an exact BigDecimal.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class TransactionAccountLinesAttributes {
        @JsonProperty("id")
        public Integer id;
        @JsonProperty("line_tax_id")
        public Integer lineTaxId;
        @JsonProperty("account_name")
        public String accountName;
        @JsonProperty("description")
        public String description;
        @JsonProperty("debit")
        public BigDecimal debit;
    }
}
