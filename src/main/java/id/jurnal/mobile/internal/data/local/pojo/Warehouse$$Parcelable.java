/*
 * Carries a Warehouse through an Android Parcel. The static write and read share an
 * IdentityCollection that gives each instance an int key, so one warehouse referenced twice in a
 * parcel is written once and read back as a single object. writeToParcel and CREATOR start from an
 * empty collection. Other wrappers can call write and read directly with a collection they already
 * hold.
 */
package id.jurnal.mobile.internal.data.local.pojo;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcelable wrapper around Warehouse. write and read handle id, name, code, address in this
 * order, after the identity int, and must stay in step.
 */
public class Warehouse$$Parcelable
    implements Parcelable, ParcelWrapper<Warehouse> {

    private Warehouse warehouse;

    public Warehouse$$Parcelable(Warehouse warehouse) {
        this.warehouse = warehouse;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Each top-level write creates its own collection, so keys are local to this parcel.
        write(warehouse, parcel, flags, new IdentityCollection());
    }

    public static void write(Warehouse warehouse, Parcel parcel, int flags, IdentityCollection identities) {
        // A key other than -1 means this warehouse is already in the parcel, so only its key is
        // emitted.
        int key = identities.getKey(warehouse);
        if (key != -1) {
            parcel.writeInt(key);
        } else {
            // put returns the new key for this instance. It is written first so read can tell a
            // full entry from a bare reference.
            parcel.writeInt(identities.put(warehouse));
            parcel.writeInt(warehouse.id);
            parcel.writeString(warehouse.name);
            // code and address follow name as strings. read takes them back in exactly this order,
            // so adding a field means inserting it at the same position in both methods.
            parcel.writeString(warehouse.code);
            parcel.writeString(warehouse.address);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public Warehouse getParcel() {
        return warehouse;
    }

    public static final Parcelable.Creator<Warehouse$$Parcelable> CREATOR = new Parcelable.Creator<Warehouse$$Parcelable>() {
        @Override
        public Warehouse$$Parcelable createFromParcel(Parcel parcel) {
            // Starting from an empty collection means the first key read is new, so read builds
            // the warehouse from the fields that follow.
            return new Warehouse$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public Warehouse$$Parcelable[] newArray(int size) {
            return new Warehouse$$Parcelable[size];
        }
    };

    /**
     * A key already in identities returns the stored instance without reading fields; isReserved(key)
     * being true means the instance is still being read, which throws ParcelerRuntimeException.
     */
    public static Warehouse read(Parcel parcel, IdentityCollection identities) {
        int key = parcel.readInt();
        if (identities.containsKey(key)) {
            if (identities.isReserved(key)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (Warehouse) identities.get(key);
        }
        // The warehouse is registered under a reserved key before its four fields are read.
        int reservedKey = identities.reserve();
        Warehouse warehouse = new Warehouse();
        identities.put(reservedKey, warehouse);
        warehouse.id = parcel.readInt();
        warehouse.name = parcel.readString();
        warehouse.code = parcel.readString();
        warehouse.address = parcel.readString();
        // Filing the finished instance under the parcel's key makes any later bare reference to
        // that key return this same warehouse.
        identities.put(key, warehouse);
        return warehouse;
    }
}
