/*
 * Holds the values of one entry: person, refund-from account, transaction lines, amounts with
 * their display strings, attachments, tags and withholding details. CreateWithdrawal$$Parcelable
 * copies it through a Parcel by reading and writing these fields both directly and through the
 * accessors. Both short constructors give a new instance a random UUID token and empty
 * includedAttachmentIds and tags lists. The all-argument constructor stores every value exactly as
 * given. The accessors get and set fields without any checks, and the list getters return the
 * stored list itself.
 */
package id.jurnal.mobile.internal.data.local.pojo;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.parceler.Parcel;

/**
 * Marked for Parceler, whose wrapper builds instances through the public no-argument constructor
 * and then sets every field.
 */
@Parcel
public class CreateWithdrawal {
    /**
     * Fields without a modifier are package-private, so the wrapper in the same package can read
     * them directly, as it does for id, create, token, tags and several others.
     */
    int id;
    boolean create;
    boolean  toAccount;
    Account refundFrom;
    Person person;
    String transactionNo;
    String transactionDate;
    String memo;
    String token;
    /**
     * May be null: neither short constructor sets it, and the wrapper writes a null list as -1 and
     * restores it as null.
     */
    List<TransactionLine> transactionLines;
    BigDecimal subTotal;
    String subTotalCurrencyFormat;
    BigDecimal total;
    String totalCurrencyFormat;
    BigDecimal balanceDue;
    String balanceDueCurrencyFormat;
    /**
     * Jackson maps this field to the JSON key attachments. Like transactionLines, it is still null
     * after either short constructor.
     */
    @JsonProperty("attachments")
    public List<Attachment> attachments;
    /**
     * Jackson maps this field to included_attachment_ids. The short constructors start it as an
     * empty list, and null elements survive parcelling through the wrapper's per-element marker.
     */
    @JsonProperty("included_attachment_ids")
    public List<Integer> includedAttachmentIds;
    List<Tags> tags;
    public String witholdingTypeName;
    public boolean witholdingSwitch;
    Account witholdingAccount;

    /**
     * Each call produces a distinct UUID token, while id stays 0 and create and toAccount stay
     * false. The wrapper also uses this constructor, then overwrites the token and both lists with
     * the parcelled values, including null lists.
     */
    public CreateWithdrawal() {
        token = UUID.randomUUID().toString();
        includedAttachmentIds = new ArrayList<Integer>();
        tags = new ArrayList<>();
    }

    /**
     * Assigns every argument unchanged, with no null checks, defaults or copies. The lists remain
     * the caller's objects, so later changes through either reference are seen by both, and a null
     * mToken leaves the token null.
     */
    public CreateWithdrawal(int mId, boolean mCreate, boolean mToAccount, Account mRefundFrom, Person mPerson,
                            String mTransactionNo, String mTransactionDate, String mMemo, String mToken, List<TransactionLine> mTransactionLines,
                            BigDecimal mSubTotal, String mSubTotalCurrencyFormat, BigDecimal mTotal, String mTotalCurrencyFormat,
                            BigDecimal mBalanceDue, String mBalanceDueCurrencyFormat, List<Attachment> mAttachments, List<Integer> mIncludedAttachmentIds, List<Tags> mTags, String mWitholdingTypeName, boolean mWitholdingSwitch, Account mWitholdingAccount) {
        this.id=mId;
        this.create=mCreate;
        this.toAccount=mToAccount;
        this.refundFrom=mRefundFrom;
        this.person=mPerson;
        this.transactionNo=mTransactionNo;
        this.transactionDate=mTransactionDate;
        this.memo=mMemo;
        this.token=mToken;
        this.transactionLines=mTransactionLines;
        this.subTotal=mSubTotal;
        this.subTotalCurrencyFormat=mSubTotalCurrencyFormat;
        this.total=mTotal;
        this.totalCurrencyFormat=mTotalCurrencyFormat;
        this.balanceDue=mBalanceDue;
        this.balanceDueCurrencyFormat=mBalanceDueCurrencyFormat;
        this.attachments=mAttachments;
        this.includedAttachmentIds=mIncludedAttachmentIds;
        this.tags=mTags;
        this.witholdingTypeName=mWitholdingTypeName;
        this.witholdingSwitch=mWitholdingSwitch;
        this.witholdingAccount=mWitholdingAccount;
    }

    /**
     * Generates a fresh UUID token and empty includedAttachmentIds and tags, like the no-argument
     * constructor, but also takes create from the argument and sets toAccount to true.
     * Attachments, transaction lines, amounts and accounts remain null.
     */
    public CreateWithdrawal(boolean mCreate) {
        this.create = mCreate;

        this.toAccount=true;

        token = UUID.randomUUID().toString();
        includedAttachmentIds = new ArrayList<Integer>();
        tags = new ArrayList<Tags>();
    }

    /**
     * Returns the stored list itself, so adding to or removing from it changes this object.
     */
    public List<Attachment> getAttachments() {
        return attachments;
    }

    public BigDecimal getBalanceDue() {
        return balanceDue;
    }

    public String getBalanceDueCurrencyFormat() {
        return balanceDueCurrencyFormat;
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

    public Person getPerson() {
        return person;
    }

    public Account getRefundFrom() {
        return refundFrom;
    }

    public BigDecimal getSubTotal() {
        return subTotal;
    }

    public String getSubTotalCurrencyFormat() {
        return subTotalCurrencyFormat;
    }

    public List<Tags> getTags() {
        return tags;
    }

    public String getToken() {
        return token;
    }

    public BigDecimal getTotal() {
        return total;
    }

    public String getTotalCurrencyFormat() {
        return totalCurrencyFormat;
    }

    public String getTransactionDate() {
        return transactionDate;
    }

    public List<TransactionLine> getTransactionLines() {
        return transactionLines;
    }

    public String getTransactionNo() {
        return transactionNo;
    }

    public boolean isCreate() {
        return create;
    }

    public boolean isToAccount() {
        return toAccount;
    }

    /**
     * Stores the reference as given; null is accepted and the wrapper then writes -1 for it.
     */
    public void setAttachments(List<Attachment> attachments) {
        this.attachments = attachments;
    }

    public void setBalanceDue(BigDecimal balanceDue) {
        this.balanceDue = balanceDue;
    }

    public void setBalanceDueCurrencyFormat(String balanceDueCurrencyFormat) {
        this.balanceDueCurrencyFormat = balanceDueCurrencyFormat;
    }

    public void setCreate(boolean create) {
        this.create = create;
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

    public void setPerson(Person person) {
        this.person = person;
    }

    public void setRefundFrom(Account refundFrom) {
        this.refundFrom = refundFrom;
    }

    public void setSubTotal(BigDecimal subTotal) {
        this.subTotal = subTotal;
    }

    public void setSubTotalCurrencyFormat(String subTotalCurrencyFormat) {
        this.subTotalCurrencyFormat = subTotalCurrencyFormat;
    }

    public void setTags(List<Tags> tags) {
        this.tags = tags;
    }

    public void setToAccount(boolean toAccount) {
        this.toAccount = toAccount;
    }

    /**
     * Replaces the constructor-generated UUID. The wrapper calls it while rebuilding so that the
     * copy keeps the sender's token.
     */
    public void setToken(String token) {
        this.token = token;
    }

    public void setTotal(BigDecimal total) {
        this.total = total;
    }

    public void setTotalCurrencyFormat(String totalCurrencyFormat) {
        this.totalCurrencyFormat = totalCurrencyFormat;
    }

    public void setTransactionDate(String transactionDate) {
        this.transactionDate = transactionDate;
    }

    public void setTransactionLines(List<TransactionLine> transactionLines) {
        this.transactionLines = transactionLines;
    }

    public void setTransactionNo(String transactionNo) {
        this.transactionNo = transactionNo;
    }

    public String getWitholdingTypeName() {
        return witholdingTypeName;
    }

    public boolean isWitholdingSwitch() {
        return witholdingSwitch;
    }

    public Account getWitholdingAccount() {
        return witholdingAccount;
    }

    public void setWitholdingTypeName(String mWitholdingTypeName) {
        this.witholdingTypeName = mWitholdingTypeName;
    }

    public void setWitholdingSwitch(boolean mWitholdingSwitch) {
        this.witholdingSwitch = mWitholdingSwitch;
    }

    public void setWitholdingAccount(Account mWitholdingAccount) {
        this.witholdingAccount = mWitholdingAccount;
    }
}
