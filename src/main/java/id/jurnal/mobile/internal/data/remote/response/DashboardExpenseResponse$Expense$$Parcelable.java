package id.jurnal.mobile.internal.data.remote.response;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class DashboardExpenseResponse$Expense$$Parcelable implements Parcelable, ParcelWrapper<DashboardExpenseResponse.Expense>
{

	/**
	 * Each createFromParcel starts a new IdentityCollection, so identities never carry over from
	 * one parcel to another.
	 */
	public static final Parcelable.Creator<DashboardExpenseResponse$Expense$$Parcelable> CREATOR = new Parcelable.Creator<DashboardExpenseResponse$Expense$$Parcelable>() {

		@Override
		public DashboardExpenseResponse$Expense$$Parcelable createFromParcel(Parcel parcel) {
			return new DashboardExpenseResponse$Expense$$Parcelable(read(parcel, new IdentityCollection()));
		}

		@Override
		public DashboardExpenseResponse$Expense$$Parcelable[] newArray(int size) {
			return new DashboardExpenseResponse$Expense$$Parcelable[size];
		}

	}
	;
	private DashboardExpenseResponse.Expense expense;

	public DashboardExpenseResponse$Expense$$Parcelable(DashboardExpenseResponse.Expense expense) {
		this.expense = expense;
	}

	@Override
	public DashboardExpenseResponse.Expense getParcel() {
		return expense;
	}

	@Override
	public void writeToParcel(Parcel parcel, int flags) {
		write(expense, parcel, flags, new IdentityCollection());
	}

	/**
	 * Always writes one int first. When getKey(expense) is not -1, nothing else follows. Otherwise the
	 * nested ExpenseData follows, written with this same registry.
	 */
	public static void write(DashboardExpenseResponse.Expense expense, Parcel parcel, int flags, IdentityCollection identityRegistry) {
		int identity = identityRegistry.getKey(expense);
		if (identity != -1) {
			parcel.writeInt(identity);
		} else {
			parcel.writeInt(identityRegistry.put(expense));
			DashboardExpenseResponse$ExpenseData$$Parcelable.write(expense.getExpense(), parcel, flags, identityRegistry);
		}
	}

	/**
	 * Mirrors write. The leading int is read first, and the nested ExpenseData follows in the
	 * parcel only when containsKey(identity) is false.
	 */
	public static DashboardExpenseResponse.Expense read(Parcel parcel, IdentityCollection identityRegistry) {
		int identity = parcel.readInt();
		if (identityRegistry.containsKey(identity)) {
			if (identityRegistry.isReserved(identity)) {
				throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
			}
			return (DashboardExpenseResponse.Expense) identityRegistry.get(identity);
		} else {
			int nextId = identityRegistry.reserve();
			DashboardExpenseResponse.Expense expense;
			expense = new DashboardExpenseResponse.Expense();
			// put is called with nextId before the nested read and with identity after it. New
			// fields belong between those two calls.
			identityRegistry.put(nextId, expense);
			expense.setExpense(DashboardExpenseResponse$ExpenseData$$Parcelable.read(parcel, identityRegistry));
			identityRegistry.put(identity, expense);
			return expense;
		}
	}

	/**
	 * 0 because this parcel holds no file descriptors.
	 */
	@Override
	public int describeContents() {
		return 0;
	}

}
