/*
 * Writes a BalanceSheetResponse.Data entry, made of its period and balance strings, into an
 * Android Parcel and rebuilds it with read. This happens either on its own, through writeToParcel
 * and the CREATOR, or nested inside a row written by BalanceSheetResponse$Array$$Parcelable. An
 * IdentityCollection passed through both static methods gives each entry an identity number, so an
 * entry reached twice in one parcel is written once. The fields go out as period, then balance,
 * and must be read back in that order.
 */
package id.jurnal.mobile.internal.data.remote.response;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class BalanceSheetResponse$Data$$Parcelable
    implements Parcelable, ParcelWrapper<id.jurnal.mobile.internal.data.remote.response.BalanceSheetResponse.Data> {

	/**
	 * The entry this wrapper carries; getParcel returns it.
	 */
	private id.jurnal.mobile.internal.data.remote.response.BalanceSheetResponse.Data data;

	public BalanceSheetResponse$Data$$Parcelable(id.jurnal.mobile.internal.data.remote.response.BalanceSheetResponse.Data data) {
		this.data = data;
	}

	@Override
	public int describeContents() {
		// 0 means no file descriptors are among the parcelled contents.
		return 0;
	}

	@Override
	public void writeToParcel(Parcel parcel, int flags) {
		write(data, parcel, flags, new IdentityCollection());
	}
	public static void write(final id.jurnal.mobile.internal.data.remote.response.BalanceSheetResponse.Data data, final Parcel parcel, final int flags, final IdentityCollection identityMap) {
		int identity = identityMap.getKey(data);
		if (identity != -1) {
			// already written once: only its identity goes into the parcel
			parcel.writeInt(identity);
			return;
		} else {
			// On first sighting the entry is registered, and its new identity precedes its two
			// strings in the parcel.
			identity = identityMap.put(data);
		}

		parcel.writeInt(identity);

		// Period is written before balance; read calls setPeriod and then setBalance, so changing
		// the order on only one side would swap the two values.
		parcel.writeString(data.getPeriod());
		parcel.writeString(data.getBalance());
	}
	public static id.jurnal.mobile.internal.data.remote.response.BalanceSheetResponse.Data read(final Parcel parcel, final IdentityCollection identityMap) {
		int identity = parcel.readInt();
		// an instance already read (or still being built) is returned by its identity
		if (identityMap.containsKey(identity)) {
			if (identityMap.isReserved(identity)) throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
			else return (id.jurnal.mobile.internal.data.remote.response.BalanceSheetResponse.Data) identityMap.get(identity);
		}
		// The entry is registered under a reserved slot before its strings are read, and again
		// under its parcel identity once both are set.
		int reservedId = identityMap.reserve();
		final id.jurnal.mobile.internal.data.remote.response.BalanceSheetResponse.Data data = new id.jurnal.mobile.internal.data.remote.response.BalanceSheetResponse.Data();
		identityMap.put(reservedId, data);
		data.setPeriod (parcel.readString());
		data.setBalance (parcel.readString());
		// From here on, a later reference to this identity in the same parcel returns this object
		// instead of a copy.
		identityMap.put(identity, data);
		return data;
	}

	@Override
	public id.jurnal.mobile.internal.data.remote.response.BalanceSheetResponse.Data getParcel() {
		return data;
	}

	public static final android.os.Parcelable.Creator<id.jurnal.mobile.internal.data.remote.response.BalanceSheetResponse$Data$$Parcelable> CREATOR = new android.os.Parcelable.Creator<id.jurnal.mobile.internal.data.remote.response.BalanceSheetResponse$Data$$Parcelable>() {
		@Override
		public id.jurnal.mobile.internal.data.remote.response.BalanceSheetResponse$Data$$Parcelable createFromParcel(final android.os.Parcel parcel) {
			// Each top-level read starts with an empty collection, so identities from another
			// parcel never match.
			return new id.jurnal.mobile.internal.data.remote.response.BalanceSheetResponse$Data$$Parcelable(read(parcel, new IdentityCollection()));
		}
		@Override
		public id.jurnal.mobile.internal.data.remote.response.BalanceSheetResponse$Data$$Parcelable[] newArray(final int size) {
			return new id.jurnal.mobile.internal.data.remote.response.BalanceSheetResponse$Data$$Parcelable[size];
		}
	};
}
