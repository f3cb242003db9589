/*
 * Lets a PaymentMethod travel inside an Android Parcel through Parceler. writeToParcel and CREATOR
 * each open a new IdentityCollection before calling the static write or read, which other wrappers
 * may also call with a collection they share. A method written twice with one collection is
 * written in full once and then only by key, so reading gives back one shared object.
 */
package id.jurnal.mobile.internal.data.local.pojo;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcelable wrapper around PaymentMethod. write and read handle id, name in this order, after the
 * identity int, and must stay in step.
 */
public class PaymentMethod$$Parcelable
    implements Parcelable, ParcelWrapper<PaymentMethod> {

    /**
     * The wrapped instance, returned unchanged by getParcel and written by writeToParcel.
     */
    private PaymentMethod paymentMethod;

    public PaymentMethod$$Parcelable(PaymentMethod paymentMethod) {
        this.paymentMethod = paymentMethod;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Starting a new collection limits identity sharing to this one write.
        write(paymentMethod, parcel, flags, new IdentityCollection());
    }

    public static void write(PaymentMethod paymentMethod, Parcel parcel, int flags, IdentityCollection identities) {
        int key = identities.getKey(paymentMethod);
        // Already written in this collection, so only its key is written and the id and name are
        // not repeated.
        if (key != -1) {
            parcel.writeInt(key);
        } else {
            // put stores the instance and returns the key that comes before the id and name.
            parcel.writeInt(identities.put(paymentMethod));
            parcel.writeInt(paymentMethod.id);
            parcel.writeString(paymentMethod.name);
        }
    }

    @Override
    public int describeContents() {
        // Zero: no file descriptors are among the written contents.
        return 0;
    }

    @Override
    public PaymentMethod getParcel() {
        return paymentMethod;
    }

    public static final Parcelable.Creator<PaymentMethod$$Parcelable> CREATOR = new Parcelable.Creator<PaymentMethod$$Parcelable>() {
        @Override
        public PaymentMethod$$Parcelable createFromParcel(Parcel parcel) {
            // A new IdentityCollection, the same as writeToParcel uses.
            return new PaymentMethod$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public PaymentMethod$$Parcelable[] newArray(int size) {
            return new PaymentMethod$$Parcelable[size];
        }
    };

    /**
     * A key already in identities returns the stored instance without reading fields; isReserved(key)
     * being true means the instance is still being read, which throws ParcelerRuntimeException.
     */
    public static PaymentMethod read(Parcel parcel, IdentityCollection identities) {
        int key = parcel.readInt();
        if (identities.containsKey(key)) {
            if (identities.isReserved(key)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (PaymentMethod) identities.get(key);
        }
        // The empty method is registered under a reserved key while its id and name are read, then
        // stored under the parcel's key.
        int reservedKey = identities.reserve();
        PaymentMethod paymentMethod = new PaymentMethod();
        identities.put(reservedKey, paymentMethod);
        paymentMethod.id = parcel.readInt();
        paymentMethod.name = parcel.readString();
        identities.put(key, paymentMethod);
        return paymentMethod;
    }
}
