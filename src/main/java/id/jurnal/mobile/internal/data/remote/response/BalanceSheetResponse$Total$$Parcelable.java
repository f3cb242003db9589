/*
 * Writes a BalanceSheetResponse.Total value, made of its period and total strings, into an Android
 * Parcel and rebuilds it with read. writeToParcel and the CREATOR start a fresh
 * IdentityCollection, and the static write and read pass it along. An instance met a second time
 * in the same parcel is therefore stored as its identity number alone. The strings travel as
 * period, then total, and read must keep that order.
 */
package id.jurnal.mobile.internal.data.remote.response;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class BalanceSheetResponse$Total$$Parcelable
    implements Parcelable, ParcelWrapper<id.jurnal.mobile.internal.data.remote.response.BalanceSheetResponse.Total> {

	/**
	 * The Total this wrapper carries; getParcel returns it.
	 */
	private id.jurnal.mobile.internal.data.remote.response.BalanceSheetResponse.Total total;

	public BalanceSheetResponse$Total$$Parcelable(id.jurnal.mobile.internal.data.remote.response.BalanceSheetResponse.Total total) {
		this.total = total;
	}

	@Override
	public int describeContents() {
		// 0 means no file descriptors are among the parcelled contents.
		return 0;
	}

	@Override
	public void writeToParcel(Parcel parcel, int flags) {
		write(total, parcel, flags, new IdentityCollection());
	}
	public static void write(final id.jurnal.mobile.internal.data.remote.response.BalanceSheetResponse.Total total, final Parcel parcel, final int flags, final IdentityCollection identityMap) {
		int identity = identityMap.getKey(total);
		if (identity != -1) {
			// already written once: only its identity goes into the parcel
			parcel.writeInt(identity);
			return;
		} else {
			// A new identity is assigned on first sighting and written before the fields, so read
			// can register the rebuilt object under the same number.
			identity = identityMap.put(total);
		}

		parcel.writeInt(identity);

		// Period comes before total; read calls setPeriod first, so reordering only one of the two
		// methods would swap the values.
		parcel.writeString(total.getPeriod());
		parcel.writeString(total.getTotal());
	}
	public static id.jurnal.mobile.internal.data.remote.response.BalanceSheetResponse.Total read(final Parcel parcel, final IdentityCollection identityMap) {
		int identity = parcel.readInt();
		// an instance already read (or still being built) is returned by its identity
		if (identityMap.containsKey(identity)) {
			if (identityMap.isReserved(identity)) throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
			else return (id.jurnal.mobile.internal.data.remote.response.BalanceSheetResponse.Total) identityMap.get(identity);
		}
		// The instance is registered under a reserved slot before its strings are read, then under
		// its parcel identity once both are set.
		int reservedId = identityMap.reserve();
		final id.jurnal.mobile.internal.data.remote.response.BalanceSheetResponse.Total total = new id.jurnal.mobile.internal.data.remote.response.BalanceSheetResponse.Total();
		identityMap.put(reservedId, total);
		total.setPeriod (parcel.readString());
		total.setTotal (parcel.readString());
		identityMap.put(identity, total);
		return total;
	}

	@Override
	public id.jurnal.mobile.internal.data.remote.response.BalanceSheetResponse.Total getParcel() {
		return total;
	}

	public static final android.os.Parcelable.Creator<id.jurnal.mobile.internal.data.remote.response.BalanceSheetResponse$Total$$Parcelable> CREATOR = new android.os.Parcelable.Creator<id.jurnal.mobile.internal.data.remote.response.BalanceSheetResponse$Total$$Parcelable>() {
		@Override
		public id.jurnal.mobile.internal.data.remote.response.BalanceSheetResponse$Total$$Parcelable createFromParcel(final android.os.Parcel parcel) {
			// A new IdentityCollection per top-level parcel keeps identities local to that parcel.
			return new id.jurnal.mobile.internal.data.remote.response.BalanceSheetResponse$Total$$Parcelable(read(parcel, new IdentityCollection()));
		}
		@Override
		public id.jurnal.mobile.internal.data.remote.response.BalanceSheetResponse$Total$$Parcelable[] newArray(final int size) {
			// newArray gives Android a typed array of the requested size; its slots stay null.
			return new id.jurnal.mobile.internal.data.remote.response.BalanceSheetResponse$Total$$Parcelable[size];
		}
	};
}
