/*
 * Lets a CashFlowResponse.Source travel in an Android Parcel by wrapping it. writeToParcel and
 * CREATOR delegate to the static write and read, which share an IdentityCollection, so a Source
 * met twice in one parcel is sent once as an int key and rebuilt as one instance. Only that key
 * goes into the parcel and no field of the Source is stored, so read builds a new Source whose
 * fields stay at their defaults.
 */
package id.jurnal.mobile.internal.data.remote.response;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class CashFlowResponse$Source$$Parcelable implements Parcelable, ParcelWrapper<CashFlowResponse.Source> {
  private CashFlowResponse.Source source$$0;

  public CashFlowResponse$Source$$Parcelable(CashFlowResponse.Source source$$0) {
    this.source$$0 = source$$0;
  }

  @Override
  public int describeContents() {
    // No file descriptors are written, so no content flags are set.
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel$$0, int flags) {
    write(source$$0, parcel$$0, flags, new IdentityCollection());
  }

  public static void write(CashFlowResponse.Source source$$1, Parcel parcel$$1, int flags, IdentityCollection identity$$0) {
    int identity$$2 = identity$$0.getKey(source$$1);
    // getKey gives -1 for an object not yet written; otherwise only its earlier key is written, so
    // both places resolve to the same instance on read.
    if (identity$$2 != -1) {
      parcel$$1.writeInt(identity$$2);
    } else {
      parcel$$1.writeInt(identity$$0.put(source$$1));
    }
  }

  @Override
  public CashFlowResponse.Source getParcel() {
    return source$$0;
  }

  /**
   * Android finds this static field by the name CREATOR to unparcel the wrapper; each call starts
   * a fresh IdentityCollection.
   */
  public static final Parcelable.Creator<CashFlowResponse$Source$$Parcelable> CREATOR = new Creator<CashFlowResponse$Source$$Parcelable>() {
    @Override
    public CashFlowResponse$Source$$Parcelable createFromParcel(Parcel parcel$$0) {
      return new CashFlowResponse$Source$$Parcelable(read(parcel$$0, new IdentityCollection()));
    }

    @Override
    public CashFlowResponse$Source$$Parcelable[] newArray(int size) {
      return new CashFlowResponse$Source$$Parcelable[size];
    }
  };

  public static CashFlowResponse.Source read(Parcel parcel$$2, IdentityCollection identity$$3) {
    CashFlowResponse.Source source$$2;
    int identity$$1 = parcel$$2.readInt();
    if (identity$$3.containsKey(identity$$1)) {
      if (identity$$3.isReserved(identity$$1)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      source$$2 = (CashFlowResponse.Source)identity$$3.get(identity$$1);
    } else {
      // Reserve a slot, then register the new instance under both ids
      int identity$$4 = identity$$3.reserve();
      source$$2 = new CashFlowResponse.Source();
      identity$$3.put(identity$$4, source$$2);
      identity$$3.put(identity$$1, source$$2);
    }
    return source$$2;
  }

}
