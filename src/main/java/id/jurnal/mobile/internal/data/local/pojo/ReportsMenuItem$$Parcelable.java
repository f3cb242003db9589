/*
 * Wraps a ReportsMenuItem so Android can pass it in a Parcel. writeToParcel and CREATOR each start
 * a fresh IdentityCollection and hand it to the static write and read, which other wrappers can
 * call with their own registry to nest an item. One item's stream is its identity int followed by
 * en, id and key, and read must consume them in the same order that write emits them.
 */
package id.jurnal.mobile.internal.data.local.pojo;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ReportsMenuItem$$Parcelable implements Parcelable, ParcelWrapper<ReportsMenuItem> {
  private ReportsMenuItem reportsMenuItem$$0;

  public ReportsMenuItem$$Parcelable(ReportsMenuItem reportsMenuItem$$2) {
    reportsMenuItem$$0 = reportsMenuItem$$2;
  }

  @Override
  public void writeToParcel(Parcel parcel$$0, int flags) {
    write(reportsMenuItem$$0, parcel$$0, flags, new IdentityCollection());
  }

  public static void write(ReportsMenuItem reportsMenuItem$$1, Parcel parcel$$1, int flags, IdentityCollection identityRegistry$$1) {
    // getKey gives -1 for an item not yet written with this registry. An item already written is
    // sent as its identity alone, so a second occurrence of the same instance in one parcel costs
    // one int.
    int identity$$1 = identityRegistry$$1.getKey(reportsMenuItem$$1);
    if (identity$$1 != -1) {
      parcel$$1.writeInt(identity$$1);
    } else {
      // put assigns the new identity, and it is written before the fields so the reader can
      // register the instance under the same number.
      identity$$1 = identityRegistry$$1.put(reportsMenuItem$$1);
      parcel$$1.writeInt(identity$$1);
      parcel$$1.writeString(reportsMenuItem$$1.en);
      parcel$$1.writeString(reportsMenuItem$$1.id);
      parcel$$1.writeInt(reportsMenuItem$$1.key);
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public ReportsMenuItem getParcel() {
    return reportsMenuItem$$0;
  }

  public static final Creator<ReportsMenuItem$$Parcelable> CREATOR = new Creator<ReportsMenuItem$$Parcelable>() {
    @Override
    public ReportsMenuItem$$Parcelable createFromParcel(Parcel parcel$$2) {
      return new ReportsMenuItem$$Parcelable(read(parcel$$2, new IdentityCollection()));
    }

    @Override
    public ReportsMenuItem$$Parcelable[] newArray(int size) {
      return new ReportsMenuItem$$Parcelable[size];
    }
  };

  public static ReportsMenuItem read(Parcel parcel$$3, IdentityCollection identityRegistry$$2) {
    int identity$$2 = parcel$$3.readInt();
    if (identityRegistry$$2.containsKey(identity$$2)) {
      // A known identity means the instance was already read and is returned as is, so shared
      // references stay shared. If the registry reports it as reserved, reading stops with an
      // exception.
      if (identityRegistry$$2.isReserved(identity$$2)) throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      return identityRegistry$$2.get(identity$$2);
    } else {
      // A key is reserved and the empty item is registered under it before any field is read. Once
      // the fields are set, it is also stored under the identity taken from the stream.
      int isReference$$0 = identityRegistry$$2.reserve();
      ReportsMenuItem reportsMenuItem$$3;
      reportsMenuItem$$3 = new ReportsMenuItem();
      identityRegistry$$2.put(isReference$$0, reportsMenuItem$$3);
      reportsMenuItem$$3.setEn(parcel$$3.readString());
      reportsMenuItem$$3.setId(parcel$$3.readString());
      reportsMenuItem$$3.setKey(parcel$$3.readInt());
      identityRegistry$$2.put(identity$$2, reportsMenuItem$$3);
      return reportsMenuItem$$3;
    }
  }
}
