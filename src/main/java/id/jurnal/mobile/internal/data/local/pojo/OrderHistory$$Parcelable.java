/*
 * Writes an OrderHistory to an Android Parcel and rebuilds it, as the Parceler wrapper. read must
 * consume exactly what write emits: an identity int, the six constructor values, then
 * transactionDate, transactionInfo and transactionNo a second time. An identity already recorded
 * in the IdentityCollection stands for an object written earlier in the same stream, and reading
 * it returns that instance.
 */
package id.jurnal.mobile.internal.data.local.pojo;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class OrderHistory$$Parcelable implements Parcelable, ParcelWrapper<OrderHistory> {
  private OrderHistory orderHistory;

  public OrderHistory$$Parcelable(OrderHistory orderHistory) {
    this.orderHistory = orderHistory;
  }

  @SuppressWarnings("unchecked")
  public static OrderHistory read(Parcel parcel, IdentityCollection identityRegistry) {
    // The leading int is the identity. When the registry already holds it, no field data follows.
    int identity = parcel.readInt();
    if (identityRegistry.containsKey(identity)) {
      if (identityRegistry.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory."); }
      return (OrderHistory)identityRegistry.get(identity);
    } else {
      // The slot is reserved up front but filled only after the constructor runs, because every
      // constructor argument must come off the parcel first.
      int key = identityRegistry.reserve();
      int id$$0 = parcel.readInt();
      String transactionNo$$0 = parcel.readString();
      String transactionDate$$0 = parcel.readString();
      String transactionInfo$$0 = parcel.readString();
      String type$$0 = parcel.readString();
      boolean disableLink$$0 = parcel.readInt() == 1;
      // The constructor order (id, transactionNo, transactionDate, transactionInfo, type,
      // disableLink) mirrors the first six values from write.
      OrderHistory orderHistory = new OrderHistory(id$$0, transactionNo$$0, transactionDate$$0, transactionInfo$$0, type$$0, disableLink$$0);
      identityRegistry.put(key, orderHistory);
      // These trailing strings overwrite three values passed to the constructor. write sends them
      // first from the getters and then from the fields, and the getters return those same fields.
      String transactionDate = parcel.readString();
      orderHistory.transactionDate = transactionDate;
      String transactionInfo = parcel.readString();
      orderHistory.transactionInfo = transactionInfo;
      String transactionNo = parcel.readString();
      orderHistory.transactionNo = transactionNo;
      identityRegistry.put(identity, orderHistory);
      return orderHistory;
    }
}

  /**
   * Writes only the int from getKey when it is not -1; otherwise writes the int from put and the full
   * field list.
   */
  @SuppressWarnings("unchecked")
  public static void write(OrderHistory orderHistory, Parcel parcel, int flags, IdentityCollection identityRegistry) {
    int identity = identityRegistry.getKey(orderHistory);
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      parcel.writeInt(identityRegistry.put(orderHistory));
      // id goes out through the field directly; the others go through getters that return the same
      // fields.
      parcel.writeInt(orderHistory.id);
      parcel.writeString(orderHistory.getTransactionNo());
      parcel.writeString(orderHistory.getTransactionDate());
      parcel.writeString(orderHistory.getTransactionInfo());
      parcel.writeString(orderHistory.getType());
      parcel.writeInt(orderHistory.isDisableLink() ? 1 : 0);
      parcel.writeString(orderHistory.transactionDate);
      parcel.writeString(orderHistory.transactionInfo);
      parcel.writeString(orderHistory.transactionNo);
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    // A new IdentityCollection per call, so identity ints are only meaningful within this one write.
    write(orderHistory, parcel, flags, new IdentityCollection());
  }

  @Override
  public OrderHistory getParcel() {
    return orderHistory;
  }

  @SuppressWarnings("UnusedDeclaration")
  public static final Parcelable.Creator<OrderHistory$$Parcelable> CREATOR = new Parcelable.Creator<OrderHistory$$Parcelable>() {
    @Override
    public OrderHistory$$Parcelable createFromParcel(Parcel parcel) {
      // Each rebuild starts a new IdentityCollection, matching the per-call collection in
      // writeToParcel.
      return new OrderHistory$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public OrderHistory$$Parcelable[] newArray(int size) {
      return new OrderHistory$$Parcelable[size];
    }
  };
}
