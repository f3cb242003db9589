/*
 * Plain data holder for a transfer record: source and destination accounts, a BigDecimal amount,
 * text fields, two attachment lists and tags, with matching getters and setters. It computes
 * nothing. TransferFund$$Parcelable reads and writes it, rebuilding instances through the no-arg
 * constructor and the setters, and the Jackson annotations map the two attachment lists to
 * snake_case JSON keys.
 */
package id.jurnal.mobile.internal.data.local.pojo;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.parceler.Parcel;

@Parcel
public class TransferFund {

    public Account accountFrom;
    public Account depositTo;
    public BigDecimal amount;
    public String transactionNo;
    public String transactionDate;
    public String memo;
    /**
     * Primitive, so an unset id is 0 rather than null.
     */
    public int id;
    /**
     * The no-arg constructor fills this with a random UUID string; the full constructor stores
     * whatever it is passed.
     */
    public String token;
    /**
     * Read from and written to JSON under included_attachment_ids instead of the field name.
     */
    @JsonProperty("included_attachment_ids")
    public List<Integer> includedAttachmentIds;
    @JsonProperty("attachments")
    public List<Attachment> attachments;
    /**
     * Package access rather than public: the wrapper in this package reads it directly, and code
     * elsewhere uses getTags and setTags.
     */
    List<Tags> tags;

    /**
     * Stores every argument as given, nulls included; unlike the no-arg constructor, it applies no
     * token or list defaults.
     */
    public TransferFund(int id,
                        Account accountFrom,
                        Account depositTo,
                        BigDecimal amount,
                        String transactionNo,
                        String transactionDate,
                        String memo,
                        String token,
                        List<Attachment> attachments,
                        List<Integer> includedAttachmentIds,
                        List<Tags> tags) {
        this.id                    = id;
        this.accountFrom           = accountFrom;
        this.depositTo             = depositTo;
        this.amount                = amount;
        this.transactionNo         = transactionNo;
        this.transactionDate       = transactionDate;
        this.memo                  = memo;
        this.token                 = token;
        this.attachments           = attachments;
        this.includedAttachmentIds = includedAttachmentIds;
        this.tags                  = tags;
    }

    /**
     * Each new instance gets a random UUID token and empty mutable id and tag lists; the accounts,
     * amount and attachments stay null.
     */
    public TransferFund() {
        this.token = UUID.randomUUID().toString();
        this.includedAttachmentIds = new ArrayList<>();
        this.tags = new ArrayList<>();
    }

    public Account getAccountFrom() {
        return accountFrom;
    }

    public BigDecimal getAmount() {
        return amount;
    }

    /**
     * The getters return the stored lists themselves, so changes made through them alter this
     * object.
     */
    public List<Attachment> getAttachments() {
        return attachments;
    }

    public Account getDepositTo() {
        return depositTo;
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

    public List<Tags> getTags() {
        return tags;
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

    public void setAccountFrom(Account accountFrom) {
        this.accountFrom = accountFrom;
    }

    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }

    public void setAttachments(List<Attachment> attachments) {
        this.attachments = attachments;
    }

    public void setDepositTo(Account depositTo) {
        this.depositTo = depositTo;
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

    public void setTags(List<Tags> tags) {
        this.tags = tags;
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
}
