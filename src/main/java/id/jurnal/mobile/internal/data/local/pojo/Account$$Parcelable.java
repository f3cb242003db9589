/*
 * Lets an Account travel inside an Android Parcel by writing its fields as a flat sequence and
 * rebuilding a new Account from that sequence. writeToParcel and CREATOR.createFromParcel each
 * create a fresh IdentityCollection and pass it to the static write and read. Because write and
 * read take the collection as a parameter, a caller that shares one collection across several
 * objects gets each Account instance written once and rebuilt as one shared instance. read must
 * consume values in exactly the order write emits them, so any change to one side needs the same
 * change to the other.
 */
package id.jurnal.mobile.internal.data.local.pojo;

import android.os.Parcel;
import android.os.Parcelable;

import java.math.BigDecimal;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Account$$Parcelable
    implements Parcelable, ParcelWrapper<Account> {

    private Account account;

    public Account$$Parcelable(Account account) {
        this.account = account;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(account, parcel, flags, new IdentityCollection());
    }

    /**
     * The layout must match read field for field: an int key, then valueString, taxId, number,
     * valueString, taxId, name, id and value. When getKey returns anything other than -1, only that key
     * is written and no fields follow.
     */
    public static void write(Account account, Parcel parcel, int flags, IdentityCollection identities) {
        int key = identities.getKey(account);
        if (key != -1) {
            parcel.writeInt(key);
        } else {
            // put registers the account and returns its new key. The key goes first so read can
            // tie it to the rebuilt instance.
            parcel.writeInt(identities.put(account));
            parcel.writeString(account.valueString);
            // A nullable Integer is sent as a marker int and then, if present, the value. For
            // example, taxId 5 writes 1 then 5, while a null taxId writes only -1.
            if (account.taxId == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeInt(account.taxId);
            }
            parcel.writeString(account.number);
            // valueString and taxId appear a second time through their getters. read consumes both
            // copies, so neither copy can be removed from only one side.
            parcel.writeString(account.getValueString());
            if (account.getTaxId() == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeInt(account.getTaxId());
            }
            parcel.writeString(account.name);
            parcel.writeInt(account.id);
            // BigDecimal goes through Java serialization, and read casts the result back to
            // BigDecimal.
            parcel.writeSerializable(account.value);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public Account getParcel() {
        return account;
    }

    public static final Parcelable.Creator<Account$$Parcelable> CREATOR = new Parcelable.Creator<Account$$Parcelable>() {
        @Override
        public Account$$Parcelable createFromParcel(Parcel parcel) {
            // A new IdentityCollection per parcel means instance sharing only spans this one
            // top-level read.
            return new Account$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public Account$$Parcelable[] newArray(int size) {
            return new Account$$Parcelable[size];
        }
    };

    /**
     * Reads in exactly the order write produced. A key already present in identities returns the
     * stored instance without reading any fields, and isReserved(key) being true throws ParcelerRuntimeException.
     */
    public static Account read(Parcel parcel, IdentityCollection identities) {
        int key = parcel.readInt();
        IdentityCollection identityMap = identities;
        if (identityMap.containsKey(key)) {
            if (identityMap.isReserved(key)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (Account) identityMap.get(key);
        }
        // The new account is registered under a reserved key before any field is read. It is
        // stored under the parcel's own key only once every field is set.
        int reservedKey = identityMap.reserve();
        Account account = new Account();
        identityMap.put(reservedKey, account);
        account.valueString = parcel.readString();
        // A negative marker matches the -1 written for a null taxId. Any other marker means an int
        // value follows.
        if (parcel.readInt() < 0) {
            account.taxId = null;
        } else {
            account.taxId = parcel.readInt();
        }
        account.setNumber(parcel.readString());
        account.setValueString(parcel.readString());
        if (parcel.readInt() < 0) {
            account.setTaxId(null);
        } else {
            account.setTaxId(parcel.readInt());
        }
        account.setName(parcel.readString());
        account.setId(parcel.readInt());
        account.setValue((BigDecimal) parcel.readSerializable());
        // Later reads of the same key in this collection return this instance instead of reading
        // fields.
        identityMap.put(key, account);
        return account;
    }
}
