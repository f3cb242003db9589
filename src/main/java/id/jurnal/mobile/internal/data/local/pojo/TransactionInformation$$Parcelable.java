/*
 * Wraps a TransactionInformation for an Android Parcel. That class declares only a nine-argument
 * constructor, so read must first pull all nine values into locals in constructor-argument order
 * and only then create and register the object. A record is the identity int, eight strings, and
 * the warehouse id written twice: once through getWarehouseId in its constructor position and once
 * more from the field at the end. Write and read must keep this exact order.
 */
package id.jurnal.mobile.internal.data.local.pojo;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class TransactionInformation$$Parcelable
        implements Parcelable, ParcelWrapper<id.jurnal.mobile.internal.data.local.pojo.TransactionInformation> {

  private id.jurnal.mobile.internal.data.local.pojo.TransactionInformation transactionInformation$$0;

  public TransactionInformation$$Parcelable(id.jurnal.mobile.internal.data.local.pojo.TransactionInformation transactionInformation$$2) {
    transactionInformation$$0 = transactionInformation$$2;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(android.os.Parcel parcel$$0, int flags) {
    // A fresh IdentityCollection per top-level write makes ids local to this parcel.
    write(transactionInformation$$0, parcel$$0, flags, new IdentityCollection());
  }

  public static void write(id.jurnal.mobile.internal.data.local.pojo.TransactionInformation transactionInformation$$2, android.os.Parcel parcel$$0, int flags, IdentityCollection identityMap$$0) {
    int identity$$0 = identityMap$$0.getKey(transactionInformation$$2);
    if (identity$$0 != -1) {
      parcel$$0.writeInt(identity$$0);
    } else {
      // Values follow the constructor's parameter order so read can pass them straight to it. For
      // example, billTo "A" and warehouseId 4 produce the identity int, "A", ..., 4, ..., and then
      // 4 again at the end.
      parcel$$0.writeInt(identityMap$$0.put(transactionInformation$$2));
      parcel$$0.writeString(transactionInformation$$2.billTo);
      parcel$$0.writeString(transactionInformation$$2.shipTo);
      parcel$$0.writeString(transactionInformation$$2.currency);
      parcel$$0.writeString(transactionInformation$$2.warehouse);
      parcel$$0.writeInt(transactionInformation$$2.getWarehouseId());
      parcel$$0.writeString(transactionInformation$$2.tags);
      parcel$$0.writeString(transactionInformation$$2.message);
      parcel$$0.writeString(transactionInformation$$2.memo);
      parcel$$0.writeString(transactionInformation$$2.lastUpdate);
      // The trailing copy is taken from the field. read consumes it after construction and assigns
      // it to warehouseId.
      parcel$$0.writeInt(transactionInformation$$2.warehouseId);
    }
  }

  @Override
  public id.jurnal.mobile.internal.data.local.pojo.TransactionInformation getParcel() {
    return transactionInformation$$0;
  }

  public static final Parcelable.Creator<TransactionInformation$$Parcelable> CREATOR = new Parcelable.Creator<TransactionInformation$$Parcelable>() {
    @Override
    public TransactionInformation$$Parcelable createFromParcel(Parcel parcel$$0) {
      return new TransactionInformation$$Parcelable(read(parcel$$0, new IdentityCollection()));
    }

    @Override
    public TransactionInformation$$Parcelable[] newArray(int size) {
      return new TransactionInformation$$Parcelable[size];
    }
  };

  @SuppressWarnings("unchecked")
  public static id.jurnal.mobile.internal.data.local.pojo.TransactionInformation read(android.os.Parcel parcel$$1, IdentityCollection identityMap$$1) {
    int identity$$1 = parcel$$1.readInt();
    if (identityMap$$1.containsKey(identity$$1)) {
      if (identityMap$$1.isReserved(identity$$1)) {
        throw new ParcelerRuntimeException(
            "An instance loop was detected whild building Parcelable and deseralization "
                + "cannot continue.  This error is most likely due to using @ParcelConstructor or "
                + "@ParcelFactory.");
      }
      return (id.jurnal.mobile.internal.data.local.pojo.TransactionInformation) identityMap$$1.get(
          identity$$1);
    } else {
      // No object can exist before all nine constructor values are read, so the reserved id is
      // only given an object after construction.
      int identity$$2 = identityMap$$1.reserve();
      String billTo$$3 = parcel$$1.readString();
      String shipTo$$3 = parcel$$1.readString();
      String currency$$3 = parcel$$1.readString();
      String warehouse$$3 = parcel$$1.readString();
      int warehouseId$$3 = parcel$$1.readInt();
      String tags$$3 = parcel$$1.readString();
      String message$$3 = parcel$$1.readString();
      String memo$$3 = parcel$$1.readString();
      String lastUpdate$$3 = parcel$$1.readString();
      id.jurnal.mobile.internal.data.local.pojo.TransactionInformation transactionInformation3
          = new id.jurnal.mobile.internal.data.local.pojo.TransactionInformation(billTo$$3, shipTo$$3, currency$$3, warehouse$$3, warehouseId$$3, tags$$3, message$$3, memo$$3, lastUpdate$$3);
      // The object is registered under the reserved id once it exists, and again under the stream
      // id just before it is returned.
      identityMap$$1.put(identity$$2, transactionInformation3);
      // Overwrites the warehouseId passed to the constructor with the trailing copy. For a parcel
      // made by write, both came from the same field and are equal.
      transactionInformation3.warehouseId = parcel$$1.readInt();
      identityMap$$1.put(identity$$1, transactionInformation3);
      return transactionInformation3;
    }
  }
}
