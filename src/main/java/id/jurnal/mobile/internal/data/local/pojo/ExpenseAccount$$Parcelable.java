/*
 * Carries an ExpenseAccount through an Android Parcel. writeToParcel and CREATOR.createFromParcel
 * each start a fresh IdentityCollection and pass it to the static write and read methods. write
 * emits an identity key and then every value in a fixed sequence, and read consumes ints, strings
 * and objects in exactly that sequence, so a change to one method must be mirrored in the other.
 * Nested Tax values go through Tax$$Parcelable with the same IdentityCollection, so an object met
 * twice in one parcel is stored once and comes back as one shared instance.
 */
package id.jurnal.mobile.internal.data.local.pojo;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ExpenseAccount$$Parcelable implements Parcelable, ParcelWrapper<id.jurnal.mobile.internal.data.local.pojo.ExpenseAccount> {

  /**
   * The wrapped account, returned unchanged by getParcel and serialized by writeToParcel.
   */
  private id.jurnal.mobile.internal.data.local.pojo.ExpenseAccount expenseAccount;

  public ExpenseAccount$$Parcelable(id.jurnal.mobile.internal.data.local.pojo.ExpenseAccount expenseAccount$$2) {
    expenseAccount = expenseAccount$$2;
  }

  @Override
  public int describeContents() {
    // No special objects such as file descriptors are written, so the content flags bitmask is 0.
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel$$1, int flags) {
    write(expenseAccount, parcel$$1, flags, new IdentityCollection());
  }

  /**
   * Writes the account as an identity key followed by its values, sharing identityMap$$0 with
   * nested Tax writes so repeated objects are written only once.
   */
  public static void write(id.jurnal.mobile.internal.data.local.pojo.ExpenseAccount expenseAccount$$2, Parcel parcel$$3, int flags$$0, IdentityCollection identityMap$$0) {
    // an instance already written to this parcel is stored as a back-reference only
    int identity$$0 = identityMap$$0.getKey(expenseAccount$$2);
    // A key other than -1 means this account was already written earlier in the same parcel, so
    // only its key goes out and the fields are skipped. read finds that key in its own map and
    // returns the earlier instance.
    if (identity$$0 != -1) {
      parcel$$3.writeInt(identity$$0);
      return;
    } else {
      // First sighting: the object is registered and its new key is written, so read can map the
      // same key to the rebuilt object.
      identity$$0 = identityMap$$0.put(expenseAccount$$2);
      parcel$$3.writeInt(identity$$0);
    }
    // A nullable Integer is a marker followed by an optional value. An id of 42 writes 1 and then
    // 42, and a null id writes only -1.
    if (expenseAccount$$2.id == null) {
      parcel$$3.writeInt(-1);
    } else {
      parcel$$3.writeInt(1);
      parcel$$3.writeInt(expenseAccount$$2.id);
    }
    parcel$$3.writeString(expenseAccount$$2.debitFormatted);
    // The Tax is written inline by its own wrapper with the same identity map, so a Tax shared
    // between lineTax and getLineTax() is stored once.
    Tax$$Parcelable.write(expenseAccount$$2.lineTax, parcel$$3, flags$$0, identityMap$$0);
    if (expenseAccount$$2.taxId == null) {
      parcel$$3.writeInt(-1);
    } else {
      parcel$$3.writeInt(1);
      parcel$$3.writeInt(expenseAccount$$2.taxId);
    }
    // The boolean travels as 1 or 0, and read treats only 1 as true.
    parcel$$3.writeInt(expenseAccount$$2.isValid() ? 1 : 0);
    parcel$$3.writeString(expenseAccount$$2.number);
    // taxId, debitFormatted, id and lineTax each go out a second time through their getters, which
    // return the same fields. read restores the field copy first and the setter copy afterwards,
    // so the second copy is the value that remains.
    if (expenseAccount$$2.getTaxId() == null) {
      parcel$$3.writeInt(-1);
    } else {
      parcel$$3.writeInt(1);
      parcel$$3.writeInt(expenseAccount$$2.getTaxId());
    }
    parcel$$3.writeString(expenseAccount$$2.getDebitFormatted());
    parcel$$3.writeString(expenseAccount$$2.name);
    parcel$$3.writeString(expenseAccount$$2.description);
    parcel$$3.writeString(expenseAccount$$2.tax);
    if (expenseAccount$$2.getId() == null) {
      parcel$$3.writeInt(-1);
    } else {
      parcel$$3.writeInt(1);
      parcel$$3.writeInt(expenseAccount$$2.getId());
    }
    // BigDecimal travels through Java serialization, and read casts the result back to BigDecimal.
    parcel$$3.writeSerializable(expenseAccount$$2.debit);
    Tax$$Parcelable.write(expenseAccount$$2.getLineTax(), parcel$$3, flags$$0, identityMap$$0);
    parcel$$3.writeString(expenseAccount$$2.order);
  }

  @Override
  public id.jurnal.mobile.internal.data.local.pojo.ExpenseAccount getParcel() {
    return expenseAccount;
  }

  /**
   * Android calls this to rebuild the wrapper. Each top-level read starts with an empty identity
   * map.
   */
  public static final android.os.Parcelable.Creator<id.jurnal.mobile.internal.data.local.pojo.ExpenseAccount$$Parcelable> CREATOR = new android.os.Parcelable.Creator<id.jurnal.mobile.internal.data.local.pojo.ExpenseAccount$$Parcelable>() {

    @Override
    public id.jurnal.mobile.internal.data.local.pojo.ExpenseAccount$$Parcelable createFromParcel(Parcel parcel$$4) {
      return new id.jurnal.mobile.internal.data.local.pojo.ExpenseAccount$$Parcelable(read(parcel$$4, new IdentityCollection()));
    }

    @Override
    public id.jurnal.mobile.internal.data.local.pojo.ExpenseAccount$$Parcelable[] newArray(int size) {
      return new id.jurnal.mobile.internal.data.local.pojo.ExpenseAccount$$Parcelable[size];
    }

  };

  /**
   * Rebuilds an account, or returns one already rebuilt from this parcel, by consuming the stream
   * in the order write produced it.
   */
  public static id.jurnal.mobile.internal.data.local.pojo.ExpenseAccount read(Parcel parcel$$5, IdentityCollection identityMap$$1) {
    int identity$$1 = parcel$$5.readInt();
    // reuse an instance already read from this parcel
    if (identityMap$$1.containsKey(identity$$1)) {
      // A reserved key belongs to an object that is still being built, so returning it would hand
      // out a partial instance. Reading stops with ParcelerRuntimeException instead.
      if (identityMap$$1.isReserved(identity$$1)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      } else {
        return ((id.jurnal.mobile.internal.data.local.pojo.ExpenseAccount) identityMap$$1.get(identity$$1));
      }
    }
    // A key is reserved, and the empty account is stored under it before any field is read, so
    // nested Tax reads run while the account already exists.
    int key$$0 = identityMap$$1.reserve();
    id.jurnal.mobile.internal.data.local.pojo.ExpenseAccount expenseAccount$$3 = new id.jurnal.mobile.internal.data.local.pojo.ExpenseAccount();
    identityMap$$1.put(key$$0, expenseAccount$$3);
    // The marker is read first, and the second int is read only when the marker is not negative.
    // This keeps the stream aligned whether the value was null or present.
    expenseAccount$$3.id = parcel$$5.readInt() < 0
        ? null : parcel$$5.readInt();
    expenseAccount$$3.debitFormatted = parcel$$5.readString();
    expenseAccount$$3.lineTax = Tax$$Parcelable.read(parcel$$5, identityMap$$1);
    expenseAccount$$3.taxId = parcel$$5.readInt() < 0
        ? null : parcel$$5.readInt();
    // Any value other than 1, including 0, restores false.
    expenseAccount$$3.setValid(parcel$$5.readInt() == 1);
    expenseAccount$$3.setNumber(parcel$$5.readString());
    expenseAccount$$3.setTaxId(parcel$$5.readInt() < 0
        ? null : parcel$$5.readInt());
    expenseAccount$$3.setDebitFormatted(parcel$$5.readString());
    expenseAccount$$3.setName(parcel$$5.readString());
    expenseAccount$$3.setDescription(parcel$$5.readString());
    expenseAccount$$3.setTax(parcel$$5.readString());
    expenseAccount$$3.setId(parcel$$5.readInt() < 0
        ? null : parcel$$5.readInt());
    expenseAccount$$3.setDebit((java.math.BigDecimal) parcel$$5.readSerializable());
    expenseAccount$$3.setLineTax(Tax$$Parcelable.read(parcel$$5, identityMap$$1));
    expenseAccount$$3.setOrder(parcel$$5.readString());
    // The account is also registered under the identity key read from the stream, so later
    // back-references in the same parcel resolve to this object.
    identityMap$$1.put(identity$$1, expenseAccount$$3);
    return expenseAccount$$3;
  }

}
