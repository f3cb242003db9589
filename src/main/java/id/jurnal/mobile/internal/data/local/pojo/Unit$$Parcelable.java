package id.jurnal.mobile.internal.data.local.pojo;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcelable wrapper around Unit. write and read handle id, name in this order, after the identity
 * int, and must stay in step.
 */
public class Unit$$Parcelable
    implements Parcelable, ParcelWrapper<Unit> {

    private Unit unit;

    public Unit$$Parcelable(Unit unit) {
        this.unit = unit;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(unit, parcel, flags, new IdentityCollection());
    }

    public static void write(Unit unit, Parcel parcel, int flags, IdentityCollection identities) {
        int key = identities.getKey(unit);
        if (key != -1) {
            parcel.writeInt(key);
        } else {
            parcel.writeInt(identities.put(unit));
            parcel.writeInt(unit.id);
            parcel.writeString(unit.name);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public Unit getParcel() {
        return unit;
    }

    public static final Parcelable.Creator<Unit$$Parcelable> CREATOR = new Parcelable.Creator<Unit$$Parcelable>() {
        @Override
        public Unit$$Parcelable createFromParcel(Parcel parcel) {
            return new Unit$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public Unit$$Parcelable[] newArray(int size) {
            return new Unit$$Parcelable[size];
        }
    };

    /**
     * A key already in identities returns the stored instance without reading fields; isReserved(key)
     * being true means the instance is still being read, which throws ParcelerRuntimeException.
     */
    public static Unit read(Parcel parcel, IdentityCollection identities) {
        int key = parcel.readInt();
        if (identities.containsKey(key)) {
            if (identities.isReserved(key)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (Unit) identities.get(key);
        }
        int reservedKey = identities.reserve();
        Unit unit = new Unit();
        identities.put(reservedKey, unit);
        unit.id = parcel.readInt();
        unit.name = parcel.readString();
        identities.put(key, unit);
        return unit;
    }
}
