/*
 * Maps the JSON detail of one bank transfer into nested public-field classes that Jackson fills by
 * key. The root holds a single BankTransfer, which links a refund_from account and a deposit_to
 * account, each with a category, plus a status, tags and attachments. Every class skips unknown
 * keys, and primitive fields default to 0 or false when their key is absent.
 */
package id.jurnal.mobile.internal.data.remote.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.math.BigDecimal;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class BankTransferDetailsResponse {

    @JsonProperty("bank_transfer")
    public BankTransfer bankTransfer;

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Category {

        @JsonProperty("name")
        public String name;
        @JsonProperty("id")
        public int id;

    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Tag {

        @JsonProperty("name")
        public String name;
        @JsonProperty("id")
        public int id;

    }

    /**
     * download_url and link_url keep snake_case Java names; id reads as 0 if absent.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Attachment {

        @JsonProperty("download_url")
        public String download_url;
        @JsonProperty("name")
        public String name;
        @JsonProperty("extension")
        public String extension;
        @JsonProperty("link_url")
        public String link_url;
        @JsonProperty("format")
        public String format;
        @JsonProperty("id")
        public int id;

    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Account {

        @JsonProperty("number")
        public String number;
        @JsonProperty("name")
        public String name;
        @JsonProperty("id")
        public String id;

    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class DepositTo {

        @JsonProperty("number")
        public String number;
        @JsonProperty("name")
        public String name;
        @JsonProperty("category")
        public Category category;
        @JsonProperty("id")
        public String id;

    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class RefundFrom {

        @JsonProperty("number")
        public String number;
        @JsonProperty("name")
        public String name;
        @JsonProperty("category")
        public Category category;
        @JsonProperty("id")
        public String id;

    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class TransactionStatus {

        @JsonProperty("name")
        public String name;
        @JsonProperty("id")
        public String id;

    }

    /**
     * editable, deleteable and isReconciled are primitives, so a missing key reads as false.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class BankTransfer {

        @JsonProperty("id")
        public int id;
        @JsonProperty("editable")
        public boolean editable;
        /**
         * The JSON key "deletable" binds to the field spelled deleteable; the annotation string
         * governs the match, not the field name.
         */
        @JsonProperty("deletable")
        public boolean deleteable;
        /**
         * The two account ends keep snake_case Java names, deposit_to and refund_from, unlike the
         * camelCase fields beside them; they have the same shape but separate classes.
         */
        @JsonProperty("deposit_to")
        public DepositTo deposit_to;
        @JsonProperty("transaction_date")
        public String transactionDate;
        @JsonProperty("transaction_status")
        public TransactionStatus transactionStatus;
        @JsonProperty("token")
        public String token;
        /**
         * Held as text rather than a boolean, so it carries whatever string the server sends.
         */
        @JsonProperty("locked")
        public String locked;
        @JsonProperty("original_amount_currency_format")
        public String originalAmountCurrencyFormat;
        @JsonProperty("updated_at")
        public String updatedAt;
        @JsonProperty("is_reconciled")
        public boolean isReconciled;
        /**
         * originalAmount is an exact BigDecimal while transferAmount below stays a string, so both
         * must be brought to one type before comparing.
         */
        @JsonProperty("original_amount")
        public BigDecimal originalAmount;
        @JsonProperty("transfer_amount")
        public String transferAmount;
        @JsonProperty("memo")
        public String memo;
        @JsonProperty("refund_from")
        public RefundFrom refund_from;
        @JsonProperty("transaction_no")
        public String transactionNo;
        /**
         * tags holds objects while tagsString is a separate single string; the two are filled
         * independently from their own keys.
         */
        @JsonProperty("tags")
        public List<Tag> tags;
        @JsonProperty("tags_string")
        public String tagsString;
        @JsonProperty("attachments")
        public List<Attachment> attachments;
        @JsonProperty("created_at")
        public String createdAt;
        @JsonProperty("custom_id")
        public String customId;

    }
}
