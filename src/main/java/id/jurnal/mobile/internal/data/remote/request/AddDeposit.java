/*
 * Builds the JSON body for creating a bank deposit. An AddDeposit wraps one BankDeposit under the
 * key bank_deposit, and the deposit carries its account lines as a list of DepositoAccount objects
 * under transaction_account_lines_attributes. Every field is public and is set through the
 * constructors, so a caller fills the whole object in one call before Jackson writes it.
 */
package id.jurnal.mobile.internal.data.remote.request;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.math.BigDecimal;
import java.util.List;

public class AddDeposit {

    @JsonProperty("bank_deposit")
    public BankDeposit bankDeposit;

    public AddDeposit(BankDeposit bankDeposit) {
        this.bankDeposit = bankDeposit;
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class BankDeposit {

        /**
         * The android default is overwritten by the constructor, so a caller passing null for
         * source leaves source null rather than android.
         */
        @JsonProperty("source")
        public String source = "android";

        /**
         * This is a primitive int, so this id always has a value; unlike personId, it cannot be
         * left null.
         */
        @JsonProperty("deposit_to_id")
        public int depositToId;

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

        /**
         * The list is stored by reference, so later changes to the caller's list show up when the
         * body is written.
         */
        @JsonProperty("transaction_account_lines_attributes")
        public List<DepositoAccount> accounts;

        @JsonProperty("included_attachment_ids")
        public List<Integer> includedAttachmentIds;

        @JsonProperty("tag_ids")
        public List<Integer> tagIds;

        public BankDeposit(int depositToId, Integer personId, String transactionDate, String transactionNo, String memo, String token, List<DepositoAccount> accounts, List<Integer> includedAttachmentIds, List<Integer> tagIds, String source) {
            this.depositToId = depositToId;
            this.personId = personId;
            this.transactionDate = transactionDate;
            this.transactionNo = transactionNo;
            this.memo = memo;
            this.token = token;
            this.accounts = accounts;
            this.includedAttachmentIds = includedAttachmentIds;
            this.tagIds = tagIds;
            this.source = source;
        }
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class DepositoAccount {

        @JsonProperty("id")
        public Integer id;

        @JsonProperty("account_name")
        public String accountName;

        /**
         * The amount is sent under the key credit, so each deposit line's amount goes out as that
         * line's credit value.
         */
        @JsonProperty("credit")
        public BigDecimal amount;

        @JsonProperty("description")
        public String description;

        @JsonProperty("line_tax_id")
        public Integer lineTaxId;

        /**
         * The accountId argument is stored in id and is sent under the key id.
         */
        public DepositoAccount(Integer accountId, String accountName, BigDecimal amount, String description, Integer lineTaxId) {
            this.id = accountId;
            this.accountName = accountName;
            this.amount = amount;
            this.description = description;
            this.lineTaxId = lineTaxId;
        }
    }
}
