/*
 * Carries a DashboardDalroVikResponse.Summary through an Android Parcel using Parceler's
 * IdentityCollection, which records each instance seen in one pass. writeToParcel starts a fresh
 * collection and calls write, which emits an identity int and then, for an instance not yet seen,
 * totalValue, total and count. CREATOR.createFromParcel starts its own fresh collection and calls
 * read, which consumes the same values in the same order. The order of fields in write and read
 * must stay matched, or each value lands in the wrong setter and the int read for count misaligns
 * the stream.
 */
package id.jurnal.mobile.internal.data.remote.response;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class DashboardDalroVikResponse$Summary$$Parcelable implements Parcelable, ParcelWrapper<DashboardDalroVikResponse.Summary> {

	/**
	 * The wrapped instance, returned unchanged by getParcel and written by writeToParcel.
	 */
	private DashboardDalroVikResponse.Summary summary$$0;

	public static final Parcelable.Creator<DashboardDalroVikResponse$Summary$$Parcelable> CREATOR = new Parcelable.Creator<DashboardDalroVikResponse$Summary$$Parcelable>() {
		@Override
		public DashboardDalroVikResponse$Summary$$Parcelable createFromParcel(Parcel parcel) {
			return new DashboardDalroVikResponse$Summary$$Parcelable(DashboardDalroVikResponse$Summary$$Parcelable.read(parcel,
					new IdentityCollection()));
		}

		@Override
		public DashboardDalroVikResponse$Summary$$Parcelable[] newArray(int size) {
			return new DashboardDalroVikResponse$Summary$$Parcelable[size];
		}
	};

	public DashboardDalroVikResponse$Summary$$Parcelable(DashboardDalroVikResponse.Summary summary$$0) {
		this.summary$$0 = summary$$0;
	}

	/**
	 * Reads one identity int first; if the collection already holds it, the earlier instance is
	 * returned instead of building a copy, so shared references survive the round trip.
	 */
	public static DashboardDalroVikResponse.Summary read(Parcel parcel, IdentityCollection identityCollection) {
		int identity = parcel.readInt();
		if (identityCollection.containsKey(identity)) {
			// A reserved key means that instance is still being built further up the same read, so
			// the loop cannot be resolved and reading stops with ParcelerRuntimeException.
			if (identityCollection.isReserved(identity)) {
				throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
			}
			return (DashboardDalroVikResponse.Summary) identityCollection.get(identity);
		}
		// The empty Summary is registered under a reserved key before any field is read, so a
		// nested reference during construction is seen as in progress rather than unknown.
		int key = identityCollection.reserve();
		DashboardDalroVikResponse.Summary summary = new DashboardDalroVikResponse.Summary();
		identityCollection.put(key, summary);
		summary.setTotalValue(parcel.readString());
		summary.setTotal(parcel.readString());
		summary.setCount(parcel.readInt());
		// Stored again under the identity taken from the parcel, so a later back-reference
		// carrying that id returns this same object.
		identityCollection.put(identity, summary);
		return summary;
	}

	public static void write(DashboardDalroVikResponse.Summary summary, Parcel parcel, int flags, IdentityCollection identityCollection) {
		// getKey yields -1 for an instance not yet written in this pass; any other key is written
		// alone as a back-reference. Writing the same Summary twice with one collection emits key
		// plus three fields the first time and just the key the second.
		int key = identityCollection.getKey(summary);
		if (key != -1) {
			parcel.writeInt(key);
		} else {
			// The int returned by put becomes the identity that read later looks up.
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
	public DashboardDalroVikResponse.Summary getParcel() {
		return summary$$0;
	}
}
