/*
 * Moves a Tags through an Android Parcel. The static write and read carry an IdentityCollection
 * that gives each instance an int key. A tag met a second time in the same parcel is written as
 * its key alone and comes back as the first object read. writeToParcel and CREATOR are the entry
 * points and start from an empty collection.
 */
package id.jurnal.mobile.internal.data.local.pojo;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcelable wrapper around Tags. write and read handle id, name, checked in this order, after the
 * identity int, and must stay in step.
 */
public class Tags$$Parcelable
    implements Parcelable, ParcelWrapper<Tags> {

    private Tags tags;

    public Tags$$Parcelable(Tags tags) {
        this.tags = tags;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Keys are only valid within this one parcel, since each top-level write builds its own
        // collection.
        write(tags, parcel, flags, new IdentityCollection());
    }

    public static void write(Tags tags, Parcel parcel, int flags, IdentityCollection identities) {
        // -1 means this tag has not been written yet. A found key is written on its own, so the
        // reader can hand back the instance it already built.
        int key = identities.getKey(tags);
        if (key != -1) {
            parcel.writeInt(key);
        } else {
            parcel.writeInt(identities.put(tags));
            // Reading pulls id first, then name, then the checked flag; reordering any of these
            // lines without changing read shifts every later value.
            parcel.writeInt(tags.id);
            parcel.writeString(tags.name);
            // checked goes as 1 for true and 0 for false. On read, 1 gives true and any other int
            // gives false.
            parcel.writeInt(tags.checked ? 1 : 0);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public Tags getParcel() {
        return tags;
    }

    public static final Parcelable.Creator<Tags$$Parcelable> CREATOR = new Parcelable.Creator<Tags$$Parcelable>() {
        @Override
        public Tags$$Parcelable createFromParcel(Parcel parcel) {
            return new Tags$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public Tags$$Parcelable[] newArray(int size) {
            return new Tags$$Parcelable[size];
        }
    };

    /**
     * A key already in identities returns the stored instance without reading fields; isReserved(key)
     * being true means the instance is still being read, which throws ParcelerRuntimeException.
     */
    public static Tags read(Parcel parcel, IdentityCollection identities) {
        int key = parcel.readInt();
        if (identities.containsKey(key)) {
            if (identities.isReserved(key)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (Tags) identities.get(key);
        }
        // The tag is registered under a reserved key before its fields are read.
        int reservedKey = identities.reserve();
        Tags tags = new Tags();
        identities.put(reservedKey, tags);
        tags.id = parcel.readInt();
        tags.name = parcel.readString();
        tags.checked = parcel.readInt() == 1;
        // After the fields are filled in, the instance goes under the key read from the parcel.
        // For example, two writes of one tag emit that key twice; the second read finds it and
        // returns this same object.
        identities.put(key, tags);
        return tags;
    }
}
