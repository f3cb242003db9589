/*
 * Converts a DashboardResponse.ExpensesInfo, which is a total string plus a list of Expense
 * entries, to and from an Android Parcel. write emits the identity key and the total. It then
 * writes the list as a size followed by each element through the Expense wrapper, and read
 * consumes them in the same order. One IdentityCollection runs through the whole list, so an
 * Expense or ExpenseData that appears twice is written in full only once. read produces an
 * ArrayList or null, whatever List type was written.
 */
package id.jurnal.mobile.internal.data.remote.response;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class DashboardResponse$ExpensesInfo$$Parcelable
    implements Parcelable, ParcelWrapper<id.jurnal.mobile.internal.data.remote.response.DashboardResponse.ExpensesInfo>
{

  /**
   * The wrapped ExpensesInfo, returned by getParcel.
   */
  private id.jurnal.mobile.internal.data.remote.response.DashboardResponse.ExpensesInfo expensesInfo;

  public DashboardResponse$ExpensesInfo$$Parcelable(id.jurnal.mobile.internal.data.remote.response.DashboardResponse.ExpensesInfo expensesInfo) {
    this.expensesInfo = expensesInfo;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    // Each call starts from a new IdentityCollection, so identities are shared only within this one parcel.
    write(expensesInfo, parcel, flags, new IdentityCollection());
  }

  public static void write(id.jurnal.mobile.internal.data.remote.response.DashboardResponse.ExpensesInfo expensesInfo, Parcel parcel, int flags, IdentityCollection identityRegistry) {
    // -1 means this object has not been written with this registry yet.
    int identity = identityRegistry.getKey(expensesInfo);
    
    // an instance already written is stored by its identity only
    if (identity != -1) {
      parcel.writeInt(identity);
      return;
    }
    
    // The key comes first so read can register the rebuilt object under it.
    parcel.writeInt(identityRegistry.put(expensesInfo));
    // total precedes the list size on both sides. Moving it on one side would make read take a
    // string as the size.
    parcel.writeString(expensesInfo.getTotal());
    // a null list is written as size -1
    if (expensesInfo.getTop5Expense() == null) {
      parcel.writeInt(-1);
    } else {
      // A size of 0 differs from -1: an empty list comes back empty, and a missing one comes back
      // null. For example, three entries write 3 and then three Expense records, and read loops
      // three times.
      parcel.writeInt(expensesInfo.getTop5Expense().size());
      // Elements go out in iteration order, so read restores that order.
      for (id.jurnal.mobile.internal.data.remote.response.DashboardResponse.Expense expense : expensesInfo.getTop5Expense()) {
        id.jurnal.mobile.internal.data.remote.response.DashboardResponse$Expense$$Parcelable.write(expense, parcel, flags, identityRegistry);
      }
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public id.jurnal.mobile.internal.data.remote.response.DashboardResponse.ExpensesInfo getParcel() {
    return expensesInfo;
  }

  public static final Parcelable.Creator<DashboardResponse$ExpensesInfo$$Parcelable> CREATOR = new Creator<DashboardResponse$ExpensesInfo$$Parcelable>() {


    @Override
    public DashboardResponse$ExpensesInfo$$Parcelable createFromParcel(Parcel parcel) {
      // Fresh registry per parcel, as in writeToParcel.
      return new DashboardResponse$ExpensesInfo$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public DashboardResponse$ExpensesInfo$$Parcelable[] newArray(int size) {
      return new DashboardResponse$ExpensesInfo$$Parcelable[size];
    }
  };

  public static id.jurnal.mobile.internal.data.remote.response.DashboardResponse.ExpensesInfo read(Parcel parcel, IdentityCollection identityRegistry) {
    int identity = parcel.readInt();
    // an identity seen before refers to an instance that was already read
    if (identityRegistry.containsKey(identity)) {
      if (identityRegistry.isReserved(identity)) {
        // A reserved key belongs to an object still under construction, so it cannot be returned.
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (id.jurnal.mobile.internal.data.remote.response.DashboardResponse.ExpensesInfo) identityRegistry.get(identity);
    }
    
    int reservedId = identityRegistry.reserve();
    
    id.jurnal.mobile.internal.data.remote.response.DashboardResponse.ExpensesInfo expensesInfo = new id.jurnal.mobile.internal.data.remote.response.DashboardResponse.ExpensesInfo();
    // The empty ExpensesInfo is registered before its list is read, so element reads share a
    // registry that already contains it.
    identityRegistry.put(reservedId, expensesInfo);
    String total = parcel.readString();
    expensesInfo.setTotal(total);
    ArrayList<id.jurnal.mobile.internal.data.remote.response.DashboardResponse.Expense> list;
    int size = parcel.readInt();
    // Any negative size gives null, not only -1.
    if (size < 0) {
      list = null;
    } else {
      // The written count sizes the list up front.
      list = new ArrayList<id.jurnal.mobile.internal.data.remote.response.DashboardResponse.Expense>(size);
      for (int i = 0; i < size; i++) {
        // Each element read shares identityRegistry, so a repeated Expense returns as the same
        // object in several positions.
        id.jurnal.mobile.internal.data.remote.response.DashboardResponse.Expense expense = id.jurnal.mobile.internal.data.remote.response.DashboardResponse$Expense$$Parcelable.read(parcel, identityRegistry);
        list.add(expense);
      }
    }
    // Receives null when the list was written as -1.
    expensesInfo.setTop5Expense(list);
    // Records the finished object under the parcel's key for later references.
    identityRegistry.put(identity, expensesInfo);
    return expensesInfo;
  }
}
