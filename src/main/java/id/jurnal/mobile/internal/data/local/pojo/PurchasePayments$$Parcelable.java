/*
 * Serializes a PurchasePayments into an Android Parcel and rebuilds it, working with the Parceler
 * runtime's IdentityCollection so that an object met more than once within one parcel is written
 * once and then referred to by an integer key. writeToParcel starts a new IdentityCollection and
 * calls write; the static CREATOR's createFromParcel starts another and calls read. Nested
 * Account, PaymentMethod, Attachment and Tags values go through their own wrappers' static write
 * and read with the same map. read must consume values in exactly the order write emits them, so
 * any field added to one side must be added at the same position on the other.
 */
package id.jurnal.mobile.internal.data.local.pojo;

import android.os.Parcel;
import android.os.Parcelable;

import java.math.BigDecimal;
import java.util.ArrayList;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Holds one PurchasePayments and exposes it as a Parcelable, and through getParcel as a
 * ParcelWrapper.
 */
public class PurchasePayments$$Parcelable
    implements Parcelable, ParcelWrapper<PurchasePayments>
{

  private PurchasePayments purchasePayments;

  /**
   * Keeps the reference it is given; nothing is copied until writeToParcel runs.
   */
  public PurchasePayments$$Parcelable(PurchasePayments purchasePayments)
  {
    this.purchasePayments = purchasePayments;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags)
  {
    // Each top-level write starts with a new IdentityCollection, as createFromParcel does for reads.
    write(purchasePayments, parcel, flags, new IdentityCollection());
  }

  /**
   * Emits an identity key first, then, for an instance not yet in identityMap, every value in a
   * fixed order; nested wrappers share the same map so repeated references within this parcel
   * collapse to keys.
   */
  public static void write(PurchasePayments payments, Parcel parcel, int flags, IdentityCollection identityMap)
  {
    // A result other than -1 means this instance was already written earlier in the same parcel,
    // so only its key is written and read returns the earlier object.
    int identity = identityMap.getKey(payments);
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      // put registers the instance before its fields are written, so a nested object that points
      // back to it is written as a key instead of recursing.
      parcel.writeInt(identityMap.put(payments));
      parcel.writeString(payments.totalCurrencyFormat);
      Account$$Parcelable.write(payments.payFrom, parcel, flags, identityMap);
      parcel.writeString(payments.witholdingType);
      parcel.writeString(payments.transactionTypeName);
      parcel.writeInt(payments.disableLink ? 1 : 0);
      parcel.writeInt(payments.hasAttachments ? 1 : 0);
      Account$$Parcelable.write(payments.defaultAccount, parcel, flags, identityMap);
      // BigDecimal goes through Java serialization; read casts the result of readSerializable back
      // to BigDecimal.
      parcel.writeSerializable(payments.totalPaid);
      parcel.writeInt(payments.isDraft ? 1 : 0);
      parcel.writeInt(payments.create ? 1 : 0);
      Account$$Parcelable.write(payments.witholdingAccount, parcel, flags, identityMap);
      parcel.writeString(payments.totalPaidFormatted);
      parcel.writeString(payments.paymentDate);
      PaymentMethod$$Parcelable.write(payments.paymentMethod, parcel, flags, identityMap);
      parcel.writeInt(payments.witholdingSwitch ? 1 : 0);
      parcel.writeInt(payments.transactionTypeId);
      parcel.writeString(payments.balanceDueCurrencyFormat);
      parcel.writeString(payments.invoiceNo);
      parcel.writeString(payments.dueDate);
      parcel.writeString(payments.vendorName);
      // Nullable Integer encoding: -1 for null, otherwise 1 followed by the value; recordId 42 is
      // written as 1, 42 and null as -1.
      if (payments.recordId == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(1);
        parcel.writeInt(payments.recordId);
      }
      parcel.writeSerializable(payments.paidAmount);
      parcel.writeSerializable(payments.balanceDue);
      parcel.writeString(payments.paidAmountCurrencyFormat);
      parcel.writeString(payments.transationNo);
      // List encoding: -1 for null, otherwise the size and then each element, so an empty list
      // writes only 0 and reads back as an empty ArrayList rather than null.
      if (payments.attachments == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(payments.attachments.size());
        for (Attachment attachment: payments.attachments) {
          Attachment$$Parcelable.write(attachment, parcel, flags, identityMap);
        }
      }
      // From here the same state is written a second time through the getters, which return the
      // fields directly; read assigns these through the setters after the direct assignments, so
      // these later values are the ones left on the object.
      parcel.writeString(payments.getBalanceDueCurrencyFormat());
      parcel.writeString(payments.getDueDate());
      parcel.writeString(payments.memo);
      parcel.writeString(payments.description);
      parcel.writeString(payments.getTransationNo());
      if (payments.getRecordId() == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(1);
        parcel.writeInt(payments.getRecordId());
      }
      parcel.writeSerializable(payments.total);
      parcel.writeString(payments.getTotalPaidFormatted());
      parcel.writeInt(payments.isDraft() ? 1 : 0);
      parcel.writeInt(payments.isCreate() ? 1 : 0);
      parcel.writeString(payments.getWitholdingType());
      parcel.writeInt(payments.id);
      parcel.writeInt(payments.isHasAttachments() ? 1 : 0);
      parcel.writeString(payments.getInvoiceNo());
      parcel.writeString(payments.email);
      Account$$Parcelable.write(payments.getWitholdingAccount(), parcel, flags, identityMap);
      parcel.writeInt(payments.isDisableLink() ? 1 : 0);
      parcel.writeInt(payments.getTransactionTypeId());
      parcel.writeSerializable(payments.getBalanceDue());
      parcel.writeSerializable(payments.getTotalPaid());
      Account$$Parcelable.write(payments.getDefaultAccount(), parcel, flags, identityMap);
      parcel.writeString(payments.getPaidAmountCurrencyFormat());
      parcel.writeString(payments.getVendorName());
      // Each id carries its own null marker, because the list may hold null elements.
      if (payments.getIncludedAttachmentIds() == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(payments.getIncludedAttachmentIds().size());
        for (Integer attachmentId: payments.getIncludedAttachmentIds()) {
          if (attachmentId == null) {
            parcel.writeInt(-1);
          } else {
            parcel.writeInt(1);
            parcel.writeInt(attachmentId);
          }
        }
      }
      parcel.writeString(payments.getTransactionTypeName());
      parcel.writeString(payments.token);
      if (payments.tags == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(payments.tags.size());
        for (Tags tag: payments.tags) {
          Tags$$Parcelable.write(tag, parcel, flags, identityMap);
        }
      }
      Account$$Parcelable.write(payments.getPayFrom(), parcel, flags, identityMap);
      PaymentMethod$$Parcelable.write(payments.getPaymentMethod(), parcel, flags, identityMap);
      parcel.writeInt(payments.isWitholdingSwitch() ? 1 : 0);
      parcel.writeString(payments.getPaymentDate());
      parcel.writeString(payments.getTotalCurrencyFormat());
      parcel.writeSerializable(payments.getPaidAmount());
    }
  }

  /**
   * No file descriptors are written, so no content flags are reported.
   */
  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public PurchasePayments getParcel() {
    return purchasePayments;
  }

  /**
   * Android looks up this static CREATOR field by name to rebuild the wrapper from a Parcel.
   */
  public static final Parcelable.Creator<PurchasePayments$$Parcelable> CREATOR = new PurchasePaymentsCreator();

  /**
   * Mirrors write: reads the key, returns an already rebuilt instance when the key is known,
   * otherwise builds a new instance from the values that follow.
   */
  public static PurchasePayments read(Parcel parcel, IdentityCollection identityMap)
  {
    int identity = parcel.readInt();
    if (identityMap.containsKey(identity)) {
      // A key that is still only reserved means its object has not finished building and this
      // parcel refers back to it, so deserialization stops with an exception.
      if (identityMap.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (PurchasePayments)identityMap.get(identity);

    }
    // The new instance is put into the map under the reserved slot before any nested reads, so
    // later lookups in this parcel can find it while its fields are still being filled.
    int localId = identityMap.reserve();
    PurchasePayments payments;
    // The no-argument constructor gives token a fresh random value, and the setToken call further
    // down replaces it with the value from the parcel.
    payments = new PurchasePayments();
    identityMap.put(localId, payments);
    payments.totalCurrencyFormat = parcel.readString();
    payments.payFrom = Account$$Parcelable.read(parcel, identityMap);
    payments.witholdingType = parcel.readString();
    payments.transactionTypeName = parcel.readString();
    // Booleans travel as 1 or 0; any value other than 1 reads as false.
    payments.disableLink = (parcel.readInt()==1);
    payments.hasAttachments = (parcel.readInt()==1);
    payments.defaultAccount = Account$$Parcelable.read(parcel, identityMap);
    payments.totalPaid = (BigDecimal)parcel.readSerializable();
    payments.isDraft = (parcel.readInt()==1);
    payments.create = (parcel.readInt()==1);
    payments.witholdingAccount = Account$$Parcelable.read(parcel, identityMap);
    payments.totalPaidFormatted = parcel.readString();
    payments.paymentDate = parcel.readString();
    payments.paymentMethod = PaymentMethod$$Parcelable.read(parcel, identityMap);
    payments.witholdingSwitch = (parcel.readInt()==1);
    payments.transactionTypeId = parcel.readInt();
    payments.balanceDueCurrencyFormat = parcel.readString();
    payments.invoiceNo = parcel.readString();
    payments.dueDate = parcel.readString();
    payments.vendorName = parcel.readString();
    // A negative marker means null; otherwise the next int is the value.
    int recordIdMarker = parcel.readInt();
    payments.recordId = (recordIdMarker < 0
        ? null : parcel.readInt());
    payments.paidAmount = (BigDecimal)parcel.readSerializable();
    payments.balanceDue = (BigDecimal)parcel.readSerializable();
    payments.paidAmountCurrencyFormat = parcel.readString();
    payments.transationNo = parcel.readString();
    int attachmentCount = parcel.readInt();
    ArrayList<Attachment> attachments;
    // A negative count restores null; 0 gives an empty list; the list is sized to the count before
    // the elements are read.
    if (attachmentCount < 0) {
      attachments = null;
    } else {
      attachments = new ArrayList<Attachment>(attachmentCount);
      for (int i = 0; i < attachmentCount; i++) {
        Attachment attachment;
        attachment = Attachment$$Parcelable.read(parcel, identityMap);
        attachments.add(attachment);
      }
    }
    payments.setAttachments(attachments);
    // Second pass, matching the getter-based block in write; these setters overwrite the values
    // assigned directly above.
    payments.setBalanceDueCurrencyFormat(parcel.readString());
    payments.setDueDate(parcel.readString());
    payments.setMemo(parcel.readString());
    payments.setDescription(parcel.readString());
    payments.setTransationNo(parcel.readString());
    int recordIdSetterMarker = parcel.readInt();
    payments.setRecordId(recordIdSetterMarker < 0
        ? null : parcel.readInt());
    payments.setTotal((BigDecimal)parcel.readSerializable());
    payments.setTotalPaidFormatted(parcel.readString());
    payments.setDraft((parcel.readInt()==1));
    payments.setCreate((parcel.readInt()==1));
    payments.setWitholdingType(parcel.readString());
    payments.setId(parcel.readInt());
    payments.setHasAttachments((parcel.readInt()==1));
    payments.setInvoiceNo(parcel.readString());
    payments.setEmail(parcel.readString());
    payments.setWitholdingAccount(Account$$Parcelable.read(parcel, identityMap));
    payments.setDisableLink((parcel.readInt()==1));
    payments.setTransactionTypeId(parcel.readInt());
    payments.setBalanceDue((BigDecimal)parcel.readSerializable());
    payments.setTotalPaid((BigDecimal)parcel.readSerializable());
    payments.setDefaultAccount(Account$$Parcelable.read(parcel, identityMap));
    payments.setPaidAmountCurrencyFormat(parcel.readString());
    payments.setVendorName(parcel.readString());
    int attachmentIdCount = parcel.readInt();
    ArrayList<Integer> attachmentIds;
    if (attachmentIdCount < 0) {
      attachmentIds = null;
    } else {
      attachmentIds = new ArrayList<Integer>(attachmentIdCount);
      for (int i = 0; i < attachmentIdCount; i++) {
        Integer attachmentId;
        int attachmentIdMarker = parcel.readInt();
        // Each element has its own marker, so null entries come back as null in the same position.
        attachmentId = (attachmentIdMarker < 0
            ? null : parcel.readInt());
        attachmentIds.add(attachmentId);
      }
    }
    payments.setIncludedAttachmentIds(attachmentIds);
    payments.setTransactionTypeName(parcel.readString());
    payments.setToken(parcel.readString());
    int tagCount = parcel.readInt();
    ArrayList<Tags> tags;
    if (tagCount < 0) {
      tags = null;
    } else {
      tags = new ArrayList<Tags>(tagCount);
      for (int i = 0; i < tagCount; i++) {
        Tags tag;
        tag = Tags$$Parcelable.read(parcel, identityMap);
        tags.add(tag);
      }
    }
    payments.setTags(tags);
    payments.setPayFrom(Account$$Parcelable.read(parcel, identityMap));
    payments.setPaymentMethod(PaymentMethod$$Parcelable.read(parcel, identityMap));
    payments.setWitholdingSwitch((parcel.readInt()==1));
    payments.setPaymentDate(parcel.readString());
    payments.setTotalCurrencyFormat(parcel.readString());
    payments.setPaidAmount((BigDecimal)parcel.readSerializable());
    // Records the object under the key read from the parcel, so later occurrences of that key in
    // the same parcel return this instance.
    identityMap.put(identity, payments);
    return payments;
  }

  private static class PurchasePaymentsCreator
      implements Parcelable.Creator<PurchasePayments$$Parcelable>
  {


    @Override
    public PurchasePayments$$Parcelable createFromParcel(Parcel parcel) {
      // Each top-level read starts with a new IdentityCollection.
      return new PurchasePayments$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public PurchasePayments$$Parcelable[] newArray(int size) {
      return new PurchasePayments$$Parcelable[size];
    }

  }

}
