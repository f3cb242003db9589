/*
 * Wraps a DashboardGalnoVikResponse.Summary so it can pass through an Android Parcel, with
 * Parceler's IdentityCollection tracking which instances one pass has already handled.
 * writeToParcel creates a fresh collection and calls write, which sends an identity int and then,
 * for a new instance, totalValue, total and count. CREATOR.createFromParcel creates its own
 * collection and calls read, which takes the same values back in the same order. Any change to one
 * side's field order must be mirrored on the other, or strings and the count int are read into the
 * wrong places.
 */
package id.jurnal.mobile.internal.data.remote.response;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class DashboardGalnoVikResponse$Summary$$Parcelable implements Parcelable, ParcelWrapper<DashboardGalnoVikResponse.Summary> {

	/**
	 * The held instance, handed back as is by getParcel and serialized by writeToParcel.
	 */
	private DashboardGalnoVikResponse.Summary summary$$0;

	public static final Parcelable.Creator<DashboardGalnoVikResponse$Summary$$Parcelable> CREATOR = new Parcelable.Creator<DashboardGalnoVikResponse$Summary$$Parcelable>() {
		@Override
		public DashboardGalnoVikResponse$Summary$$Parcelable createFromParcel(Parcel parcel) {
			return new DashboardGalnoVikResponse$Summary$$Parcelable(DashboardGalnoVikResponse$Summary$$Parcelable.read(parcel,
					new IdentityCollection()));
		}

		@Override
		public DashboardGalnoVikResponse$Summary$$Parcelable[] newArray(int size) {
			return new DashboardGalnoVikResponse$Summary$$Parcelable[size];
		}
	};

	public DashboardGalnoVikResponse$Summary$$Parcelable(DashboardGalnoVikResponse.Summary summary$$0) {
		this.summary$$0 = summary$$0;
	}

	/**
	 * An identity already present in the collection returns the object built earlier, so two
	 * references to one Summary come back as one object.
	 */
	public static DashboardGalnoVikResponse.Summary read(Parcel parcel, IdentityCollection identityCollection) {
		int identity = parcel.readInt();
		if (identityCollection.containsKey(identity)) {
			// A reserved entry marks an object whose construction has not finished, so a reference
			// to it here is a loop and raises ParcelerRuntimeException.
			if (identityCollection.isReserved(identity)) {
				throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
			}
			return (DashboardGalnoVikResponse.Summary) identityCollection.get(identity);
		}
		// Reserving a key and storing the blank Summary before reading fields marks it as under
		// construction for the duration of this read.
		int key = identityCollection.reserve();
		DashboardGalnoVikResponse.Summary summary = new DashboardGalnoVikResponse.Summary();
		identityCollection.put(key, summary);
		summary.setTotalValue(parcel.readString());
		summary.setTotal(parcel.readString());
		summary.setCount(parcel.readInt());
		// Keyed again by the parcel's identity, so later back-references with the same id resolve
		// to this instance.
		identityCollection.put(identity, summary);
		return summary;
	}

	public static void write(DashboardGalnoVikResponse.Summary summary, Parcel parcel, int flags, IdentityCollection identityCollection) {
		// -1 means this instance has not been written in the current pass; otherwise only its key
		// is sent. Two writes of one Summary with a shared collection give key plus fields, then
		// key alone.
		int key = identityCollection.getKey(summary);
		if (key != -1) {
			parcel.writeInt(key);
		} else {
			// The key that put assigns is written ahead of the fields and is what read matches
			// against.
			parcel.writeInt(identityCollection.put(summary));
			parcel.writeString(summary.getTotalValue());
			parcel.writeString(summary.getTotal());
			parcel.writeInt(summary.getCount());
		}
	}

	@Override
	public void writeToParcel(Parcel parcel, int flags) {
		write(summary$$0, parcel, flags, new IdentityCollection());
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public DashboardGalnoVikResponse.Summary getParcel() {
		return summary$$0;
	}
}
