/*
 * Converts a DashboardResponse.Expense to and from an Android Parcel. Its only payload is the
 * nested ExpenseData. write and read hand that to the ExpenseData wrapper's static methods with
 * the same IdentityCollection, so both levels share one key numbering. The ExpensesInfo wrapper
 * calls these static methods once per list entry, and passes its own registry down.
 */
package id.jurnal.mobile.internal.data.remote.response;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class DashboardResponse$Expense$$Parcelable
    implements Parcelable, ParcelWrapper<id.jurnal.mobile.internal.data.remote.response.DashboardResponse.Expense>
{

  /**
   * The wrapped Expense, returned by getParcel.
   */
  private id.jurnal.mobile.internal.data.remote.response.DashboardResponse.Expense expense;

  public DashboardResponse$Expense$$Parcelable(id.jurnal.mobile.internal.data.remote.response.DashboardResponse.Expense expense) {
    this.expense = expense;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    // Each call starts from a new IdentityCollection, so identities are shared only within this one parcel.
    write(expense, parcel, flags, new IdentityCollection());
  }

  public static void write(id.jurnal.mobile.internal.data.remote.response.DashboardResponse.Expense expense, Parcel parcel, int flags, IdentityCollection identityRegistry) {
    // -1 means this Expense has not yet been written with this registry.
    int identity = identityRegistry.getKey(expense);
    
    // an instance already written is stored by its identity only
    if (identity != -1) {
      parcel.writeInt(identity);
      return;
    }
    
    // The Expense key precedes the nested ExpenseData record, and read expects them in that order.
    parcel.writeInt(identityRegistry.put(expense));
    // If two Expense entries hold the same ExpenseData, the second call here writes only that
    // ExpenseData's key. Read then gives both entries one shared ExpenseData object.
    id.jurnal.mobile.internal.data.remote.response.DashboardResponse$ExpenseData$$Parcelable.write(expense.getExpense(), parcel, flags, identityRegistry);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public id.jurnal.mobile.internal.data.remote.response.DashboardResponse.Expense getParcel() {
    return expense;
  }

  public static final Parcelable.Creator<DashboardResponse$Expense$$Parcelable> CREATOR = new Creator<DashboardResponse$Expense$$Parcelable>() {


    @Override
    public DashboardResponse$Expense$$Parcelable createFromParcel(Parcel parcel) {
      // A fresh registry per parcel, matching writeToParcel.
      return new DashboardResponse$Expense$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public DashboardResponse$Expense$$Parcelable[] newArray(int size) {
      return new DashboardResponse$Expense$$Parcelable[size];
    }
  };

  public static id.jurnal.mobile.internal.data.remote.response.DashboardResponse.Expense read(Parcel parcel, IdentityCollection identityRegistry) {
    int identity = parcel.readInt();
    // an identity seen before refers to an instance that was already read
    if (identityRegistry.containsKey(identity)) {
      if (identityRegistry.isReserved(identity)) {
        // A reserved key points at an object still being built, so it cannot be returned.
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (id.jurnal.mobile.internal.data.remote.response.DashboardResponse.Expense) identityRegistry.get(identity);
    }
    
    // The Expense is registered before the nested read runs, so that read sees a registry that
    // already holds it.
    int reservedId = identityRegistry.reserve();
    
    id.jurnal.mobile.internal.data.remote.response.DashboardResponse.Expense expense = new id.jurnal.mobile.internal.data.remote.response.DashboardResponse.Expense();
    identityRegistry.put(reservedId, expense);
    // This must come directly after the key, because that is where write placed the nested record.
    id.jurnal.mobile.internal.data.remote.response.DashboardResponse.ExpenseData expenseData = id.jurnal.mobile.internal.data.remote.response.DashboardResponse$ExpenseData$$Parcelable.read(parcel, identityRegistry);
    expense.setExpense(expenseData);
    // Registers the finished Expense under the key read from the parcel, for later
    // back-references.
    identityRegistry.put(identity, expense);
    return expense;
  }
}
