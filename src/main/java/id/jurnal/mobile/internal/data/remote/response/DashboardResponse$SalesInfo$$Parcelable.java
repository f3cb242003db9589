/*
 * Converts a DashboardResponse.SalesInfo, three Summary values, to and from an Android Parcel.
 * After the identity key, write hands overdueInvoice, openInvoice and paymentReceived, in that
 * order, to the Summary wrapper's static write. read pulls them back in the same order through the
 * same IdentityCollection. All three share one type, so a mismatched order fails silently by
 * putting values in the wrong fields.
 */
package id.jurnal.mobile.internal.data.remote.response;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class DashboardResponse$SalesInfo$$Parcelable
    implements Parcelable, ParcelWrapper<id.jurnal.mobile.internal.data.remote.response.DashboardResponse.SalesInfo>
{

  /**
   * The wrapped SalesInfo, returned by getParcel.
   */
  private id.jurnal.mobile.internal.data.remote.response.DashboardResponse.SalesInfo salesInfo;

  public DashboardResponse$SalesInfo$$Parcelable(id.jurnal.mobile.internal.data.remote.response.DashboardResponse.SalesInfo salesInfo) {
    this.salesInfo = salesInfo;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    // Each call starts from a new IdentityCollection, so no identityRegistry state carries over between parcels.
    write(salesInfo, parcel, flags, new IdentityCollection());
  }

  public static void write(id.jurnal.mobile.internal.data.remote.response.DashboardResponse.SalesInfo salesInfo, Parcel parcel, int flags, IdentityCollection identityRegistry) {
    // -1 means not yet written with this registry; otherwise only the key goes out.
    int identity = identityRegistry.getKey(salesInfo);
    
    // an instance already written is stored by its identity only
    if (identity != -1) {
      parcel.writeInt(identity);
      return;
    }
    
    // The key comes before the nested summaries so read can register the object first.
    parcel.writeInt(identityRegistry.put(salesInfo));
    // The order is overdueInvoice, openInvoice, paymentReceived, which differs from the field
    // declaration order. read follows this order.
    id.jurnal.mobile.internal.data.remote.response.DashboardResponse$Summary$$Parcelable.write(salesInfo.getOverdueInvoice(), parcel, flags, identityRegistry);
    // If openInvoice is the same object as overdueInvoice, only its key is written here, and read
    // gives both fields the one instance.
    id.jurnal.mobile.internal.data.remote.response.DashboardResponse$Summary$$Parcelable.write(salesInfo.getOpenInvoice(), parcel, flags, identityRegistry);
    id.jurnal.mobile.internal.data.remote.response.DashboardResponse$Summary$$Parcelable.write(salesInfo.getPaymentReceived(), parcel, flags, identityRegistry);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public id.jurnal.mobile.internal.data.remote.response.DashboardResponse.SalesInfo getParcel() {
    return salesInfo;
  }

  public static final Parcelable.Creator<DashboardResponse$SalesInfo$$Parcelable> CREATOR = new Creator<DashboardResponse$SalesInfo$$Parcelable>() {


    @Override
    public DashboardResponse$SalesInfo$$Parcelable createFromParcel(Parcel parcel) {
      // A new registry per parcel, matching writeToParcel.
      return new DashboardResponse$SalesInfo$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public DashboardResponse$SalesInfo$$Parcelable[] newArray(int size) {
      return new DashboardResponse$SalesInfo$$Parcelable[size];
    }
  };

  public static id.jurnal.mobile.internal.data.remote.response.DashboardResponse.SalesInfo read(Parcel parcel, IdentityCollection identityRegistry) {
    int identity = parcel.readInt();
    // an identity seen before refers to an instance that was already read
    if (identityRegistry.containsKey(identity)) {
      if (identityRegistry.isReserved(identity)) {
        // A reserved key has no finished object yet, so the read cannot resolve it.
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (id.jurnal.mobile.internal.data.remote.response.DashboardResponse.SalesInfo) identityRegistry.get(identity);
    }
    
    // Reserving and registering the empty SalesInfo first means the nested reads use a registry
    // that already holds it.
    int reservedId = identityRegistry.reserve();
    
    id.jurnal.mobile.internal.data.remote.response.DashboardResponse.SalesInfo salesInfo = new id.jurnal.mobile.internal.data.remote.response.DashboardResponse.SalesInfo();
    identityRegistry.put(reservedId, salesInfo);
    // Reads must follow write's order exactly. Swapping two of these silently exchanges, for
    // example, overdue and open invoice figures.
    id.jurnal.mobile.internal.data.remote.response.DashboardResponse.Summary overdueInvoice = id.jurnal.mobile.internal.data.remote.response.DashboardResponse$Summary$$Parcelable.read(parcel, identityRegistry);
    salesInfo.setOverdueInvoice(overdueInvoice);
    id.jurnal.mobile.internal.data.remote.response.DashboardResponse.Summary openInvoice = id.jurnal.mobile.internal.data.remote.response.DashboardResponse$Summary$$Parcelable.read(parcel, identityRegistry);
    salesInfo.setOpenInvoice(openInvoice);
    id.jurnal.mobile.internal.data.remote.response.DashboardResponse.Summary paymentReceived = id.jurnal.mobile.internal.data.remote.response.DashboardResponse$Summary$$Parcelable.read(parcel, identityRegistry);
    salesInfo.setPaymentReceived(paymentReceived);
    // Stores the completed object under the key read from the parcel.
    identityRegistry.put(identity, salesInfo);
    return salesInfo;
  }
}
