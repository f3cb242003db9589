/*
 * Wraps a ProductReturnDetail so it can travel through an Android Parcel as an identity key
 * followed by seven values: id, five strings, then productId. The wrapper's own entry points each
 * use a fresh IdentityCollection, while the static write and read can share one so that a repeated
 * instance is written once and afterwards referenced by key. Because ProductReturnDetail has only
 * a seven-argument constructor, read collects every value before creating the object.
 */
package id.jurnal.mobile.internal.data.local.pojo;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ProductReturnDetail$$Parcelable
    implements Parcelable, ParcelWrapper<ProductReturnDetail>
{

    private ProductReturnDetail productReturnDetail;

    public final static Parcelable.Creator<ProductReturnDetail$$Parcelable> CREATOR = new Parcelable.Creator<ProductReturnDetail$$Parcelable>() {


        @Override
        public ProductReturnDetail$$Parcelable createFromParcel(Parcel parcel) {
            return new ProductReturnDetail$$Parcelable(ProductReturnDetail$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public ProductReturnDetail$$Parcelable[] newArray(int size) {
            return new ProductReturnDetail$$Parcelable[size] ;
        }

    }
    ;

    public ProductReturnDetail$$Parcelable(ProductReturnDetail detail) {
        productReturnDetail = detail;
    }

    @Override
    public int describeContents() {
        return  0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        ProductReturnDetail$$Parcelable.write(productReturnDetail, parcel, flags, new IdentityCollection());
    }

    static public void write(ProductReturnDetail detail, Parcel parcel, int flags, IdentityCollection identity) {
        int identityHashCode = identity.getKey(detail);

        // An instance already written is stored only by its key
        if(identityHashCode != -1) {
            parcel.writeInt(identityHashCode);
        } else {
            // The key comes first, then the values in an order that read must mirror exactly: int,
            // five strings, int.
            parcel.writeInt(identity.put(detail));

            parcel.writeInt(detail.id);

            parcel.writeString(detail.name);

            parcel.writeString(detail.taxable);

            parcel.writeString(detail.order);

            parcel.writeString(detail.returnQty);

            parcel.writeString(detail.qty);

            parcel.writeInt(detail.productId);

        }
    }

    static public ProductReturnDetail read(Parcel parcel, IdentityCollection identity) {
        int identityKey = parcel.readInt();

        // A known key returns the object already rebuilt in this read; a key still only reserved
        // means the instance is referenced while being built, so read throws
        // ParcelerRuntimeException.
        if(identity.containsKey(identityKey)) {
            if (identity.isReserved(identityKey)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else {
                return (ProductReturnDetail)identity.get(identityKey) ;
            }
        }

        // Unlike setter-based reads, no object exists yet, so this key stays reserved while the
        // seven values are read and is filled only after construction.
        int reservedKey = identity.reserve();

        int id = parcel.readInt();

        java.lang.String name = parcel.readString();

        java.lang.String taxable = parcel.readString();

        java.lang.String order = parcel.readString();

        java.lang.String returnQty = parcel.readString();

        java.lang.String qty = parcel.readString();

        int productId = parcel.readInt();

        // Arguments follow the constructor's parameter order; since five of them are Strings,
        // swapping two would still compile but would silently exchange their values.
        ProductReturnDetail detail = new ProductReturnDetail(id, name, taxable, order, returnQty, qty, productId);

        identity.put(reservedKey, detail);

        // The object is registered under both the reserved key and the key from the stream, so
        // either key resolves to it later in this read.
        identity.put(identityKey, detail);

        return detail;
    }

    @Override
    public ProductReturnDetail getParcel() {
        return productReturnDetail;
    }

}
