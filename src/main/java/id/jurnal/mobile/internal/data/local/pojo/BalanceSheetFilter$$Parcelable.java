/*
 * Carries a BalanceSheetFilter through an Android Parcel using the Parceler runtime. writeToParcel
 * and CREATOR each open a fresh IdentityCollection and hand off to the static write and read.
 * These two must walk the same sequence: an identity key; then endDate, compareType, accountDepth,
 * compare and period; then getter copies of compareType and endDate; asper as an int; and a getter
 * copy of accountDepth. On read, each setter value lands after the direct field of the same name,
 * so the later copy is the one the object keeps.
 */
package id.jurnal.mobile.internal.data.local.pojo;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class BalanceSheetFilter$$Parcelable
    implements Parcelable, ParcelWrapper<BalanceSheetFilter> {
  private BalanceSheetFilter balanceSheetFilter$$0;

  public BalanceSheetFilter$$Parcelable(BalanceSheetFilter balanceSheetFilter$$0) {
    this.balanceSheetFilter$$0 = balanceSheetFilter$$0;
  }

  @Override
  public int describeContents() {
    // No file descriptors are written, so no content flags are reported.
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(balanceSheetFilter$$0, parcel, flags, new IdentityCollection());
  }

  public static void write(BalanceSheetFilter balanceSheetFilter, Parcel parcel, int flags,
      IdentityCollection identityMap) {
    // getKey gives -1 for an object not yet written in this pass. A known object gets only its
    // key, and read hands back the instance it already built.
    int identity = identityMap.getKey(balanceSheetFilter);
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      // put hands out the key that read will register this object under, so it has to come before
      // any field value.
      parcel.writeInt(identityMap.put(balanceSheetFilter));
      parcel.writeString(balanceSheetFilter.endDate);
      parcel.writeString(balanceSheetFilter.compareType);
      parcel.writeString(balanceSheetFilter.accountDepth);
      parcel.writeString(balanceSheetFilter.compare);
      parcel.writeString(balanceSheetFilter.period);
      // endDate, compareType and accountDepth are written a second time here; read consumes these
      // copies through the setters at the same positions.
      parcel.writeString(balanceSheetFilter.getCompareType());
      parcel.writeString(balanceSheetFilter.getEndDate());
      parcel.writeInt(balanceSheetFilter.asper);
      parcel.writeString(balanceSheetFilter.getAccountDepth());
    }
  }

  public static BalanceSheetFilter read(Parcel parcel, IdentityCollection identityMap) {
    int identity = parcel.readInt();
    // A key already present is either a finished object, which is returned as is, or a slot still
    // under construction, which signals a loop that this reader rejects.
    if (identityMap.containsKey(identity)) {
      if (identityMap.isReserved(identity)) {
        throw new ParcelerRuntimeException(
            "An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (BalanceSheetFilter) identityMap.get(identity);
    }
    // The slot is reserved and filled with the empty object before any field is read, so a lookup
    // of this key while it is being built is seen as reserved.
    int reservation = identityMap.reserve();
    BalanceSheetFilter balanceSheetFilter = new BalanceSheetFilter();
    identityMap.put(reservation, balanceSheetFilter);
    balanceSheetFilter.endDate = parcel.readString();
    balanceSheetFilter.compareType = parcel.readString();
    balanceSheetFilter.accountDepth = parcel.readString();
    balanceSheetFilter.setCompare(parcel.readString());
    balanceSheetFilter.setPeriod(parcel.readString());
    balanceSheetFilter.setCompareType(parcel.readString());
    balanceSheetFilter.setEndDate(parcel.readString());
    balanceSheetFilter.setAsper(parcel.readInt());
    balanceSheetFilter.setAccountDepth(parcel.readString());
    // Registering under the stream's key lets later key-only entries in the same parcel resolve to
    // this instance.
    identityMap.put(identity, balanceSheetFilter);
    return balanceSheetFilter;
  }

  @Override
  public BalanceSheetFilter getParcel() {
    return balanceSheetFilter$$0;
  }

  public static final Parcelable.Creator<BalanceSheetFilter$$Parcelable> CREATOR
      = new Parcelable.Creator<BalanceSheetFilter$$Parcelable>() {
    @Override
    public BalanceSheetFilter$$Parcelable createFromParcel(Parcel parcel) {
      // Each top-level read uses its own identity map, matching the fresh map in writeToParcel, so
      // keys never cross between parcels.
      return new BalanceSheetFilter$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public BalanceSheetFilter$$Parcelable[] newArray(int size) {
      return new BalanceSheetFilter$$Parcelable[size];
    }
  };
}
