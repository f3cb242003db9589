/*
 * Carries a TransactionType through an Android Parcel, keeping object identity within one parcel.
 * The static write and read take an IdentityCollection that maps each instance to an int key. The
 * first time an instance appears, its key and fields are written; after that, only the key is
 * written. writeToParcel and CREATOR start each top-level operation with an empty collection, and
 * another wrapper can call write and read directly with a collection it already holds.
 */
package id.jurnal.mobile.internal.data.local.pojo;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcelable wrapper around TransactionType. write and read handle id, name in this order, after
 * the identity int, and must stay in step.
 */
public class TransactionType$$Parcelable
    implements Parcelable, ParcelWrapper<TransactionType> {

    private TransactionType transactionType;

    public TransactionType$$Parcelable(TransactionType transactionType) {
        this.transactionType = transactionType;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Each call to writeToParcel starts its own collection, so keys never carry over from one
        // parcel to another.
        write(transactionType, parcel, flags, new IdentityCollection());
    }

    public static void write(TransactionType transactionType, Parcel parcel, int flags, IdentityCollection identities) {
        // getKey returns -1 when this instance has not been written yet; any other result means
        // only the key needs to go out.
        int key = identities.getKey(transactionType);
        if (key != -1) {
            parcel.writeInt(key);
        } else {
            // put registers the instance and returns its new key, which is written ahead of the
            // fields so read can tell a full entry from a repeat.
            parcel.writeInt(identities.put(transactionType));
            // The id goes as an int and the name as a string, in the order read expects them.
            parcel.writeInt(transactionType.id);
            parcel.writeString(transactionType.name);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public TransactionType getParcel() {
        return transactionType;
    }

    public static final Parcelable.Creator<TransactionType$$Parcelable> CREATOR = new Parcelable.Creator<TransactionType$$Parcelable>() {
        @Override
        public TransactionType$$Parcelable createFromParcel(Parcel parcel) {
            // Starting from an empty collection means the first key read is unknown, so read
            // builds a new instance.
            return new TransactionType$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public TransactionType$$Parcelable[] newArray(int size) {
            return new TransactionType$$Parcelable[size];
        }
    };

    /**
     * A key already in identities returns the stored instance without reading fields; isReserved(key)
     * being true means the instance is still being read, which throws ParcelerRuntimeException.
     */
    public static TransactionType read(Parcel parcel, IdentityCollection identities) {
        int key = parcel.readInt();
        if (identities.containsKey(key)) {
            if (identities.isReserved(key)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (TransactionType) identities.get(key);
        }
        // The instance is registered under a reserved key before its id and name are read.
        int reservedKey = identities.reserve();
        TransactionType transactionType = new TransactionType();
        identities.put(reservedKey, transactionType);
        transactionType.id = parcel.readInt();
        transactionType.name = parcel.readString();
        // Storing the instance under the parcel's key lets a repeat entry for the same transaction
        // type resolve to this one object.
        identities.put(key, transactionType);
        return transactionType;
    }
}
