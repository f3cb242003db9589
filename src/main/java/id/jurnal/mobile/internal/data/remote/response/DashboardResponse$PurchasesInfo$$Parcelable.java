/*
 * Converts a DashboardResponse.PurchasesInfo, three Summary values, to and from an Android Parcel.
 * After the identity key, write passes paymentSent, openPurchases and overduePurchases, in that
 * order, to the Summary wrapper's static write. read rebuilds them in the same order with the same
 * IdentityCollection. All three have the same type, so a mismatch between the two orders raises no
 * error. It only swaps the values between fields.
 */
package id.jurnal.mobile.internal.data.remote.response;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class DashboardResponse$PurchasesInfo$$Parcelable
    implements Parcelable, ParcelWrapper<id.jurnal.mobile.internal.data.remote.response.DashboardResponse.PurchasesInfo>
{

  /**
   * The wrapped PurchasesInfo, returned by getParcel.
   */
  private id.jurnal.mobile.internal.data.remote.response.DashboardResponse.PurchasesInfo purchasesInfo;

  public DashboardResponse$PurchasesInfo$$Parcelable(id.jurnal.mobile.internal.data.remote.response.DashboardResponse.PurchasesInfo purchasesInfo) {
    this.purchasesInfo = purchasesInfo;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    // Each call starts from a new IdentityCollection, so identities are shared only within this one parcel.
    write(purchasesInfo, parcel, flags, new IdentityCollection());
  }

  public static void write(id.jurnal.mobile.internal.data.remote.response.DashboardResponse.PurchasesInfo purchasesInfo, Parcel parcel, int flags, IdentityCollection identityRegistry) {
    // -1 means this instance has not been written with this registry.
    int identity = identityRegistry.getKey(purchasesInfo);
    
    // an instance already written is stored by its identity only
    if (identity != -1) {
      parcel.writeInt(identity);
      return;
    }
    
    // The key goes first so read can register the object before reading the nested summaries.
    parcel.writeInt(identityRegistry.put(purchasesInfo));
    // The order is paymentSent, openPurchases, overduePurchases. This is not the declaration order
    // in PurchasesInfo, and read follows this order, not the declaration.
    id.jurnal.mobile.internal.data.remote.response.DashboardResponse$Summary$$Parcelable.write(purchasesInfo.getPaymentSent(), parcel, flags, identityRegistry);
    // If openPurchases is the same object as paymentSent, the Summary wrapper writes only its key
    // here. Read then sets one shared Summary on both fields.
    id.jurnal.mobile.internal.data.remote.response.DashboardResponse$Summary$$Parcelable.write(purchasesInfo.getOpenPurchases(), parcel, flags, identityRegistry);
    id.jurnal.mobile.internal.data.remote.response.DashboardResponse$Summary$$Parcelable.write(purchasesInfo.getOverduePurchases(), parcel, flags, identityRegistry);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public id.jurnal.mobile.internal.data.remote.response.DashboardResponse.PurchasesInfo getParcel() {
    return purchasesInfo;
  }

  public static final Parcelable.Creator<DashboardResponse$PurchasesInfo$$Parcelable> CREATOR = new Creator<DashboardResponse$PurchasesInfo$$Parcelable>() {


    @Override
    public DashboardResponse$PurchasesInfo$$Parcelable createFromParcel(Parcel parcel) {
      // Fresh registry per parcel, as in writeToParcel.
      return new DashboardResponse$PurchasesInfo$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public DashboardResponse$PurchasesInfo$$Parcelable[] newArray(int size) {
      return new DashboardResponse$PurchasesInfo$$Parcelable[size];
    }
  };

  public static id.jurnal.mobile.internal.data.remote.response.DashboardResponse.PurchasesInfo read(Parcel parcel, IdentityCollection identityRegistry) {
    int identity = parcel.readInt();
    // an identity seen before refers to an instance that was already read
    if (identityRegistry.containsKey(identity)) {
      if (identityRegistry.isReserved(identity)) {
        // A reserved key marks an object still being built, so it cannot be handed back.
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (id.jurnal.mobile.internal.data.remote.response.DashboardResponse.PurchasesInfo) identityRegistry.get(identity);
    }
    
    // The slot is reserved and the empty object registered before the nested reads that share this
    // registry.
    int reservedId = identityRegistry.reserve();
    
    id.jurnal.mobile.internal.data.remote.response.DashboardResponse.PurchasesInfo purchasesInfo = new id.jurnal.mobile.internal.data.remote.response.DashboardResponse.PurchasesInfo();
    identityRegistry.put(reservedId, purchasesInfo);
    // These three reads must stay in write's order. Because all three are Summary, a swap would
    // silently move, say, overdue figures into openPurchases.
    id.jurnal.mobile.internal.data.remote.response.DashboardResponse.Summary paymentSent = id.jurnal.mobile.internal.data.remote.response.DashboardResponse$Summary$$Parcelable.read(parcel, identityRegistry);
    purchasesInfo.setPaymentSent(paymentSent);
    id.jurnal.mobile.internal.data.remote.response.DashboardResponse.Summary openPurchases = id.jurnal.mobile.internal.data.remote.response.DashboardResponse$Summary$$Parcelable.read(parcel, identityRegistry);
    purchasesInfo.setOpenPurchases(openPurchases);
    id.jurnal.mobile.internal.data.remote.response.DashboardResponse.Summary overduePurchases = id.jurnal.mobile.internal.data.remote.response.DashboardResponse$Summary$$Parcelable.read(parcel, identityRegistry);
    purchasesInfo.setOverduePurchases(overduePurchases);
    // Records the finished object under the parcel's key for any later reference.
    identityRegistry.put(identity, purchasesInfo);
    return purchasesInfo;
  }
}
