/*
 * Moves a SignUp through an Android Parcel. writeToParcel and CREATOR each start an empty
 * IdentityCollection and hand off to the static write and read, which another wrapper can also
 * call with a collection it already holds. The collection maps each instance to an int key, so an
 * instance reached twice in one parcel is written once and read back as one shared object. The
 * nested company goes through Company$$Parcelable with that same collection.
 */
package id.jurnal.mobile.internal.data.local.pojo;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcelable wrapper around SignUp. write and read handle fullName, password, email, phone,
 * company, promoCode, promoCodeSelected in this order, after the identity int, and must stay in
 * step.
 */
public class SignUp$$Parcelable
    implements Parcelable, ParcelWrapper<SignUp> {

    private SignUp signUp;

    public SignUp$$Parcelable(SignUp signUp) {
        this.signUp = signUp;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // A fresh collection per top-level write means keys only have meaning inside this one
        // parcel.
        write(signUp, parcel, flags, new IdentityCollection());
    }

    public static void write(SignUp signUp, Parcel parcel, int flags, IdentityCollection identities) {
        // getKey returns -1 for an instance not yet written to this parcel. Any other value means
        // the object already went out earlier, so only its key is written and the reader resolves
        // it to the same instance.
        int key = identities.getKey(signUp);
        if (key != -1) {
            parcel.writeInt(key);
        } else {
            parcel.writeInt(identities.put(signUp));
            parcel.writeString(signUp.fullName);
            parcel.writeString(signUp.password);
            parcel.writeString(signUp.email);
            parcel.writeString(signUp.phone);
            // Passing the same identities on lets a company that is shared with another object in
            // this parcel be written only once.
            Company$$Parcelable.write(signUp.company, parcel, flags, identities);
            parcel.writeString(signUp.promoCode);
            // The boolean travels as an int, with true as 1 and false as 0. read turns only 1 back
            // into true.
            parcel.writeInt(signUp.promoCodeSelected ? 1 : 0);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public SignUp getParcel() {
        return signUp;
    }

    public static final Parcelable.Creator<SignUp$$Parcelable> CREATOR = new Parcelable.Creator<SignUp$$Parcelable>() {
        @Override
        public SignUp$$Parcelable createFromParcel(Parcel parcel) {
            // Reading starts from an empty collection, matching the empty one writeToParcel
            // started with, so the first key read is not found and the full field list follows.
            return new SignUp$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public SignUp$$Parcelable[] newArray(int size) {
            return new SignUp$$Parcelable[size];
        }
    };

    /**
     * A key already in identities returns the stored instance without reading fields; isReserved(key)
     * being true means the instance is still being read, which throws ParcelerRuntimeException.
     */
    public static SignUp read(Parcel parcel, IdentityCollection identities) {
        int key = parcel.readInt();
        if (identities.containsKey(key)) {
            if (identities.isReserved(key)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (SignUp) identities.get(key);
        }
        // The new instance is registered under a reserved key before any field is read, including
        // the nested company read that shares these identities.
        int reservedKey = identities.reserve();
        SignUp signUp = new SignUp();
        identities.put(reservedKey, signUp);
        signUp.fullName = parcel.readString();
        signUp.password = parcel.readString();
        signUp.email = parcel.readString();
        signUp.phone = parcel.readString();
        signUp.company = Company$$Parcelable.read(parcel, identities);
        signUp.promoCode = parcel.readString();
        signUp.promoCodeSelected = parcel.readInt() == 1;
        // Storing the instance under the key taken from the parcel lets a later entry that carries
        // only this key return this same object through the containsKey branch.
        identities.put(key, signUp);
        return signUp;
    }
}
