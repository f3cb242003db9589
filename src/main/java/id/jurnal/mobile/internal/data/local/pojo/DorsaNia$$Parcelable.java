/*
 * Flattens one DorsaNia into an Android Parcel and rebuilds it, field by field, under Parceler's
 * ParcelWrapper contract. writeToParcel and CREATOR.createFromParcel each open a new
 * IdentityCollection and hand it to the static write and read. Those methods pass the same
 * collection on to the Tax, Tags, Person, Attachment, Product and Term writers and readers, so one
 * identity map covers everything reached from the quote. Each DorsaNia record begins with an
 * identity int, and an instance already seen is written as that int alone. Because a Parcel
 * carries no field names, read must consume values in exactly the order write produces them.
 */
package id.jurnal.mobile.internal.data.local.pojo;

import android.os.Parcel;
import android.os.Parcelable;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcelable wrapper around one DorsaNia. getParcel returns the same instance that was passed to
 * the constructor.
 */
public class DorsaNia$$Parcelable
    implements Parcelable, ParcelWrapper<DorsaNia>
{

  /**
   * Set only by the constructor and never reassigned here; writeToParcel serialises whatever state
   * the DorsaNia has at the moment of the call, so edits made before parceling are included.
   */
  private DorsaNia dorsaNia;

  public DorsaNia$$Parcelable(DorsaNia quote) {
    dorsaNia = quote;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    // A new IdentityCollection per call means identity numbers start over for each parcel; flags
    // is only passed on to the nested writers.
    write(dorsaNia, parcel, flags, new IdentityCollection());
  }

  /**
   * Writes quote at the current parcel position: an identity int, then all of its fields in a
   * fixed order that read mirrors, but the fields only the first time this quote appears in
   * identityMap.
   */
  public static void write(DorsaNia quote, Parcel parcel, int flags, IdentityCollection identityMap) {
    // A quote already recorded in identityMap is written as its identity number alone, and the
    // reader maps that number back to the instance it already built instead of reading fields
    // again.
    int identity = identityMap.getKey(quote);
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      // Registering the quote before its fields are written lets any later write of the same
      // instance within this parcel emit just the number.
      identity = identityMap.put(quote);
      parcel.writeInt(identity);
      parcel.writeString(quote.getDueDate());
      parcel.writeString(quote.getTransactionNo());
      parcel.writeString(quote.getMemo());
      // Booleans travel as ints, 1 for true and 0 for false; read treats only 1 as true.
      parcel.writeInt(quote.isUseTaxInclusive() ? 1 : 0);
      parcel.writeInt(quote.isCreate() ? 1 : 0);
      parcel.writeInt(quote.isSameAsBilling() ? 1 : 0);
      parcel.writeInt(quote.isHasDeliveries() ? 1 : 0);
      // Null-aware Integer: -1 alone for null, otherwise 1 then the value. For id 42 the parcel
      // gets 1, 42; for null it gets only -1, so read consumes one int instead of two.
      if (quote.getId() == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(1);
        parcel.writeInt(quote.getId());
      }
      parcel.writeInt(quote.isTaxAfterDiscount() ? 1 : 0);
      // BigDecimal values go through Java serialisation; a null value is written as a null marker
      // that readSerializable turns back into null.
      parcel.writeSerializable(quote.getDiscountUnit());
      // The nested writers share identityMap, so all identities written for this parcel come from
      // one collection.
      Tax$$Parcelable.write(quote.getTax(), parcel, flags, identityMap);
      parcel.writeString(quote.getDiscountTypeName());
      // Lists use a count prefix: -1 for a null list, otherwise the size followed by each
      // element's record. A tags list of two entries writes 2 and then two Tags records; an empty
      // list writes 0 and comes back as an empty list, not null.
      if (quote.getTags() == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(quote.getTags().size());
        for (Tags tags: quote.getTags()) {
          Tags$$Parcelable.write(tags, parcel, flags, identityMap);
        }
      }
      parcel.writeString(quote.getBalanceDueFormated());
      parcel.writeSerializable(quote.getShippingPrice());
      parcel.writeInt(quote.getStatusId());
      Person$$Parcelable.write(quote.getPerson(), parcel, flags, identityMap);
      parcel.writeSerializable(quote.getSubtotal());
      parcel.writeInt(quote.isShippingSwitch() ? 1 : 0);
      parcel.writeSerializable(quote.getTaxAmount());
      parcel.writeSerializable(quote.getDiscountPerLines());
      parcel.writeString(quote.getStatus());
      if (quote.getAttachments() == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(quote.getAttachments().size());
        for (Attachment attachment: quote.getAttachments()) {
          Attachment$$Parcelable.write(attachment, parcel, flags, identityMap);
        }
      }
      parcel.writeString(quote.getShippingDate());
      parcel.writeInt(quote.isHasReceivedPayment() ? 1 : 0);
      parcel.writeInt(quote.isDeletable() ? 1 : 0);
      parcel.writeInt(quote.isHasSalesReturns() ? 1 : 0);
      if (quote.getProducts() == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(quote.getProducts().size());
        for (Product product: quote.getProducts()) {
          Product$$Parcelable.write(product, parcel, flags, identityMap);
        }
      }
      parcel.writeSerializable(quote.getDiscountPercentage());
      parcel.writeString(quote.getShipVia());
      parcel.writeSerializable(quote.getTotal());
      parcel.writeSerializable(quote.getPaymentReceive());
      Term$$Parcelable.write(quote.getTerm(), parcel, flags, identityMap);
      parcel.writeString(quote.getEmail());
      parcel.writeString(quote.getPaymentReceiveFormatted());
      parcel.writeInt(quote.getTotalItems());
      parcel.writeString(quote.getAddress());
      parcel.writeString(quote.getReferenceNo());
      parcel.writeSerializable(quote.getBalanceDue());
      parcel.writeInt(quote.isEditable() ? 1 : 0);
      parcel.writeInt(quote.isDiscountSwitch() ? 1 : 0);
      parcel.writeString(quote.getMessage());
      parcel.writeString(quote.getTransactionDate());
      // Each element of this list carries its own null marker, so the list [5, null] is written as
      // 2, 1, 5, -1.
      if (quote.getIncludedAttachmentIds() == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(quote.getIncludedAttachmentIds().size());
        for (Integer attachmentId: quote.getIncludedAttachmentIds()) {
          if (attachmentId == null) {
            parcel.writeInt(-1);
          } else {
            parcel.writeInt(1);
            parcel.writeInt(attachmentId);
          }
        }
      }
      parcel.writeString(quote.getToken());
      parcel.writeString(quote.getPersonName());
      parcel.writeInt(quote.getAttachmentSize());
      parcel.writeString(quote.getTrackingNo());
      parcel.writeString(quote.getShippingAddress());
    }
  }

  @Override
  public int describeContents() {
    // 0 declares that the parcel holds no file descriptors.
    return 0;
  }

  @Override
  public DorsaNia getParcel() {
    return dorsaNia;
  }

  public static final Parcelable.Creator<DorsaNia$$Parcelable> CREATOR = new Parcelable.Creator<DorsaNia$$Parcelable>() {
    @Override
    public DorsaNia$$Parcelable createFromParcel(Parcel parcel) {
      // Each top-level read starts with a new IdentityCollection, just as writeToParcel does for writing, so
      // identity numbers only refer to objects within one parcel.
      return new DorsaNia$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public DorsaNia$$Parcelable[] newArray(int size) {
      // Required by Parcelable.Creator so the platform can allocate typed arrays of this wrapper;
      // the elements start as null.
      return new DorsaNia$$Parcelable[size];
    }
  };

  /**
   * Reads one DorsaNia record written by write. An identity number already in identityMap resolves
   * to the existing instance, and no new one is built.
   */
  public static DorsaNia read(Parcel parcel, IdentityCollection identityMap) {
    int identity = parcel.readInt();
    // A known identity returns the instance already built, but one still marked reserved ends
    // deserialisation with ParcelerRuntimeException.
    if (identityMap.containsKey(identity)) {
      if (identityMap.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return ((DorsaNia) identityMap.get(identity));
    } else {
      // reserve an identity first so nested references to this quote resolve while it is being read
      int reservedIdentity = identityMap.reserve();
      DorsaNia result;
      // The no-argument constructor runs DorsaNia's field initialisers, so a token and two empty
      // lists are created here and then replaced by the setters below.
      DorsaNia quote = new DorsaNia();
      identityMap.put(reservedIdentity, quote);
      quote.setDueDate(parcel.readString());
      quote.setTransactionNo(parcel.readString());
      quote.setMemo(parcel.readString());
      quote.setUseTaxInclusive(parcel.readInt() == 1);
      quote.setCreate(parcel.readInt() == 1);
      quote.setSameAsBilling(parcel.readInt() == 1);
      quote.setHasDeliveries(parcel.readInt() == 1);
      // The condition is evaluated first, so the second readInt runs only when the marker is
      // non-negative; a -1 marker yields null and leaves the next int for setTaxAfterDiscount.
      quote.setId(((parcel.readInt() < 0)
          ? null
          : Integer.valueOf(parcel.readInt())));
      quote.setTaxAfterDiscount(parcel.readInt() == 1);
      quote.setDiscountUnit(((BigDecimal) parcel.readSerializable()));
      quote.setTax(Tax$$Parcelable.read(parcel, identityMap));
      quote.setDiscountTypeName(parcel.readString());
      // A negative count restores a null list, so the reader keeps the writer's difference between
      // null and empty; otherwise the ArrayList is sized to the count.
      int tagCount = parcel.readInt();
      List<Tags> tagList;
      if (tagCount < 0) {
        tagList = null;
      } else {
        tagList = new ArrayList<Tags>(tagCount);
        for (int index = 0; index < tagCount; index++) {
          Tags tags;
          tags = Tags$$Parcelable.read(parcel, identityMap);
          tagList.add(tags);
        }
      }
      quote.setTags(tagList);
      quote.setBalanceDueFormated(parcel.readString());
      quote.setShippingPrice(((BigDecimal) parcel.readSerializable()));
      quote.setStatusId(parcel.readInt());
      quote.setPerson(Person$$Parcelable.read(parcel, identityMap));
      quote.setSubtotal(((BigDecimal) parcel.readSerializable()));
      quote.setShippingSwitch(parcel.readInt() == 1);
      quote.setTaxAmount(((BigDecimal) parcel.readSerializable()));
      quote.setDiscountPerLines(((BigDecimal) parcel.readSerializable()));
      quote.setStatus(parcel.readString());
      int attachmentCount = parcel.readInt();
      List<Attachment> attachmentList;
      if (attachmentCount < 0) {
        attachmentList = null;
      } else {
        attachmentList = new ArrayList<Attachment>(attachmentCount);
        for (int index = 0; index < attachmentCount; index++) {
          Attachment attachment;
          attachment = Attachment$$Parcelable.read(parcel, identityMap);
          attachmentList.add(attachment);
        }
      }
      quote.setAttachments(attachmentList);
      quote.setShippingDate(parcel.readString());
      quote.setHasReceivedPayment(parcel.readInt() == 1);
      quote.setDeletable(parcel.readInt() == 1);
      quote.setHasSalesReturns(parcel.readInt() == 1);
      int productCount = parcel.readInt();
      List<Product> productList;
      if (productCount < 0) {
        productList = null;
      } else {
        productList = new ArrayList<Product>(productCount);
        for (int index = 0; index < productCount; index++) {
          Product product;
          product = Product$$Parcelable.read(parcel, identityMap);
          productList.add(product);
        }
      }
      quote.setProducts(productList);
      quote.setDiscountPercentage(((BigDecimal) parcel.readSerializable()));
      quote.setShipVia(parcel.readString());
      quote.setTotal(((BigDecimal) parcel.readSerializable()));
      quote.setPaymentReceive(((BigDecimal) parcel.readSerializable()));
      quote.setTerm(Term$$Parcelable.read(parcel, identityMap));
      quote.setEmail(parcel.readString());
      quote.setPaymentReceiveFormatted(parcel.readString());
      quote.setTotalItems(parcel.readInt());
      quote.setAddress(parcel.readString());
      quote.setReferenceNo(parcel.readString());
      quote.setBalanceDue(((BigDecimal) parcel.readSerializable()));
      quote.setEditable(parcel.readInt() == 1);
      quote.setDiscountSwitch(parcel.readInt() == 1);
      quote.setMessage(parcel.readString());
      quote.setTransactionDate(parcel.readString());
      int attachmentIdCount = parcel.readInt();
      List<Integer> attachmentIdList;
      if (attachmentIdCount < 0) {
        attachmentIdList = null;
      } else {
        attachmentIdList = new ArrayList<Integer>(attachmentIdCount);
        for (int index = 0; index < attachmentIdCount; index++) {
          Integer attachmentId;
          // Mirrors the per-element marker from write: a negative marker means null and no value
          // int follows it.
          if (parcel.readInt() < 0) {
            attachmentId = null;
          } else {
            attachmentId = parcel.readInt();
          }
          attachmentIdList.add(attachmentId);
        }
      }
      quote.setIncludedAttachmentIds(attachmentIdList);
      quote.setToken(parcel.readString());
      quote.setPersonName(parcel.readString());
      quote.setAttachmentSize(parcel.readInt());
      quote.setTrackingNo(parcel.readString());
      quote.setShippingAddress(parcel.readString());
      result = quote;
      // The finished quote is also stored under the identity number read from the parcel, so later
      // records that carry only that number resolve to this instance.
      identityMap.put(identity, result);
      return result;
    }
  }

}
