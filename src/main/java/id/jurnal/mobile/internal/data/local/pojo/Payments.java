/*
 * Holds one payment record: amounts as BigDecimal with matching preformatted strings, linked
 * Account and PaymentMethod objects, attachments, tags and a few flags. The @Parcel annotation
 * marks it for the Parceler library. Payments$$Parcelable reads and writes these package-private
 * fields both directly and through the getters and setters here. Each accessor only reads or
 * assigns its field, with no checks or copying.
 */
package id.jurnal.mobile.internal.data.local.pojo;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.parceler.Parcel;

@Parcel
public class Payments {

    /**
     * recordId is a nullable Integer, whereas id below is a primitive int that defaults to 0.
     */
    Integer recordId;
    boolean isDraft;
    boolean create;
    /**
     * Each new Payments gets a fresh random UUID string as its token unless setToken replaces it,
     * as Payments$$Parcelable.read does.
     */
    String token = UUID.randomUUID().toString();
    int id;
    String paymentDate;
    String personName;
    String transationNo;
    Account payFrom;
    String memo;
    String description;
    BigDecimal total;
    BigDecimal totalPaid;
    String totalPaidFormatted;
    String invoiceNo;
    /**
     * witholdingSwitch and the two lists attachments and includedAttachmentIds are public, so
     * other code can assign them without the setters.
     */
    public boolean witholdingSwitch;
    String witholdingType;
    BigDecimal balanceDue;
    BigDecimal paidAmount;
    String paidAmountCurrencyFormat;
    Account witholdingAccount;
    PaymentMethod paymentMethod;

    String totalCurrencyFormat;
    String dueDate;

    boolean hasAttachments;

    /**
     * attachments starts as null, while tags and includedAttachmentIds start as empty lists. Code
     * reading attachments must allow for null, and the other two can also become null through
     * their setters.
     */
    public List<Attachment> attachments;
    Account defaultAccount;
    Account depositTo;
    List<Tags> tags = new ArrayList<>();
    String balanceDueCurrencyFormat;

    /**
     * Jackson binds this field to the JSON name included_attachment_ids.
     */
    @JsonProperty("included_attachment_ids")
    public List<Integer> includedAttachmentIds = new ArrayList<>();

    /**
     * Getters return the stored references, so changing a returned list or Account also changes
     * this Payments.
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

    public Account getDefaultAccount() {
        return defaultAccount;
    }

    public Account getDepositTo() {
        return depositTo;
    }

    public String getDescription() {
        return description;
    }

    public String getDueDate() {
        return dueDate;
    }

    public int getId() {
        return id;
    }

    public List<Integer> getIncludedAttachmentIds() {
        return includedAttachmentIds;
    }

    public String getInvoiceNo() {
        return invoiceNo;
    }

    public String getMemo() {
        return memo;
    }

    public BigDecimal getPaidAmount() {
        return paidAmount;
    }

    public String getPaidAmountCurrencyFormat() {
        return paidAmountCurrencyFormat;
    }

    public Account getPayFrom() {
        return payFrom;
    }

    public String getPaymentDate() {
        return paymentDate;
    }

    public PaymentMethod getPaymentMethod() {
        return paymentMethod;
    }

    public String getPersonName() {
        return personName;
    }

    public Integer getRecordId() {
        return recordId;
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

    public BigDecimal getTotalPaid() {
        return totalPaid;
    }

    public String getTotalPaidFormatted() {
        return totalPaidFormatted;
    }

    public String getTransationNo() {
        return transationNo;
    }

    public String getWitholdingType() {
        return witholdingType;
    }

    public boolean isCreate() {
        return create;
    }

    /**
     * The field is named isDraft, but the setter is setDraft; both refer to the same boolean.
     */
    public boolean isDraft() {
        return isDraft;
    }

    public boolean isHasAttachments() {
        return hasAttachments;
    }

    public boolean isWitholdingSwitch() {
        return witholdingSwitch;
    }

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

    public void setDefaultAccount(Account defaultAccount) {
        this.defaultAccount = defaultAccount;
    }

    public void setDepositTo(Account depositTo) {
        this.depositTo = depositTo;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDraft(boolean draft) {
        isDraft = draft;
    }

    public void setDueDate(String dueDate) {
        this.dueDate = dueDate;
    }

    public void setHasAttachments(boolean hasAttachments) {
        this.hasAttachments = hasAttachments;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * Accepts null, which replaces the initial empty list.
     */
    public void setIncludedAttachmentIds(List<Integer> includedAttachmentIds) {
        this.includedAttachmentIds = includedAttachmentIds;
    }

    public void setInvoiceNo(String invoiceNo) {
        this.invoiceNo = invoiceNo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public void setPaidAmount(BigDecimal paidAmount) {
        this.paidAmount = paidAmount;
    }

    public void setPaidAmountCurrencyFormat(String paidAmountCurrencyFormat) {
        this.paidAmountCurrencyFormat = paidAmountCurrencyFormat;
    }

    public void setPayFrom(Account payFrom) {
        this.payFrom = payFrom;
    }

    public void setPaymentDate(String paymentDate) {
        this.paymentDate = paymentDate;
    }

    public void setPaymentMethod(PaymentMethod paymentMethod) {
        this.paymentMethod = paymentMethod;
    }

    public void setPersonName(String personName) {
        this.personName = personName;
    }

    public void setRecordId(Integer recordId) {
        this.recordId = recordId;
    }

    public void setTags(List<Tags> tags) {
        this.tags = tags;
    }

    /**
     * Overwrites the token generated at construction.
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

    public void setTotalPaid(BigDecimal totalPaid) {
        this.totalPaid = totalPaid;
    }

    public void setTotalPaidFormatted(String totalPaidFormatted) {
        this.totalPaidFormatted = totalPaidFormatted;
    }

    public void setTransationNo(String transationNo) {
        this.transationNo = transationNo;
    }

    public Account getWitholdingAccount() {
        return witholdingAccount;
    }

    public void setWitholdingAccount(Account witholdingAccount) {
        this.witholdingAccount = witholdingAccount;
    }

    public void setWitholdingSwitch(boolean witholdingSwitch) {
        this.witholdingSwitch = witholdingSwitch;
    }

    public void setWitholdingType(String witholdingType) {
        this.witholdingType = witholdingType;
    }
}
