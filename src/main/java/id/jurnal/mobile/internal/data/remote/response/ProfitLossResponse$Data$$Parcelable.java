/*
 * Writes a ProfitLossResponse.Data as an identity id followed by its period and balance strings,
 * and reads it back in that same order. CREATOR and writeToParcel call it with a fresh
 * IdentityCollection. The Array wrapper calls it with the Array's collection, so a Data object
 * listed twice in one pass is written in full only once.
 */
package id.jurnal.mobile.internal.data.remote.response;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ProfitLossResponse$Data$$Parcelable implements Parcelable, ParcelWrapper<ProfitLossResponse.Data> {
    private ProfitLossResponse.Data data$$0;

    public ProfitLossResponse$Data$$Parcelable(ProfitLossResponse.Data data) {
        data$$0 = data;
    }

    public static final Parcelable.Creator<ProfitLossResponse$Data$$Parcelable> CREATOR = new Parcelable.Creator<ProfitLossResponse$Data$$Parcelable>() {
        @Override
        public ProfitLossResponse$Data$$Parcelable createFromParcel(Parcel parcel) {
            return new ProfitLossResponse$Data$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public ProfitLossResponse$Data$$Parcelable[] newArray(int size) {
            return new ProfitLossResponse$Data$$Parcelable[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(data$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(ProfitLossResponse.Data data, Parcel parcel, int i, IdentityCollection parcelIdentityRegistry) {
        int id = parcelIdentityRegistry.getKey(data);
        // A known object is written as its id alone, and read resolves such an id to the instance
        // built earlier.
        if (id != -1) {
            parcel.writeInt(id);
        } else {
            parcel.writeInt(parcelIdentityRegistry.put(data));
            // period must be written before balance because read calls the setters in that order.
            parcel.writeString(data.getPeriod());
            parcel.writeString(data.getBalance());
        }
    }

    public static ProfitLossResponse.Data read(Parcel parcel, IdentityCollection parcelIdentityRegistry) {
        int readInt = parcel.readInt();
        // An id already in the registry means a back-reference. A finished instance is returned,
        // while a slot that is still only reserved stops reading with ParcelerRuntimeException.
        if (parcelIdentityRegistry.containsKey(readInt)) {
            if (!parcelIdentityRegistry.isReserved(readInt)) {
                return (ProfitLossResponse.Data) parcelIdentityRegistry.get(readInt);
            }
            throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
        }
        int reserveId = parcelIdentityRegistry.reserve();
        ProfitLossResponse.Data data = new ProfitLossResponse.Data();
        parcelIdentityRegistry.put(reserveId, data);
        data.setPeriod(parcel.readString());
        data.setBalance(parcel.readString());
        parcelIdentityRegistry.put(readInt, data);
        return data;
    }

    @Override
    public ProfitLossResponse.Data getParcel() {
        return data$$0;
    }
}
