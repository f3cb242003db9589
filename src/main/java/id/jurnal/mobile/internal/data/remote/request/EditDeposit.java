/*
 * Builds a JSON body for editing a deposit, written under "bank_deposit". A BankDeposit header
 * holds DepositoAccount lines under "transaction_account_lines_attributes". All three types take
 * their values only through constructors, with no no-argument constructor for Jackson to read
 * with. source has no preset, so the caller's value is what gets stored.
 */
package id.jurnal.mobile.internal.data.remote.request;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.math.BigDecimal;
import java.util.List;

public class EditDeposit {

    @JsonProperty("bank_deposit")
    public BankDeposit bankDeposit;

    public EditDeposit(BankDeposit bankDeposit) {
        this.bankDeposit = bankDeposit;
    }

    /**
     * Each line writes its amount under "credit", so an amount of 250000 becomes "credit":250000.
     * The line id is an Integer, so it can be null.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class DepositoAccount{
        @JsonProperty("id")
        public Integer id;
        @JsonProperty("account_name")
        public String accountName;
        @JsonProperty("description")
        public String description;
        @JsonProperty("credit")
        public BigDecimal amount;
        @JsonProperty("line_tax_id")
        public Integer lineTaxId;

        /**
         * The parameter order (id, accountName, amount, description, lineTaxId) differs from the
         * field order, putting amount third, so callers must follow this order rather than the
         * declarations.
         */
        public DepositoAccount(Integer id, String accountName, BigDecimal amount, String description, Integer lineTaxId) {
            this.id = id;
            this.accountName = accountName;
            this.amount = amount;
            this.description = description;
            this.lineTaxId = lineTaxId;
        }
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class BankDeposit{
        /**
         * id is a primitive int, so the header always sends an id, even when it is 0. personId is
         * an Integer and can be null.
         */
        @JsonProperty("id")
        public int id;
        @JsonProperty("deposit_to_id")
        public int depositToId;
        @JsonProperty("person_id")
        public Integer personId;
        @JsonProperty("transaction_no")
        public String transactionNo;
        @JsonProperty("transaction_date")
        public String transactionDate;
        @JsonProperty("memo")
        public String memo;
        @JsonProperty("token")
        public String token;
        @JsonProperty("transaction_account_lines_attributes")
        public List<DepositoAccount> accounts;
        @JsonProperty("source")
        public String source;
        @JsonProperty("included_attachment_ids")
        public List<Integer> includedAttachmentIds;
        @JsonProperty("tag_ids")
        public List<Integer> tagIds;

        /**
         * transactionDate comes before transactionNo in the parameters but after it in the field
         * declarations. Both are Strings, so passing them in field order compiles and swaps the
         * two keys.
         */
        public BankDeposit(int id, int depositToId, Integer personId,
                           String transactionDate, String transactionNo,
                           String memo, String token,
                           List<DepositoAccount> accounts,
                           List<Integer> includedAttachmentIds, List<Integer> tagIds, String source) {
            this.id = id;
            this.depositToId = depositToId;
            this.personId = personId;
            this.transactionNo = transactionNo;
            this.transactionDate = transactionDate;
            this.memo = memo;
            this.token = token;
            this.accounts = accounts;
            this.includedAttachmentIds = includedAttachmentIds;
            this.tagIds = tagIds;
            this.source = source;
        }
    }


}
