/*
 * Body for a bank withdrawal: one ObtaZo header wrapped under the key bank_withdrawal, which holds
 * dates, memo, withholding settings and three lists. The lists are account lines
 * (WithdrawalAccount), attachment ids and tag ids. Callers build the WithdrawalAccount lines
 * first, pass them into the ObtaZo constructor, and then pass the ObtaZo into WithdrawalRequest.
 * After that, the state can be changed through the public fields or through the getters and
 * setters, which touch the same fields.
 */
package id.jurnal.mobile.internal.data.remote.request;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.math.BigDecimal;
import java.util.List;

public class WithdrawalRequest {

    /**
     * The single top-level key, so the JSON looks like {"bank_withdrawal": {...header fields...}}.
     */
    @JsonProperty("bank_withdrawal")
    public ObtaZo obtaZo;

    /**
     * Stores the reference it is given without copying, so later edits to that ObtaZo show up in
     * this request.
     */
    public WithdrawalRequest(ObtaZo mObtaZo){
        this.obtaZo = mObtaZo;
    }

    /**
     * Header of the withdrawal. The int fields id and refundFromId default to 0 and can never be
     * null. Every boxed or object field (personId, payBill, the witholding* fields and the lists)
     * stays null unless a value is supplied.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class ObtaZo {
        @JsonProperty("id")
        public int id;

        @JsonProperty("refund_from_id")
        public int refundFromId;

        /**
         * Boxed Integer, unlike id, so a caller can pass null to mean no person is attached.
         */
        @JsonProperty("person_id")
        public Integer personId;

        @JsonProperty("transaction_date")
        public String transactionDate;

        @JsonProperty("transaction_no")
        public String transactionNo;

        @JsonProperty("memo")
        public String memo;

        @JsonProperty("token")
        public String token;

        @JsonProperty("pay_bill")
        public Boolean payBill;

        /**
         * BigDecimal keeps the decimal value exact; for example, 0.1 stays 0.1 instead of becoming
         * a binary approximation.
         */
        @JsonProperty("witholding_value")
        public BigDecimal witholdingValue;

        @JsonProperty("witholding_type")
        public String witholdingType;

        @JsonProperty("witholding_account_id")
        public Integer witholdingAccountId;

        /**
         * Line items sent under transaction_account_lines_attributes. Each element is one
         * WithdrawalAccount whose amount goes out as debit.
         */
        @JsonProperty("transaction_account_lines_attributes")
        public List<WithdrawalAccount> accounts;

        @JsonProperty("included_attachment_ids")
        public List<Integer> includedAttachmentIds;

        @JsonProperty("tag_ids")
        public List<Integer> tagIds;

        @JsonProperty("source")
        public String source;

        /**
         * Takes all fifteen fields in declaration order. The lists are stored by reference, not
         * copied, so if the caller changes a list after construction, the request sees the change.
         */
        public ObtaZo(int id, int refundFromId, Integer personId, String transactionDate, String transactionNo,
                              String memo, String token, Boolean payBill, BigDecimal witholdingValue, String witholdingType,
                              Integer witholdingAccountId, List<WithdrawalAccount> accounts,
                              List<Integer> includedAttachmentIds, List<Integer> tagIds, String source) {
            this.id = id;
            this.refundFromId = refundFromId;
            this.personId = personId;
            this.transactionDate = transactionDate;
            this.transactionNo = transactionNo;
            this.memo = memo;
            this.token = token;
            this.payBill = payBill;
            this.witholdingValue = witholdingValue;
            this.witholdingType = witholdingType;
            this.witholdingAccountId = witholdingAccountId;
            this.accounts = accounts;
            this.includedAttachmentIds = includedAttachmentIds;
            this.tagIds = tagIds;
            this.source = source;
        }

        /**
         * The getters below return the public fields as they are, and for the lists that means the
         * same list objects, not copies.
         */
        public List<WithdrawalAccount> getAccounts() {
            return accounts;
        }

        public int getId() {
            return id;
        }

        public List<Integer> getIncludedAttachmentIds() {
            return includedAttachmentIds;
        }

        public String getMemo() {
            return memo;
        }

        public Boolean getPayBill() {
            return payBill;
        }

        public Integer getPersonId() {
            return personId;
        }

        public int getRefundFromId() {
            return refundFromId;
        }

        public String getSource() {
            return source;
        }

        public List<Integer> getTagIds() {
            return tagIds;
        }

        public String getToken() {
            return token;
        }

        public String getTransactionDate() {
            return transactionDate;
        }

        public String getTransactionNo() {
            return transactionNo;
        }

        public Integer getWitholdingAccountId() {
            return witholdingAccountId;
        }

        public String getWitholdingType() {
            return witholdingType;
        }

        public BigDecimal getWitholdingValue() {
            return witholdingValue;
        }

        /**
         * The setters below overwrite fields one at a time. Because the fields are public, a
         * direct assignment has the same effect.
         */
        public void setAccounts(List<WithdrawalAccount> accounts) {
            this.accounts = accounts;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setIncludedAttachmentIds(List<Integer> includedAttachmentIds) {
            this.includedAttachmentIds = includedAttachmentIds;
        }

        public void setMemo(String memo) {
            this.memo = memo;
        }

        public void setPayBill(Boolean payBill) {
            this.payBill = payBill;
        }

        public void setPersonId(Integer personId) {
            this.personId = personId;
        }

        public void setRefundFromId(int refundFromId) {
            this.refundFromId = refundFromId;
        }

        public void setSource(String source) {
            this.source = source;
        }

        public void setTagIds(List<Integer> tagIds) {
            this.tagIds = tagIds;
        }

        public void setToken(String token) {
            this.token = token;
        }

        public void setTransactionDate(String transactionDate) {
            this.transactionDate = transactionDate;
        }

        public void setTransactionNo(String transactionNo) {
            this.transactionNo = transactionNo;
        }

        public void setWitholdingAccountId(Integer witholdingAccountId) {
            this.witholdingAccountId = witholdingAccountId;
        }

        public void setWitholdingType(String witholdingType) {
            this.witholdingType = witholdingType;
        }

        public void setWitholdingValue(BigDecimal witholdingValue) {
            this.witholdingValue = witholdingValue;
        }
    }

    /**
     * One account line of the withdrawal. Every field is boxed or an object, so any of them can be
     * null.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class WithdrawalAccount{
        @JsonProperty("id")
        public Integer id;

        @JsonProperty("account_name")
        public String accountName;

        @JsonProperty("expense_id")
        public Integer expenseId;

        /**
         * The Java name amount is written under the key debit, so each line's amount is sent as a
         * debit value.
         */
        @JsonProperty("debit")
        public BigDecimal amount;

        @JsonProperty("description")
        public String description;

        @JsonProperty("line_tax_id")
        public Integer lineTaxId;

        /**
         * Sets all six fields in declaration order and accepts null for any of them.
         */
        public WithdrawalAccount(Integer id, String accountName, Integer expenseId, BigDecimal amount, String description,
                                 Integer lineTaxId) {
            this.id = id;
            this.accountName = accountName;
            this.expenseId = expenseId;
            this.amount = amount;
            this.description = description;
            this.lineTaxId = lineTaxId;
        }
    }
}
