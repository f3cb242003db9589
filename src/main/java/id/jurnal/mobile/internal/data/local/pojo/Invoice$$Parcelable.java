/*
 * Carries an Invoice through an Android Parcel. The wrapper writes an identity key, then
 * transaction id, formatted amount, transaction number, description, id and order, with
 * transaction number, formatted amount and transaction id written a second time through getters.
 * read consumes the same sequence, setting the first copies on fields and the second copies
 * through setters. Ints are written raw and strings go through writeString, which also carries
 * null.
 */
package id.jurnal.mobile.internal.data.local.pojo;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Invoice$$Parcelable implements Parcelable, ParcelWrapper<Invoice> {

  /**
   * The wrapped invoice, returned by getParcel and serialized by writeToParcel.
   */
  private Invoice invoice;

  public Invoice$$Parcelable(Invoice invoice$$2) {
    invoice = invoice$$2;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel$$1, int flags) {
    write(invoice, parcel$$1, flags, new IdentityCollection());
  }

  /**
   * Writes the identity key and then nine values in the order read expects.
   */
  public static void write(Invoice invoice$$2, Parcel parcel$$3, int flags$$0, IdentityCollection identityMap$$0) {
    // an instance already written to this parcel is stored as a back-reference only
    int identity$$0 = identityMap$$0.getKey(invoice$$2);
    // An invoice already written to this parcel is stored only as its key.
    if (identity$$0 != -1) {
      parcel$$3.writeInt(identity$$0);
      return;
    } else {
      identity$$0 = identityMap$$0.put(invoice$$2);
      parcel$$3.writeInt(identity$$0);
    }
    // transaction_id is a primitive int, so it needs no null marker.
    parcel$$3.writeInt(invoice$$2.transaction_id);
    parcel$$3.writeString(invoice$$2.amount_currency_format);
    parcel$$3.writeString(invoice$$2.transaction_no);
    // The getter copies repeat fields already written above, and read applies them through the
    // setters.
    parcel$$3.writeString(invoice$$2.getTransactionNo());
    parcel$$3.writeString(invoice$$2.getAmountCurrencyFormat());
    parcel$$3.writeString(invoice$$2.description);
    parcel$$3.writeInt(invoice$$2.id);
    parcel$$3.writeInt(invoice$$2.getTransactionId());
    parcel$$3.writeString(invoice$$2.order);
  }

  @Override
  public Invoice getParcel() {
    return invoice;
  }

  /**
   * Android calls this to rebuild the wrapper, with a fresh identity map for each top-level read.
   */
  public static final android.os.Parcelable.Creator<Invoice$$Parcelable> CREATOR = new android.os.Parcelable.Creator<Invoice$$Parcelable>() {

    @Override
    public Invoice$$Parcelable createFromParcel(Parcel parcel$$4) {
      return new Invoice$$Parcelable(read(parcel$$4, new IdentityCollection()));
    }

    @Override
    public Invoice$$Parcelable[] newArray(int size) {
      return new Invoice$$Parcelable[size];
    }
  };

  /**
   * Rebuilds an Invoice from the stream, or returns the instance already read under the same key.
   */
  public static Invoice read(Parcel parcel$$5, IdentityCollection identityMap$$1) {
    int identity$$1 = parcel$$5.readInt();
    // reuse an instance already read from this parcel
    if (identityMap$$1.containsKey(identity$$1)) {
      // A reserved key means the instance is still being built, so the read stops with
      // ParcelerRuntimeException.
      if (identityMap$$1.isReserved(identity$$1)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      } else {
        return (Invoice) identityMap$$1.get(identity$$1);
      }
    }
    // The empty invoice is stored under a reserved key before its values are read.
    int key$$0 = identityMap$$1.reserve();
    Invoice invoice$$3 = new Invoice();
    identityMap$$1.put(key$$0, invoice$$3);
    // Values are taken in write's order: three field copies first, then setters for the rest.
    invoice$$3.transaction_id = parcel$$5.readInt();
    invoice$$3.amount_currency_format = parcel$$5.readString();
    invoice$$3.transaction_no = parcel$$5.readString();
    invoice$$3.setTransactionNo(parcel$$5.readString());
    invoice$$3.setAmountCurrencyFormat(parcel$$5.readString());
    invoice$$3.setDescription(parcel$$5.readString());
    invoice$$3.setId(parcel$$5.readInt());
    invoice$$3.setTransactionId(parcel$$5.readInt());
    invoice$$3.setOrder(parcel$$5.readString());
    // The invoice is registered under the stream's identity key so later references in the parcel
    // resolve to it.
    identityMap$$1.put(identity$$1, invoice$$3);
    return invoice$$3;
  }
}
