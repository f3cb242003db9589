/*
 * Converts a SalesByCustomerFilter to and from a Parcel. A registry per top-level write or read
 * lets a repeated instance be written once and read back as one shared object. Nested
 * TransactionType and Person values go through their own wrappers' static write and read with the
 * same registry, so objects shared across them stay shared. The stream order is identity,
 * transaction type, persons, end date, as-per and start date, and read follows it exactly.
 */
package id.jurnal.mobile.internal.data.local.pojo;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class SalesByCustomerFilter$$Parcelable implements Parcelable, ParcelWrapper<SalesByCustomerFilter> {
  private SalesByCustomerFilter salesByCustomerFilter$$0;

  public SalesByCustomerFilter$$Parcelable(SalesByCustomerFilter salesByCustomerFilter$$2) {
    salesByCustomerFilter$$0 = salesByCustomerFilter$$2;
  }

  @Override
  public void writeToParcel(Parcel parcel$$0, int flags) {
    write(salesByCustomerFilter$$0, parcel$$0, flags, new IdentityCollection());
  }

  public static void write(SalesByCustomerFilter salesByCustomerFilter$$1, Parcel parcel$$1, int flags, IdentityCollection identityRegistry$$1) {
    int identity$$1 = identityRegistry$$1.getKey(salesByCustomerFilter$$1);
    if (identity$$1 != -1) {
      parcel$$1.writeInt(identity$$1);
    } else {
      identity$$1 = identityRegistry$$1.put(salesByCustomerFilter$$1);
      parcel$$1.writeInt(identity$$1);
      // The transaction type is written inline at this point. Every later field depends on the
      // nested reader consuming exactly what the nested writer produced.
      TransactionType$$Parcelable.write(salesByCustomerFilter$$1.getTransactionType(), parcel$$1, flags, identityRegistry$$1);
      // The list is prefixed by its size, with -1 standing for null. An empty list (size 0)
      // therefore reads back as an empty list, while a null list reads back as null.
      if (salesByCustomerFilter$$1.getPersons() == null) {
        parcel$$1.writeInt(-1);
      } else {
        parcel$$1.writeInt(salesByCustomerFilter$$1.getPersons().size());
        for (Person person$$4: salesByCustomerFilter$$1.getPersons()) {
          Person$$Parcelable.write(person$$4, parcel$$1, flags, identityRegistry$$1);
        }
      }
      parcel$$1.writeString(salesByCustomerFilter$$1.getEndDate());
      // A nullable Integer is encoded as a flag and then the value: null gives the single int -1,
      // and asPer 1 gives the pair 1, 1.
      if (salesByCustomerFilter$$1.getAsPer() == null) {
        parcel$$1.writeInt(-1);
      } else {
        parcel$$1.writeInt(1);
        parcel$$1.writeInt(salesByCustomerFilter$$1.getAsPer());
      }
      parcel$$1.writeString(salesByCustomerFilter$$1.getStartDate());
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public SalesByCustomerFilter getParcel() {
    return salesByCustomerFilter$$0;
  }

  public static final Creator<SalesByCustomerFilter$$Parcelable> CREATOR = new Creator<SalesByCustomerFilter$$Parcelable>() {
    @Override
    public SalesByCustomerFilter$$Parcelable createFromParcel(Parcel parcel$$2) {
      return new SalesByCustomerFilter$$Parcelable(read(parcel$$2, new IdentityCollection()));
    }

    @Override
    public SalesByCustomerFilter$$Parcelable[] newArray(int size) {
      return new SalesByCustomerFilter$$Parcelable[size];
    }
  };

  public static SalesByCustomerFilter read(Parcel parcel$$3, IdentityCollection identityRegistry$$2) {
    int identity$$2 = parcel$$3.readInt();
    if (identityRegistry$$2.containsKey(identity$$2)) {
      if (identityRegistry$$2.isReserved(identity$$2)) throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      return identityRegistry$$2.get(identity$$2);
    } else {
      int isReference$$0 = identityRegistry$$2.reserve();
      SalesByCustomerFilter salesByCustomerFilter$$3;
      salesByCustomerFilter$$3 = new SalesByCustomerFilter();
      identityRegistry$$2.put(isReference$$0, salesByCustomerFilter$$3);
      salesByCustomerFilter$$3.setTransactionType(TransactionType$$Parcelable.read(parcel$$3, identityRegistry$$2));
      // Any negative length restores null, and length 3 reads three persons. Each person goes
      // through the shared registry, so a repeated person comes back as the same instance.
      int length$$1 = parcel$$3.readInt();
      ArrayList<Person> persons$$1;
      if (length$$1 < 0) {
        persons$$1 = null;
      } else {
        persons$$1 = new ArrayList<Person>(length$$1);
        for (int i$$1 = 0; i$$1 < length$$1; i$$1++) {
          persons$$1.add(Person$$Parcelable.read(parcel$$3, identityRegistry$$2));
        }
      }
      salesByCustomerFilter$$3.setPersons(persons$$1);
      salesByCustomerFilter$$3.setEndDate(parcel$$3.readString());
      // The first readInt is the flag. The second is evaluated only when the flag is not negative,
      // so one or two ints are consumed, matching the writer.
      salesByCustomerFilter$$3.setAsPer(parcel$$3.readInt() < 0 ? null : parcel$$3.readInt());
      salesByCustomerFilter$$3.setStartDate(parcel$$3.readString());
      // Registering under the stream identity lets later back-references in the same parcel
      // resolve to this filter.
      identityRegistry$$2.put(identity$$2, salesByCustomerFilter$$3);
      return salesByCustomerFilter$$3;
    }
  }
}
