/*
 * Converts a DashboardExpenseResponse.ExpenseData to and from an Android Parcel through Parceler's
 * identity registry. write emits an int key and then, the first time an instance is seen, its five
 * fields in a fixed order. read consumes that key and either returns the instance already rebuilt
 * or creates one and reads the fields back in the same order. The IdentityCollection passed in is
 * shared with enclosing wrappers such as the Expense one, so an object referenced twice in one
 * parcel is written once and restored as a single instance.
 */
package id.jurnal.mobile.internal.data.remote.response;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class DashboardExpenseResponse$ExpenseData$$Parcelable implements Parcelable, ParcelWrapper<DashboardExpenseResponse.ExpenseData>
{

	/**
	 * Android calls this when unparceling. Each call starts with an empty registry, so keys need
	 * to be unique only within one parcel.
	 */
	public static final Parcelable.Creator<DashboardExpenseResponse$ExpenseData$$Parcelable> CREATOR = new Parcelable.Creator<DashboardExpenseResponse$ExpenseData$$Parcelable>() {

		@Override
		public DashboardExpenseResponse$ExpenseData$$Parcelable createFromParcel(Parcel parcel) {
			return new DashboardExpenseResponse$ExpenseData$$Parcelable(read(parcel, new IdentityCollection()));
		}

		@Override
		public DashboardExpenseResponse$ExpenseData$$Parcelable[] newArray(int size) {
			return new DashboardExpenseResponse$ExpenseData$$Parcelable[size];
		}

	}
	;
	private DashboardExpenseResponse.ExpenseData expenseData;

	public DashboardExpenseResponse$ExpenseData$$Parcelable(DashboardExpenseResponse.ExpenseData expenseData) {
		this.expenseData = expenseData;
	}

	@Override
	public DashboardExpenseResponse.ExpenseData getParcel() {
		return expenseData;
	}

	@Override
	public void writeToParcel(Parcel parcel, int flags) {
		// A fresh registry here means a top-level write always emits the full field set.
		write(expenseData, parcel, flags, new IdentityCollection());
	}

	public static void write(DashboardExpenseResponse.ExpenseData expenseData, Parcel parcel, int flags, IdentityCollection identityRegistry) {
		int identity = identityRegistry.getKey(expenseData);
		// getKey gives -1 for an instance not yet registered. Any other value means this instance
		// was already written to the parcel, so only its key goes out.
		if (identity != -1) {
			parcel.writeInt(identity);
		} else {
			parcel.writeInt(identityRegistry.put(expenseData));
			// This order (float, three strings, float) must match the setters in read exactly.
			// Changing the order on one side only shifts every later value into the wrong field.
			parcel.writeFloat(expenseData.getAmountPercentage());
			parcel.writeString(expenseData.getAmount());
			parcel.writeString(expenseData.getTransactionNo());
			parcel.writeString(expenseData.getId());
			parcel.writeFloat(expenseData.getAmountFloat());
		}
	}

	/**
	 * Reads fields in the same order write emitted them. When containsKey(identity) holds, no fields follow
	 * and get(identity) is returned as is.
	 */
	public static DashboardExpenseResponse.ExpenseData read(Parcel parcel, IdentityCollection identityRegistry) {
		int identity = parcel.readInt();
		if (identityRegistry.containsKey(identity)) {
			// A reserved key belongs to an instance that is still being built, so a reference back
			// to it cannot be resolved.
			if (identityRegistry.isReserved(identity)) {
				throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
			}
			return (DashboardExpenseResponse.ExpenseData) identityRegistry.get(identity);
		} else {
			int nextId = identityRegistry.reserve();
			DashboardExpenseResponse.ExpenseData expenseData;
			expenseData = new DashboardExpenseResponse.ExpenseData();
			// put is called with nextId before the fields are read and with identity after all five
			// are read.
			identityRegistry.put(nextId, expenseData);
			expenseData.setAmountPercentage(parcel.readFloat());
			expenseData.setAmount(parcel.readString());
			expenseData.setTransactionNo(parcel.readString());
			expenseData.setId(parcel.readString());
			expenseData.setAmountFloat(parcel.readFloat());
			identityRegistry.put(identity, expenseData);
			return expenseData;
		}
	}

	@Override
	public int describeContents() {
		return 0;
	}

}
