/*
 * Writes a BalanceSheetResponse.TotalAssets value, made of its income and period strings, into an
 * Android Parcel and rebuilds it with read. writeToParcel and the CREATOR each create an
 * IdentityCollection and pass it to the static write and read. Within one parcel, an instance is
 * written in full the first time and as its identity number afterwards. The strings go out as
 * income, then period, which is the reverse of the order the class declares them in, and read
 * follows the same order.
 */
package id.jurnal.mobile.internal.data.remote.response;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class BalanceSheetResponse$TotalAssets$$Parcelable
    implements Parcelable, ParcelWrapper<id.jurnal.mobile.internal.data.remote.response.BalanceSheetResponse.TotalAssets> {

	/**
	 * The TotalAssets this wrapper carries; getParcel returns it.
	 */
	private id.jurnal.mobile.internal.data.remote.response.BalanceSheetResponse.TotalAssets totalAssets;

	public BalanceSheetResponse$TotalAssets$$Parcelable(id.jurnal.mobile.internal.data.remote.response.BalanceSheetResponse.TotalAssets totalAssets) {
		this.totalAssets = totalAssets;
	}

	@Override
	public int describeContents() {
		// 0 means no file descriptors are among the parcelled contents.
		return 0;
	}

	@Override
	public void writeToParcel(Parcel parcel, int flags) {
		write(totalAssets, parcel, flags, new IdentityCollection());
	}
	public static void write(final id.jurnal.mobile.internal.data.remote.response.BalanceSheetResponse.TotalAssets totalAssets, final Parcel parcel, final int flags, final IdentityCollection identityMap) {
		int identity = identityMap.getKey(totalAssets);
		if (identity != -1) {
			// already written once: only its identity goes into the parcel
			parcel.writeInt(identity);
			return;
		} else {
			// The first visit registers the object and writes its new identity ahead of the
			// strings; later visits in the same parcel write only that identity.
			identity = identityMap.put(totalAssets);
		}

		parcel.writeInt(identity);

		// Income is written first and period second; read must keep this order, or the two strings
		// come back swapped.
		parcel.writeString(totalAssets.getIncome());
		parcel.writeString(totalAssets.getPeriod());
	}
	public static id.jurnal.mobile.internal.data.remote.response.BalanceSheetResponse.TotalAssets read(final Parcel parcel, final IdentityCollection identityMap) {
		int identity = parcel.readInt();
		// an instance already read (or still being built) is returned by its identity
		if (identityMap.containsKey(identity)) {
			if (identityMap.isReserved(identity)) throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
			else return (id.jurnal.mobile.internal.data.remote.response.BalanceSheetResponse.TotalAssets) identityMap.get(identity);
		}
		// The object is registered under a reserved slot before its fields are read, and again
		// under its parcel identity once they are set.
		int reservedId = identityMap.reserve();
		final id.jurnal.mobile.internal.data.remote.response.BalanceSheetResponse.TotalAssets totalAssets = new id.jurnal.mobile.internal.data.remote.response.BalanceSheetResponse.TotalAssets();
		identityMap.put(reservedId, totalAssets);
		totalAssets.setIncome (parcel.readString());
		totalAssets.setPeriod (parcel.readString());
		// After this, a repeated identity in the same parcel resolves to this same object.
		identityMap.put(identity, totalAssets);
		return totalAssets;
	}

	@Override
	public id.jurnal.mobile.internal.data.remote.response.BalanceSheetResponse.TotalAssets getParcel() {
		return totalAssets;
	}

	public static final android.os.Parcelable.Creator<id.jurnal.mobile.internal.data.remote.response.BalanceSheetResponse$TotalAssets$$Parcelable> CREATOR = new android.os.Parcelable.Creator<id.jurnal.mobile.internal.data.remote.response.BalanceSheetResponse$TotalAssets$$Parcelable>() {
		@Override
		public id.jurnal.mobile.internal.data.remote.response.BalanceSheetResponse$TotalAssets$$Parcelable createFromParcel(final android.os.Parcel parcel) {
			// Each top-level read starts with an empty collection, so identities are only matched
			// within this parcel.
			return new id.jurnal.mobile.internal.data.remote.response.BalanceSheetResponse$TotalAssets$$Parcelable(read(parcel, new IdentityCollection()));
		}
		@Override
		public id.jurnal.mobile.internal.data.remote.response.BalanceSheetResponse$TotalAssets$$Parcelable[] newArray(final int size) {
			// Typed array of the requested size for the Creator contract; its slots stay null.
			return new id.jurnal.mobile.internal.data.remote.response.BalanceSheetResponse$TotalAssets$$Parcelable[size];
		}
	};
}
