/*
 * Wraps a ProductDetailStock so Android can pass it through a Parcel, flattening it into an
 * identity key followed by twelve values and rebuilding it from the same sequence. writeToParcel
 * and CREATOR.createFromParcel each start a fresh IdentityCollection and delegate to the static
 * write and read, which can also be called with a shared collection so that a repeated instance is
 * written once and later referenced only by its key. The Parcel carries no field names, so read
 * must consume values in exactly the order and types that write produced them.
 */
package id.jurnal.mobile.internal.data.local.pojo;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ProductDetailStock$$Parcelable
    implements Parcelable, ParcelWrapper<ProductDetailStock>
{

    /**
     * The wrapped instance that writeToParcel serializes and getParcel returns; it is whatever the
     * constructor received.
     */
    private ProductDetailStock productDetailStock;

    /**
     * Android looks up the static field named CREATOR to rebuild this wrapper from a Parcel.
     */
    public final static Parcelable.Creator<ProductDetailStock$$Parcelable> CREATOR = new Parcelable.Creator<ProductDetailStock$$Parcelable>() {


        @Override
        public ProductDetailStock$$Parcelable createFromParcel(Parcel parcel) {
            // Each top-level read starts from a new IdentityCollection, and so does each write in writeToParcel.
            return new ProductDetailStock$$Parcelable(ProductDetailStock$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public ProductDetailStock$$Parcelable[] newArray(int size) {
            return new ProductDetailStock$$Parcelable[size] ;
        }

    }
    ;

    public ProductDetailStock$$Parcelable(ProductDetailStock stock) {
        productDetailStock = stock;
    }

    @Override
    public int describeContents() {
        return  0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        ProductDetailStock$$Parcelable.write(productDetailStock, parcel, flags, new IdentityCollection());
    }

    static public void write(ProductDetailStock stock, Parcel parcel, int flags, IdentityCollection identity) {
        // getKey gives -1 for an instance this collection has not seen yet, and otherwise the key
        // it received on its first write.
        int identityHashCode = identity.getKey(stock);

        // An instance already written is stored only by its key
        if(identityHashCode != -1) {
            parcel.writeInt(identityHashCode);
        } else {
            // put registers the instance and returns its new key, which leads the values so read
            // can cache the rebuilt object under the same key.
            parcel.writeInt(identity.put(stock));

            parcel.writeString(stock.addressWarehouse);

            parcel.writeString(stock.quantityWarehouse);

            parcel.writeString(stock.codeWarehouse);

            parcel.writeString(stock.nameWarehouse);

            // The four warehouse values go out twice, once from the field and once from the
            // getter, so eight properties become twelve stream entries (4 × 2 + 4); read consumes
            // both copies.
            parcel.writeString(stock.getQuantityWarehouse());

            parcel.writeString(stock.unit);

            parcel.writeString(stock.code);

            parcel.writeString(stock.getCodeWarehouse());

            parcel.writeString(stock.name);

            parcel.writeString(stock.getAddressWarehouse());

            // id is the only int, the eleventh value, so read must use readInt at that same
            // position.
            parcel.writeInt(stock.id);

            parcel.writeString(stock.getNameWarehouse());

        }
    }

    static public ProductDetailStock read(Parcel parcel, IdentityCollection identity) {
        int identityKey = parcel.readInt();

        // A known key means this object was already rebuilt in this read, so it is returned
        // without consuming any more of the Parcel; a key still only reserved means the object is
        // referenced while being built, and read stops with ParcelerRuntimeException.
        if(identity.containsKey(identityKey)) {
            if (identity.isReserved(identityKey)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else {
                return (ProductDetailStock)identity.get(identityKey) ;
            }
        }

        int reservedKey = identity.reserve();
        ProductDetailStock stock = new ProductDetailStock();

        // The empty object is stored under the reserved key before any value is read, so a nested
        // reference to it during reading would find it.
        identity.put(reservedKey, stock);

        stock.addressWarehouse =  parcel .readString();

        stock.quantityWarehouse =  parcel .readString();

        stock.codeWarehouse =  parcel .readString();

        stock.nameWarehouse =  parcel .readString();

        // The setter reads take the second copy of each warehouse value and overwrite what the
        // direct field reads above stored.
        stock.setQuantityWarehouse(parcel .readString());

        stock.setUnit(parcel .readString());

        stock.setCode(parcel .readString());

        stock.setCodeWarehouse(parcel .readString());

        stock.setName(parcel .readString());

        stock.setAddressWarehouse(parcel .readString());

        stock.setId(parcel .readInt());

        stock.setNameWarehouse(parcel .readString());

        // Registering under the key from the stream makes a later occurrence of that key in this
        // read return this same object.
        identity.put(identityKey, stock);

        return stock;

    }

    @Override
    public ProductDetailStock getParcel() {
        return productDetailStock;
    }

}
