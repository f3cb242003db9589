/*
 * Packs a ProfitLossResponse.Array, including its list of Data entries, into an Android Parcel and
 * rebuilds it from one. writeToParcel and CREATOR each start a fresh IdentityCollection and hand
 * it to the static write or read. These pass the same collection down to
 * ProfitLossResponse$Data$$Parcelable, so an object seen twice in one pass is stored once and then
 * referenced by id. read must take the fields in exactly the order write puts them: number, data
 * count and entries, indent, name, id.
 */
package id.jurnal.mobile.internal.data.remote.response;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ProfitLossResponse$Array$$Parcelable implements Parcelable, ParcelWrapper<ProfitLossResponse.Array> {
    private ProfitLossResponse.Array array$$0;

    public ProfitLossResponse$Array$$Parcelable(ProfitLossResponse.Array array) {
        array$$0 = array;
    }

    public static final Parcelable.Creator<ProfitLossResponse$Array$$Parcelable> CREATOR = new Parcelable.Creator<ProfitLossResponse$Array$$Parcelable>() {
        @Override
        public ProfitLossResponse$Array$$Parcelable createFromParcel(Parcel parcel) {
            return new ProfitLossResponse$Array$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public ProfitLossResponse$Array$$Parcelable[] newArray(int size) {
            return new ProfitLossResponse$Array$$Parcelable[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(array$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(ProfitLossResponse.Array array, Parcel parcel, int i, IdentityCollection parcelIdentityRegistry) {
        // getKey returns -1 for an object not yet written in this pass. Any other value is the id
        // it got earlier, and only that id is written, so a repeated reference costs one int.
        int id = parcelIdentityRegistry.getKey(array);
        if (id != -1) {
            parcel.writeInt(id);
        } else {
            parcel.writeInt(parcelIdentityRegistry.put(array));
            parcel.writeString(array.getNumber());
            // A null list is written as -1 and an empty one as 0, so read can tell them apart. For
            // two entries the stream holds 2 followed by two Data records.
            if (array.getData() == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(array.getData().size());
                for (ProfitLossResponse.Data data : array.getData()) {
                    ProfitLossResponse$Data$$Parcelable.write(data, parcel, i, parcelIdentityRegistry);
                }
            }
            parcel.writeInt(array.getIndent());
            parcel.writeString(array.getName());
            parcel.writeString(array.getId());
        }
    }

    public static ProfitLossResponse.Array read(Parcel parcel, IdentityCollection parcelIdentityRegistry) {
        ArrayList<ProfitLossResponse.Data> arrayList;
        int readInt = parcel.readInt();
        if (parcelIdentityRegistry.containsKey(readInt)) {
            if (!parcelIdentityRegistry.isReserved(readInt)) {
                return (ProfitLossResponse.Array) parcelIdentityRegistry.get(readInt);
            }
            throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
        }
        // The new instance is put in the registry before its fields are read, so nested reads that
        // share the registry can reach it.
        int reserveId = parcelIdentityRegistry.reserve();
        ProfitLossResponse.Array array = new ProfitLossResponse.Array();
        parcelIdentityRegistry.put(reserveId, array);
        array.setNumber(parcel.readString());
        int readInt2 = parcel.readInt();
        // Any negative count restores a null list rather than an empty one.
        if (readInt2 < 0) {
            arrayList = null;
        } else {
            ArrayList<ProfitLossResponse.Data> arrayList2 = new ArrayList<>(readInt2);
            for (int i = 0; i < readInt2; i++) {
                arrayList2.add(ProfitLossResponse$Data$$Parcelable.read(parcel, parcelIdentityRegistry));
            }
            arrayList = arrayList2;
        }
        array.setData(arrayList);
        array.setIndent(parcel.readInt());
        array.setName(parcel.readString());
        array.setId(parcel.readString());
        // Storing the object under the id taken from the parcel lets later back-references to that
        // id in the same parcel return this same instance.
        parcelIdentityRegistry.put(readInt, array);
        return array;
    }

    @Override
    public ProfitLossResponse.Array getParcel() {
        return array$$0;
    }
}
