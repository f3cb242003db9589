/*
 * Holds one purchase invoice's data: amounts as BigDecimal, dates and formatted values as strings,
 * flags as booleans, and nested accounts, tax, warehouse, term, person, tags, attachments and
 * products. Its public fields are reached both directly and through plain getters and setters that
 * add no checks or conversions. Parceler's @Parcel annotation pairs it with
 * PurchaseInvoice$$Parcelable, which reads and writes both the fields and the accessors. A new
 * instance starts with empty tags and included-attachment lists and a random token.
 */
package id.jurnal.mobile.internal.data.local.pojo;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.parceler.Parcel;

/**
 * Every property is public and mutable, and nothing here checks values, so code that edits an
 * invoice is responsible for keeping its fields consistent with each other.
 */
@Parcel
public class PurchaseInvoice implements Cloneable {

  /**
   * Field order here does not matter to the parcel; the $$Parcelable class fixes the slot order on
   * its own.
   */
  public String address;
  public int attachmentSize;
  /**
   * Starts as null, unlike tags, so a new invoice parcels this list as -1 and reads it back as
   * null.
   */
  public List<Attachment> attachments;
  /**
   * Monetary values are BigDecimal, and every one of them can be null.
   */
  public BigDecimal balanceDue;
  public String balanceDueFormated;
  public boolean create;
  public Account depositAccount;
  public boolean depositSwitch;
  public BigDecimal discountPerLines;
  public BigDecimal discountPercentage;
  public boolean discountSwitch;
  public String discountTypeName;
  public BigDecimal discountUnit;
  public String dueDate;
  public String email;
  public boolean fromOrder;
  public boolean fromQuote;
  public boolean hasDeliveries;
  public boolean hasPurchasePayments;
  public boolean hasPurchaseReturns;
  /**
   * Nullable Integer rather than int, so an invoice with no id keeps null instead of 0 across
   * parcelling.
   */
  public Integer id;
  public String memo;
  public String message;
  public BigDecimal paymentReceive;
  public String paymentReceiveFormatted;
  public Person person;
  public String personName;
  public List<Product> products;
  public List<String> purchaseDeliveries;
  public String purchaseOrder;
  public String purchasePaymentDate;
  public int purchasePaymentType;
  public String purchaseQuote;
  public String referenceNo;
  public boolean sameAsBilling;
  /**
   * Nullable ids, each parcelled with a -1 marker for null or 1 followed by the value.
   */
  public Integer selectedPoId;
  public Integer selectedPqId;
  public String shipVia;
  public String shippingAddress;
  public String shippingDate;
  public BigDecimal shippingPrice;
  public boolean shippingSwitch;
  public String status;
  /**
   * A primitive int, so an unset status reads as 0.
   */
  public int statusId;
  /**
   * The capitalised name is what the parcel code accesses directly; getSubtotal and setSubtotal
   * are the accessors for it.
   */
  public BigDecimal Subtotal;
  public boolean taxAfterDiscount;
  public BigDecimal taxAmount;
  public Term term;
  /**
   * Set to a random UUID string in the constructor; parcelling keeps the written value instead of
   * generating a new one.
   */
  public String token;
  public BigDecimal total;
  public String totalFormatted;
  public int totalItems;
  public String trackingNo;
  public String transactionDate;
  public String transactionNo;
  public boolean witholdingSwitch;
  public String witholdingTypeName;
  public Account witholdingAccount;
  public Tax tax;
  public Warehouse warehouse;

  /**
   * Jackson maps this list to the JSON key included_attachment_ids. It starts as an empty list, so
   * it is non-null unless a setter or a parcel read sets it to null.
   */
  @JsonProperty("included_attachment_ids")
  public List<Integer> includedAttachmentIds = new ArrayList<>();
  /**
   * Initialised in the constructor, not here; a parcel read replaces it with the list it rebuilt.
   */
  public List<Tags> tags;

  /**
   * Parceler's reader calls this no-argument constructor before assigning fields, so anything set
   * here is overwritten by parcel data.
   */
  public PurchaseInvoice() {

    // Gives new invoices an empty, modifiable tags list, so callers can add tags without a null
    // check until setTags is called with null.
    tags = new ArrayList<>();
    // Each construction draws a fresh random UUID, so two new invoices never start with the same
    // token.
    this.token = UUID.randomUUID().toString();
  }

  public String getAddress() {
    return address;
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

  public Account getDepositAccount() {
    return depositAccount;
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

  public Integer getId() {
    return id;
  }

  /**
   * Returns the live list, not a copy; adding ids through it changes what is parcelled and what
   * Jackson sees.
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

  public List<Product> getProducts() {
    return products;
  }

  public List<String> getPurchaseDeliveries() {
    return purchaseDeliveries;
  }

  public String getPurchaseOrder() {
    return purchaseOrder;
  }

  public String getPurchasePaymentDate() {
    return purchasePaymentDate;
  }

  public int getPurchasePaymentType() {
    return purchasePaymentType;
  }

  public String getPurchaseQuote() {
    return purchaseQuote;
  }

  public String getReferenceNo() {
    return referenceNo;
  }

  public Integer getSelectedPoId() {
    return selectedPoId;
  }

  public Integer getSelectedPqId() {
    return selectedPqId;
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

  /**
   * Reads the capitalised Subtotal field.
   */
  public BigDecimal getSubtotal() {
    return Subtotal;
  }

  /**
   * Returns the list itself, so additions made through it stay on the invoice.
   */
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

  public String getTotalFormatted() {
    return totalFormatted;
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

  public Warehouse getWarehouse() {
    return warehouse;
  }

  public Account getWitholdingAccount() {
    return witholdingAccount;
  }

  public String getWitholdingTypeName() {
    return witholdingTypeName;
  }

  public boolean isCreate() {
    return create;
  }

  public boolean isDepositSwitch() {
    return depositSwitch;
  }

  public boolean isDiscountSwitch() {
    return discountSwitch;
  }

  public boolean isFromOrder() {
    return fromOrder;
  }

  public boolean isFromQuote() {
    return fromQuote;
  }

  public boolean isHasDeliveries() {
    return hasDeliveries;
  }

  public boolean isHasPurchasePayments() {
    return hasPurchasePayments;
  }

  public boolean isHasPurchaseReturns() {
    return hasPurchaseReturns;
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

  public boolean isWitholdingSwitch() {
    return witholdingSwitch;
  }

  public void setAddress(String address) {
    this.address = address;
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

  public void setCreate(boolean create) {
    this.create = create;
  }

  public void setDepositAccount(Account depositAccount) {
    this.depositAccount = depositAccount;
  }

  public void setDepositSwitch(boolean depositSwitch) {
    this.depositSwitch = depositSwitch;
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

  public void setEmail(String email) {
    this.email = email;
  }

  public void setFromOrder(boolean fromOrder) {
    this.fromOrder = fromOrder;
  }

  public void setFromQuote(boolean fromQuote) {
    this.fromQuote = fromQuote;
  }

  public void setHasDeliveries(boolean hasDeliveries) {
    this.hasDeliveries = hasDeliveries;
  }

  public void setHasPurchasePayments(boolean hasPurchasePayments) {
    this.hasPurchasePayments = hasPurchasePayments;
  }

  public void setHasPurchaseReturns(boolean hasPurchaseReturns) {
    this.hasPurchaseReturns = hasPurchaseReturns;
  }

  public void setId(Integer id) {
    this.id = id;
  }

  /**
   * Replaces the list, including the initial empty one; passing null makes the parcel write -1 for
   * it.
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

  public void setPurchaseDeliveries(List<String> purchaseDeliveries) {
    this.purchaseDeliveries = purchaseDeliveries;
  }

  public void setPurchaseOrder(String purchaseOrder) {
    this.purchaseOrder = purchaseOrder;
  }

  public void setPurchasePaymentDate(String purchasePaymentDate) {
    this.purchasePaymentDate = purchasePaymentDate;
  }

  public void setPurchasePaymentType(int purchasePaymentType) {
    this.purchasePaymentType = purchasePaymentType;
  }

  public void setPurchaseQuote(String purchaseQuote) {
    this.purchaseQuote = purchaseQuote;
  }

  public void setReferenceNo(String referenceNo) {
    this.referenceNo = referenceNo;
  }

  public void setSameAsBilling(boolean sameAsBilling) {
    this.sameAsBilling = sameAsBilling;
  }

  public void setSelectedPoId(Integer selectedPoId) {
    this.selectedPoId = selectedPoId;
  }

  public void setSelectedPqId(Integer selectedPqId) {
    this.selectedPqId = selectedPqId;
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

  /**
   * Assigns the capitalised field; there is no separate lowercase subtotal field.
   */
  public void setSubtotal(BigDecimal subtotal) {
    Subtotal = subtotal;
  }

  /**
   * Replaces the constructor's list; null is allowed and round-trips as null.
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

  /**
   * Overwrites the constructor's random token; read uses this to restore the parcelled value.
   */
  public void setToken(String token) {
    this.token = token;
  }

  public void setTotal(BigDecimal total) {
    this.total = total;
  }

  public void setTotalFormatted(String totalFormatted) {
    this.totalFormatted = totalFormatted;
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

  public void setWarehouse(Warehouse warehouse) {
    this.warehouse = warehouse;
  }

  public void setWitholdingAccount(Account witholdingAccount) {
    this.witholdingAccount = witholdingAccount;
  }

  public void setWitholdingSwitch(boolean witholdingSwitch) {
    this.witholdingSwitch = witholdingSwitch;
  }

  public void setWitholdingTypeName(String witholdingTypeName) {
    this.witholdingTypeName = witholdingTypeName;
  }

  /**
   * A shallow copy from Object.clone: lists, BigDecimals and nested objects are shared with the
   * original, so changing a list in the copy also changes the source invoice. Implementing
   * Cloneable means super.clone does not throw here.
   */
  @Override
  public Object clone() throws CloneNotSupportedException {
    return super.clone();
  }
}
