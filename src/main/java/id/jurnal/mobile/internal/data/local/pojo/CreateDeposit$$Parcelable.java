/*
 * Flattens a CreateDeposit into an Android Parcel and rebuilds it from one. The static write and
 * read share one IdentityCollection per top-level call with the Account, Attachment,
 * TransactionLine, Tags and Person wrappers. A shared object in the graph is therefore stored once
 * and restored as one instance. read must take values in write's exact order. BigDecimal amounts
 * travel as Serializable and lists as a count followed by their elements. Several fields are
 * written both directly and through their getters, and read assigns them in the same two places.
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

public class CreateDeposit$$Parcelable implements Parcelable, ParcelWrapper<CreateDeposit> {

public static final Parcelable.Creator<CreateDeposit$$Parcelable> CREATOR = new Parcelable.Creator<CreateDeposit$$Parcelable>() {
      @Override
      public CreateDeposit$$Parcelable createFromParcel(Parcel parcel) {
        // Each top-level read gets a new IdentityCollection. Every nested Account, Attachment, TransactionLine,
        // Tags and Person read shares it.
        return new CreateDeposit$$Parcelable(CreateDeposit$$Parcelable.read(parcel, new IdentityCollection()));
      }

      @Override
      public CreateDeposit$$Parcelable[] newArray(int size) {
        return new CreateDeposit$$Parcelable[size];
      }
    };

/**
 * The deposit that writeToParcel sends and getParcel returns.
 */
private CreateDeposit createDeposit;

public CreateDeposit$$Parcelable(CreateDeposit deposit) {
    createDeposit = deposit;
  }

@Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(createDeposit, parcel, flags, new IdentityCollection());
  }

/**
 * Writes the deposit's identity key. On the deposit's first appearance in identityMap, every field
 * then follows in a fixed order that read mirrors.
 */
public static void write(CreateDeposit deposit, Parcel parcel, int flags, IdentityCollection identityMap) {
    int identity = identityMap.getKey(deposit);
    if (identity != -1) {
      // Already written: only its identity goes into the parcel.
      parcel.writeInt(identity);
    } else {
      // Registering the deposit before its fields means that if the same deposit is reached again
      // through a nested object, it is written as a bare key.
      parcel.writeInt(identityMap.put(deposit));
      parcel.writeString(deposit.balanceDueCurrencyFormat);
      parcel.writeString(deposit.subTotalCurrencyFormat);
      // writeSerializable carries the BigDecimal with its scale, so 12.50 comes back as 12.50, not
      // 12.5.
      parcel.writeSerializable(deposit.subTotal);
      parcel.writeSerializable(deposit.balanceDue);
      Account$$Parcelable.write(deposit.depositTo, parcel, flags, identityMap);
      // The attachment list is written as its size followed by each element, and null becomes a
      // single -1. With two attachments the parcel holds 2, then each Attachment record.
      if (deposit.getmAttachments() == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(deposit.getmAttachments().size());
        for (Attachment attachment : deposit.getmAttachments()) {
          Attachment$$Parcelable.write(attachment, parcel, flags, identityMap);
        }
      }
      // balanceDue goes out again through its getter. read sets it once from the field slot and
      // once through setBalanceDue, so the later value is the one kept.
      parcel.writeSerializable(deposit.getBalanceDue());
      List<TransactionLine> transactionLines = deposit.transactionLines;
      if (transactionLines == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(transactionLines.size());
        for (TransactionLine transactionLine : deposit.transactionLines) {
          TransactionLine$$Parcelable.write(transactionLine, parcel, flags, identityMap);
        }
      }
      parcel.writeString(deposit.getBalanceDueCurrencyFormat());
      parcel.writeString(deposit.transactionNo);
      parcel.writeString(deposit.memo);
      parcel.writeSerializable(deposit.getSubTotal());
      parcel.writeString(deposit.transactionDate);
      // Each entry in this list carries its own null marker, so [7, null] is written as 2, 1, 7,
      // -1.
      if (deposit.getIncludedAttachmentIds() == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(deposit.getIncludedAttachmentIds().size());
        for (Integer attachmentId : deposit.getIncludedAttachmentIds()) {
          if (attachmentId == null) {
            parcel.writeInt(-1);
          } else {
            parcel.writeInt(1);
            parcel.writeInt(attachmentId);
          }
        }
      }
      parcel.writeString(deposit.token);
      List<Tags> tags = deposit.tags;
      if (tags == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(tags.size());
        for (Tags tag : deposit.tags) {
          Tags$$Parcelable.write(tag, parcel, flags, identityMap);
        }
      }
      // No null check is made here; the value goes straight to the Person wrapper.
      Person$$Parcelable.write(deposit.person, parcel, flags, identityMap);
      parcel.writeString(deposit.getSubTotalCurrencyFormat());
      parcel.writeInt(deposit.create ? 1 : 0);
      // id is a primitive int and is written with no null marker, so read takes exactly one int
      // for it.
      parcel.writeInt(deposit.id);
    }
  }

@Override
  public int describeContents() {
    return 0;
  }

@Override
  public CreateDeposit getParcel() {
    return createDeposit;
  }

/**
 * Reads one deposit that write produced, or returns the instance already built for that identity
 * in this identityMap.
 */
public static CreateDeposit read(Parcel parcel, IdentityCollection identityMap) {
    int identity = parcel.readInt();
    if (identityMap.containsKey(identity)) {
      // A reserved but unfinished instance means the object graph loops back on itself.
      if (identityMap.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (CreateDeposit) identityMap.get(identity);
    }
    // The new instance is passed to identityMap.put under realIdentity before any field is read, and
    // again under identity after the last one.
    int realIdentity = identityMap.reserve();
    // The no-argument constructor first sets a random token and empty includedAttachmentIds and
    // tags lists. The reads below replace all three, and a list written as -1 comes back as null.
    CreateDeposit deposit = new CreateDeposit();
    identityMap.put(realIdentity, deposit);
    deposit.balanceDueCurrencyFormat = parcel.readString();
    deposit.subTotalCurrencyFormat = parcel.readString();
    // The casts expect the serialized objects to be BigDecimal; any other type raises
    // ClassCastException.
    deposit.subTotal = (BigDecimal) parcel.readSerializable();
    deposit.balanceDue = (BigDecimal) parcel.readSerializable();
    deposit.setDepositTo(Account$$Parcelable.read(parcel, identityMap));
    // A negative count stands for a null list.
    int attachmentCount = parcel.readInt();
    List<Attachment> attachments;
    if (attachmentCount < 0) {
      attachments = null;
    } else {
      // The count sizes the ArrayList up front. Each element read may return an instance already
      // seen elsewhere in this graph.
      attachments = new ArrayList<Attachment>(attachmentCount);
      for (int i = 0; i < attachmentCount; i++) {
        Attachment attachment = (Attachment) Attachment$$Parcelable.read(parcel, identityMap);
        attachments.add(attachment);
      }
    }
    deposit.setmAttachments(attachments);
    deposit.setBalanceDue((BigDecimal) parcel.readSerializable());
    int lineCount = parcel.readInt();
    List<TransactionLine> transactionLines;
    if (lineCount < 0) {
      transactionLines = null;
    } else {
      transactionLines = new ArrayList<TransactionLine>(lineCount);
      for (int i = 0; i < lineCount; i++) {
        TransactionLine transactionLine = (TransactionLine) TransactionLine$$Parcelable.read(parcel, identityMap);
        transactionLines.add(transactionLine);
      }
    }
    deposit.setTransactionLines(transactionLines);
    deposit.setBalanceDueCurrencyFormat(parcel.readString());
    deposit.setTransactionNo(parcel.readString());
    deposit.setMemo(parcel.readString());
    deposit.setSubTotal((BigDecimal) parcel.readSerializable());
    deposit.setTransactionDate(parcel.readString());
    int attachmentIdCount = parcel.readInt();
    List<Integer> attachmentIds;
    if (attachmentIdCount < 0) {
      attachmentIds = null;
    } else {
      attachmentIds = new ArrayList<Integer>(attachmentIdCount);
      for (int i = 0; i < attachmentIdCount; i++) {
        Integer attachmentId;
        // The marker readInt runs before the value readInt, so a -1 marker consumes only one int.
        attachmentId = parcel.readInt() < 0 ? null : parcel.readInt();
        attachmentIds.add(attachmentId);
      }
    }
    deposit.setIncludedAttachmentIds(attachmentIds);
    deposit.setToken(parcel.readString());
    int tagCount = parcel.readInt();
    List<Tags> tags;
    if (tagCount < 0) {
      tags = null;
    } else {
      tags = new ArrayList<Tags>(tagCount);
      for (int i = 0; i < tagCount; i++) {
        Tags tag = (Tags) Tags$$Parcelable.read(parcel, identityMap);
        tags.add(tag);
      }
    }
    deposit.setTags(tags);
    deposit.setPerson(Person$$Parcelable.read(parcel, identityMap));
    deposit.setSubTotalCurrencyFormat(parcel.readString());
    // create travels as 1 or 0, and any value other than 1 reads back as false.
    deposit.setCreate(parcel.readInt() == 1);
    deposit.setId(parcel.readInt());
    identityMap.put(identity, deposit);
    return deposit;
  }
}
