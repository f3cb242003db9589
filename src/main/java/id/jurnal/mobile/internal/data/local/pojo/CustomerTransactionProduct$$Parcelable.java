/*
 * Lets a CustomerTransactionProduct travel inside an Android Parcel through Parceler.
 * writeToParcel and CREATOR each start a new IdentityCollection and call the static write or read,
 * so an instance met twice in one write is stored once and comes back as the same object. The
 * nullable productId is written as a flag int followed by its value, and totalPrice is written as
 * a Serializable next to its display string.
 */
package id.jurnal.mobile.internal.data.local.pojo;

import android.os.Parcel;
import android.os.Parcelable;

import java.math.BigDecimal;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcelable wrapper around CustomerTransactionProduct. write and read handle productId,
 * productName, productDescription, quantity, unitName, unitPrice, totalPriceString, totalPrice in
 * this order, after the identity int, and must stay in step.
 */
public class CustomerTransactionProduct$$Parcelable
    implements Parcelable, ParcelWrapper<CustomerTransactionProduct> {

    /**
     * The wrapped instance: getParcel returns it unchanged and writeToParcel writes it.
     */
    private CustomerTransactionProduct customerTransactionProduct;

    public CustomerTransactionProduct$$Parcelable(CustomerTransactionProduct customerTransactionProduct) {
        this.customerTransactionProduct = customerTransactionProduct;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // A new IdentityCollection for each call, so identity sharing covers only this one write.
        write(customerTransactionProduct, parcel, flags, new IdentityCollection());
    }

    public static void write(CustomerTransactionProduct customerTransactionProduct, Parcel parcel, int flags, IdentityCollection identities) {
        int key = identities.getKey(customerTransactionProduct);
        // The instance was already written in this collection, so only its key is written and read
        // resolves it to the same object.
        if (key != -1) {
            parcel.writeInt(key);
        } else {
            // put records the instance and returns the key written ahead of its fields.
            parcel.writeInt(identities.put(customerTransactionProduct));
            // A null Integer can't go through writeInt, so a flag goes first: productId 7 writes 1
            // and then 7, while null writes only -1.
            if (customerTransactionProduct.productId == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeInt(customerTransactionProduct.productId);
            }
            parcel.writeString(customerTransactionProduct.productName);
            parcel.writeString(customerTransactionProduct.productDescription);
            parcel.writeString(customerTransactionProduct.quantity);
            parcel.writeString(customerTransactionProduct.unitName);
            parcel.writeString(customerTransactionProduct.unitPrice);
            parcel.writeString(customerTransactionProduct.totalPriceString);
            // totalPrice is written as it stands and is not recomputed from totalPriceString, so
            // if convertTotalPrice was never called it carries whatever it held.
            parcel.writeSerializable(customerTransactionProduct.totalPrice);
        }
    }

    @Override
    public int describeContents() {
        // Zero means no file descriptors or other special objects are written.
        return 0;
    }

    @Override
    public CustomerTransactionProduct getParcel() {
        return customerTransactionProduct;
    }

    public static final Parcelable.Creator<CustomerTransactionProduct$$Parcelable> CREATOR = new Parcelable.Creator<CustomerTransactionProduct$$Parcelable>() {
        @Override
        public CustomerTransactionProduct$$Parcelable createFromParcel(Parcel parcel) {
            // Reads with a new IdentityCollection, matching writeToParcel.
            return new CustomerTransactionProduct$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public CustomerTransactionProduct$$Parcelable[] newArray(int size) {
            return new CustomerTransactionProduct$$Parcelable[size];
        }
    };

    /**
     * A key already in identities returns the stored instance without reading fields; isReserved(key)
     * being true means the instance is still being read, which throws ParcelerRuntimeException.
     */
    public static CustomerTransactionProduct read(Parcel parcel, IdentityCollection identities) {
        int key = parcel.readInt();
        if (identities.containsKey(key)) {
            if (identities.isReserved(key)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (CustomerTransactionProduct) identities.get(key);
        }
        // The empty instance is registered under a reserved key before its fields are read, then
        // stored under the parcel's key once they are all set.
        int reservedKey = identities.reserve();
        CustomerTransactionProduct customerTransactionProduct = new CustomerTransactionProduct();
        identities.put(reservedKey, customerTransactionProduct);
        // Matches the flag from write: a negative flag means null and no value follows, otherwise
        // the next int is the id.
        if (parcel.readInt() < 0) {
            customerTransactionProduct.productId = null;
        } else {
            customerTransactionProduct.productId = parcel.readInt();
        }
        customerTransactionProduct.productName = parcel.readString();
        customerTransactionProduct.productDescription = parcel.readString();
        customerTransactionProduct.quantity = parcel.readString();
        customerTransactionProduct.unitName = parcel.readString();
        customerTransactionProduct.unitPrice = parcel.readString();
        customerTransactionProduct.totalPriceString = parcel.readString();
        // read does not call convertTotalPrice, so totalPrice and totalPriceString come back
        // exactly as they were written.
        customerTransactionProduct.totalPrice = (BigDecimal) parcel.readSerializable();
        identities.put(key, customerTransactionProduct);
        return customerTransactionProduct;
    }
}
