/*
 * Carries a CompanyCurrency through an Android Parcel with Parceler's identity registry. write
 * emits a key and then the fields. read either returns the instance already mapped to that key or
 * builds and fills a new one. Both sides must agree on the seven values after the key:
 * currencyInWords, country, code, delimiter, currencyInWords again, id and separator.
 */
package id.jurnal.mobile.internal.data.local.pojo;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class CompanyCurrency$$Parcelable
    implements Parcelable, ParcelWrapper<id.jurnal.mobile.internal.data.local.pojo.CompanyCurrency>
{

  private id.jurnal.mobile.internal.data.local.pojo.CompanyCurrency companyCurrency;

  public CompanyCurrency$$Parcelable(id.jurnal.mobile.internal.data.local.pojo.CompanyCurrency companyCurrency) {
    this.companyCurrency = companyCurrency;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(companyCurrency, parcel, flags, new IdentityCollection());
  }

  public static void write(id.jurnal.mobile.internal.data.local.pojo.CompanyCurrency companyCurrency, Parcel parcel, int flags, IdentityCollection identityRegistry) {
    // An instance written before is stored only by its identity key
    int identity = identityRegistry.getKey(companyCurrency);
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      // Registering the instance before its fields are written means any repeat of it in the same
      // write is sent as its key alone.
      parcel.writeInt(identityRegistry.put(companyCurrency));
      parcel.writeString(companyCurrency.currencyInWords);
      parcel.writeString(companyCurrency.country);
      parcel.writeString(companyCurrency.code);
      parcel.writeString(companyCurrency.delimiter);
      // currencyInWords is written a second time through the getter. read assigns the first copy
      // to the field and then overwrites it with the second through the setter.
      parcel.writeString(companyCurrency.getCurrencyInWords());
      parcel.writeInt(companyCurrency.id);
      parcel.writeString(companyCurrency.separator);
    }
  }

  @Override
  public id.jurnal.mobile.internal.data.local.pojo.CompanyCurrency getParcel() {
    return companyCurrency;
  }

  public static final Parcelable.Creator<CompanyCurrency$$Parcelable> CREATOR = new Parcelable.Creator<CompanyCurrency$$Parcelable>() {
    @Override
    public CompanyCurrency$$Parcelable createFromParcel(Parcel parcel) {
      return new CompanyCurrency$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public CompanyCurrency$$Parcelable[] newArray(int size) {
      return new CompanyCurrency$$Parcelable[size];
    }
  };

  public static id.jurnal.mobile.internal.data.local.pojo.CompanyCurrency read(Parcel parcel, IdentityCollection identityRegistry) {
    int identity = parcel.readInt();
    if (identityRegistry.containsKey(identity)) {
      // A key that is reserved but not yet filled means the instance refers back to itself while being built
      if (identityRegistry.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (id.jurnal.mobile.internal.data.local.pojo.CompanyCurrency) identityRegistry.get(identity);
    }
    int key = identityRegistry.reserve();
    // The empty instance fills the reserved slot straight away, before any field is read.
    id.jurnal.mobile.internal.data.local.pojo.CompanyCurrency companyCurrency = new CompanyCurrency();
    identityRegistry.put(key, companyCurrency);
    companyCurrency.currencyInWords = parcel.readString();
    companyCurrency.setCountry(parcel.readString());
    companyCurrency.setCode(parcel.readString());
    companyCurrency.setDelimiter(parcel.readString());
    companyCurrency.setCurrencyInWords(parcel.readString());
    companyCurrency.setId(parcel.readInt());
    companyCurrency.setSeparator(parcel.readString());
    // Maps the key read from the stream to the result, so later key-only entries return this same
    // object.
    identityRegistry.put(identity, companyCurrency);
    return companyCurrency;
  }

  @Override
  public int describeContents() {
    return 0;
  }

}
