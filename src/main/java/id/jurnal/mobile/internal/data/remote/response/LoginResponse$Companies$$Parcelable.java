/*
 * Carries a LoginResponse.Companies through an Android Parcel. The static write and read use an
 * IdentityCollection to give each instance an int key. The first appearance writes the key plus id
 * and name; a repeat writes only the key and reads back as the same object. writeToParcel and
 * CREATOR open a fresh collection per parcel, and an enclosing wrapper can call write and read
 * directly so its list entries share one collection.
 */
package id.jurnal.mobile.internal.data.remote.response;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcelable wrapper around LoginResponse.Companies. write and read handle id, name in this order,
 * after the identity int, and must stay in step.
 */
public class LoginResponse$Companies$$Parcelable
    implements Parcelable, ParcelWrapper<LoginResponse.Companies> {

    private LoginResponse.Companies companies;

    public LoginResponse$Companies$$Parcelable(LoginResponse.Companies companies) {
        this.companies = companies;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Keys from this fresh collection are only meaningful inside this single parcel.
        write(companies, parcel, flags, new IdentityCollection());
    }

    public static void write(LoginResponse.Companies companies, Parcel parcel, int flags, IdentityCollection identities) {
        // -1 marks an entry not yet written. Any other key means the same Companies object already
        // went out, so a list holding it twice costs one full entry plus one key.
        int key = identities.getKey(companies);
        if (key != -1) {
            parcel.writeInt(key);
        } else {
            // The new key precedes the fields; read uses it to decide whether fields follow.
            parcel.writeInt(identities.put(companies));
            // id as an int, then name as a string; read must take them back in this order.
            parcel.writeInt(companies.id);
            parcel.writeString(companies.name);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public LoginResponse.Companies getParcel() {
        return companies;
    }

    public static final Parcelable.Creator<LoginResponse$Companies$$Parcelable> CREATOR = new Parcelable.Creator<LoginResponse$Companies$$Parcelable>() {
        @Override
        public LoginResponse$Companies$$Parcelable createFromParcel(Parcel parcel) {
            // An empty collection at the start means the first key is unknown and a new Companies
            // is built.
            return new LoginResponse$Companies$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public LoginResponse$Companies$$Parcelable[] newArray(int size) {
            return new LoginResponse$Companies$$Parcelable[size];
        }
    };

    /**
     * A key already in identities returns the stored instance without reading fields; isReserved(key)
     * being true means the instance is still being read, which throws ParcelerRuntimeException.
     */
    public static LoginResponse.Companies read(Parcel parcel, IdentityCollection identities) {
        int key = parcel.readInt();
        if (identities.containsKey(key)) {
            if (identities.isReserved(key)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (LoginResponse.Companies) identities.get(key);
        }
        // The instance is registered under a reserved key before its id and name are read.
        int reservedKey = identities.reserve();
        LoginResponse.Companies companies = new LoginResponse.Companies();
        identities.put(reservedKey, companies);
        companies.id = parcel.readInt();
        companies.name = parcel.readString();
        // Keeping the instance under the parcel's key lets a later bare key in the same parcel
        // return this object instead of a copy.
        identities.put(key, companies);
        return companies;
    }
}
