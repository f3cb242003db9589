/*
 * Converts a DashboardResponse.ProfitLossInfo, a maxValue float plus a list of Content entries, to
 * and from an Android Parcel. write emits the identity key and maxValue. It then writes the list
 * as a size followed by each Content through the Content wrapper's static write. read consumes
 * these in the same order, using the same IdentityCollection for every element. A repeated Content
 * is therefore stored once and rebuilt as one shared object. A null list and an empty list stay
 * distinct across the round trip.
 */
package id.jurnal.mobile.internal.data.remote.response;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class DashboardResponse$ProfitLossInfo$$Parcelable
    implements Parcelable, ParcelWrapper<id.jurnal.mobile.internal.data.remote.response.DashboardResponse.ProfitLossInfo>
{

  /**
   * The wrapped ProfitLossInfo, returned by getParcel.
   */
  private id.jurnal.mobile.internal.data.remote.response.DashboardResponse.ProfitLossInfo profitLossInfo;

  public DashboardResponse$ProfitLossInfo$$Parcelable(id.jurnal.mobile.internal.data.remote.response.DashboardResponse.ProfitLossInfo profitLossInfo) {
    this.profitLossInfo = profitLossInfo;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    // Each call starts from a new IdentityCollection, so no identityRegistry state carries over between parcels.
    write(profitLossInfo, parcel, flags, new IdentityCollection());
  }

  public static void write(id.jurnal.mobile.internal.data.remote.response.DashboardResponse.ProfitLossInfo profitLossInfo, Parcel parcel, int flags, IdentityCollection identityRegistry) {
    // -1 means not yet written under this registry.
    int identity = identityRegistry.getKey(profitLossInfo);
    
    // an instance already written is stored by its identity only
    if (identity != -1) {
      parcel.writeInt(identity);
      return;
    }
    
    // The key precedes all fields so read can register the object before filling it.
    parcel.writeInt(identityRegistry.put(profitLossInfo));
    // maxValue comes right after the key, and read takes it before the list size. Swapping them on
    // one side would read a float as the size or the reverse.
    parcel.writeFloat(profitLossInfo.getMaxValue());
    // a null list is written as size -1
    if (profitLossInfo.getContent() == null) {
      parcel.writeInt(-1);
    } else {
      // For example, two Content entries write 2 and then two Content records. Each record is a
      // key plus nine fields, or just a key for a repeat.
      parcel.writeInt(profitLossInfo.getContent().size());
      // Elements are written in iteration order, and read restores them in that order.
      for (id.jurnal.mobile.internal.data.remote.response.DashboardResponse.Content content : profitLossInfo.getContent()) {
        id.jurnal.mobile.internal.data.remote.response.DashboardResponse$Content$$Parcelable.write(content, parcel, flags, identityRegistry);
      }
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public id.jurnal.mobile.internal.data.remote.response.DashboardResponse.ProfitLossInfo getParcel() {
    return profitLossInfo;
  }

  public static final Parcelable.Creator<DashboardResponse$ProfitLossInfo$$Parcelable> CREATOR = new Creator<DashboardResponse$ProfitLossInfo$$Parcelable>() {


    @Override
    public DashboardResponse$ProfitLossInfo$$Parcelable createFromParcel(Parcel parcel) {
      // A fresh registry per parcel, matching writeToParcel.
      return new DashboardResponse$ProfitLossInfo$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public DashboardResponse$ProfitLossInfo$$Parcelable[] newArray(int size) {
      return new DashboardResponse$ProfitLossInfo$$Parcelable[size];
    }
  };

  public static id.jurnal.mobile.internal.data.remote.response.DashboardResponse.ProfitLossInfo read(Parcel parcel, IdentityCollection identityRegistry) {
    int identity = parcel.readInt();
    // an identity seen before refers to an instance that was already read
    if (identityRegistry.containsKey(identity)) {
      if (identityRegistry.isReserved(identity)) {
        // A reserved key has no completed object behind it, so reading stops here.
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (id.jurnal.mobile.internal.data.remote.response.DashboardResponse.ProfitLossInfo) identityRegistry.get(identity);
    }
    
    int reservedId = identityRegistry.reserve();
    
    id.jurnal.mobile.internal.data.remote.response.DashboardResponse.ProfitLossInfo profitLossInfo = new id.jurnal.mobile.internal.data.remote.response.DashboardResponse.ProfitLossInfo();
    // Registering the empty object first lets the element reads run against a registry that
    // already holds it.
    identityRegistry.put(reservedId, profitLossInfo);
    float maxValue = parcel.readFloat();
    profitLossInfo.setMaxValue(maxValue);
    ArrayList<id.jurnal.mobile.internal.data.remote.response.DashboardResponse.Content> list;
    int size = parcel.readInt();
    // Any negative size, not only -1, yields null.
    if (size < 0) {
      list = null;
    } else {
      // The written count sets the list's initial capacity.
      list = new ArrayList<id.jurnal.mobile.internal.data.remote.response.DashboardResponse.Content>(size);
      for (int i = 0; i < size; i++) {
        // Shares identityRegistry, so a Content written twice comes back as one object in both
        // positions.
        id.jurnal.mobile.internal.data.remote.response.DashboardResponse.Content content = id.jurnal.mobile.internal.data.remote.response.DashboardResponse$Content$$Parcelable.read(parcel, identityRegistry);
        list.add(content);
      }
    }
    // Gets null when the list was written as -1, and an ArrayList otherwise.
    profitLossInfo.setContent(list);
    // Stores the finished object under the key read from the parcel.
    identityRegistry.put(identity, profitLossInfo);
    return profitLossInfo;
  }
}
