/*
 * Converts a DashboardResponse.Summary, a total string and a count int, to and from an Android
 * Parcel. It is the leaf used by the SalesInfo and PurchasesInfo wrappers, which pass in their own
 * IdentityCollection. A Summary shared by several fields is therefore written once and rebuilt as
 * one object. write emits the identity key, total, then count, and read takes them back in that
 * order.
 */
package id.jurnal.mobile.internal.data.remote.response;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class DashboardResponse$Summary$$Parcelable
    implements Parcelable, ParcelWrapper<id.jurnal.mobile.internal.data.remote.response.DashboardResponse.Summary>
{

  /**
   * The wrapped Summary, returned by getParcel.
   */
  private id.jurnal.mobile.internal.data.remote.response.DashboardResponse.Summary summary;

  public DashboardResponse$Summary$$Parcelable(id.jurnal.mobile.internal.data.remote.response.DashboardResponse.Summary summary) {
    this.summary = summary;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    // Each call starts from a new IdentityCollection, so identities are shared only within this one parcel.
    write(summary, parcel, flags, new IdentityCollection());
  }

  public static void write(id.jurnal.mobile.internal.data.remote.response.DashboardResponse.Summary summary, Parcel parcel, int flags, IdentityCollection identityRegistry) {
    // -1 means this Summary has not been written with this registry.
    int identity = identityRegistry.getKey(summary);
    
    // an instance already written is stored by its identity only
    if (identity != -1) {
      parcel.writeInt(identity);
      return;
    }
    
    // The key comes first so read can register the rebuilt Summary under it.
    parcel.writeInt(identityRegistry.put(summary));
    // total is written as a string and count as an int, in that order. Reversing one side would
    // make read take an int slot as the string.
    parcel.writeString(summary.getTotal());
    parcel.writeInt(summary.getCount());
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public id.jurnal.mobile.internal.data.remote.response.DashboardResponse.Summary getParcel() {
    return summary;
  }

  public static final Parcelable.Creator<DashboardResponse$Summary$$Parcelable> CREATOR = new Creator<DashboardResponse$Summary$$Parcelable>() {


    @Override
    public DashboardResponse$Summary$$Parcelable createFromParcel(Parcel parcel) {
      // A fresh registry per parcel, as in writeToParcel.
      return new DashboardResponse$Summary$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public DashboardResponse$Summary$$Parcelable[] newArray(int size) {
      return new DashboardResponse$Summary$$Parcelable[size];
    }
  };

  public static id.jurnal.mobile.internal.data.remote.response.DashboardResponse.Summary read(Parcel parcel, IdentityCollection identityRegistry) {
    int identity = parcel.readInt();
    // an identity seen before refers to an instance that was already read
    if (identityRegistry.containsKey(identity)) {
      if (identityRegistry.isReserved(identity)) {
        // A reserved key belongs to an object still under construction, so it is not returned.
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (id.jurnal.mobile.internal.data.remote.response.DashboardResponse.Summary) identityRegistry.get(identity);
    }
    
    // The empty Summary is registered before its fields are read.
    int reservedId = identityRegistry.reserve();
    
    // Summary must keep a public no-argument constructor for this line.
    id.jurnal.mobile.internal.data.remote.response.DashboardResponse.Summary summary = new id.jurnal.mobile.internal.data.remote.response.DashboardResponse.Summary();
    identityRegistry.put(reservedId, summary);
    String total = parcel.readString();
    summary.setTotal(total);
    int count = parcel.readInt();
    summary.setCount(count);
    // Records the finished Summary under the parcel's key for later references.
    identityRegistry.put(identity, summary);
    return summary;
  }
}
