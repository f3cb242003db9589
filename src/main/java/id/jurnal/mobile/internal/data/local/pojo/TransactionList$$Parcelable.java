/*
 * Writes a TransactionList into an Android Parcel and reads it back, using the same identity
 * scheme as the other wrappers here. An instance already in the shared IdentityCollection is sent
 * as its number only; otherwise its number is followed by its fields. Most values are written
 * twice, once from the field and once from the getter, but memo is written once. read mirrors that
 * exact sequence, so any change to the write order must be repeated in read.
 */
package id.jurnal.mobile.internal.data.local.pojo;

import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class TransactionList$$Parcelable
    implements Parcelable, ParcelWrapper<id.jurnal.mobile.internal.data.local.pojo.TransactionList>
{

  /**
   * The list that writeToParcel serialises and getParcel returns.
   */
  private id.jurnal.mobile.internal.data.local.pojo.TransactionList transactionList;

  public TransactionList$$Parcelable(id.jurnal.mobile.internal.data.local.pojo.TransactionList transactionList) {
    this.transactionList = transactionList;
  }

  @Override
  public void writeToParcel(android.os.Parcel parcel, int flags) {
    // A fresh IdentityCollection per top-level write scopes identity numbers to this one parcel.
    write(transactionList, parcel, flags, new IdentityCollection());
  }

  public static void write(id.jurnal.mobile.internal.data.local.pojo.TransactionList list, android.os.Parcel parcel, int flags, IdentityCollection identityMap) {
    int identity = identityMap.getKey(list);
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      // The new identity number precedes the fields so read can register the instance under it.
      parcel.writeInt(identityMap.put(list));
      parcel.writeString(list.totalCurrencyFormat);
      parcel.writeString(list.transactionTitle);
      // Booleans travel as ints, true as 1 and false as 0. read treats only 1 as true, so any
      // other int reads back as false.
      parcel.writeInt(list.hasAttachments ? 1 : 0);
      parcel.writeString(list.transactionNo);
      parcel.writeString(list.getTransactionNo());
      // memo has a single slot in the stream, read back through setMemo; the other strings each
      // have two.
      parcel.writeString(list.memo);
      // id is a primitive int, so it needs no null marker.
      parcel.writeInt(list.id);
      parcel.writeInt(list.isHasAttachments() ? 1 : 0);
      parcel.writeString(list.getTotalCurrencyFormat());
      parcel.writeString(list.getTransactionTitle());
    }
  }

  @Override
  public int describeContents() {
    return  0;
  }

  @Override
  public id.jurnal.mobile.internal.data.local.pojo.TransactionList getParcel() {
    return transactionList;
  }

  /**
   * Android looks up this static CREATOR by name. Each createFromParcel starts its own
   * IdentityCollection, mirroring writeToParcel.
   */
  public static final Creator<TransactionList$$Parcelable> CREATOR = new Creator<TransactionList$$Parcelable>() {
    @Override
    public TransactionList$$Parcelable createFromParcel(android.os.Parcel parcel) {
      return new TransactionList$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public TransactionList$$Parcelable[] newArray(int size) {
      return new TransactionList$$Parcelable[size];
    }
  }
  ;

  public static id.jurnal.mobile.internal.data.local.pojo.TransactionList read(android.os.Parcel parcel, IdentityCollection identityMap) {
    int identity = parcel.readInt();
    // An identity seen before refers to an instance already read, or still being built
    if (identityMap.containsKey(identity)) {
      if (identityMap.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (id.jurnal.mobile.internal.data.local.pojo.TransactionList) identityMap.get(identity);
    }
    id.jurnal.mobile.internal.data.local.pojo.TransactionList list;
    int reservedIdentity = identityMap.reserve();
    // The empty instance is created and stored under the reserved slot before any field is read.
    list = new id.jurnal.mobile.internal.data.local.pojo.TransactionList();
    identityMap.put(reservedIdentity, list);
    list.totalCurrencyFormat = parcel.readString();
    list.transactionTitle = parcel.readString();
    list.hasAttachments = parcel.readInt() == 1;
    list.transactionNo = parcel.readString();
    // This second transactionNo value overwrites the one assigned on the line above. Both were
    // written from the same field, so they match.
    list.setTransactionNo(parcel.readString());
    list.setMemo(parcel.readString());
    list.setId(parcel.readInt());
    list.setHasAttachments(parcel.readInt() == 1);
    list.setTotalCurrencyFormat(parcel.readString());
    list.setTransactionTitle(parcel.readString());
    // Registering the list under the number read from the parcel lets later references to that
    // number return this object.
    identityMap.put(identity, list);
    return list;
  }
}
