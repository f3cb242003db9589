/*
 * Wraps a ProductTransaction so it can cross an Android Parcel as an identity key followed by
 * eighteen values covering its twelve properties. writeToParcel and CREATOR.createFromParcel each
 * use a fresh IdentityCollection and delegate to the static write and read, which can share a
 * collection so that a repeated instance is written once and afterwards referenced by key. read
 * creates the object with the no-argument constructor, stores it under a reserved key and then
 * fills it, consuming values in exactly the order write emitted them.
 */
package id.jurnal.mobile.internal.data.local.pojo;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ProductTransaction$$Parcelable
    implements Parcelable, ParcelWrapper<ProductTransaction>
{

    /**
     * The wrapped instance returned by getParcel and serialized by writeToParcel.
     */
    private ProductTransaction productTransaction;

    public final static Parcelable.Creator<ProductTransaction$$Parcelable> CREATOR = new Parcelable.Creator<ProductTransaction$$Parcelable>() {


        @Override
        public ProductTransaction$$Parcelable createFromParcel(Parcel parcel) {
            // Every top-level read uses a new IdentityCollection, and writeToParcel does the same for every
            // write.
            return new ProductTransaction$$Parcelable(ProductTransaction$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public ProductTransaction$$Parcelable[] newArray(int size) {
            return new ProductTransaction$$Parcelable[size] ;
        }

    }
    ;

    public ProductTransaction$$Parcelable(ProductTransaction transaction) {
        productTransaction = transaction;
    }

    @Override
    public int describeContents() {
        return  0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        ProductTransaction$$Parcelable.write(productTransaction, parcel, flags, new IdentityCollection());
    }

    static public void write(ProductTransaction transaction, Parcel parcel, int flags, IdentityCollection identity) {
        // -1 means this collection has not seen the instance; any other value is the key it
        // received on its first write.
        int identityHashCode = identity.getKey(transaction);

        // An instance already written is stored only by its key
        if(identityHashCode != -1) {
            parcel.writeInt(identityHashCode);
        } else {
            // put registers the instance and returns its new key, written first so read can cache
            // the rebuilt object under it.
            parcel.writeInt(identity.put(transaction));

            parcel.writeInt(transaction.transactionTypeId);

            parcel.writeInt(transaction.idTransaction);

            parcel.writeString(transaction.statusTransaction);

            parcel.writeString(transaction.typeTransaction);

            parcel.writeString(transaction.transactionNo);

            parcel.writeString(transaction.quantityTransaction);

            // Six properties are written twice, once from the field and once from the getter:
            // typeTransaction, quantityTransaction, transactionTypeId, transactionNo,
            // idTransaction and statusTransaction, giving 12 + 6 = 18 entries.
            parcel.writeString(transaction.getTypeTransaction());

            parcel.writeString(transaction.unit);

            parcel.writeString(transaction.code);

            parcel.writeString(transaction.getQuantityTransaction());

            parcel.writeInt(transaction.getTransactionTypeId());

            parcel.writeString(transaction.name);

            parcel.writeString(transaction.getTransactionNo());

            // A Parcel has no boolean slot here, so archive goes out as an int, 1 for true and 0
            // for false.
            parcel.writeInt(transaction.archive ? 1 : 0);

            parcel.writeInt(transaction.id);

            parcel.writeString(transaction.transactionDate);

            parcel.writeInt(transaction.getIdTransaction());

            parcel.writeString(transaction.getStatusTransaction());

        }
    }

    static public ProductTransaction read(Parcel parcel, IdentityCollection identity) {
        int identityKey = parcel.readInt();

        // A known key returns the object already rebuilt in this read without consuming more of
        // the Parcel; a key still only reserved means the instance is referenced mid-build, so
        // read throws ParcelerRuntimeException.
        if(identity.containsKey(identityKey)) {
            if (identity.isReserved(identityKey)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else {
                return (ProductTransaction)identity.get(identityKey) ;
            }
        }

        int reservedKey = identity.reserve();
        ProductTransaction transaction = new ProductTransaction();

        // The empty object is registered under the reserved key before any value is read, so a
        // nested reference during reading would resolve to it.
        identity.put(reservedKey, transaction);

        transaction.transactionTypeId =  parcel .readInt();

        transaction.idTransaction =  parcel .readInt();

        transaction.statusTransaction =  parcel .readString();

        transaction.typeTransaction =  parcel .readString();

        transaction.transactionNo =  parcel .readString();

        transaction.quantityTransaction =  parcel .readString();

        // From here the setters receive the second copy of the six doubled properties, overwriting
        // the values stored by the direct field reads above.
        transaction.setTypeTransaction(parcel .readString());

        transaction.setUnit(parcel .readString());

        transaction.setCode(parcel .readString());

        transaction.setQuantityTransaction(parcel .readString());

        transaction.setTransactionTypeId(parcel .readInt());

        transaction.setName(parcel .readString());

        transaction.setTransactionNo(parcel .readString());

        // Only exactly 1 reads back as true; 0 or any other int gives false.
        transaction.setArchive(parcel .readInt()==1);

        transaction.setId(parcel .readInt());

        transaction.setTransactionDate(parcel .readString());

        transaction.setIdTransaction(parcel .readInt());

        transaction.setStatusTransaction(parcel .readString());

        // Registering under the key from the stream makes any later occurrence of that key in this
        // read return this same object.
        identity.put(identityKey, transaction);

        return transaction;

    }

    @Override
    public ProductTransaction getParcel() {
        return productTransaction;
    }

}
