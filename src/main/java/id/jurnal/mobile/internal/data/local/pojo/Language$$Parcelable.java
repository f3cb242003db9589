/*
 * Lets a Language travel inside an Android Parcel through Parceler. writeToParcel and CREATOR each
 * start a new IdentityCollection and call the static write or read, so when one Language appears
 * twice in a single write, only its key is written the second time, and read returns the instance
 * it already built.
 */
package id.jurnal.mobile.internal.data.local.pojo;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcelable wrapper around Language. write and read handle id, name in this order, after the
 * identity int, and must stay in step.
 */
public class Language$$Parcelable
    implements Parcelable, ParcelWrapper<Language> {

    /**
     * The wrapped instance: getParcel hands it back and writeToParcel writes it.
     */
    private Language language;

    public Language$$Parcelable(Language language) {
        this.language = language;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The identity collection is new here, so sharing spans only this write.
        write(language, parcel, flags, new IdentityCollection());
    }

    public static void write(Language language, Parcel parcel, int flags, IdentityCollection identities) {
        int key = identities.getKey(language);
        // Seen before in this collection: writing just the key keeps one shared instance after
        // reading.
        if (key != -1) {
            parcel.writeInt(key);
        } else {
            // Registers the instance and writes its new key before the id and name.
            parcel.writeInt(identities.put(language));
            parcel.writeInt(language.id);
            parcel.writeString(language.name);
        }
    }

    @Override
    public int describeContents() {
        // Zero flags: the contents hold no file descriptors.
        return 0;
    }

    @Override
    public Language getParcel() {
        return language;
    }

    public static final Parcelable.Creator<Language$$Parcelable> CREATOR = new Parcelable.Creator<Language$$Parcelable>() {
        @Override
        public Language$$Parcelable createFromParcel(Parcel parcel) {
            // A new IdentityCollection here mirrors writeToParcel.
            return new Language$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public Language$$Parcelable[] newArray(int size) {
            return new Language$$Parcelable[size];
        }
    };

    /**
     * A key already in identities returns the stored instance without reading fields; isReserved(key)
     * being true means the instance is still being read, which throws ParcelerRuntimeException.
     */
    public static Language read(Parcel parcel, IdentityCollection identities) {
        int key = parcel.readInt();
        if (identities.containsKey(key)) {
            if (identities.isReserved(key)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (Language) identities.get(key);
        }
        // Registered under a reserved key before the id and name are read, and put again under the
        // parcel's key once both are set.
        int reservedKey = identities.reserve();
        Language language = new Language();
        identities.put(reservedKey, language);
        language.id = parcel.readInt();
        language.name = parcel.readString();
        identities.put(key, language);
        return language;
    }
}
