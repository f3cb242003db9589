/*
 * Holds a flat set of strings, flags, BigDecimal amounts, nested Person, Tax and Term objects, and
 * lists of products, attachments, attachment ids and tags, with a getter and a setter for each
 * field. Every field is also public, so callers can bypass the accessors, while
 * DorsaNia$$Parcelable goes through the accessors and reads and writes all of them. The class does
 * no validation or computation: amounts such as subtotal, taxAmount and total are stored as given
 * and never derived from one another here. clone gives a shallow copy.
 */
package id.jurnal.mobile.internal.data.local.pojo;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.parceler.Parcel;

@Parcel
public class DorsaNia implements Cloneable{
    /**
     * Nullable, unlike the primitive counters below; the wrapper writes a -1 marker for null and
     * restores null on read.
     */
    public Integer    id;
    /**
     * Primitive ints and booleans default to 0 and false on a new instance and can never hold
     * null.
     */
    public int        statusId;
    public int        attachmentSize;
    public int        totalItems;
    public boolean    create;
    public boolean    deletable;
    public boolean    editable;
    public boolean    sameAsBilling;
    public boolean    hasDeliveries;
    public boolean    hasReceivedPayment;
    public boolean    hasSalesReturns;
    public boolean    useTaxInclusive;
    public boolean    taxAfterDiscount;
    public boolean    discountSwitch;
    public boolean    shippingSwitch;
    public String     address;
    /**
     * Formatted strings such as balanceDueFormated are stored apart from the BigDecimal amounts
     * and are not kept in step with them by this class.
     */
    public String     balanceDueFormated;
    public String     discountTypeName;
    public String     dueDate;
    public String     email;
    public String     memo;
    public String     message;
    public String     paymentReceiveFormatted;
    public String     personName;
    public String     referenceNo;
    public String     shipVia;
    public String     shippingAddress;
    public String     shippingDate;
    public String     status;
    public String     trackingNo;
    public String     transactionDate;
    public String     transactionNo;
    /**
     * Amounts start as null. Nothing here sets a scale or a rounding mode, so each value keeps
     * whatever precision it was given.
     */
    public BigDecimal balanceDue;
    public BigDecimal discountPerLines;
    public BigDecimal discountPercentage;
    public BigDecimal taxAmount;
    public BigDecimal discountUnit;
    public BigDecimal paymentReceive;
    public BigDecimal shippingPrice;
    public BigDecimal subtotal;
    public BigDecimal total;
    /**
     * Person, Tax and Term are held by reference, and clone shares these instances with the copy.
     */
    public Person     person;
    public Tax        tax;
    public Term       term;
    /**
     * products and attachments start as null while includedAttachmentIds and tags start as empty
     * lists, so on a fresh instance only the first two need a null check before iterating.
     */
    public List<Product>    products;
    public List<Attachment> attachments;

    /**
     * Each new instance gets a random UUID string. read() in DorsaNia$$Parcelable replaces it
     * with the parceled value, so the token survives a round trip. clone() copies it too, so a
     * clone has the same token as its original.
     */
    public String token = UUID.randomUUID().toString();
    /**
     * Starts as an empty list, but setIncludedAttachmentIds can still replace it with null.
     */
    public List<Integer> includedAttachmentIds = new ArrayList<>();

    /**
     * Like includedAttachmentIds, starts empty and can be set to null through its setter.
     */
    public List<Tags> tags = new ArrayList<>();

    public String getAddress() {
        return address;
    }

    public int getAttachmentSize() {
        return attachmentSize;
    }

    /**
     * Returns the stored list itself, not a copy, so adding to it changes this object's
     * attachments.
     */
    public List<Attachment> getAttachments() {
        return attachments;
    }

    public BigDecimal getBalanceDue() {
        return balanceDue;
    }

    public String getBalanceDueFormated() {
        return balanceDueFormated;
    }

    public BigDecimal getDiscountPerLines() {
        return discountPerLines;
    }

    public BigDecimal getDiscountPercentage() {
        return discountPercentage;
    }

    public String getDiscountTypeName() {
        return discountTypeName;
    }

    public BigDecimal getDiscountUnit() {
        return discountUnit;
    }

    public String getDueDate() {
        return dueDate;
    }

    public String getEmail() {
        return email;
    }

    /**
     * May return null; unboxing the result into an int throws NullPointerException in that case.
     */
    public Integer getId() {
        return id;
    }

    /**
     * The live list, which is empty on a fresh instance but null if a caller set it so.
     */
    public List<Integer> getIncludedAttachmentIds() {
        return includedAttachmentIds;
    }

    public String getMemo() {
        return memo;
    }

    public String getMessage() {
        return message;
    }

    public BigDecimal getPaymentReceive() {
        return paymentReceive;
    }

    public String getPaymentReceiveFormatted() {
        return paymentReceiveFormatted;
    }

    public Person getPerson() {
        return person;
    }

    public String getPersonName() {
        return personName;
    }

    /**
     * Returns null on an instance whose products were never set.
     */
    public List<Product> getProducts() {
        return products;
    }

    public String getReferenceNo() {
        return referenceNo;
    }

    public String getShipVia() {
        return shipVia;
    }

    public String getShippingAddress() {
        return shippingAddress;
    }

    public String getShippingDate() {
        return shippingDate;
    }

    public BigDecimal getShippingPrice() {
        return shippingPrice;
    }

    public String getStatus() {
        return status;
    }

    public int getStatusId() {
        return statusId;
    }

    public BigDecimal getSubtotal() {
        return subtotal;
    }

    public List<Tags> getTags() {
        return tags;
    }

    public Tax getTax() {
        return tax;
    }

    public BigDecimal getTaxAmount() {
        return taxAmount;
    }

    public Term getTerm() {
        return term;
    }

    public String getToken() {
        return token;
    }

    public BigDecimal getTotal() {
        return total;
    }

    public int getTotalItems() {
        return totalItems;
    }

    public String getTrackingNo() {
        return trackingNo;
    }

    public String getTransactionDate() {
        return transactionDate;
    }

    public String getTransactionNo() {
        return transactionNo;
    }

    public boolean isCreate() {
        return create;
    }

    public boolean isDeletable() {
        return deletable;
    }

    public boolean isDiscountSwitch() {
        return discountSwitch;
    }

    public boolean isEditable() {
        return editable;
    }

    public boolean isHasDeliveries() {
        return hasDeliveries;
    }

    public boolean isHasReceivedPayment() {
        return hasReceivedPayment;
    }

    public boolean isHasSalesReturns() {
        return hasSalesReturns;
    }

    public boolean isSameAsBilling() {
        return sameAsBilling;
    }

    public boolean isShippingSwitch() {
        return shippingSwitch;
    }

    public boolean isTaxAfterDiscount() {
        return taxAfterDiscount;
    }

    public boolean isUseTaxInclusive() {
        return useTaxInclusive;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAttachmentSize(int attachmentSize) {
        this.attachmentSize = attachmentSize;
    }

    /**
     * Stores the reference as given, so a list the caller later modifies changes this object too.
     */
    public void setAttachments(List<Attachment> attachments) {
        this.attachments = attachments;
    }

    public void setBalanceDue(BigDecimal balanceDue) {
        this.balanceDue = balanceDue;
    }

    public void setBalanceDueFormated(String balanceDueFormated) {
        this.balanceDueFormated = balanceDueFormated;
    }

    public void setCreate(boolean create) {
        this.create = create;
    }

    public void setDeletable(boolean deletable) {
        this.deletable = deletable;
    }

    public void setDiscountPerLines(BigDecimal discountPerLines) {
        this.discountPerLines = discountPerLines;
    }

    public void setDiscountPercentage(BigDecimal discountPercentage) {
        this.discountPercentage = discountPercentage;
    }

    public void setDiscountSwitch(boolean discountSwitch) {
        this.discountSwitch = discountSwitch;
    }

    public void setDiscountTypeName(String discountTypeName) {
        this.discountTypeName = discountTypeName;
    }

    public void setDiscountUnit(BigDecimal discountUnit) {
        this.discountUnit = discountUnit;
    }

    public void setDueDate(String dueDate) {
        this.dueDate = dueDate;
    }

    public void setEditable(boolean editable) {
        this.editable = editable;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setHasDeliveries(boolean hasDeliveries) {
        this.hasDeliveries = hasDeliveries;
    }

    public void setHasReceivedPayment(boolean hasReceivedPayment) {
        this.hasReceivedPayment = hasReceivedPayment;
    }

    public void setHasSalesReturns(boolean hasSalesReturns) {
        this.hasSalesReturns = hasSalesReturns;
    }

    /**
     * Accepts null, which the wrapper keeps distinct from every numeric id.
     */
    public void setId(Integer id) {
        this.id = id;
    }

    /**
     * Passing null replaces the default empty list, and a parcel round trip then restores null,
     * not an empty list.
     */
    public void setIncludedAttachmentIds(List<Integer> includedAttachmentIds) {
        this.includedAttachmentIds = includedAttachmentIds;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setPaymentReceive(BigDecimal paymentReceive) {
        this.paymentReceive = paymentReceive;
    }

    public void setPaymentReceiveFormatted(String paymentReceiveFormatted) {
        this.paymentReceiveFormatted = paymentReceiveFormatted;
    }

    public void setPerson(Person person) {
        this.person = person;
    }

    public void setPersonName(String personName) {
        this.personName = personName;
    }

    public void setProducts(List<Product> products) {
        this.products = products;
    }

    public void setReferenceNo(String referenceNo) {
        this.referenceNo = referenceNo;
    }

    public void setSameAsBilling(boolean sameAsBilling) {
        this.sameAsBilling = sameAsBilling;
    }

    public void setShipVia(String shipVia) {
        this.shipVia = shipVia;
    }

    public void setShippingAddress(String shippingAddress) {
        this.shippingAddress = shippingAddress;
    }

    public void setShippingDate(String shippingDate) {
        this.shippingDate = shippingDate;
    }

    public void setShippingPrice(BigDecimal shippingPrice) {
        this.shippingPrice = shippingPrice;
    }

    public void setShippingSwitch(boolean shippingSwitch) {
        this.shippingSwitch = shippingSwitch;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setStatusId(int statusId) {
        this.statusId = statusId;
    }

    public void setSubtotal(BigDecimal subtotal) {
        this.subtotal = subtotal;
    }

    /**
     * Same rule as setIncludedAttachmentIds: a null here survives parceling as null.
     */
    public void setTags(List<Tags> tags) {
        this.tags = tags;
    }

    public void setTax(Tax tax) {
        this.tax = tax;
    }

    public void setTaxAfterDiscount(boolean taxAfterDiscount) {
        this.taxAfterDiscount = taxAfterDiscount;
    }

    public void setTaxAmount(BigDecimal taxAmount) {
        this.taxAmount = taxAmount;
    }

    public void setTerm(Term term) {
        this.term = term;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setTotal(BigDecimal total) {
        this.total = total;
    }

    public void setTotalItems(int totalItems) {
        this.totalItems = totalItems;
    }

    public void setTrackingNo(String trackingNo) {
        this.trackingNo = trackingNo;
    }

    public void setTransactionDate(String transactionDate) {
        this.transactionDate = transactionDate;
    }

    public void setTransactionNo(String transactionNo) {
        this.transactionNo = transactionNo;
    }

    public void setUseTaxInclusive(boolean useTaxInclusive) {
        this.useTaxInclusive = useTaxInclusive;
    }

    /**
     * Object.clone makes a shallow copy: primitives and String references are copied, but the
     * lists, Person, Tax, Term and BigDecimal references are shared, so adding a product to the
     * clone's list also adds it to the original's.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        // Because the class implements Cloneable, super.clone does not throw
        // CloneNotSupportedException here, despite the declared throws clause.
        return super.clone();
    }
}
