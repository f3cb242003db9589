/*
 * Flattens a SalesInvoice into an Android Parcel and rebuilds it, using the Parceler runtime's
 * IdentityCollection to track instances already handled. CREATOR and writeToParcel each start a
 * fresh collection and pass it to the static write and read. Those two pass the same collection on
 * to the nested Account, Tax, Warehouse, Tags, Person, Attachment, Product and Term readers and
 * writers. The parcel is a flat run of values with no field names, so read must consume them in
 * exactly the order write emits them. An invoice already registered is sent as one identity int,
 * and read looks that int up instead of building a second instance.
 */
package id.jurnal.mobile.internal.data.local.pojo;

import java.math.BigDecimal;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcelable wrapper for type: {@link id.jurnal.mobile.internal.data.local.pojo.SalesInvoice}
 */
public class SalesInvoice$$Parcelable
    implements android.os.Parcelable, ParcelWrapper<SalesInvoice> {

  /**
   * The wrapped invoice, assigned only by the constructor; writeToParcel serializes it and
   * getParcel returns it as is.
   */
  private SalesInvoice salesInvoice;

  /**
   * Each createFromParcel starts from a new IdentityCollection, so nothing carries over from an earlier parcel.
   */
  public static final Creator<SalesInvoice$$Parcelable> CREATOR =
      new Creator<SalesInvoice$$Parcelable>() {
    // Delegates to the static read, so the first int consumed is the identity that write placed
    // ahead of all fields.
    @Override public SalesInvoice$$Parcelable createFromParcel(android.os.Parcel parcel) {
      return new SalesInvoice$$Parcelable(read(parcel, new IdentityCollection()));
    }

    // Only allocates the array; every slot starts null.
    @Override public SalesInvoice$$Parcelable[] newArray(int size) {
      return new SalesInvoice$$Parcelable[size];
    }
  };

  /**
   * Keeps the given invoice by reference for a later writeToParcel or getParcel; nothing is
   * checked or copied here.
   */
  public SalesInvoice$$Parcelable(SalesInvoice salesInvoice) {
    this.salesInvoice = salesInvoice;
  }

  /**
   * Returns 0, so no CONTENTS_FILE_DESCRIPTOR flag is reported for this parcelable.
   */
  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(android.os.Parcel parcel, int flags) {
    // A new IdentityCollection per top-level write, matching createFromParcel.
    write(salesInvoice, parcel, flags, new IdentityCollection());
  }

  /**
   * Appends the invoice as an identity int and, when it is not yet known, every property in a
   * fixed order. Strings go through writeString, BigDecimals through writeSerializable, booleans
   * as 1 or 0, nullable Integers as a marker plus value, and lists as a size plus elements. Nested
   * objects go to their own write methods with the same flags and identityMap. Any change to this
   * sequence needs the same change at the same position in read, or every later value is decoded
   * into the wrong property.
   */
  public static void write(SalesInvoice salesInvoice, android.os.Parcel parcel, int flags, IdentityCollection identityMap) {
    int identity = identityMap.getKey(salesInvoice);
    // When getKey returns anything other than -1, that one int is all that is written and every field
    // is skipped. read follows the same one-int path.
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      // The int from put goes out before any field; read takes it as identity.
      parcel.writeInt(identityMap.put(salesInvoice));
          // writeSerializable also takes null, and readSerializable gives null back, so BigDecimal
          // fields need no presence marker of their own.
          parcel.writeSerializable(salesInvoice.taxAmount);
          parcel.writeSerializable(salesInvoice.discountPerLines);
          // Both branches end in writeString, which accepts null, and readString returns null for
          // it, so a null string comes back as null; the same pattern repeats for every String
          // property below.
          if (salesInvoice.balanceDueFormated == null) {
            parcel.writeString(null);
          }
          else {
            parcel.writeString(salesInvoice.balanceDueFormated);
          }
          // Booleans go out as 1 or 0; read compares with 1, so only the int 1 decodes as true.
          parcel.writeInt(salesInvoice.sameAsBilling ? 1 : 0);
          parcel.writeSerializable(salesInvoice.discountPercentage);
          // Primitive ints are written as is, with no marker, since they cannot be null.
          parcel.writeInt(salesInvoice.totalItems);
          if (salesInvoice.paymentReceiveFormatted == null) {
            parcel.writeString(null);
          }
          else {
            parcel.writeString(salesInvoice.paymentReceiveFormatted);
          }
          parcel.writeInt(salesInvoice.statusId);
          parcel.writeInt(salesInvoice.create ? 1 : 0);
          if (salesInvoice.receivedPaymentDate == null) {
            parcel.writeString(null);
          }
          else {
            parcel.writeString(salesInvoice.receivedPaymentDate);
          }
          // A nullable Integer becomes a marker and a value: 42 is written as 1 then 42, and null
          // as -1 alone. read takes the marker first and reads the second int only when the marker
          // is not negative.
          if (salesInvoice.selectedPoId == null) {
            parcel.writeInt(-1);
          } else {
            parcel.writeInt(1);
            parcel.writeInt(salesInvoice.selectedPoId);
          }
          parcel.writeInt(salesInvoice.discountSwitch ? 1 : 0);
          if (salesInvoice.transactionDate == null) {
            parcel.writeString(null);
          }
          else {
            parcel.writeString(salesInvoice.transactionDate);
          }
          parcel.writeSerializable(salesInvoice.shippingPrice);
          parcel.writeInt(salesInvoice.hasSalesReturns ? 1 : 0);
          if (salesInvoice.witholdingTypeName == null) {
            parcel.writeString(null);
          }
          else {
            parcel.writeString(salesInvoice.witholdingTypeName);
          }
          parcel.writeInt(salesInvoice.hasReceivedPayment ? 1 : 0);
          if (salesInvoice.personName == null) {
            parcel.writeString(null);
          }
          else {
            parcel.writeString(salesInvoice.personName);
          }
          parcel.writeInt(salesInvoice.fromOrder ? 1 : 0);
          if (salesInvoice.trackingNo == null) {
            parcel.writeString(null);
          }
          else {
            parcel.writeString(salesInvoice.trackingNo);
          }
          if (salesInvoice.dorsaNia == null) {
            parcel.writeString(null);
          }
          else {
            parcel.writeString(salesInvoice.dorsaNia);
          }
          if (salesInvoice.shipVia == null) {
            parcel.writeString(null);
          }
          else {
            parcel.writeString(salesInvoice.shipVia);
          }
          // balanceDue follows shipVia here, and read assigns it at the same step; the order, not
          // the name, ties each value to its property.
          parcel.writeSerializable(salesInvoice.balanceDue);
          if (salesInvoice.referenceNo == null) {
            parcel.writeString(null);
          }
          else {
            parcel.writeString(salesInvoice.referenceNo);
          }
          if (salesInvoice.shippingDate == null) {
            parcel.writeString(null);
          }
          else {
            parcel.writeString(salesInvoice.shippingDate);
          }
          parcel.writeInt(salesInvoice.taxAfterDiscount ? 1 : 0);
          parcel.writeInt(salesInvoice.attachmentSize);
          parcel.writeInt(salesInvoice.depositSwitch ? 1 : 0);
          if (salesInvoice.discountTypeName == null) {
            parcel.writeString(null);
          }
          else {
            parcel.writeString(salesInvoice.discountTypeName);
          }
          if (salesInvoice.currencyCode == null) {
            parcel.writeString(null);
          }
          else {
            parcel.writeString(salesInvoice.currencyCode);
          }
          parcel.writeInt(salesInvoice.fromQuote ? 1 : 0);
          parcel.writeSerializable(salesInvoice.discountUnit);
          parcel.writeInt(salesInvoice.useTaxInclusive ? 1 : 0);
          // The Account writer gets the same flags and identityMap, and whatever it emits must be
          // consumed by Account$$Parcelable.read at the matching step in read, between
          // useTaxInclusive and shippingAddress.
          Account$$Parcelable.write(salesInvoice.witholdingAccount, parcel, flags, identityMap);
          if (salesInvoice.shippingAddress == null) {
            parcel.writeString(null);
          }
          else {
            parcel.writeString(salesInvoice.shippingAddress);
          }
          Account$$Parcelable.write(salesInvoice.depositAccount, parcel, flags, identityMap);
          if (salesInvoice.selectedPqId == null) {
            parcel.writeInt(-1);
          } else {
            parcel.writeInt(1);
            parcel.writeInt(salesInvoice.selectedPqId);
          }
          parcel.writeSerializable(salesInvoice.paymentReceive);
          parcel.writeInt(salesInvoice.shippingSwitch ? 1 : 0);
          parcel.writeInt(salesInvoice.witholdingSwitch ? 1 : 0);
          if (salesInvoice.dueDate == null) {
            parcel.writeString(null);
          }
          else {
            parcel.writeString(salesInvoice.dueDate);
          }
          // A list is sent as its size and then each element, or as -1 alone when null; ["A",
          // null] becomes 2, "A", null. read rebuilds it as an ArrayList, and an empty list is
          // written as 0 and comes back empty, not null.
          if (salesInvoice.salesDeliveries == null) {
            parcel.writeInt(-1);
          } else {
            parcel.writeInt(salesInvoice.salesDeliveries.size());
            for (java.lang.String i : salesInvoice.salesDeliveries) {
              if (i == null) {
                parcel.writeString(null);
              }
              else {
                parcel.writeString(i);
              }
            }
          }
          // receivedPaymentType is a primitive int, so it is written directly with no null marker.
          parcel.writeInt(salesInvoice.receivedPaymentType);
          if (salesInvoice.salesOrder == null) {
            parcel.writeString(null);
          }
          else {
            parcel.writeString(salesInvoice.salesOrder);
          }
          if (salesInvoice.transactionNo == null) {
            parcel.writeString(null);
          }
          else {
            parcel.writeString(salesInvoice.transactionNo);
          }
          if (salesInvoice.totalFormatted == null) {
            parcel.writeString(null);
          }
          else {
            parcel.writeString(salesInvoice.totalFormatted);
          }
          // hasDeliveries ends the first group of properties written straight from fields.
          parcel.writeInt(salesInvoice.hasDeliveries ? 1 : 0);
              // A second pass starts here and writes every property again, mostly through getters
              // and in a different order, including several absent from the first pass such as
              // memo, id, tags, products and token. The getters shown in SalesInvoice return the
              // same fields, so repeated values match the first pass. read mirrors this pass with
              // setter calls, so the value each property ends up with comes from this pass.
              parcel.writeInt(salesInvoice.isDepositSwitch() ? 1 : 0);
              if (salesInvoice.getTotalFormatted() == null) {
                parcel.writeString(null);
              }
              else {
                parcel.writeString(salesInvoice.getTotalFormatted());
              }
              if (salesInvoice.getDueDate() == null) {
                parcel.writeString(null);
              }
              else {
                parcel.writeString(salesInvoice.getDueDate());
              }
              if (salesInvoice.getTransactionNo() == null) {
                parcel.writeString(null);
              }
              else {
                parcel.writeString(salesInvoice.getTransactionNo());
              }
              if (salesInvoice.memo == null) {
                parcel.writeString(null);
              }
              else {
                parcel.writeString(salesInvoice.memo);
              }
              parcel.writeInt(salesInvoice.isUseTaxInclusive() ? 1 : 0);
              parcel.writeInt(salesInvoice.isCreate() ? 1 : 0);
              parcel.writeInt(salesInvoice.isSameAsBilling() ? 1 : 0);
              parcel.writeInt(salesInvoice.isHasDeliveries() ? 1 : 0);
              // id uses the same marker scheme: null gives -1 alone, and 7 gives 1 then 7.
              if (salesInvoice.id == null) {
                parcel.writeInt(-1);
              } else {
                parcel.writeInt(1);
                parcel.writeInt(salesInvoice.id);
              }
              parcel.writeInt(salesInvoice.isTaxAfterDiscount() ? 1 : 0);
              parcel.writeSerializable(salesInvoice.getDiscountUnit());
              parcel.writeInt(salesInvoice.isFromOrder() ? 1 : 0);
              // Tax is delegated with the shared identityMap; read calls Tax$$Parcelable.read at
              // the matching step, right after fromOrder.
              Tax$$Parcelable.write(salesInvoice.tax, parcel, flags, identityMap);
              parcel.writeInt(salesInvoice.getReceivedPaymentType());
              // Warehouse is delegated in the same way; read reads it right after
              // receivedPaymentType.
              Warehouse$$Parcelable.write(salesInvoice.warehouse, parcel, flags, identityMap);
              if (salesInvoice.getDiscountTypeName() == null) {
                parcel.writeString(null);
              }
              else {
                parcel.writeString(salesInvoice.getDiscountTypeName());
              }
              if (salesInvoice.getSalesOrder() == null) {
                parcel.writeString(null);
              }
              else {
                parcel.writeString(salesInvoice.getSalesOrder());
              }
              // tags starts as an empty list on a new SalesInvoice, so an untouched invoice writes
              // a size of 0 here; -1 appears only after setTags(null).
              if (salesInvoice.tags == null) {
                parcel.writeInt(-1);
              } else {
                parcel.writeInt(salesInvoice.tags.size());
                // Each tag goes through the Tags writer with the same identityMap, one call per
                // element in list order.
                for (Tags i : salesInvoice.tags) {
                  Tags$$Parcelable.write(i, parcel, flags, identityMap);
                }
              }
              if (salesInvoice.getBalanceDueFormated() == null) {
                parcel.writeString(null);
              }
              else {
                parcel.writeString(salesInvoice.getBalanceDueFormated());
              }
              parcel.writeSerializable(salesInvoice.getShippingPrice());
              parcel.writeInt(salesInvoice.getStatusId());
              // Person is delegated between statusId and Subtotal, and read must call
              // Person$$Parcelable.read at that same point.
              Person$$Parcelable.write(salesInvoice.person, parcel, flags, identityMap);
              parcel.writeSerializable(salesInvoice.Subtotal);
              parcel.writeInt(salesInvoice.isWitholdingSwitch() ? 1 : 0);
              parcel.writeInt(salesInvoice.isShippingSwitch() ? 1 : 0);
              parcel.writeSerializable(salesInvoice.getTaxAmount());
              parcel.writeSerializable(salesInvoice.getDiscountPerLines());
              if (salesInvoice.getReceivedPaymentDate() == null) {
                parcel.writeString(null);
              }
              else {
                parcel.writeString(salesInvoice.getReceivedPaymentDate());
              }
              if (salesInvoice.status == null) {
                parcel.writeString(null);
              }
              else {
                parcel.writeString(salesInvoice.status);
              }
              // attachments starts null on a new SalesInvoice, so unless it is set this writes -1
              // and read restores null.
              if (salesInvoice.attachments == null) {
                parcel.writeInt(-1);
              } else {
                parcel.writeInt(salesInvoice.attachments.size());
                for (Attachment i : salesInvoice.attachments) {
                  Attachment$$Parcelable.write(i, parcel, flags, identityMap);
                }
              }
              if (salesInvoice.getShippingDate() == null) {
                parcel.writeString(null);
              }
              else {
                parcel.writeString(salesInvoice.getShippingDate());
              }
              parcel.writeInt(salesInvoice.isHasReceivedPayment() ? 1 : 0);
              parcel.writeInt(salesInvoice.isHasSalesReturns() ? 1 : 0);
              // products also starts null; each element, when present, goes through the Product
              // writer in list order.
              if (salesInvoice.products == null) {
                parcel.writeInt(-1);
              } else {
                parcel.writeInt(salesInvoice.products.size());
                for (Product i : salesInvoice.products) {
                  Product$$Parcelable.write(i, parcel, flags, identityMap);
                }
              }
              parcel.writeSerializable(salesInvoice.getDiscountPercentage());
              if (salesInvoice.getShipVia() == null) {
                parcel.writeString(null);
              }
              else {
                parcel.writeString(salesInvoice.getShipVia());
              }
              // total is written only in this pass, not in the first one.
              parcel.writeSerializable(salesInvoice.total);
              parcel.writeSerializable(salesInvoice.getPaymentReceive());
              // Term is delegated with the shared identityMap, between paymentReceive and
              // selectedPqId.
              Term$$Parcelable.write(salesInvoice.term, parcel, flags, identityMap);
              if (salesInvoice.getSelectedPqId() == null) {
                parcel.writeInt(-1);
              } else {
                parcel.writeInt(1);
                parcel.writeInt(salesInvoice.getSelectedPqId());
              }
              if (salesInvoice.email == null) {
                parcel.writeString(null);
              }
              else {
                parcel.writeString(salesInvoice.email);
              }
              if (salesInvoice.getSelectedPoId() == null) {
                parcel.writeInt(-1);
              } else {
                parcel.writeInt(1);
                parcel.writeInt(salesInvoice.getSelectedPoId());
              }
              if (salesInvoice.getPaymentReceiveFormatted() == null) {
                parcel.writeString(null);
              }
              else {
                parcel.writeString(salesInvoice.getPaymentReceiveFormatted());
              }
              if (salesInvoice.getWitholdingTypeName() == null) {
                parcel.writeString(null);
              }
              else {
                parcel.writeString(salesInvoice.getWitholdingTypeName());
              }
              // witholdingAccount is handed to the Account writer a second time, with the same
              // identityMap; read has a matching second Account read at this step.
              Account$$Parcelable.write(salesInvoice.getWitholdingAccount(), parcel, flags, identityMap);
              parcel.writeInt(salesInvoice.getTotalItems());
              if (salesInvoice.address == null) {
                parcel.writeString(null);
              }
              else {
                parcel.writeString(salesInvoice.address);
              }
              if (salesInvoice.getReferenceNo() == null) {
                parcel.writeString(null);
              }
              else {
                parcel.writeString(salesInvoice.getReferenceNo());
              }
              parcel.writeSerializable(salesInvoice.getBalanceDue());
              parcel.writeInt(salesInvoice.isDiscountSwitch() ? 1 : 0);
              if (salesInvoice.message == null) {
                parcel.writeString(null);
              }
              else {
                parcel.writeString(salesInvoice.message);
              }
              if (salesInvoice.getTransactionDate() == null) {
                parcel.writeString(null);
              }
              else {
                parcel.writeString(salesInvoice.getTransactionDate());
              }
              // Each attachment id has its own marker because elements may be null: [5, null] is
              // written as 2, 1, 5, -1.
              if (salesInvoice.getIncludedAttachmentIds() == null) {
                parcel.writeInt(-1);
              } else {
                parcel.writeInt(salesInvoice.getIncludedAttachmentIds().size());
                for (java.lang.Integer i : salesInvoice.getIncludedAttachmentIds()) {
                  if (i == null) {
                    parcel.writeInt(-1);
                  } else {
                    parcel.writeInt(1);
                    parcel.writeInt(i);
                  }
                }
              }
              // token carries the UUID string the instance got at construction, or whatever
              // setToken stored later.
              if (salesInvoice.token == null) {
                parcel.writeString(null);
              }
              else {
                parcel.writeString(salesInvoice.token);
              }
              if (salesInvoice.getPersonName() == null) {
                parcel.writeString(null);
              }
              else {
                parcel.writeString(salesInvoice.getPersonName());
              }
              parcel.writeInt(salesInvoice.getAttachmentSize());
              if (salesInvoice.getTrackingNo() == null) {
                parcel.writeString(null);
              }
              else {
                parcel.writeString(salesInvoice.getTrackingNo());
              }
              // depositAccount also goes to the Account writer a second time, matched by the
              // second depositAccount read.
              Account$$Parcelable.write(salesInvoice.getDepositAccount(), parcel, flags, identityMap);
              parcel.writeInt(salesInvoice.isFromQuote() ? 1 : 0);
              if (salesInvoice.getShippingAddress() == null) {
                parcel.writeString(null);
              }
              else {
                parcel.writeString(salesInvoice.getShippingAddress());
              }
              if (salesInvoice.getDorsaNia() == null) {
                parcel.writeString(null);
              }
              else {
                parcel.writeString(salesInvoice.getDorsaNia());
              }
              if (salesInvoice.getSalesDeliveries() == null) {
                parcel.writeInt(-1);
              } else {
                parcel.writeInt(salesInvoice.getSalesDeliveries().size());
                for (java.lang.String i : salesInvoice.getSalesDeliveries()) {
                  if (i == null) {
                    parcel.writeString(null);
                  }
                  else {
                    parcel.writeString(i);
                  }
                }
              }
              // currencyCode ends the record; read sets it just before its final identityMap.put,
              // so any property added after it needs a matching read step in the same place.
              if (salesInvoice.getCurrencyCode() == null) {
                parcel.writeString(null);
              }
              else {
                parcel.writeString(salesInvoice.getCurrencyCode());
              }
    }
  }

  /**
   * Rebuilds an invoice from parcel. It either returns the instance already registered under the
   * leading identity int or creates a new one and fills it in write's exact order. Nested objects
   * are read with the same identityMap, so their identity ints resolve against the same collection
   * as this invoice's.
   */
  public static SalesInvoice read(android.os.Parcel parcel, IdentityCollection identityMap) {
    SalesInvoice salesInvoice;
    int identity = parcel.readInt();
    // A known identity means no property data follows in the parcel. The stored instance is
    // returned unless isReserved reports the identity, in which case read throws rather than
    // return an instance that is not finished.
    if (identityMap.containsKey(identity)) {
      if (identityMap.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (SalesInvoice) identityMap.get(identity);
    }
    // The new instance is stored under the reserved key now and under the parcel's identity at the
    // end of this method.
    int key = identityMap.reserve();
    // The empty instance goes to identityMap.put before the nested reads below, which receive the
    // same identityMap. This call must stay ahead of them.
    identityMap.put(key, salesInvoice = new SalesInvoice());
        // First pass, in the same order as write. If the reads fall out of step with write, casts
        // such as this one can throw ClassCastException, or values can land silently in the wrong
        // property.
        salesInvoice.taxAmount = (BigDecimal) parcel.readSerializable();
        salesInvoice.discountPerLines = (BigDecimal) parcel.readSerializable();
        salesInvoice.balanceDueFormated = (java.lang.String)parcel.readString();
        // Any int other than 1, including a stray value from a misaligned stream, decodes as
        // false.
        salesInvoice.sameAsBilling = parcel.readInt() == 1;
        salesInvoice.discountPercentage = (BigDecimal) parcel.readSerializable();
        salesInvoice.totalItems = parcel.readInt();
        salesInvoice.paymentReceiveFormatted = (java.lang.String)parcel.readString();
        salesInvoice.statusId = parcel.readInt();
        salesInvoice.create = parcel.readInt() == 1;
        salesInvoice.receivedPaymentDate = (java.lang.String)parcel.readString();
        // The left operand of ?: is evaluated first, so the marker is read before the value. A
        // negative marker yields null without reading a second int, which keeps the stream aligned
        // with write's null case.
        salesInvoice.selectedPoId = parcel.readInt()<0?null:parcel.readInt();
        salesInvoice.discountSwitch = parcel.readInt() == 1;
        salesInvoice.transactionDate = (java.lang.String)parcel.readString();
        salesInvoice.shippingPrice = (BigDecimal) parcel.readSerializable();
        salesInvoice.hasSalesReturns = parcel.readInt() == 1;
        salesInvoice.witholdingTypeName = (java.lang.String)parcel.readString();
        salesInvoice.hasReceivedPayment = parcel.readInt() == 1;
        salesInvoice.personName = (java.lang.String)parcel.readString();
        salesInvoice.fromOrder = parcel.readInt() == 1;
        salesInvoice.trackingNo = (java.lang.String)parcel.readString();
        salesInvoice.dorsaNia = (java.lang.String)parcel.readString();
        salesInvoice.shipVia = (java.lang.String)parcel.readString();
        salesInvoice.balanceDue = (BigDecimal) parcel.readSerializable();
        salesInvoice.referenceNo = (java.lang.String)parcel.readString();
        salesInvoice.shippingDate = (java.lang.String)parcel.readString();
        salesInvoice.taxAfterDiscount = parcel.readInt() == 1;
        salesInvoice.attachmentSize = parcel.readInt();
        salesInvoice.depositSwitch = parcel.readInt() == 1;
        salesInvoice.discountTypeName = (java.lang.String)parcel.readString();
        salesInvoice.currencyCode = (java.lang.String)parcel.readString();
        salesInvoice.fromQuote = parcel.readInt() == 1;
        salesInvoice.discountUnit = (BigDecimal) parcel.readSerializable();
        salesInvoice.useTaxInclusive = parcel.readInt() == 1;
        // witholdingAccount is read at the same step where write called the Account writer,
        // between useTaxInclusive and shippingAddress.
        salesInvoice.witholdingAccount = Account$$Parcelable.read(parcel, identityMap);
        salesInvoice.shippingAddress = (java.lang.String)parcel.readString();
        salesInvoice.depositAccount = Account$$Parcelable.read(parcel, identityMap);
        salesInvoice.selectedPqId = parcel.readInt()<0?null:parcel.readInt();
        salesInvoice.paymentReceive = (BigDecimal) parcel.readSerializable();
        salesInvoice.shippingSwitch = parcel.readInt() == 1;
        salesInvoice.witholdingSwitch = parcel.readInt() == 1;
        salesInvoice.dueDate = (java.lang.String)parcel.readString();
        // size is reused for every list read below; each list sets it from its own length int
        // before the loop.
        int size;
        java.util.ArrayList<String> salesDeliveryFieldList;
          size = parcel.readInt();
          // A negative length is the -1 that write emits for a null list. Any other value sizes an
          // ArrayList that is filled with exactly that many strings, keeping null elements as
          // null.
          if (size < 0) {
            salesDeliveryFieldList = null;
          } else {
            salesDeliveryFieldList = new java.util.ArrayList<java.lang.String>(size);
            for (int i = 0; i < size; i++) {
              salesDeliveryFieldList.add((java.lang.String)parcel.readString());
            }
          }
        salesInvoice.salesDeliveries = salesDeliveryFieldList;
        salesInvoice.receivedPaymentType = parcel.readInt();
        salesInvoice.salesOrder = (java.lang.String)parcel.readString();
        salesInvoice.transactionNo = (java.lang.String)parcel.readString();
        salesInvoice.totalFormatted = (java.lang.String)parcel.readString();
        // hasDeliveries ends the first pass; every property after it is read again through
        // setters.
        salesInvoice.hasDeliveries = parcel.readInt() == 1;
           // Second pass, mirroring write's getter pass. Each setter overwrites the value the
           // direct field assignment above stored, so the property keeps the value read here.
           salesInvoice.setDepositSwitch(parcel.readInt() == 1);
           salesInvoice.setTotalFormatted((java.lang.String)parcel.readString());
           salesInvoice.setDueDate((java.lang.String)parcel.readString());
           salesInvoice.setTransactionNo((java.lang.String)parcel.readString());
           salesInvoice.setMemo((java.lang.String)parcel.readString());
           salesInvoice.setUseTaxInclusive(parcel.readInt() == 1);
           salesInvoice.setCreate(parcel.readInt() == 1);
           salesInvoice.setSameAsBilling(parcel.readInt() == 1);
           salesInvoice.setHasDeliveries(parcel.readInt() == 1);
           // setId takes null when the marker is negative; the Integer or null from ?: is passed
           // to the setter as is.
           salesInvoice.setId(parcel.readInt()<0?null:parcel.readInt());
           salesInvoice.setTaxAfterDiscount(parcel.readInt() == 1);
           salesInvoice.setDiscountUnit((BigDecimal) parcel.readSerializable());
           salesInvoice.setFromOrder(parcel.readInt() == 1);
           // Nested readers receive the identityMap that already holds this invoice under its
           // reserved key.
           salesInvoice.setTax(Tax$$Parcelable.read(parcel, identityMap));
           salesInvoice.setReceivedPaymentType(parcel.readInt());
           salesInvoice.setWarehouse(Warehouse$$Parcelable.read(parcel, identityMap));
           salesInvoice.setDiscountTypeName((java.lang.String)parcel.readString());
           salesInvoice.setSalesOrder((java.lang.String)parcel.readString());
        java.util.ArrayList<Tags> tagList;
          size = parcel.readInt();
          if (size < 0) {
            tagList = null;
          } else {
            tagList = new java.util.ArrayList<id.jurnal.mobile.internal.data.local.pojo.Tags>(size);
            for (int i = 0; i < size; i++) {
              tagList.add(Tags$$Parcelable.read(parcel, identityMap));
            }
          }
           // A -1 length gives null here, replacing the empty list that new SalesInvoice() started
           // with.
           salesInvoice.setTags(tagList);
           salesInvoice.setBalanceDueFormated((java.lang.String)parcel.readString());
           salesInvoice.setShippingPrice((BigDecimal) parcel.readSerializable());
           salesInvoice.setStatusId(parcel.readInt());
           salesInvoice.setPerson(Person$$Parcelable.read(parcel, identityMap));
           salesInvoice.setSubtotal((BigDecimal) parcel.readSerializable());
           salesInvoice.setWitholdingSwitch(parcel.readInt() == 1);
           salesInvoice.setShippingSwitch(parcel.readInt() == 1);
           salesInvoice.setTaxAmount((BigDecimal) parcel.readSerializable());
           salesInvoice.setDiscountPerLines((BigDecimal) parcel.readSerializable());
           salesInvoice.setReceivedPaymentDate((java.lang.String)parcel.readString());
           salesInvoice.setStatus((java.lang.String)parcel.readString());
        java.util.ArrayList<Attachment> attachmentList;
          size = parcel.readInt();
          if (size < 0) {
            attachmentList = null;
          } else {
            attachmentList = new java.util.ArrayList<id.jurnal.mobile.internal.data.local.pojo.Attachment>(size);
            for (int i = 0; i < size; i++) {
              attachmentList.add(Attachment$$Parcelable.read(parcel, identityMap));
            }
          }
           // attachments may come back null if write saw a null list, matching the field's null
           // start value.
           salesInvoice.setAttachments(attachmentList);
           salesInvoice.setShippingDate((java.lang.String)parcel.readString());
           salesInvoice.setHasReceivedPayment(parcel.readInt() == 1);
           salesInvoice.setHasSalesReturns(parcel.readInt() == 1);
        java.util.ArrayList<Product> productList;
          size = parcel.readInt();
          if (size < 0) {
            productList = null;
          } else {
            productList = new java.util.ArrayList<id.jurnal.mobile.internal.data.local.pojo.Product>(size);
            for (int i = 0; i < size; i++) {
              productList.add(Product$$Parcelable.read(parcel, identityMap));
            }
          }
           // Products are read one by one through Product$$Parcelable.read, in the order write
           // emitted them.
           salesInvoice.setProducts(productList);
           salesInvoice.setDiscountPercentage((BigDecimal) parcel.readSerializable());
           salesInvoice.setShipVia((java.lang.String)parcel.readString());
           salesInvoice.setTotal((BigDecimal) parcel.readSerializable());
           salesInvoice.setPaymentReceive((BigDecimal) parcel.readSerializable());
           salesInvoice.setTerm(Term$$Parcelable.read(parcel, identityMap));
           salesInvoice.setSelectedPqId(parcel.readInt()<0?null:parcel.readInt());
           salesInvoice.setEmail((java.lang.String)parcel.readString());
           salesInvoice.setSelectedPoId(parcel.readInt()<0?null:parcel.readInt());
           salesInvoice.setPaymentReceiveFormatted((java.lang.String)parcel.readString());
           salesInvoice.setWitholdingTypeName((java.lang.String)parcel.readString());
           // Second Account read for witholdingAccount, matching write's second call at this step.
           salesInvoice.setWitholdingAccount(Account$$Parcelable.read(parcel, identityMap));
           salesInvoice.setTotalItems(parcel.readInt());
           salesInvoice.setAddress((java.lang.String)parcel.readString());
           salesInvoice.setReferenceNo((java.lang.String)parcel.readString());
           salesInvoice.setBalanceDue((BigDecimal) parcel.readSerializable());
           salesInvoice.setDiscountSwitch(parcel.readInt() == 1);
           salesInvoice.setMessage((java.lang.String)parcel.readString());
           salesInvoice.setTransactionDate((java.lang.String)parcel.readString());
        java.util.ArrayList<Integer> attachmentIdList;
          size = parcel.readInt();
          if (size < 0) {
            attachmentIdList = null;
          } else {
            attachmentIdList = new java.util.ArrayList<java.lang.Integer>(size);
            for (int i = 0; i < size; i++) {
              // Each element reads its own marker first: the stream 2, 1, 5, -1 yields [5, null].
              attachmentIdList.add((parcel.readInt() < 0 ? null : parcel.readInt()));
            }
          }
           salesInvoice.setIncludedAttachmentIds(attachmentIdList);
           // Replaces the random UUID that new SalesInvoice() created, so the rebuilt invoice
           // carries the sender's token.
           salesInvoice.setToken((java.lang.String)parcel.readString());
           salesInvoice.setPersonName((java.lang.String)parcel.readString());
           salesInvoice.setAttachmentSize(parcel.readInt());
           salesInvoice.setTrackingNo((java.lang.String)parcel.readString());
           // Second Account read for depositAccount, matching write's second call between
           // attachmentSize and fromQuote.
           salesInvoice.setDepositAccount(Account$$Parcelable.read(parcel, identityMap));
           salesInvoice.setFromQuote(parcel.readInt() == 1);
           salesInvoice.setShippingAddress((java.lang.String)parcel.readString());
           salesInvoice.setDorsaNia((java.lang.String)parcel.readString());
        java.util.ArrayList<String> salesDeliveryList;
          size = parcel.readInt();
          if (size < 0) {
            salesDeliveryList = null;
          } else {
            salesDeliveryList = new java.util.ArrayList<java.lang.String>(size);
            for (int i = 0; i < size; i++) {
              salesDeliveryList.add((java.lang.String)parcel.readString());
            }
          }
           salesInvoice.setSalesDeliveries(salesDeliveryList);
           salesInvoice.setCurrencyCode((java.lang.String)parcel.readString());
    // Registers the finished invoice under the identity taken from the parcel, so later lookups of
    // that identity in this collection find this instance.
    identityMap.put(identity, salesInvoice);
    return salesInvoice;
  }

  /**
   * Returns the wrapped invoice: the constructor's argument, or for CREATOR the instance that read
   * built.
   */
  @Override
  public SalesInvoice getParcel() {
    return salesInvoice;
  }
}
