/*
 * Holds one sales invoice as public mutable fields with plain getters and setters, marked for
 * Parceler by @Parcel and for Jackson on one field by @JsonProperty. SalesInvoice$$Parcelable
 * builds instances through the no-argument constructor, then fills them both by direct field
 * access and through these setters. A new instance starts with empty tags and
 * includedAttachmentIds lists and its own random token. The other lists, object references and
 * boxed ids start null. clone returns a shallow copy that shares lists and nested objects with the
 * source.
 */
package id.jurnal.mobile.internal.data.local.pojo;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.parceler.Parcel;

@Parcel
public class SalesInvoice implements Cloneable{
    /**
     * Boxed, so it can be null; the parcel code writes it as -1 alone or as 1 followed by the
     * value.
     */
    public Integer id;
    /**
     * Dates such as transactionDate, dueDate and shippingDate are kept as plain Strings, so no
     * format is checked here.
     */
    public String transactionNo, transactionDate,shippingDate, dueDate, referenceNo, message, memo, email,
            currencyCode, shipVia, trackingNo, shippingAddress, address,
            personName, status,discountTypeName,witholdingTypeName, paymentReceiveFormatted,
            salesOrder,dorsaNia, receivedPaymentDate, totalFormatted, balanceDueFormated;
    /**
     * Subtotal is capitalized, unlike the other fields; getSubtotal and setSubtotal read and write
     * it under that name.
     */
    public BigDecimal total, balanceDue, paymentReceive, shippingPrice, discountPerLines, discountPercentage, discountUnit,
            taxAmount, Subtotal;
    /**
     * Primitive flags default to false on a new instance and are never null.
     */
    public boolean discountSwitch, witholdingSwitch, shippingSwitch, depositSwitch, taxAfterDiscount, useTaxInclusive,
            create, sameAsBilling, hasDeliveries, fromQuote, fromOrder, hasSalesReturns, hasReceivedPayment;
    /**
     * Starts null, unlike tags, so code reading attachments must handle null.
     */
    public List<Attachment> attachments;
    public List<Product> products;
    /**
     * Starts empty, so a new invoice parcels a size of 0 rather than -1; setTags can still store
     * null.
     */
    public List<Tags> tags = new ArrayList<>();
    public List<String> salesDeliveries;
    /**
     * Bound to the JSON key included_attachment_ids. The list starts empty, and its elements may
     * be null, since the parcel format carries a marker for each element.
     */
    @JsonProperty("included_attachment_ids")
    public List<Integer> includedAttachmentIds = new ArrayList<>();
    /**
     * attachmentSize and statusId are stored apart from attachments and status; nothing here keeps
     * them in step.
     */
    public int attachmentSize, statusId, totalItems, receivedPaymentType;
    /**
     * Nested objects start null and are parceled through their own Parcelable classes with the
     * shared identity collection.
     */
    public Warehouse warehouse;
    public Term term;
    public Person person;
    public Account witholdingAccount, depositAccount;
    public Tax tax;
    /**
     * selectedPqId and selectedPoId are boxed and may be null, which the parcel format encodes as
     * -1 alone.
     */
    public Integer selectedPqId;
    public Integer selectedPoId;
    /**
     * A fresh random UUID string is made for each constructed instance; clone copies the same
     * string, and reading from a parcel replaces it with the sent token.
     */
    public String token = UUID.randomUUID().toString();

    /**
     * Field initializers run before this empty body, so each new instance already has its empty
     * lists and its own token.
     */
    public SalesInvoice() {
    }

    public boolean isFromQuote() {
        return fromQuote;
    }

    public void setFromQuote(boolean fromQuote) {
        this.fromQuote = fromQuote;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    public String getDorsaNia() {
        return dorsaNia;
    }

    public void setDorsaNia(String dorsaNia) {
        this.dorsaNia = dorsaNia;
    }

    /**
     * Stores the caller's list by reference; null is allowed and parcels as -1.
     */
    public void setSalesDeliveries(List<String> salesDeliveries){
        this.salesDeliveries = salesDeliveries;
    }

    /**
     * Returns the stored list itself, so changes made through it are seen by this invoice.
     */
    public List<String> getSalesDeliveries(){
        return this.salesDeliveries;
    }

    public boolean isHasReceivedPayment() {
        return hasReceivedPayment;
    }

    public void setHasReceivedPayment(boolean hasReceivedPayment) {
        this.hasReceivedPayment = hasReceivedPayment;
    }

    public boolean isHasSalesReturns() {
        return hasSalesReturns;
    }

    public void setHasSalesReturns(boolean hasSalesReturns) {
        this.hasSalesReturns = hasSalesReturns;
    }

    /**
     * Accepts null, which clears the selection and parcels as a lone -1 marker.
     */
    public void setSelectedPqId(Integer selectedPqId) {
        this.selectedPqId = selectedPqId;
    }

    public void setSelectedPoId(Integer selectedPoId) {
        this.selectedPoId = selectedPoId;
    }

    /**
     * Returns the live list, so adding ids through it changes this invoice directly.
     */
    public List<Integer> getIncludedAttachmentIds() {
        return includedAttachmentIds;
    }

    /**
     * Replaces the whole list by reference; passing null leaves no list at all.
     */
    public void setIncludedAttachmentIds(List<Integer> includedAttachmentIds) {
        this.includedAttachmentIds = includedAttachmentIds;
    }

    public Integer getSelectedPqId() {
        return selectedPqId;
    }

    public Integer getSelectedPoId() {
        return selectedPoId;
    }

    public boolean isFromOrder() {
        return fromOrder;
    }

    public void setFromOrder(boolean fromOrder) {
        this.fromOrder = fromOrder;
    }

    public boolean isSameAsBilling() {
        return sameAsBilling;
    }

    public void setSameAsBilling(boolean sameAsBilling) {
        this.sameAsBilling = sameAsBilling;
    }

    public boolean isHasDeliveries() {
        return hasDeliveries;
    }

    /**
     * The parameter name differs from the field, but the value is stored in hasDeliveries.
     */
    public void setHasDeliveries(boolean deliveries) {
        this.hasDeliveries = deliveries;
    }

    public String getTransactionNo() {
        return transactionNo;
    }

    public void setTransactionNo(String transactionNo) {
        this.transactionNo = transactionNo;
    }

    public BigDecimal getTotal() {
        return total;
    }

    public void setTotal(BigDecimal total) {
        this.total = total;
    }

    public String getTransactionDate() {
        return transactionDate;
    }

    public void setTransactionDate(String transactionDate) {
        this.transactionDate = transactionDate;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getMemo() {
        return memo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    /**
     * May return null, since attachments has no initial list.
     */
    public List<Attachment> getAttachments() {
        return attachments;
    }

    public void setAttachments(List<Attachment> attachments) {
        this.attachments = attachments;
    }

    public String getPersonName() {
        return personName;
    }

    public void setPersonName(String personName) {
        this.personName = personName;
    }

    /**
     * May return null, since products has no initial list.
     */
    public List<Product> getProducts() {
        return products;
    }

    public void setProducts(List<Product> products) {
        this.products = products;
    }

    public boolean isUseTaxInclusive() {
        return useTaxInclusive;
    }

    public void setUseTaxInclusive(boolean useTaxInclusive) {
        this.useTaxInclusive = useTaxInclusive;
    }

    public BigDecimal getDiscountPerLines() {
        return discountPerLines;
    }

    public void setDiscountPerLines(BigDecimal discountPerLines) {
        this.discountPerLines = discountPerLines;
    }

    public BigDecimal getTaxAmount() {
        return taxAmount;
    }

    public void setTaxAmount(BigDecimal taxAmount) {
        this.taxAmount = taxAmount;
    }

    public BigDecimal getPaymentReceive() {
        return paymentReceive;
    }

    public void setPaymentReceive(BigDecimal paymentReceive) {
        this.paymentReceive = paymentReceive;
    }

    public boolean isCreate() {
        return create;
    }

    public void setCreate(boolean create) {
        this.create = create;
    }

    public Term getTerm() {
        return term;
    }

    public void setTerm(Term term) {
        this.term = term;
    }

    public Warehouse getWarehouse() {
        return warehouse;
    }

    public void setWarehouse(Warehouse warehouse) {
        this.warehouse = warehouse;
    }

    public Person getPerson() {
        return person;
    }

    public void setPerson(Person person) {
        this.person = person;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getDueDate() {
        return dueDate;
    }

    public void setDueDate(String dueDate) {
        this.dueDate = dueDate;
    }

    public BigDecimal getBalanceDue() {
        return balanceDue;
    }

    public void setBalanceDue(BigDecimal balanceDue) {
        this.balanceDue = balanceDue;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    /**
     * Primitive int, so an unset invoice returns 0.
     */
    public int getReceivedPaymentType() {
        return receivedPaymentType;
    }

    public void setReceivedPaymentType(int receivedPaymentType) {
        this.receivedPaymentType = receivedPaymentType;
    }

    public String getReceivedPaymentDate() {
        return receivedPaymentDate;
    }

    public void setReceivedPaymentDate(String receivedPaymentDate) {
        this.receivedPaymentDate = receivedPaymentDate;
    }

    public Account getWitholdingAccount() {
        return witholdingAccount;
    }

    public void setWitholdingAccount(Account witholdingAccount) {
        this.witholdingAccount = witholdingAccount;
    }

    public Account getDepositAccount() {
        return depositAccount;
    }

    public void setDepositAccount(Account depositAccount) {
        this.depositAccount = depositAccount;
    }

    public boolean isDepositSwitch() {
        return depositSwitch;
    }

    public void setDepositSwitch(boolean depositSwitch) {
        this.depositSwitch = depositSwitch;
    }

    public boolean isTaxAfterDiscount() {
        return taxAfterDiscount;
    }

    public void setTaxAfterDiscount(boolean taxAfterDiscount) {
        this.taxAfterDiscount = taxAfterDiscount;
    }

    public BigDecimal getDiscountUnit() {
        return discountUnit;
    }

    public void setDiscountUnit(BigDecimal discountUnit) {
        this.discountUnit = discountUnit;
    }

    public BigDecimal getDiscountPercentage() {
        return discountPercentage;
    }

    public void setDiscountPercentage(BigDecimal discountPercentage) {
        this.discountPercentage = discountPercentage;
    }

    public BigDecimal getShippingPrice() {
        return shippingPrice;
    }

    public void setShippingPrice(BigDecimal shippingPrice) {
        this.shippingPrice = shippingPrice;
    }

    public boolean isShippingSwitch() {
        return shippingSwitch;
    }

    public void setShippingSwitch(boolean shippingSwitch) {
        this.shippingSwitch = shippingSwitch;
    }

    public String getReferenceNo() {
        return referenceNo;
    }

    public void setReferenceNo(String referenceNo) {
        this.referenceNo = referenceNo;
    }

    public boolean isWitholdingSwitch() {
        return witholdingSwitch;
    }

    public void setWitholdingSwitch(boolean witholdingSwitch) {
        this.witholdingSwitch = witholdingSwitch;
    }

    public boolean isDiscountSwitch() {
        return discountSwitch;
    }

    public void setDiscountSwitch(boolean discountSwitch) {
        this.discountSwitch = discountSwitch;
    }

    public String getShippingDate() {
        return shippingDate;
    }

    public void setShippingDate(String shippingDate) {
        this.shippingDate = shippingDate;
    }

    public String getShipVia() {
        return shipVia;
    }

    public void setShipVia(String shipVia) {
        this.shipVia = shipVia;
    }

    public String getTrackingNo() {
        return trackingNo;
    }

    public void setTrackingNo(String trackingNo) {
        this.trackingNo = trackingNo;
    }

    public String getShippingAddress() {
        return shippingAddress;
    }

    public void setShippingAddress(String shippingAddress) {
        this.shippingAddress = shippingAddress;
    }

    public String getTotalFormatted() {
        return totalFormatted;
    }

    public void setTotalFormatted(String totalFormatted) {
        this.totalFormatted = totalFormatted;
    }

    public List<Tags> getTags() {
        return tags;
    }

    /**
     * Stores the caller's list by reference; null replaces the initial empty list.
     */
    public void setTags(List<Tags> tags) {
        this.tags = tags;
    }

    public Tax getTax() {
        return tax;
    }

    public void setTax(Tax tax) {
        this.tax = tax;
    }

    public String getSalesOrder() {
        return salesOrder;
    }

    public void setSalesOrder(String salesOrder) {
        this.salesOrder = salesOrder;
    }

    public String getBalanceDueFormated() {
        return balanceDueFormated;
    }

    public void setBalanceDueFormated(String balanceDueFormated) {
        this.balanceDueFormated = balanceDueFormated;
    }

    public String getDiscountTypeName() {
        return discountTypeName;
    }

    public void setDiscountTypeName(String discountTypeName) {
        this.discountTypeName = discountTypeName;
    }

    public String getWitholdingTypeName() {
        return witholdingTypeName;
    }

    public void setWitholdingTypeName(String witholdingTypeName) {
        this.witholdingTypeName = witholdingTypeName;
    }

    public String getPaymentReceiveFormatted() {
        return paymentReceiveFormatted;
    }

    public void setPaymentReceiveFormatted(String paymentReceiveFormatted) {
        this.paymentReceiveFormatted = paymentReceiveFormatted;
    }

    /**
     * Reads the capitalized Subtotal field.
     */
    public BigDecimal getSubtotal() {
        return Subtotal;
    }

    public void setSubtotal(BigDecimal subtotal) {
        this.Subtotal = subtotal;
    }

    /**
     * totalItems is a stored count, not derived from products.
     */
    public int getTotalItems() {
        return totalItems;
    }

    public void setTotalItems(int totalItems) {
        this.totalItems = totalItems;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Returns the stored count; it is not computed from attachments.
     */
    public int getAttachmentSize() {
        return attachmentSize;
    }

    public void setAttachmentSize(int attachmentSize) {
        this.attachmentSize = attachmentSize;
    }

    public String getToken() {
        return token;
    }

    /**
     * Overwrites the UUID assigned at construction; clones made earlier keep the old value.
     */
    public void setToken(String token) {
        this.token = token;
    }

    /**
     * Object.clone copies each field one by one and succeeds because the class implements
     * Cloneable. The copy shares every list and nested object with the source, so adding a tag or
     * product through either invoice shows up in both.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    /**
     * Independent of the status String; setting one does not change the other.
     */
    public int getStatusId() {
        return statusId;
    }

    public void setStatusId(int statusId) {
        this.statusId = statusId;
    }

    /**
     * May return null when the invoice has no id.
     */
    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }
}
