/*
 * Carries a LoginResponse.Menu through an Android Parcel. Menu has a single int field, key. The
 * static write and read still use an IdentityCollection, so the same Menu instance appearing twice
 * in one parcel is written once and read back as one object. writeToParcel and CREATOR start from
 * an empty collection for each parcel.
 */
package id.jurnal.mobile.internal.data.remote.response;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcelable wrapper around LoginResponse.Menu. write and read handle key in this order, after the
 * identity int, and must stay in step.
 */
public class LoginResponse$Menu$$Parcelable
    implements Parcelable, ParcelWrapper<LoginResponse.Menu> {

    private LoginResponse.Menu menu;

    public LoginResponse$Menu$$Parcelable(LoginResponse.Menu menu) {
        this.menu = menu;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Each top-level write gets its own collection, so identity keys never cross parcels.
        write(menu, parcel, flags, new IdentityCollection());
    }

    public static void write(LoginResponse.Menu menu, Parcel parcel, int flags, IdentityCollection identities) {
        // This identity key is unrelated to menu.key. -1 means the menu is not yet in the parcel,
        // and any other value is written alone as a back-reference.
        int key = identities.getKey(menu);
        if (key != -1) {
            parcel.writeInt(key);
        } else {
            // The identity key goes first, so two ints follow in a row: for example the identity
            // key, then menu.key.
            parcel.writeInt(identities.put(menu));
            // menu.key is the only field written, so read takes exactly one more int after the
            // identity key.
            parcel.writeInt(menu.key);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public LoginResponse.Menu getParcel() {
        return menu;
    }

    public static final Parcelable.Creator<LoginResponse$Menu$$Parcelable> CREATOR = new Parcelable.Creator<LoginResponse$Menu$$Parcelable>() {
        @Override
        public LoginResponse$Menu$$Parcelable createFromParcel(Parcel parcel) {
            // Reading starts from an empty collection, so the first identity key is unknown and a
            // new Menu is built.
            return new LoginResponse$Menu$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public LoginResponse$Menu$$Parcelable[] newArray(int size) {
            return new LoginResponse$Menu$$Parcelable[size];
        }
    };

    /**
     * A key already in identities returns the stored instance without reading fields; isReserved(key)
     * being true means the instance is still being read, which throws ParcelerRuntimeException.
     */
    public static LoginResponse.Menu read(Parcel parcel, IdentityCollection identities) {
        int key = parcel.readInt();
        if (identities.containsKey(key)) {
            if (identities.isReserved(key)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (LoginResponse.Menu) identities.get(key);
        }
        // The menu is registered under a reserved key before its one field is read.
        int reservedKey = identities.reserve();
        LoginResponse.Menu menu = new LoginResponse.Menu();
        identities.put(reservedKey, menu);
        menu.key = parcel.readInt();
        // Filing the menu under the identity key from the parcel makes a later back-reference with
        // that key return this same instance.
        identities.put(key, menu);
        return menu;
    }
}
