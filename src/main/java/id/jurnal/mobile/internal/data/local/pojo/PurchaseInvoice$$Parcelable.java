/*
 * Converts a PurchaseInvoice to and from an Android Parcel using Parceler's wrapper pattern. write
 * first emits an identity key and then, only when the invoice is new to the IdentityCollection,
 * the invoice's properties in a fixed order. read consumes exactly that sequence, so any slot
 * added, removed or moved in one method must be mirrored in the other. Nested accounts, tax,
 * warehouse, tags, attachments, products, person and term go through their own $$Parcelable write
 * and read calls with the same IdentityCollection, so object references are tracked across the
 * whole graph. CREATOR and writeToParcel start each parcel with a fresh collection.
 */
package id.jurnal.mobile.internal.data.local.pojo;

import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Lets a PurchaseInvoice travel through Intents and Bundles: Android sees a Parcelable, and
 * Parceler callers unwrap the invoice through getParcel.
 */
public class PurchaseInvoice$$Parcelable
    implements Parcelable, ParcelWrapper<id.jurnal.mobile.internal.data.local.pojo.PurchaseInvoice> {

  /**
   * The wrapped invoice: set by the constructor, or rebuilt by CREATOR when the wrapper is
   * unparcelled.
   */
  private id.jurnal.mobile.internal.data.local.pojo.PurchaseInvoice purchaseInvoice;

  /**
   * Android calls this to rebuild wrappers from a parcel, so its reads must line up with
   * writeToParcel's writes.
   */
  public static final android.os.Parcelable.Creator<id.jurnal.mobile.internal.data.local.pojo.PurchaseInvoice$$Parcelable> CREATOR =
      new android.os.Parcelable.Creator<id.jurnal.mobile.internal.data.local.pojo.PurchaseInvoice$$Parcelable>() {

        @Override public id.jurnal.mobile.internal.data.local.pojo.PurchaseInvoice$$Parcelable createFromParcel(
            android.os.Parcel parcel) {
          // A new IdentityCollection per parcel, so identity keys read here only refer to objects
          // written into this same parcel.
          return new id.jurnal.mobile.internal.data.local.pojo.PurchaseInvoice$$Parcelable(
              read(parcel, new IdentityCollection()));
        }

        @Override
        public id.jurnal.mobile.internal.data.local.pojo.PurchaseInvoice$$Parcelable[] newArray(int size) {
          // Only allocates the array; its slots are filled later by the Parcelable machinery.
          return new id.jurnal.mobile.internal.data.local.pojo.PurchaseInvoice$$Parcelable[size];
        }
      };

  /**
   * Keeps the given reference as is; changes to the invoice before writeToParcel are seen in the
   * parcel.
   */
  public PurchaseInvoice$$Parcelable(
      id.jurnal.mobile.internal.data.local.pojo.PurchaseInvoice invoice) {
    purchaseInvoice = invoice;
  }

  /**
   * Zero means the parcel holds no file descriptors.
   */
  @Override public int describeContents() {
    return 0;
  }

  @Override public void writeToParcel(android.os.Parcel parcel, int flags) {
    // Each top-level write starts an empty identity map, matching the fresh map that
    // createFromParcel gives to read.
    write(purchaseInvoice, parcel, flags, new IdentityCollection());
  }

  /**
   * Returns the wrapped invoice; after unparcelling this is the object that read built.
   */
  @Override public id.jurnal.mobile.internal.data.local.pojo.PurchaseInvoice getParcel() {
    return purchaseInvoice;
  }

  @SuppressWarnings(value = "unchecked")
  public static void write(id.jurnal.mobile.internal.data.local.pojo.PurchaseInvoice invoice,
      android.os.Parcel parcel, int flags,
      IdentityCollection identityMap) {
    // getKey gives -1 when this invoice has not yet been written into the current map.
    int identity = identityMap.getKey(invoice);
    if (identity != -1) {
      // Already written earlier in this parcel, so only its key goes out; read returns the
      // instance it built for that key.
      parcel.writeInt(identity);
    } else {
      // Registering the invoice before its fields means a nested object that points back to it is
      // written as a key, not written again.
      int key = identityMap.put(invoice);
      parcel.writeInt(key);
      // BigDecimal amounts go through Java serialization, and read casts each one back to
      // BigDecimal in the same slot.
      parcel.writeSerializable(invoice.taxAmount);
      parcel.writeSerializable(invoice.discountPerLines);
      parcel.writeString(invoice.balanceDueFormated);
      // Booleans travel as ints, 1 for true and 0 for false.
      parcel.writeInt(invoice.sameAsBilling ? 1 : 0);
      parcel.writeSerializable(invoice.discountPercentage);
      parcel.writeInt(invoice.totalItems);
      parcel.writeString(invoice.paymentReceiveFormatted);
      parcel.writeInt(invoice.statusId);
      parcel.writeInt(invoice.create ? 1 : 0);
      // A nullable Integer takes a marker slot: null is written as -1, and a value is written as 1
      // followed by the number. For example, 42 becomes the two ints 1, 42.
      if (invoice.selectedPoId == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(1);
        parcel.writeInt(invoice.selectedPoId.intValue());
      }
      parcel.writeInt(invoice.discountSwitch ? 1 : 0);
      parcel.writeString(invoice.transactionDate);
      parcel.writeSerializable(invoice.shippingPrice);
      parcel.writeString(invoice.witholdingTypeName);
      parcel.writeString(invoice.personName);
      parcel.writeInt(invoice.fromOrder ? 1 : 0);
      parcel.writeString(invoice.trackingNo);
      parcel.writeString(invoice.purchaseOrder);
      parcel.writeString(invoice.shipVia);
      parcel.writeString(invoice.purchasePaymentDate);
      parcel.writeSerializable(invoice.balanceDue);
      parcel.writeString(invoice.referenceNo);
      parcel.writeString(invoice.shippingDate);
      parcel.writeInt(invoice.taxAfterDiscount ? 1 : 0);
      parcel.writeInt(invoice.attachmentSize);
      parcel.writeInt(invoice.hasPurchaseReturns ? 1 : 0);
      parcel.writeInt(invoice.depositSwitch ? 1 : 0);
      parcel.writeString(invoice.discountTypeName);
      parcel.writeInt(invoice.purchasePaymentType);
      parcel.writeInt(invoice.fromQuote ? 1 : 0);
      parcel.writeSerializable(invoice.discountUnit);
      // Nested objects are written inline at this point in the sequence and share identityMap with
      // the invoice.
      id.jurnal.mobile.internal.data.local.pojo.Account$$Parcelable.write(
          invoice.witholdingAccount, parcel, flags, identityMap);
      parcel.writeString(invoice.shippingAddress);
      id.jurnal.mobile.internal.data.local.pojo.Account$$Parcelable.write(
          invoice.depositAccount, parcel, flags, identityMap);
      if (invoice.selectedPqId == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(1);
        parcel.writeInt(invoice.selectedPqId.intValue());
      }
      parcel.writeSerializable(invoice.paymentReceive);
      parcel.writeInt(invoice.shippingSwitch ? 1 : 0);
      parcel.writeInt(invoice.witholdingSwitch ? 1 : 0);
      parcel.writeString(invoice.dueDate);
      parcel.writeInt(invoice.hasPurchasePayments ? 1 : 0);
      // Lists are written as a size followed by their elements, with -1 standing for a null list.
      // An empty list writes a single 0 and reads back as an empty list, not as null.
      if (invoice.purchaseDeliveries == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(invoice.purchaseDeliveries.size());
        for (java.lang.String delivery : invoice.purchaseDeliveries) {
          parcel.writeString(delivery);
        }
      }
      parcel.writeString(invoice.purchaseQuote);
      parcel.writeString(invoice.transactionNo);
      parcel.writeString(invoice.totalFormatted);
      parcel.writeInt(invoice.hasDeliveries ? 1 : 0);
      // From here on, many properties are written again through getters, after the direct field
      // writes above. read mirrors this by assigning fields first and then calling setters in the
      // same order, so both copies must stay in place for the slots to line up.
      parcel.writeInt(invoice.isDepositSwitch() ? 1 : 0);
      parcel.writeString(invoice.getTotalFormatted());
      parcel.writeString(invoice.getDueDate());
      parcel.writeString(invoice.getTransactionNo());
      parcel.writeString(invoice.memo);
      parcel.writeInt(invoice.isCreate() ? 1 : 0);
      parcel.writeInt(invoice.isSameAsBilling() ? 1 : 0);
      parcel.writeInt(invoice.isHasDeliveries() ? 1 : 0);
      // The invoice id uses the same -1 or 1-then-value marker scheme as the other nullable
      // Integers.
      if (invoice.id == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(1);
        parcel.writeInt(invoice.id.intValue());
      }
      parcel.writeInt(invoice.isHasPurchasePayments() ? 1 : 0);
      parcel.writeInt(invoice.isTaxAfterDiscount() ? 1 : 0);
      parcel.writeSerializable(invoice.getDiscountUnit());
      parcel.writeInt(invoice.isFromOrder() ? 1 : 0);
      parcel.writeString(invoice.getPurchaseQuote());
      id.jurnal.mobile.internal.data.local.pojo.Tax$$Parcelable.write(invoice.tax, parcel,
          flags, identityMap);
      id.jurnal.mobile.internal.data.local.pojo.Warehouse$$Parcelable.write(invoice.warehouse,
          parcel, flags, identityMap);
      parcel.writeInt(invoice.isHasPurchaseReturns() ? 1 : 0);
      parcel.writeString(invoice.getDiscountTypeName());
      // Each tag is written through Tags$$Parcelable with the shared identity map; a null tags
      // list is written as -1.
      if (invoice.tags == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(invoice.tags.size());
        for (id.jurnal.mobile.internal.data.local.pojo.Tags tag : invoice.tags) {
          id.jurnal.mobile.internal.data.local.pojo.Tags$$Parcelable.write(tag, parcel,
              flags, identityMap);
        }
      }
      parcel.writeString(invoice.getBalanceDueFormated());
      parcel.writeSerializable(invoice.getShippingPrice());
      parcel.writeInt(invoice.getStatusId());
      id.jurnal.mobile.internal.data.local.pojo.Person$$Parcelable.write(invoice.person,
          parcel, flags, identityMap);
      // Subtotal is written from the capitalised public field, and read restores it through
      // setSubtotal.
      parcel.writeSerializable(invoice.Subtotal);
      parcel.writeInt(invoice.isWitholdingSwitch() ? 1 : 0);
      parcel.writeInt(invoice.isShippingSwitch() ? 1 : 0);
      parcel.writeSerializable(invoice.getTaxAmount());
      parcel.writeSerializable(invoice.getDiscountPerLines());
      parcel.writeString(invoice.status);
      if (invoice.attachments == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(invoice.attachments.size());
        for (id.jurnal.mobile.internal.data.local.pojo.Attachment attachment : invoice.attachments) {
          id.jurnal.mobile.internal.data.local.pojo.Attachment$$Parcelable.write(attachment,
              parcel, flags, identityMap);
        }
      }
      parcel.writeString(invoice.getShippingDate());
      if (invoice.products == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(invoice.products.size());
        for (id.jurnal.mobile.internal.data.local.pojo.Product product : invoice.products) {
          id.jurnal.mobile.internal.data.local.pojo.Product$$Parcelable.write(product, parcel,
              flags, identityMap);
        }
      }
      parcel.writeSerializable(invoice.getDiscountPercentage());
      parcel.writeString(invoice.getShipVia());
      parcel.writeSerializable(invoice.total);
      parcel.writeSerializable(invoice.getPaymentReceive());
      id.jurnal.mobile.internal.data.local.pojo.Term$$Parcelable.write(invoice.term, parcel,
          flags, identityMap);
      if (invoice.getSelectedPqId() == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(1);
        parcel.writeInt(invoice.getSelectedPqId().intValue());
      }
      parcel.writeString(invoice.email);
      if (invoice.getSelectedPoId() == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(1);
        parcel.writeInt(invoice.getSelectedPoId().intValue());
      }
      parcel.writeString(invoice.getPaymentReceiveFormatted());
      parcel.writeString(invoice.getWitholdingTypeName());
      id.jurnal.mobile.internal.data.local.pojo.Account$$Parcelable.write(
          invoice.getWitholdingAccount(), parcel, flags, identityMap);
      parcel.writeInt(invoice.getTotalItems());
      parcel.writeString(invoice.address);
      parcel.writeInt(invoice.getPurchasePaymentType());
      parcel.writeString(invoice.getReferenceNo());
      parcel.writeSerializable(invoice.getBalanceDue());
      parcel.writeString(invoice.getPurchasePaymentDate());
      parcel.writeInt(invoice.isDiscountSwitch() ? 1 : 0);
      if (invoice.getPurchaseDeliveries() == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(invoice.getPurchaseDeliveries().size());
        for (java.lang.String delivery : invoice.getPurchaseDeliveries()) {
          parcel.writeString(delivery);
        }
      }
      parcel.writeString(invoice.message);
      parcel.writeString(invoice.getTransactionDate());
      // Each element of this list is a nullable Integer, so every element gets its own marker. For
      // example, [5, null] is written as 2, 1, 5, -1.
      if (invoice.getIncludedAttachmentIds() == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(invoice.getIncludedAttachmentIds().size());
        for (java.lang.Integer attachmentId : invoice.getIncludedAttachmentIds()) {
          if (attachmentId == null) {
            parcel.writeInt(-1);
          } else {
            parcel.writeInt(1);
            parcel.writeInt(attachmentId.intValue());
          }
        }
      }
      parcel.writeString(invoice.token);
      parcel.writeString(invoice.getPersonName());
      parcel.writeInt(invoice.getAttachmentSize());
      parcel.writeString(invoice.getTrackingNo());
      id.jurnal.mobile.internal.data.local.pojo.Account$$Parcelable.write(
          invoice.getDepositAccount(), parcel, flags, identityMap);
      parcel.writeString(invoice.getPurchaseOrder());
      parcel.writeInt(invoice.isFromQuote() ? 1 : 0);
      // This is the final slot; read ends on setShippingAddress, which consumes it.
      parcel.writeString(invoice.getShippingAddress());
    }
  }

  /**
   * Rebuilds one invoice, or returns one already built from this parcel, by reading the slots in
   * write's order. An exception from a nested reader or a bad cast stops the rebuild partway
   * through.
   */
  @SuppressWarnings(value = "unchecked")
  public static id.jurnal.mobile.internal.data.local.pojo.PurchaseInvoice read(
      android.os.Parcel parcel, IdentityCollection identityMap) {
    // The first int is always the identity key that write emitted before any fields.
    int identity = parcel.readInt();
    if (identityMap.containsKey(identity)) {
      // A key that is still only reserved means this object is referenced while it is still being
      // built, which Parceler reports as an instance loop.
      if (identityMap.isReserved(identity)) {
        throw new ParcelerRuntimeException(
            "An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      // A repeated key returns the instance already built, so shared references come back as one
      // object.
      return (id.jurnal.mobile.internal.data.local.pojo.PurchaseInvoice) identityMap.get(identity);
    } else {
      // Reserves a slot in the identity map before the invoice's fields are read.
      int reservation = identityMap.reserve();
      // The no-argument constructor runs first, giving a random token and an empty tags list; the
      // reads below overwrite both.
      id.jurnal.mobile.internal.data.local.pojo.PurchaseInvoice invoice = new id.jurnal.mobile.internal.data.local.pojo.PurchaseInvoice();
      // The new invoice is registered before nested reads, so a nested back-reference resolves to
      // this same instance instead of triggering the loop error.
      identityMap.put(reservation, invoice);
      invoice.taxAmount = (java.math.BigDecimal) parcel.readSerializable();
      invoice.discountPerLines = (java.math.BigDecimal) parcel.readSerializable();
      invoice.balanceDueFormated = parcel.readString();
      // Only 1 reads as true; any other int, including 0, becomes false.
      invoice.sameAsBilling = parcel.readInt() == 1;
      invoice.discountPercentage = (java.math.BigDecimal) parcel.readSerializable();
      invoice.totalItems = parcel.readInt();
      invoice.paymentReceiveFormatted = parcel.readString();
      invoice.statusId = parcel.readInt();
      invoice.create = parcel.readInt() == 1;
      // Reads the marker first and reads a value int only when the marker is not negative,
      // matching write's -1 or 1-then-value encoding.
      if (parcel.readInt() < 0) {
        invoice.selectedPoId = null;
      } else {
        invoice.selectedPoId = parcel.readInt();
      }
      invoice.discountSwitch = parcel.readInt() == 1;
      invoice.transactionDate = parcel.readString();
      invoice.shippingPrice = (java.math.BigDecimal) parcel.readSerializable();
      invoice.witholdingTypeName = parcel.readString();
      invoice.personName = parcel.readString();
      invoice.fromOrder = parcel.readInt() == 1;
      invoice.trackingNo = parcel.readString();
      invoice.purchaseOrder = parcel.readString();
      invoice.shipVia = parcel.readString();
      invoice.purchasePaymentDate = parcel.readString();
      invoice.balanceDue = (java.math.BigDecimal) parcel.readSerializable();
      invoice.referenceNo = parcel.readString();
      invoice.shippingDate = parcel.readString();
      invoice.taxAfterDiscount = parcel.readInt() == 1;
      invoice.attachmentSize = parcel.readInt();
      invoice.hasPurchaseReturns = parcel.readInt() == 1;
      invoice.depositSwitch = parcel.readInt() == 1;
      invoice.discountTypeName = parcel.readString();
      invoice.purchasePaymentType = parcel.readInt();
      invoice.fromQuote = parcel.readInt() == 1;
      invoice.discountUnit = (java.math.BigDecimal) parcel.readSerializable();
      // The nested reader consumes its own identity key and fields here, in the same place write
      // put them.
      invoice.witholdingAccount = id.jurnal.mobile.internal.data.local.pojo.Account$$Parcelable.read(
          parcel, identityMap);
      invoice.shippingAddress = parcel.readString();
      invoice.depositAccount = id.jurnal.mobile.internal.data.local.pojo.Account$$Parcelable.read(
          parcel, identityMap);
      if (parcel.readInt() < 0) {
        invoice.selectedPqId = null;
      } else {
        invoice.selectedPqId = parcel.readInt();
      }
      invoice.paymentReceive = (java.math.BigDecimal) parcel.readSerializable();
      invoice.shippingSwitch = parcel.readInt() == 1;
      invoice.witholdingSwitch = parcel.readInt() == 1;
      invoice.dueDate = parcel.readString();
      invoice.hasPurchasePayments = parcel.readInt() == 1;
      // A negative size restores null; any other size reads that many strings into a new list.
      int deliveriesSize = parcel.readInt();
      java.util.List<java.lang.String> deliveryList;
      if (deliveriesSize < 0) {
        deliveryList = null;
      } else {
        // The size from the parcel is used as the list's initial capacity.
        deliveryList = new java.util.ArrayList<java.lang.String>(deliveriesSize);
        for (int i = 0; i < deliveriesSize; i++) {
          java.lang.String delivery;
          delivery = parcel.readString();
          deliveryList.add(delivery);
        }
      }
      invoice.purchaseDeliveries = deliveryList;
      invoice.purchaseQuote = parcel.readString();
      invoice.transactionNo = parcel.readString();
      invoice.totalFormatted = parcel.readString();
      invoice.hasDeliveries = parcel.readInt() == 1;
      // Setter phase: these values are read from the getter-written slots and replace the ones
      // just assigned to fields.
      invoice.setDepositSwitch(parcel.readInt() == 1);
      invoice.setTotalFormatted(parcel.readString());
      invoice.setDueDate(parcel.readString());
      invoice.setTransactionNo(parcel.readString());
      invoice.setMemo(parcel.readString());
      invoice.setCreate(parcel.readInt() == 1);
      invoice.setSameAsBilling(parcel.readInt() == 1);
      invoice.setHasDeliveries(parcel.readInt() == 1);
      // id is restored through setId, with a negative marker giving null.
      if (parcel.readInt() < 0) {
        invoice.setId(null);
      } else {
        invoice.setId(parcel.readInt());
      }
      invoice.setHasPurchasePayments(parcel.readInt() == 1);
      invoice.setTaxAfterDiscount(parcel.readInt() == 1);
      invoice.setDiscountUnit((java.math.BigDecimal) parcel.readSerializable());
      invoice.setFromOrder(parcel.readInt() == 1);
      invoice.setPurchaseQuote(parcel.readString());
      invoice.setTax(id.jurnal.mobile.internal.data.local.pojo.Tax$$Parcelable.read(parcel,
          identityMap));
      invoice.setWarehouse(
          id.jurnal.mobile.internal.data.local.pojo.Warehouse$$Parcelable.read(parcel,
              identityMap));
      invoice.setHasPurchaseReturns(parcel.readInt() == 1);
      invoice.setDiscountTypeName(parcel.readString());
      // Replaces the constructor's empty tags list; a -1 size leaves tags null.
      int tagsSize = parcel.readInt();
      java.util.List<id.jurnal.mobile.internal.data.local.pojo.Tags> tagList;
      if (tagsSize < 0) {
        tagList = null;
      } else {
        tagList = new java.util.ArrayList<id.jurnal.mobile.internal.data.local.pojo.Tags>(
            tagsSize);
        for (int i = 0; i < tagsSize; i++) {
          id.jurnal.mobile.internal.data.local.pojo.Tags tag;
          tag = id.jurnal.mobile.internal.data.local.pojo.Tags$$Parcelable.read(parcel,
              identityMap);
          tagList.add(tag);
        }
      }
      invoice.setTags(tagList);
      invoice.setBalanceDueFormated(parcel.readString());
      invoice.setShippingPrice((java.math.BigDecimal) parcel.readSerializable());
      invoice.setStatusId(parcel.readInt());
      invoice.setPerson(
          id.jurnal.mobile.internal.data.local.pojo.Person$$Parcelable.read(parcel,
              identityMap));
      invoice.setSubtotal((java.math.BigDecimal) parcel.readSerializable());
      invoice.setWitholdingSwitch(parcel.readInt() == 1);
      invoice.setShippingSwitch(parcel.readInt() == 1);
      invoice.setTaxAmount((java.math.BigDecimal) parcel.readSerializable());
      invoice.setDiscountPerLines((java.math.BigDecimal) parcel.readSerializable());
      invoice.setStatus(parcel.readString());
      int attachmentsSize = parcel.readInt();
      java.util.List<id.jurnal.mobile.internal.data.local.pojo.Attachment> attachmentList;
      if (attachmentsSize < 0) {
        attachmentList = null;
      } else {
        attachmentList = new java.util.ArrayList<id.jurnal.mobile.internal.data.local.pojo.Attachment>(
            attachmentsSize);
        for (int i = 0; i < attachmentsSize; i++) {
          id.jurnal.mobile.internal.data.local.pojo.Attachment attachment;
          attachment = id.jurnal.mobile.internal.data.local.pojo.Attachment$$Parcelable.read(
              parcel, identityMap);
          attachmentList.add(attachment);
        }
      }
      invoice.setAttachments(attachmentList);
      invoice.setShippingDate(parcel.readString());
      int productsSize = parcel.readInt();
      java.util.List<id.jurnal.mobile.internal.data.local.pojo.Product> productList;
      if (productsSize < 0) {
        productList = null;
      } else {
        productList = new java.util.ArrayList<id.jurnal.mobile.internal.data.local.pojo.Product>(
            productsSize);
        for (int i = 0; i < productsSize; i++) {
          id.jurnal.mobile.internal.data.local.pojo.Product product;
          product = id.jurnal.mobile.internal.data.local.pojo.Product$$Parcelable.read(parcel,
              identityMap);
          productList.add(product);
        }
      }
      invoice.setProducts(productList);
      invoice.setDiscountPercentage((java.math.BigDecimal) parcel.readSerializable());
      invoice.setShipVia(parcel.readString());
      invoice.setTotal((java.math.BigDecimal) parcel.readSerializable());
      invoice.setPaymentReceive((java.math.BigDecimal) parcel.readSerializable());
      invoice.setTerm(
          id.jurnal.mobile.internal.data.local.pojo.Term$$Parcelable.read(parcel, identityMap));
      if (parcel.readInt() < 0) {
        invoice.setSelectedPqId(null);
      } else {
        invoice.setSelectedPqId(parcel.readInt());
      }
      invoice.setEmail(parcel.readString());
      if (parcel.readInt() < 0) {
        invoice.setSelectedPoId(null);
      } else {
        invoice.setSelectedPoId(parcel.readInt());
      }
      invoice.setPaymentReceiveFormatted(parcel.readString());
      invoice.setWitholdingTypeName(parcel.readString());
      invoice.setWitholdingAccount(
          id.jurnal.mobile.internal.data.local.pojo.Account$$Parcelable.read(parcel,
              identityMap));
      invoice.setTotalItems(parcel.readInt());
      invoice.setAddress(parcel.readString());
      invoice.setPurchasePaymentType(parcel.readInt());
      invoice.setReferenceNo(parcel.readString());
      invoice.setBalanceDue((java.math.BigDecimal) parcel.readSerializable());
      invoice.setPurchasePaymentDate(parcel.readString());
      invoice.setDiscountSwitch(parcel.readInt() == 1);
      int purchaseDeliveriesSize = parcel.readInt();
      java.util.List<java.lang.String> purchaseDeliveryList;
      if (purchaseDeliveriesSize < 0) {
        purchaseDeliveryList = null;
      } else {
        purchaseDeliveryList = new java.util.ArrayList<java.lang.String>(purchaseDeliveriesSize);
        for (int i = 0; i < purchaseDeliveriesSize; i++) {
          java.lang.String delivery;
          delivery = parcel.readString();
          purchaseDeliveryList.add(delivery);
        }
      }
      invoice.setPurchaseDeliveries(purchaseDeliveryList);
      invoice.setMessage(parcel.readString());
      invoice.setTransactionDate(parcel.readString());
      // Per-element markers let null ids inside the list survive the round trip.
      int attachmentIdsSize = parcel.readInt();
      java.util.List<java.lang.Integer> attachmentIdList;
      if (attachmentIdsSize < 0) {
        attachmentIdList = null;
      } else {
        attachmentIdList = new java.util.ArrayList<java.lang.Integer>(attachmentIdsSize);
        for (int i = 0; i < attachmentIdsSize; i++) {
          java.lang.Integer attachmentId;
          if (parcel.readInt() < 0) {
            attachmentId = null;
          } else {
            attachmentId = parcel.readInt();
          }
          attachmentIdList.add(attachmentId);
        }
      }
      invoice.setIncludedAttachmentIds(attachmentIdList);
      // The token from the parcel replaces the random UUID set by the constructor, so the token
      // survives the round trip.
      invoice.setToken(parcel.readString());
      invoice.setPersonName(parcel.readString());
      invoice.setAttachmentSize(parcel.readInt());
      invoice.setTrackingNo(parcel.readString());
      invoice.setDepositAccount(
          id.jurnal.mobile.internal.data.local.pojo.Account$$Parcelable.read(parcel,
              identityMap));
      invoice.setPurchaseOrder(parcel.readString());
      invoice.setFromQuote(parcel.readInt() == 1);
      invoice.setShippingAddress(parcel.readString());
      // Stores the finished invoice under the key read from the parcel, so later references to
      // that key in this parcel return it.
      identityMap.put(identity, invoice);
      return invoice;
    }
  }
}
