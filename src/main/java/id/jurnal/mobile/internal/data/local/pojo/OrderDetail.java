/*
 * Holds one order's details as plain mutable fields with getters and setters and no logic of its
 * own. It carries the status, totals and balances as BigDecimal next to preformatted strings,
 * document numbers, flags for related records, and lists of Attachment and Tags. It is marked
 * @Parcel, and OrderDetail$$Parcelable copies it through both the fields directly and these
 * accessors.
 */
package id.jurnal.mobile.internal.data.local.pojo;

import java.math.BigDecimal;
import java.util.List;

import org.parceler.Parcel;

@Parcel
public class OrderDetail {

    /**
     * id is a boxed Integer, so null is a valid value meaning no id. It is package-private, so
     * outside this package it is reached only through getId and setId.
     */
    Integer id;
    public String status;
    public int statusId;
    public boolean useTaxInclusive;

    /**
     * Monetary amounts are BigDecimal so exact decimals are kept. totalFormatted and
     * balanceDueFormated are separate strings, and nothing here keeps them in step with total and
     * balanceDue.
     */
    public BigDecimal total;
    public String totalFormatted;
    public String transactionNo;
    public String personName;
    public String quoteNo;

    public BigDecimal amountReceive;
    public BigDecimal balanceDue;
    public String balanceDueFormated;

    /**
     * attachmentSize is its own int and is not derived from attachments, so setting one never
     * changes the other.
     */
    public int attachmentSize;
    /**
     * May be null. getAttachments returns this same list object, so changes made through it show
     * up here; tags works the same way.
     */
    public List<Attachment> attachments;
    public boolean hasHistories;
    public boolean hasInvoices;
    public boolean hasDeliveries;
    public boolean hasPayments;
    public List<Tags> tags;

    public BigDecimal getAmountReceive() {
        return amountReceive;
    }

    public int getAttachmentSize() {
        return attachmentSize;
    }

    public List<Attachment> getAttachments() {
        return attachments;
    }

    public BigDecimal getBalanceDue() {
        return balanceDue;
    }

    public String getBalanceDueFormated() {
        return balanceDueFormated;
    }

    public Integer getId() {
        return id;
    }

    public String getPersonName() {
        return personName;
    }

    public String getQuoteNo() {
        return quoteNo;
    }

    public String getStatus() {
        return status;
    }

    public int getStatusId() {
        return statusId;
    }

    public List<Tags> getTags() {
        return tags;
    }

    public BigDecimal getTotal() {
        return total;
    }

    public String getTotalFormatted() {
        return totalFormatted;
    }

    public String getTransactionNo() {
        return transactionNo;
    }

    public boolean isHasDeliveries() {
        return hasDeliveries;
    }

    public boolean isHasHistories() {
        return hasHistories;
    }

    public boolean isHasInvoices() {
        return hasInvoices;
    }

    public boolean isHasPayments() {
        return hasPayments;
    }

    public boolean isUseTaxInclusive() {
        return useTaxInclusive;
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

    public void setBalanceDueFormated(String balanceDueFormated) {
        this.balanceDueFormated = balanceDueFormated;
    }

    public void setHasDeliveries(boolean hasDeliveries) {
        this.hasDeliveries = hasDeliveries;
    }

    public void setHasHistories(boolean hasHistories) {
        this.hasHistories = hasHistories;
    }

    public void setHasInvoices(boolean hasInvoices) {
        this.hasInvoices = hasInvoices;
    }

    public void setHasPayments(boolean hasPayments) {
        this.hasPayments = hasPayments;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setPersonName(String personName) {
        this.personName = personName;
    }

    public void setQuoteNo(String quoteNo) {
        this.quoteNo = quoteNo;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setStatusId(int statusId) {
        this.statusId = statusId;
    }

    public void setTags(List<Tags> tags) {
        this.tags = tags;
    }

    public void setTotal(BigDecimal total) {
        this.total = total;
    }

    public void setTotalFormatted(String totalFormatted) {
        this.totalFormatted = totalFormatted;
    }

    public void setTransactionNo(String transactionNo) {
        this.transactionNo = transactionNo;
    }

    public void setUseTaxInclusive(boolean useTaxInclusive) {
        this.useTaxInclusive = useTaxInclusive;
    }
}
