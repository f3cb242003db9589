/*
 * Writes a BalanceSheetResponse.TotalLiabilityAndEquity value, made of its income and period
 * strings, into an Android Parcel and rebuilds it with read. writeToParcel and the CREATOR each
 * start a fresh IdentityCollection, which the static write and read share. An object reached again
 * in the same parcel is therefore stored only as its identity number. The strings travel as
 * income, then period, and read has to keep that order.
 */
package id.jurnal.mobile.internal.data.remote.response;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class BalanceSheetResponse$TotalLiabilityAndEquity$$Parcelable
    implements Parcelable, ParcelWrapper<id.jurnal.mobile.internal.data.remote.response.BalanceSheetResponse.TotalLiabilityAndEquity> {

	/**
	 * The TotalLiabilityAndEquity this wrapper carries; getParcel returns it.
	 */
	private id.jurnal.mobile.internal.data.remote.response.BalanceSheetResponse.TotalLiabilityAndEquity totalLiabilityAndEquity;

	public BalanceSheetResponse$TotalLiabilityAndEquity$$Parcelable(id.jurnal.mobile.internal.data.remote.response.BalanceSheetResponse.TotalLiabilityAndEquity totalLiabilityAndEquity) {
		this.totalLiabilityAndEquity = totalLiabilityAndEquity;
	}

	@Override
	public int describeContents() {
		// 0 means no file descriptors are among the parcelled contents.
		return 0;
	}

	@Override
	public void writeToParcel(Parcel parcel, int flags) {
		write(totalLiabilityAndEquity, parcel, flags, new IdentityCollection());
	}
	public static void write(final id.jurnal.mobile.internal.data.remote.response.BalanceSheetResponse.TotalLiabilityAndEquity totalLiabilityAndEquity, final Parcel parcel, final int flags, final IdentityCollection identityMap) {
		int identity = identityMap.getKey(totalLiabilityAndEquity);
		if (identity != -1) {
			// already written once: only its identity goes into the parcel
			parcel.writeInt(identity);
			return;
		} else {
			// On first sighting the object is registered and gets a new identity, which is written
			// ahead of its fields so read can register the rebuilt object under the same number.
			identity = identityMap.put(totalLiabilityAndEquity);
		}

		parcel.writeInt(identity);

		// Income is written before period; read calls setIncome and then setPeriod, so changing
		// the order on only one side would swap the two strings.
		parcel.writeString(totalLiabilityAndEquity.getIncome());
		parcel.writeString(totalLiabilityAndEquity.getPeriod());
	}
	public static id.jurnal.mobile.internal.data.remote.response.BalanceSheetResponse.TotalLiabilityAndEquity read(final Parcel parcel, final IdentityCollection identityMap) {
		int identity = parcel.readInt();
		// an instance already read (or still being built) is returned by its identity
		if (identityMap.containsKey(identity)) {
			if (identityMap.isReserved(identity)) throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
			else return (id.jurnal.mobile.internal.data.remote.response.BalanceSheetResponse.TotalLiabilityAndEquity) identityMap.get(identity);
		}
		// The new object is registered under a reserved slot before its fields are read; a lookup
		// that hits a slot still reserved ends in the exception above instead of returning a
		// half-built object.
		int reservedId = identityMap.reserve();
		final id.jurnal.mobile.internal.data.remote.response.BalanceSheetResponse.TotalLiabilityAndEquity totalLiabilityAndEquity = new id.jurnal.mobile.internal.data.remote.response.BalanceSheetResponse.TotalLiabilityAndEquity();
		identityMap.put(reservedId, totalLiabilityAndEquity);
		totalLiabilityAndEquity.setIncome (parcel.readString());
		totalLiabilityAndEquity.setPeriod (parcel.readString());
		// Once both strings are set, the object is registered under the identity read from the
		// parcel, so later references to it in this parcel return this object.
		identityMap.put(identity, totalLiabilityAndEquity);
		return totalLiabilityAndEquity;
	}

	@Override
	public id.jurnal.mobile.internal.data.remote.response.BalanceSheetResponse.TotalLiabilityAndEquity getParcel() {
		return totalLiabilityAndEquity;
	}

	public static final android.os.Parcelable.Creator<id.jurnal.mobile.internal.data.remote.response.BalanceSheetResponse$TotalLiabilityAndEquity$$Parcelable> CREATOR = new android.os.Parcelable.Creator<id.jurnal.mobile.internal.data.remote.response.BalanceSheetResponse$TotalLiabilityAndEquity$$Parcelable>() {
		@Override
		public id.jurnal.mobile.internal.data.remote.response.BalanceSheetResponse$TotalLiabilityAndEquity$$Parcelable createFromParcel(final android.os.Parcel parcel) {
			// A new IdentityCollection per top-level read keeps identities local to one parcel.
			return new id.jurnal.mobile.internal.data.remote.response.BalanceSheetResponse$TotalLiabilityAndEquity$$Parcelable(read(parcel, new IdentityCollection()));
		}
		@Override
		public id.jurnal.mobile.internal.data.remote.response.BalanceSheetResponse$TotalLiabilityAndEquity$$Parcelable[] newArray(final int size) {
			// newArray supplies a typed array of the requested size, as the Creator contract
			// expects; its slots stay null.
			return new id.jurnal.mobile.internal.data.remote.response.BalanceSheetResponse$TotalLiabilityAndEquity$$Parcelable[size];
		}
	};
}
