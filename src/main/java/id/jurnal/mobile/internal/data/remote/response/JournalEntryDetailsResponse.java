/*
 * Maps a journal-entry reply into plain public fields through Jackson. The root holds one
 * JournalEntry under "journal_entry". That entry holds lists of Attachment, Tag and
 * TransactionAccountLine plus one TransactionStatus, and each line points at an Account. Every
 * class skips JSON keys it does not declare, so extra keys in the reply cause no error. There are
 * no methods; callers read the fields directly once Jackson has filled them.
 */
package id.jurnal.mobile.internal.data.remote.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class JournalEntryDetailsResponse {
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class JournalEntry {
        @JsonProperty("attachments")
        public List<Attachment> attachments;
        @JsonProperty("created_at")
        public String createdAt;
        @JsonProperty("currency_code")
        public String currencyCode;
        @JsonProperty("currency_rate")
        public float currencyRate;
        @JsonProperty("custom_id")
        public String customId;
        @JsonProperty("id")
        public int id;
        /**
         * is_reconciled and reconciled are bound to two separate fields; Jackson fills each only
         * from its own key, and nothing here keeps the two in step.
         */
        @JsonProperty("is_reconciled")
        public boolean isReconciled;
        @JsonProperty("locked")
        public boolean locked;
        @JsonProperty("memo")
        public String memo;
        @JsonProperty("reconciled")
        public boolean reconciled;
        @JsonProperty("tags")
        public List<Tag> tags;
        @JsonProperty("tags_string")
        public String tagsString;
        /**
         * total_credit is parsed as a float, while total_credit_currency_format is a separate
         * string taken as sent; this code does not derive one from the other, and the same holds
         * for the debit pair.
         */
        @JsonProperty("total_credit")
        public float totalCredit;
        @JsonProperty("total_credit_currency_format")
        public String totalCreditCurrencyFormat;
        @JsonProperty("total_debit")
        public float totalDebit;
        @JsonProperty("total_debit_currency_format")
        public String totalDebitCurrencyFormat;
        @JsonProperty("transaction_account_lines")
        public List<TransactionAccountLine> transactionAccountLines;
        @JsonProperty("transaction_date")
        public String transactionDate;
        @JsonProperty("transaction_no")
        public String transactionNo;
        @JsonProperty("transaction_status")
        public TransactionStatus transactionStatus;
        @JsonProperty("updated_at")
        public String updatedAt;
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class TransactionStatus {
        @JsonProperty("id")
        public int id;
        @JsonProperty("name")
        public String name;
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class TransactionAccountLine {
        @JsonProperty("account")
        public Account account;
        @JsonProperty("credit")
        public float credit;
        @JsonProperty("credit_currency_format")
        public String creditCurrencyFormat;
        @JsonProperty("debit")
        public float debit;
        @JsonProperty("debit_currency_format")
        public String debitCurrencyFormat;
        @JsonProperty("description")
        public String description;
        @JsonProperty("id")
        public int id;
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Account {
        @JsonProperty("id")
        public int id;
        @JsonProperty("name")
        public String name;
        @JsonProperty("number")
        public String number;
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Attachment {
        @JsonProperty("download_url")
        public String downloadUrl;
        @JsonProperty("extension")
        public String extension;
        @JsonProperty("format")
        public String format;
        @JsonProperty("id")
        public int id;
        /**
         * The Java field keeps the JSON spelling link_url, unlike the camel-case fields around it.
         */
        @JsonProperty("link_url")
        public String link_url;
        @JsonProperty("name")
        public String name;
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Tag {
        /**
         * Tag id is bound as a String here, whereas OrderDetailsResponse.Tag binds id as an int,
         * so the two tag types cannot stand in for each other.
         */
        @JsonProperty("id")
        public String id;
        @JsonProperty("name")
        public String name;
    }

    @JsonProperty("journal_entry")
    public JournalEntry journalEntry;
}
