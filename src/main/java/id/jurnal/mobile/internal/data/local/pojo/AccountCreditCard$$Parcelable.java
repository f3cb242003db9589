/*
 * Lets an AccountCreditCard travel inside an Android Parcel by writing its eleven fields as a flat
 * sequence and rebuilding a new card from it. writeToParcel and CREATOR.createFromParcel start a
 * fresh IdentityCollection and delegate to the static write and read. When write meets an instance
 * the collection already holds, it sends only that instance's key, and read returns the stored
 * instance for such a key. The read order mirrors the write order value for value, including the
 * fields that are written twice.
 */
package id.jurnal.mobile.internal.data.local.pojo;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class AccountCreditCard$$Parcelable
    implements Parcelable, ParcelWrapper<AccountCreditCard> {

    private AccountCreditCard accountCreditCard;

    public AccountCreditCard$$Parcelable(AccountCreditCard accountCreditCard) {
        this.accountCreditCard = accountCreditCard;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(accountCreditCard, parcel, flags, new IdentityCollection());
    }

    public static void write(AccountCreditCard card, Parcel parcel, int flags, IdentityCollection identities) {
        // getKey returns -1 for an instance not yet written with this collection. Otherwise only
        // that earlier key is written and no fields follow.
        int key = identities.getKey(card);
        if (key != -1) {
            parcel.writeInt(key);
        } else {
            // put assigns the card a new key and records it, so a later reference to the same card
            // writes just this key.
            parcel.writeInt(identities.put(card));
            // A nullable Boolean becomes a marker and an optional value. For example, null writes
            // -1, true writes 1 then 1, and false writes 1 then 0.
            if (card.systemOrProductLink == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeInt(card.systemOrProductLink ? 1 : 0);
            }
            // categoryId and currencyCode are written here and again at the end through getters.
            // read consumes both copies in the same positions.
            parcel.writeInt(card.categoryId);
            parcel.writeString(card.currencyCode);
            parcel.writeString(card.number);
            parcel.writeString(card.balance);
            parcel.writeString(card.indent);
            parcel.writeString(card.name);
            parcel.writeString(card.description);
            if (card.lock == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeInt(card.lock ? 1 : 0);
            }
            // systemOrProductLink is written a second time through its getter. read assigns it
            // again from this copy.
            if (card.getSystemOrProductLink() == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeInt(card.getSystemOrProductLink() ? 1 : 0);
            }
            parcel.writeInt(card.id);
            parcel.writeString(card.category);
            parcel.writeString(card.getCurrencyCode());
            parcel.writeInt(card.getCategoryId());
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public AccountCreditCard getParcel() {
        return accountCreditCard;
    }

    public static final Parcelable.Creator<AccountCreditCard$$Parcelable> CREATOR = new Parcelable.Creator<AccountCreditCard$$Parcelable>() {
        @Override
        public AccountCreditCard$$Parcelable createFromParcel(Parcel parcel) {
            // A fresh IdentityCollection per parcel limits instance sharing to this one top-level
            // read.
            return new AccountCreditCard$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public AccountCreditCard$$Parcelable[] newArray(int size) {
            return new AccountCreditCard$$Parcelable[size];
        }
    };

    public static AccountCreditCard read(Parcel parcel, IdentityCollection identities) {
        int key = parcel.readInt();
        IdentityCollection identityMap = identities;
        if (identityMap.containsKey(key)) {
            // A reserved key means this card is still being built. Returning it now would hand
            // back a half-read object, so read throws instead.
            if (identityMap.isReserved(key)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (AccountCreditCard) identityMap.get(key);
        }
        // The card is registered under a reserved key before its fields are read. It is stored
        // under the parcel's key once all fields are set.
        int reservedKey = identityMap.reserve();
        AccountCreditCard card = new AccountCreditCard();
        identityMap.put(reservedKey, card);
        if (parcel.readInt() < 0) {
            card.systemOrProductLink = null;
        } else {
            // Only an exact 1 decodes as true, so any other value after a non-negative marker
            // becomes false.
            card.systemOrProductLink = parcel.readInt() == 1;
        }
        // The setter calls at the end reassign categoryId and currencyCode from their second
        // copies.
        card.categoryId = parcel.readInt();
        card.currencyCode = parcel.readString();
        card.setNumber(parcel.readString());
        card.setBalance(parcel.readString());
        card.setIndent(parcel.readString());
        card.setName(parcel.readString());
        card.setDescription(parcel.readString());
        if (parcel.readInt() < 0) {
            card.setLock(null);
        } else {
            card.setLock(parcel.readInt() == 1);
        }
        if (parcel.readInt() < 0) {
            card.setSystemOrProductLink(null);
        } else {
            card.setSystemOrProductLink(parcel.readInt() == 1);
        }
        card.setId(parcel.readInt());
        card.setCategory(parcel.readString());
        card.setCurrencyCode(parcel.readString());
        card.setCategoryId(parcel.readInt());
        // Storing under the parcel's key lets later occurrences of that key in this collection
        // return this same card.
        identityMap.put(key, card);
        return card;
    }
}
