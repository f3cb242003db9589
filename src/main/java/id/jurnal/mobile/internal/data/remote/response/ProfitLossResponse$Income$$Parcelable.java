/*
 * Moves a ProfitLossResponse.Income through a Parcel as an id followed by the income and period
 * strings. The static write and read share an IdentityCollection with their caller. The Parcelable
 * entry points each create a new one, so identity sharing spans only one top-level write or read.
 */
package id.jurnal.mobile.internal.data.remote.response;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ProfitLossResponse$Income$$Parcelable implements Parcelable, ParcelWrapper<ProfitLossResponse.Income> {
    private ProfitLossResponse.Income income$$0;

    public ProfitLossResponse$Income$$Parcelable(ProfitLossResponse.Income income) {
        income$$0 = income;
    }

    public static final Parcelable.Creator<ProfitLossResponse$Income$$Parcelable> CREATOR = new Parcelable.Creator<ProfitLossResponse$Income$$Parcelable>() {
        @Override
        public ProfitLossResponse$Income$$Parcelable createFromParcel(Parcel parcel) {
            return new ProfitLossResponse$Income$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public ProfitLossResponse$Income$$Parcelable[] newArray(int size) {
            return new ProfitLossResponse$Income$$Parcelable[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(income$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(ProfitLossResponse.Income income, Parcel parcel, int i, IdentityCollection parcelIdentityRegistry) {
        // When the same instance turns up a second time in one pass, only its earlier id is
        // written.
        int id = parcelIdentityRegistry.getKey(income);
        if (id != -1) {
            parcel.writeInt(id);
        } else {
            parcel.writeInt(parcelIdentityRegistry.put(income));
            // Income is written before period, the reverse of the field order in the class, and
            // read must keep this order.
            parcel.writeString(income.getIncome());
            parcel.writeString(income.getPeriod());
        }
    }

    public static ProfitLossResponse.Income read(Parcel parcel, IdentityCollection parcelIdentityRegistry) {
        int readInt = parcel.readInt();
        if (parcelIdentityRegistry.containsKey(readInt)) {
            if (!parcelIdentityRegistry.isReserved(readInt)) {
                return (ProfitLossResponse.Income) parcelIdentityRegistry.get(readInt);
            }
            throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
        }
        // The fresh object is put in the registry before its strings are read, then put again
        // under the id read at the start, so both keys point to it.
        int reserveId = parcelIdentityRegistry.reserve();
        ProfitLossResponse.Income income = new ProfitLossResponse.Income();
        parcelIdentityRegistry.put(reserveId, income);
        income.setIncome(parcel.readString());
        income.setPeriod(parcel.readString());
        parcelIdentityRegistry.put(readInt, income);
        return income;
    }

    @Override
    public ProfitLossResponse.Income getParcel() {
        // Returns the wrapped instance; after createFromParcel this is the object rebuilt by read.
        return income$$0;
    }
}
