/*
 * Flattens a CreateContact into an Android Parcel and rebuilds it from one. writeToParcel and the
 * CREATOR each start a new IdentityCollection and hand it to the static write or read. Those
 * methods pass it on to the Account and Term wrappers, so an object met twice in one graph is
 * stored once and comes back as one instance. read must take values in exactly the order write
 * emits them. A boolean goes out as an int, a nullable number as a marker int followed by its
 * value, and a String or nested object through its own call.
 */
package id.jurnal.mobile.internal.data.local.pojo;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class CreateContact$$Parcelable implements Parcelable, ParcelWrapper<CreateContact> {

/**
 * Android calls createFromParcel to rebuild a wrapper from a parcel that writeToParcel filled, and
 * newArray to size arrays of wrappers.
 */
public static final Parcelable.Creator<CreateContact$$Parcelable> CREATOR = new Parcelable.Creator<CreateContact$$Parcelable>() {
      @Override
      public CreateContact$$Parcelable createFromParcel(Parcel parcel) {
        // Each top-level read starts with a new IdentityCollection. Every nested Account and Term read shares
        // that one instance.
        return new CreateContact$$Parcelable(CreateContact$$Parcelable.read(parcel, new IdentityCollection()));
      }

      @Override
      public CreateContact$$Parcelable[] newArray(int size) {
        return new CreateContact$$Parcelable[size];
      }
    };

/**
 * The contact that writeToParcel sends and getParcel returns.
 */
private CreateContact createContact;

public CreateContact$$Parcelable(CreateContact contact) {
    createContact = contact;
  }

@Override
  public void writeToParcel(Parcel parcel, int flags) {
    // flags is passed unchanged to the nested Account and Term writes.
    write(createContact, parcel, flags, new IdentityCollection());
  }

/**
 * Writes the contact's identity key first. On its first sighting every field follows; on a repeat
 * nothing more is written, and read tells the two cases apart by whether it already holds that
 * key.
 */
public static void write(CreateContact contact, Parcel parcel, int flags, IdentityCollection identityMap) {
    int identity = identityMap.getKey(contact);
    if (identity != -1) {
      // Already written: only its identity goes into the parcel.
      parcel.writeInt(identity);
    } else {
      // put registers the contact before its fields go out, so if the same contact is met again
      // while its nested objects are written, it goes out as a bare key.
      parcel.writeInt(identityMap.put(contact));
      parcel.writeInt(contact.isCustomer ? 1 : 0);
      parcel.writeInt(contact.disableMaxCreditLimit ? 1 : 0);
      parcel.writeInt(contact.isEmployee ? 1 : 0);
      // Nullable numbers use a marker: -1 alone for null, or 1 followed by the value. A
      // maxCreditLimit of 2500.0 becomes 1, 2500.0, while null becomes just -1.
      if (contact.maxCreditLimit == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(1);
        parcel.writeFloat(contact.maxCreditLimit);
      }
      parcel.writeInt(contact.isVendor ? 1 : 0);
      if (contact.openingBalance == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(1);
        parcel.writeFloat(contact.openingBalance);
      }
      parcel.writeInt(contact.isOthers ? 1 : 0);
      // maxCreditLimit goes out a second time through its getter, as do openingBalance and several
      // flags below. read assigns each of them twice in the same sequence, so both copies must
      // stay in step.
      if (contact.getMaxCreditLimit() == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(1);
        parcel.writeFloat(contact.getMaxCreditLimit());
      }
      parcel.writeString(contact.address);
      parcel.writeString(contact.displayName);
      parcel.writeInt(contact.editable ? 1 : 0);
      parcel.writeString(contact.mobile);
      parcel.writeString(contact.getNpwp());
      // Nested objects go through their own wrappers with the shared identityMap. An Account used
      // as both receivable and payable is therefore written once and read back as one instance.
      Account$$Parcelable.write(contact.accountReceiveable, parcel, flags, identityMap);
      parcel.writeInt(contact.isEmployee() ? 1 : 0);
      Account$$Parcelable.write(contact.accountPayable, parcel, flags, identityMap);
      parcel.writeString(contact.phone);
      parcel.writeInt(contact.isVendor() ? 1 : 0);
      Term$$Parcelable.write(contact.term, parcel, flags, identityMap);
      parcel.writeString(contact.getCompany());
      // id is a nullable Integer and uses the same -1 / 1 marker as the Float fields.
      if (contact.id == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(1);
        parcel.writeInt(contact.id);
      }
      parcel.writeString(contact.billingAddress);
      parcel.writeString(contact.getFax());
      if (contact.getOpeningBalance() == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(1);
        parcel.writeFloat(contact.getOpeningBalance());
      }
      parcel.writeString(contact.email);
      parcel.writeInt(contact.isDisableMaxCreditLimit() ? 1 : 0);
      parcel.writeInt(contact.isOthers() ? 1 : 0);
      parcel.writeInt(contact.isCustomer() ? 1 : 0);
    }
  }

@Override
  public int describeContents() {
    return 0;
  }

@Override
  public CreateContact getParcel() {
    return createContact;
  }

/**
 * Reads one contact that write produced, or returns the instance already built for that identity
 * within this identityMap.
 */
public static CreateContact read(Parcel parcel, IdentityCollection identityMap) {
    int identity = parcel.readInt();
    if (identityMap.containsKey(identity)) {
      // A reserved but unfinished instance means the object graph loops back on itself.
      if (identityMap.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (CreateContact) identityMap.get(identity);
    }
    // The new instance is passed to identityMap.put under realIdentity before any field is read, and
    // again under identity after the last one.
    int realIdentity = identityMap.reserve();
    // The no-argument constructor makes the instance with every field at its default. The fields
    // are then set in write's exact order.
    CreateContact contact = new CreateContact();
    identityMap.put(realIdentity, contact);
    contact.isCustomer = parcel.readInt() == 1;
    contact.disableMaxCreditLimit = parcel.readInt() == 1;
    contact.isEmployee = parcel.readInt() == 1;
    // The marker is read before the value. A negative marker yields null and no float is consumed,
    // which keeps the later reads aligned.
    contact.maxCreditLimit = parcel.readInt() < 0 ? null : parcel.readFloat();
    contact.isVendor = parcel.readInt() == 1;
    contact.openingBalance = parcel.readInt() < 0 ? null : parcel.readFloat();
    contact.isOthers = parcel.readInt() == 1;
    // This second maxCreditLimit value overwrites the one assigned above, and the later
    // openingBalance and flag setters overwrite their earlier assignments the same way.
    contact.setMaxCreditLimit(parcel.readInt() < 0 ? null : parcel.readFloat());
    contact.setAddress(parcel.readString());
    contact.setDisplayName(parcel.readString());
    contact.setEditable(parcel.readInt() == 1);
    contact.setMobile(parcel.readString());
    contact.setNpwp(parcel.readString());
    contact.setAccountReceiveable(Account$$Parcelable.read(parcel, identityMap));
    contact.setEmployee(parcel.readInt() == 1);
    contact.setAccountPayable(Account$$Parcelable.read(parcel, identityMap));
    contact.setPhone(parcel.readString());
    contact.setVendor(parcel.readInt() == 1);
    contact.setTerm(Term$$Parcelable.read(parcel, identityMap));
    contact.setCompany(parcel.readString());
    // The marker and the value are two separate readInt calls, and the conditional evaluates them
    // left to right.
    contact.setId(parcel.readInt() < 0 ? null : parcel.readInt());
    contact.setBillingAddress(parcel.readString());
    contact.setFax(parcel.readString());
    contact.setOpeningBalance(parcel.readInt() < 0 ? null : parcel.readFloat());
    contact.setEmail(parcel.readString());
    contact.setDisableMaxCreditLimit(parcel.readInt() == 1);
    contact.setOthers(parcel.readInt() == 1);
    contact.setCustomer(parcel.readInt() == 1);
    identityMap.put(identity, contact);
    return contact;
  }
}
