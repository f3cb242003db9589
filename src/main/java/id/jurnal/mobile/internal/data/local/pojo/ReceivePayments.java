/*
 * Data holder for a received payment. It keeps amounts as BigDecimal alongside separate
 * pre-formatted strings, plus related accounts, a payment method, attachments, attachment ids and
 * tags. @Parcel lets Parceler pass it between Android components through
 * ReceivePayments$$Parcelable, which reads the public and package-private fields directly and also
 * uses the accessors. Each accessor only gets or sets one field: none validates input or keeps a
 * numeric value and its formatted string in step, so callers must update both.
 */
package id.jurnal.mobile.internal.data.local.pojo;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.parceler.Parcel;

@Parcel
public class ReceivePayments {


    /**
     * Starts as null, unlike tags and includedAttachmentIds, so callers must check it before
     * iterating.
     */
    public List<Attachment> attachments;
    public BigDecimal balanceDue;
    public String balanceDueCurrencyFormat;
    public boolean create;
    public String customerName;
    public Account depositTo;
    Account defaultAccount;
    String description;
    boolean disableLink;
    String dueDate;
    public String email;
    boolean hasAttachments;
    /**
     * Nullable; the parcel wrapper encodes null as a -1 flag with no value after it.
     */
    public Integer id;
    public String invoiceNo;
    boolean isDraft;
    public String memo;
    public BigDecimal paidAmount;
    public String paidAmountCurrencyFormat;
    public String paymentDate;
    public PaymentMethod paymentMethod;
    Integer recordId;
    /**
     * Each new instance gets a random UUID string. The parcel wrapper then restores the sender's
     * value, so a parcelled copy keeps the original token.
     */
    public String token = UUID.randomUUID().toString();
    /**
     * Jackson maps this list to the JSON key included_attachment_ids. It starts empty but can
     * become null through the setter or from a parcel with count -1.
     */
    @JsonProperty("included_attachment_ids")
    public List<Integer> includedAttachmentIds = new ArrayList<>();
    /**
     * Starts empty, yet setTags and the parcel wrapper may store null.
     */
    public List<Tags> tags = new ArrayList<>();
    public BigDecimal total;

    public String totalCurrencyFormat;
    public BigDecimal totalPaid;
    public String totalPaidFormatted;
    /**
     * A primitive int, so it defaults to 0 and can never be null, unlike id and recordId.
     */
    int transactionTypeId;
    String transactionTypeName;
    public String transationNo;
    public Account witholdingAccount;
    public boolean witholdingSwitch;
    public String witholdingType;

    public List<Attachment> getAttachments() {
        return attachments;
    }

    public BigDecimal getBalanceDue() {
        return balanceDue;
    }

    public String getBalanceDueCurrencyFormat() {
        return balanceDueCurrencyFormat;
    }

    public String getCustomerName() {
        return customerName;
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

    public String getEmail() {
        return email;
    }

    public Integer getId() {
        return id;
    }

    /**
     * Returns the live list, not a copy, so changes made through it alter this object.
     */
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

    public String getPaymentDate() {
        return paymentDate;
    }

    public PaymentMethod getPaymentMethod() {
        return paymentMethod;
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

    public int getTransactionTypeId() {
        return transactionTypeId;
    }

    public String getTransactionTypeName() {
        return transactionTypeName;
    }

    public String getTransationNo() {
        return transationNo;
    }

    public Account getWitholdingAccount() {
        return witholdingAccount;
    }

    public String getWitholdingType() {
        return witholdingType;
    }

    public boolean isCreate() {
        return create;
    }

    public boolean isDisableLink() {
        return disableLink;
    }

    /**
     * Backed by the isDraft field, whose setter is named setDraft.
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

    /**
     * Stores the caller's list reference itself, so later changes to that list show here.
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

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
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

    public void setDisableLink(boolean disableLink) {
        this.disableLink = disableLink;
    }

    public void setDraft(boolean draft) {
        isDraft = draft;
    }

    public void setDueDate(String dueDate) {
        this.dueDate = dueDate;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setHasAttachments(boolean hasAttachments) {
        this.hasAttachments = hasAttachments;
    }

    public void setId(Integer id) {
        this.id = id;
    }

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

    public void setPaymentDate(String paymentDate) {
        this.paymentDate = paymentDate;
    }

    public void setPaymentMethod(PaymentMethod paymentMethod) {
        this.paymentMethod = paymentMethod;
    }

    public void setRecordId(Integer recordId) {
        this.recordId = recordId;
    }

    public void setTags(List<Tags> tags) {
        this.tags = tags;
    }

    /**
     * Replaces the generated UUID; null is accepted.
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

    public void setTransactionTypeId(int transactionTypeId) {
        this.transactionTypeId = transactionTypeId;
    }

    public void setTransactionTypeName(String transactionTypeName) {
        this.transactionTypeName = transactionTypeName;
    }

    public void setTransationNo(String transationNo) {
        this.transationNo = transationNo;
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
