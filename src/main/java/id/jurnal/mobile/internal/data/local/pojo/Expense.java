/*
 * Holds one expense transaction as mutable data: public fields, each also reachable through a
 * getter and setter that return or assign it directly with no checks. The class carries the
 * Parceler marker, and Expense$$Parcelable writes and reads its values both through the fields and
 * through these accessors. JsonProperty sets the JSON key for four fields, three of them in snake
 * case. A new instance starts with a random token and empty tag and attachment-id lists; every
 * other reference is null and every number zero or false until assigned.
 */
package id.jurnal.mobile.internal.data.local.pojo;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.parceler.Parcel;

/**
 * Expense$$Parcelable lists each value explicitly, so a field added here travels in a parcel only
 * once both its write and read include it in the same position.
 */
@Parcel
public class Expense {
    public String transactionNo;
    public String witholdingType;
    public String name;
    public String paymentDate;

    /**
     * Package-private like originalAmount, so code outside this package reaches it only through
     * getRemaining and setRemaining, which is how the parcel code handles it.
     */
    @JsonProperty("remaining")
    String remaining;
    public int totalItems;
    public Tax tax;

    /**
     * Money values are kept as BigDecimal and encoded in a parcel with writeSerializable.
     */
    public BigDecimal subTotal;
    public BigDecimal balanceDue;
    public BigDecimal paymentReceived;

    public Term term;
    public Account witholdingAccount;
    public String subTotalCurrencyFormat;
    /**
     * create, expensePayable, witholdingSwitch and hasPayment are plain booleans that default to
     * false and travel in a parcel as 1 or 0.
     */
    public boolean create;
    public int statusId;
    public String memo;
    public PaymentMethod paymentMethod;
    public String transactionType;
    public String status;

    public String transactionDate;
    public List<Attachment> attachments;
    /**
     * Each construction draws a new random UUID string, so fresh instances get distinct tokens;
     * Expense$$Parcelable.read later overwrites it with the parcelled value through setToken.
     */
    public String token = UUID.randomUUID().toString();
    public boolean expensePayable;
    public int transactionTypeId;
    public int id;
    public boolean witholdingSwitch;
    public Account refundFrom;
    public String dueDate;
    public Account defaultAccount;
    public String address;
    public boolean hasPayment;

    public String balanceDueFormatted;
    public int attachmentSize;

    /**
     * Starts as an empty list, yet setIncludedAttachmentIds accepts null, and a parcel carrying -1
     * for this list restores null.
     */
    @JsonProperty("included_attachment_ids")
    public List<Integer> includedAttachmentIds = new ArrayList<>();

    @JsonProperty("original_amount")
    String originalAmount;

    /**
     * Unlike tags and includedAttachmentIds this list has no initial value, so it is null on a new
     * instance and written to a parcel as -1.
     */
    public List<ExpenseAccount> expenseAccounts;
    /**
     * Starts empty so a new instance can take tags without a null check; setTags may still replace
     * it with null.
     */
    public List<Tags> tags = new ArrayList<>();

    /**
     * The parcel code reaches this only through getAmountReceive and setAmountReceive, writing it
     * once.
     */
    @JsonProperty("amount_receive")
    public BigDecimal amountReceive;

    public Person person;

    public String getAddress() {
        return address;
    }

    public BigDecimal getAmountReceive() {
        return amountReceive;
    }

    public int getAttachmentSize() {
        return attachmentSize;
    }

    /**
     * Returns the stored list itself, so changes the caller makes to it alter this Expense.
     */
    public List<Attachment> getAttachments() {
        return attachments;
    }

    public BigDecimal getBalanceDue() {
        return balanceDue;
    }

    public String getBalanceDueFormatted() {
        return balanceDueFormatted;
    }

    public Account getDefaultAccount() {
        return defaultAccount;
    }

    public String getDueDate() {
        return dueDate;
    }

    public List<ExpenseAccount> getExpenseAccounts() {
        return expenseAccounts;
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

    public String getName() {
        return name;
    }

    public String getOriginalAmount() {
        return originalAmount;
    }

    public String getPaymentDate() {
        return paymentDate;
    }

    public PaymentMethod getPaymentMethod() {
        return paymentMethod;
    }

    public BigDecimal getPaymentReceived() {
        return paymentReceived;
    }

    public Person getPerson() {
        return person;
    }

    public Account getRefundFrom() {
        return refundFrom;
    }

    public String getRemaining() {
        return remaining;
    }

    public String getStatus() {
        return status;
    }

    public int getStatusId() {
        return statusId;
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

    public Tax getTax() {
        return tax;
    }

    public Term getTerm() {
        return term;
    }

    /**
     * Returns the UUID assigned at construction unless setToken has replaced it.
     */
    public String getToken() {
        return token;
    }

    public int getTotalItems() {
        return totalItems;
    }

    public String getTransactionDate() {
        return transactionDate;
    }

    public String getTransactionNo() {
        return transactionNo;
    }

    public String getTransactionType() {
        return transactionType;
    }

    public int getTransactionTypeId() {
        return transactionTypeId;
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

    public boolean isExpensePayable() {
        return expensePayable;
    }

    public boolean isHasPayment() {
        return hasPayment;
    }

    public boolean isWitholdingSwitch() {
        return witholdingSwitch;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAmountReceive(BigDecimal amountReceive) {
        this.amountReceive = amountReceive;
    }

    public void setAttachmentSize(int attachmentSize) {
        this.attachmentSize = attachmentSize;
    }

    public void setAttachments(List<Attachment> attachments) {
        this.attachments = attachments;
    }

    public void setBalanceDue(BigDecimal balanceDue) {
        this.balanceDue = balanceDue;
    }

    public void setBalanceDueFormatted(String balanceDueFormatted) {
        this.balanceDueFormatted = balanceDueFormatted;
    }

    public void setCreate(boolean create) {
        this.create = create;
    }

    public void setDefaultAccount(Account defaultAccount) {
        this.defaultAccount = defaultAccount;
    }

    public void setDueDate(String dueDate) {
        this.dueDate = dueDate;
    }

    public void setExpenseAccounts(List<ExpenseAccount> expenseAccounts) {
        this.expenseAccounts = expenseAccounts;
    }

    public void setExpensePayable(boolean expensePayable) {
        this.expensePayable = expensePayable;
    }

    public void setHasPayment(boolean hasPayment) {
        this.hasPayment = hasPayment;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * Stores the given reference; null is kept as it is, and the parcel write then encodes the
     * list as -1.
     */
    public void setIncludedAttachmentIds(List<Integer> includedAttachmentIds) {
        this.includedAttachmentIds = includedAttachmentIds;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOriginalAmount(String originalAmount) {
        this.originalAmount = originalAmount;
    }

    public void setPaymentDate(String paymentDate) {
        this.paymentDate = paymentDate;
    }

    public void setPaymentMethod(PaymentMethod paymentMethod) {
        this.paymentMethod = paymentMethod;
    }

    public void setPaymentReceived(BigDecimal paymentReceived) {
        this.paymentReceived = paymentReceived;
    }

    public void setPerson(Person person) {
        this.person = person;
    }

    public void setRefundFrom(Account refundFrom) {
        this.refundFrom = refundFrom;
    }

    public void setRemaining(String remaining) {
        this.remaining = remaining;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setStatusId(int statusId) {
        this.statusId = statusId;
    }

    public void setSubTotal(BigDecimal subTotal) {
        this.subTotal = subTotal;
    }

    public void setSubTotalCurrencyFormat(String subTotalCurrencyFormat) {
        this.subTotalCurrencyFormat = subTotalCurrencyFormat;
    }

    /**
     * Keeps the caller's list reference, replacing the empty default list.
     */
    public void setTags(List<Tags> tags) {
        this.tags = tags;
    }

    public void setTax(Tax tax) {
        this.tax = tax;
    }

    public void setTerm(Term term) {
        this.term = term;
    }

    /**
     * Replaces the construction-time UUID; Expense$$Parcelable.read calls it with the parcelled
     * token.
     */
    public void setToken(String token) {
        this.token = token;
    }

    public void setTotalItems(int totalItems) {
        this.totalItems = totalItems;
    }

    public void setTransactionDate(String transactionDate) {
        this.transactionDate = transactionDate;
    }

    public void setTransactionNo(String transactionNo) {
        this.transactionNo = transactionNo;
    }

    public void setTransactionType(String transactionType) {
        this.transactionType = transactionType;
    }

    public void setTransactionTypeId(int transactionTypeId) {
        this.transactionTypeId = transactionTypeId;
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
