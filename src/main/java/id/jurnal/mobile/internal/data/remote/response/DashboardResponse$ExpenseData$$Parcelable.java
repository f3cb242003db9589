/*
 * Converts a DashboardResponse.ExpenseData to and from an Android Parcel. write emits an identity
 * key and then five fields. read takes them back in the same order into a new ExpenseData through
 * its setters. Both static methods accept an IdentityCollection from the caller, which lets the
 * Expense wrapper embed this record in its own parcel data and share identity keys with it.
 */
package id.jurnal.mobile.internal.data.remote.response;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class DashboardResponse$ExpenseData$$Parcelable
    implements Parcelable, ParcelWrapper<id.jurnal.mobile.internal.data.remote.response.DashboardResponse.ExpenseData>
{

  /**
   * The wrapped ExpenseData, returned by getParcel.
   */
  private id.jurnal.mobile.internal.data.remote.response.DashboardResponse.ExpenseData expenseData;

  public DashboardResponse$ExpenseData$$Parcelable(id.jurnal.mobile.internal.data.remote.response.DashboardResponse.ExpenseData expenseData) {
    this.expenseData = expenseData;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    // Each call starts from a new IdentityCollection, so no identityRegistry state carries over between parcels.
    write(expenseData, parcel, flags, new IdentityCollection());
  }

  public static void write(id.jurnal.mobile.internal.data.remote.response.DashboardResponse.ExpenseData expenseData, Parcel parcel, int flags, IdentityCollection identityRegistry) {
    // -1 means not yet written under this registry; any other value is the key to write instead of
    // the fields.
    int identity = identityRegistry.getKey(expenseData);
    
    // an instance already written is stored by its identity only
    if (identity != -1) {
      parcel.writeInt(identity);
      return;
    }
    
    // Wire order after the key is amountPercentage, amount, transactionNo, id, amountFloat, and
    // read mirrors it step by step. Floats and strings use different Parcel calls, so changing the
    // order on one side only misreads every value after the change.
    parcel.writeInt(identityRegistry.put(expenseData));
    // Float values pass through as raw floats. The string amount and amountFloat are stored
    // independently, and neither is derived from the other here.
    parcel.writeFloat(expenseData.getAmountPercentage());
    parcel.writeString(expenseData.getAmount());
    parcel.writeString(expenseData.getTransactionNo());
    parcel.writeString(expenseData.getId());
    parcel.writeFloat(expenseData.getAmountFloat());
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public id.jurnal.mobile.internal.data.remote.response.DashboardResponse.ExpenseData getParcel() {
    return expenseData;
  }

  public static final Parcelable.Creator<DashboardResponse$ExpenseData$$Parcelable> CREATOR = new Creator<DashboardResponse$ExpenseData$$Parcelable>() {


    @Override
    public DashboardResponse$ExpenseData$$Parcelable createFromParcel(Parcel parcel) {
      // A new registry per parcel, matching writeToParcel.
      return new DashboardResponse$ExpenseData$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public DashboardResponse$ExpenseData$$Parcelable[] newArray(int size) {
      return new DashboardResponse$ExpenseData$$Parcelable[size];
    }
  };

  public static id.jurnal.mobile.internal.data.remote.response.DashboardResponse.ExpenseData read(Parcel parcel, IdentityCollection identityRegistry) {
    int identity = parcel.readInt();
    // an identity seen before refers to an instance that was already read
    if (identityRegistry.containsKey(identity)) {
      if (identityRegistry.isReserved(identity)) {
        // A reserved key has no finished object yet, so reading stops here.
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (id.jurnal.mobile.internal.data.remote.response.DashboardResponse.ExpenseData) identityRegistry.get(identity);
    }
    
    // The slot is reserved and filled with the empty object before any field is read.
    int reservedId = identityRegistry.reserve();
    
    // Requires ExpenseData to keep its public no-argument constructor.
    id.jurnal.mobile.internal.data.remote.response.DashboardResponse.ExpenseData expenseData = new id.jurnal.mobile.internal.data.remote.response.DashboardResponse.ExpenseData();
    identityRegistry.put(reservedId, expenseData);
    float amountPercentage = parcel.readFloat();
    expenseData.setAmountPercentage(amountPercentage);
    String amount = parcel.readString();
    expenseData.setAmount(amount);
    String transactionNo = parcel.readString();
    expenseData.setTransactionNo(transactionNo);
    String id = parcel.readString();
    expenseData.setId(id);
    float amountFloat = parcel.readFloat();
    expenseData.setAmountFloat(amountFloat);
    // Stores the completed object under the parcel's key so repeat references return this same
    // instance.
    identityRegistry.put(identity, expenseData);
    return expenseData;
  }
}
