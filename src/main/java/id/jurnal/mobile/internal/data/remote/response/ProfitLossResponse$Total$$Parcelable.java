/*
 * Serializes a ProfitLossResponse.Total into a Parcel as an identity id plus its period and total
 * strings, and restores it in the same order. Callers nest it by passing their own
 * IdentityCollection to write and read, while writeToParcel and CREATOR each start from an empty
 * one.
 */
package id.jurnal.mobile.internal.data.remote.response;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ProfitLossResponse$Total$$Parcelable implements Parcelable, ParcelWrapper<ProfitLossResponse.Total> {
    private ProfitLossResponse.Total total$$0;

    public ProfitLossResponse$Total$$Parcelable(ProfitLossResponse.Total total) {
        total$$0 = total;
    }

    /**
     * CREATOR is the field Android looks up to rebuild the wrapper. It reads the Total with its
     * own registry and wraps the result.
     */
    public static final Parcelable.Creator<ProfitLossResponse$Total$$Parcelable> CREATOR = new Parcelable.Creator<ProfitLossResponse$Total$$Parcelable>() {
        @Override
        public ProfitLossResponse$Total$$Parcelable createFromParcel(Parcel parcel) {
            return new ProfitLossResponse$Total$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public ProfitLossResponse$Total$$Parcelable[] newArray(int size) {
            return new ProfitLossResponse$Total$$Parcelable[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero means the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(total$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(ProfitLossResponse.Total total, Parcel parcel, int i, IdentityCollection parcelIdentityRegistry) {
        int id = parcelIdentityRegistry.getKey(total);
        // An id other than -1 marks an instance already written in this pass, so only the id goes
        // out.
        if (id != -1) {
            parcel.writeInt(id);
        } else {
            parcel.writeInt(parcelIdentityRegistry.put(total));
            parcel.writeString(total.getPeriod());
            parcel.writeString(total.getTotal());
        }
    }

    /**
     * Returns the cached instance for a known id and throws if that id is only reserved. Otherwise
     * it builds a new Total from the next two strings, period first, then total.
     */
    public static ProfitLossResponse.Total read(Parcel parcel, IdentityCollection parcelIdentityRegistry) {
        int readInt = parcel.readInt();
        if (parcelIdentityRegistry.containsKey(readInt)) {
            if (!parcelIdentityRegistry.isReserved(readInt)) {
                return (ProfitLossResponse.Total) parcelIdentityRegistry.get(readInt);
            }
            throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
        }
        int reserveId = parcelIdentityRegistry.reserve();
        ProfitLossResponse.Total total = new ProfitLossResponse.Total();
        parcelIdentityRegistry.put(reserveId, total);
        total.setPeriod(parcel.readString());
        total.setTotal(parcel.readString());
        parcelIdentityRegistry.put(readInt, total);
        return total;
    }

    @Override
    public ProfitLossResponse.Total getParcel() {
        return total$$0;
    }
}
