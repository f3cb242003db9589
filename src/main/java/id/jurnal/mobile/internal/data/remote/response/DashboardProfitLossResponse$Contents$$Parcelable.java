/*
 * Converts a DashboardProfitLossResponse.Contents to and from an Android Parcel through Parceler's
 * identity registry. write emits an int key and then, the first time an instance is seen, nine
 * fields in a fixed order. read takes the key back and either returns the instance already
 * registered or creates a new one and reads the nine fields in the same order. For example, if the
 * same Contents object sits twice in a shared registry, the first write emits key k and all
 * fields, and the second emits only k. On reading, the second k is found by containsKey and yields
 * the same object.
 */
package id.jurnal.mobile.internal.data.remote.response;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class DashboardProfitLossResponse$Contents$$Parcelable implements Parcelable, ParcelWrapper<DashboardProfitLossResponse.Contents>
{

	/**
	 * Android calls this when unparceling. Each call starts an empty registry, so a parcel never
	 * sees keys from another parcel.
	 */
	public static final Parcelable.Creator<DashboardProfitLossResponse$Contents$$Parcelable> CREATOR = new Parcelable.Creator<DashboardProfitLossResponse$Contents$$Parcelable>() {

		@Override
		public DashboardProfitLossResponse$Contents$$Parcelable createFromParcel(Parcel parcel) {
			return new DashboardProfitLossResponse$Contents$$Parcelable(read(parcel, new IdentityCollection()));
		}

		@Override
		public DashboardProfitLossResponse$Contents$$Parcelable[] newArray(int size) {
			return new DashboardProfitLossResponse$Contents$$Parcelable[size];
		}

	}
	;
	private DashboardProfitLossResponse.Contents contents;

	public DashboardProfitLossResponse$Contents$$Parcelable(DashboardProfitLossResponse.Contents contents) {
		this.contents = contents;
	}

	@Override
	public DashboardProfitLossResponse.Contents getParcel() {
		return contents;
	}

	@Override
	public void writeToParcel(Parcel parcel, int flags) {
		// A top-level write uses a new registry, so the instance always gets a fresh key and all
		// nine fields.
		write(contents, parcel, flags, new IdentityCollection());
	}

	public static void write(DashboardProfitLossResponse.Contents contents, Parcel parcel, int flags, IdentityCollection identityRegistry) {
		int identity = identityRegistry.getKey(contents);
		// A key other than -1 means this instance was already written to this parcel, so only its
		// key is emitted.
		if (identity != -1) {
			parcel.writeInt(identity);
		} else {
			parcel.writeInt(identityRegistry.put(contents));
			// The sequence (string, float, four strings, float, two strings) must match the
			// setters in read one for one. A mismatch misreads every later value.
			parcel.writeString(contents.getIncome());
			parcel.writeFloat(contents.getIncomeFloat());
			parcel.writeString(contents.getMonth());
			parcel.writeString(contents.getEndDate());
			parcel.writeString(contents.getMonthDisplay());
			parcel.writeString(contents.getProfitLoss());
			parcel.writeFloat(contents.getExpenseFloat());
			parcel.writeString(contents.getExpense());
			parcel.writeString(contents.getStartDate());
		}
	}

	public static DashboardProfitLossResponse.Contents read(Parcel parcel, IdentityCollection identityRegistry) {
		int identity = parcel.readInt();
		if (identityRegistry.containsKey(identity)) {
			// A reserved key is an instance still under construction, so a reference back to it
			// cannot be returned complete.
			if (identityRegistry.isReserved(identity)) {
				throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
			}
			// A registered key returns the instance already rebuilt, so shared references stay
			// shared after reading.
			return (DashboardProfitLossResponse.Contents) identityRegistry.get(identity);
		} else {
			int nextId = identityRegistry.reserve();
			DashboardProfitLossResponse.Contents contents;
			contents = new DashboardProfitLossResponse.Contents();
			// put is called with nextId before any field is read and with identity only after all
			// nine are read.
			identityRegistry.put(nextId, contents);
			contents.setIncome(parcel.readString());
			contents.setIncomeFloat(parcel.readFloat());
			contents.setMonth(parcel.readString());
			contents.setEndDate(parcel.readString());
			contents.setMonthDisplay(parcel.readString());
			contents.setProfitLoss(parcel.readString());
			contents.setExpenseFloat(parcel.readFloat());
			contents.setExpense(parcel.readString());
			contents.setStartDate(parcel.readString());
			identityRegistry.put(identity, contents);
			return contents;
		}
	}

	@Override
	public int describeContents() {
		return 0;
	}

}
