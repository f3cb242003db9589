/*
 * Holds one purchase payment: BigDecimal amounts together with preformatted text versions, dates
 * kept as strings, the pay-from, default and withholding accounts, the payment method,
 * attachments, included attachment ids and tags. @Parcel makes it the target of
 * PurchasePayments$$Parcelable, and the JsonProperty annotation gives Jackson the snake_case key
 * for the attachment id list. Every getter returns its field as is and every setter assigns it
 * directly, so values are not copied or checked. Lists handed out by getters are the live lists,
 * and changes to them change this object.
 */
package id.jurnal.mobile.internal.data.local.pojo;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.parceler.Parcel;

@Parcel
public class PurchasePayments {
    /**
     * Package-private, unlike the other fields, so code outside this package reaches it through
     * isDraft() and setDraft.
     */
    boolean isDraft;
    public boolean create;

    public BigDecimal balanceDue;
    public String balanceDueCurrencyFormat;
    public String dueDate;
    public String invoiceNo;
    public String paidAmountCurrencyFormat;
    public BigDecimal paidAmount;
    public String transationNo;
    /**
     * A primitive defaulting to 0, unlike recordId, which is an Integer and can be null.
     */
    public int id;
    public String memo;

    public String description;
    public Integer recordId;
    public BigDecimal total;
    public String totalPaidFormatted;
    public boolean hasAttachments;
    public String vendorName;
    public BigDecimal totalPaid;
    public String email;
    public PaymentMethod paymentMethod;
    public Account payFrom;
    public String paymentDate;
    public int transactionTypeId;
    public String transactionTypeName;
    /**
     * Each new instance gets its own random UUID string; it keeps that value until setToken
     * replaces it, as the parcel reader does.
     */
    public String token = UUID.randomUUID().toString();
    /**
     * Jackson reads and writes this list under included_attachment_ids; it starts as an empty
     * list, but setIncludedAttachmentIds can make it null.
     */
    @JsonProperty("included_attachment_ids")
    public List<Integer> includedAttachmentIds = new ArrayList<>();
    //witholding tax
    public Account witholdingAccount;
    public Account defaultAccount;
    public String witholdingType;
    public boolean witholdingSwitch;
    public boolean disableLink;
    public String totalCurrencyFormat;
    /**
     * Starts as null, unlike includedAttachmentIds and tags, which start as empty lists.
     */
    public List<Attachment> attachments;
    /**
     * Starts empty rather than null, so new instances can be iterated without a null check until
     * setTags assigns null.
     */
    public List<Tags> tags = new ArrayList<>();

    /**
     * Returns the stored list itself, which may be null.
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

    public String getDescription() {
        return description;
    }

    public String getDueDate() {
        return dueDate;
    }

    public String getEmail() {
        return email;
    }

    public int getId() {
        return id;
    }

    /**
     * Returns the live list; its elements may be null, and the parcel writer keeps such nulls.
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

    public Account getPayFrom() {
        return payFrom;
    }

    public String getPaymentDate() {
        return paymentDate;
    }

    public PaymentMethod getPaymentMethod() {
        return paymentMethod;
    }

    /**
     * May return null, since recordId is a boxed Integer.
     */
    public Integer getRecordId() {
        return recordId;
    }

    public List<Tags> getTags() {
        return tags;
    }

    /**
     * Returns the UUID set at construction unless setToken has replaced it.
     */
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

    public String getVendorName() {
        return vendorName;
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
     * Reads the package-private isDraft field; the getter has the same name as that field.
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
     * Stores the caller's list directly; later changes the caller makes to that list are seen
     * here.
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

    public void setDefaultAccount(Account defaultAccount) {
        this.defaultAccount = defaultAccount;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDisableLink(boolean disableLink) {
        this.disableLink = disableLink;
    }

    /**
     * Writes isDraft; the parameter is named draft, so no this qualifier is needed.
     */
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

    public void setRecordId(Integer recordId) {
        this.recordId = recordId;
    }

    /**
     * Stores the given list directly; null is accepted and replaces the initial empty list.
     */
    public void setTags(List<Tags> tags) {
        this.tags = tags;
    }

    /**
     * The parcel reader calls this to restore the token written out, replacing the one generated
     * in the constructor.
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

    public void setVendorName(String vendorName) {
        this.vendorName = vendorName;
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
