/*
 * Lets a ProductBundles travel inside an Android Parcel through Parceler. writeToParcel and
 * CREATOR each open a new IdentityCollection and call the static write or read, which other
 * wrappers may also call with a collection they share. The first write of an instance puts its
 * key, then its id, productName and quantity; later writes of the same instance with that
 * collection put only the key, and read turns that key back into the same object.
 */
package id.jurnal.mobile.internal.data.local.pojo;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcelable wrapper around ProductBundles. write and read handle id, productName, quantity in
 * this order, after the identity int, and must stay in step.
 */
public class ProductBundles$$Parcelable
    implements Parcelable, ParcelWrapper<ProductBundles> {

    /**
     * The wrapped instance: getParcel returns it unchanged and writeToParcel writes it.
     */
    private ProductBundles productBundles;

    public ProductBundles$$Parcelable(ProductBundles productBundles) {
        this.productBundles = productBundles;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // A new collection for each call keeps identity sharing inside this one write.
        write(productBundles, parcel, flags, new IdentityCollection());
    }

    public static void write(ProductBundles productBundles, Parcel parcel, int flags, IdentityCollection identities) {
        int key = identities.getKey(productBundles);
        // Already written in this collection: the key alone lets read return the same object.
        if (key != -1) {
            parcel.writeInt(key);
        } else {
            // put records the instance and gives the key written ahead of its three fields.
            parcel.writeInt(identities.put(productBundles));
            parcel.writeInt(productBundles.id);
            parcel.writeString(productBundles.productName);
            // quantity travels as a string, exactly as the object holds it, with no parsing.
            parcel.writeString(productBundles.quantity);
        }
    }

    @Override
    public int describeContents() {
        // Zero means no file descriptors are written.
        return 0;
    }

    @Override
    public ProductBundles getParcel() {
        return productBundles;
    }

    public static final Parcelable.Creator<ProductBundles$$Parcelable> CREATOR = new Parcelable.Creator<ProductBundles$$Parcelable>() {
        @Override
        public ProductBundles$$Parcelable createFromParcel(Parcel parcel) {
            // Uses a new IdentityCollection, the same as writeToParcel.
            return new ProductBundles$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public ProductBundles$$Parcelable[] newArray(int size) {
            return new ProductBundles$$Parcelable[size];
        }
    };

    /**
     * A key already in identities returns the stored instance without reading fields; isReserved(key)
     * being true means the instance is still being read, which throws ParcelerRuntimeException.
     */
    public static ProductBundles read(Parcel parcel, IdentityCollection identities) {
        int key = parcel.readInt();
        if (identities.containsKey(key)) {
            if (identities.isReserved(key)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (ProductBundles) identities.get(key);
        }
        // The empty bundle is registered under a reserved key before its fields are read, then
        // stored again under the parcel's key once id, productName and quantity are set.
        int reservedKey = identities.reserve();
        ProductBundles productBundles = new ProductBundles();
        identities.put(reservedKey, productBundles);
        productBundles.id = parcel.readInt();
        productBundles.productName = parcel.readString();
        productBundles.quantity = parcel.readString();
        identities.put(key, productBundles);
        return productBundles;
    }
}
