/*
 * Moves a Contacts object through an Android Parcel with Parceler's identity registry. read builds
 * the object through the five-argument constructor, so those five values are read before the
 * instance is registered. A sixth value then overwrites showTotal. write mirrors this order: key,
 * id, displayName, company, balance, showTotal through its getter, then showTotal from the field.
 */
package id.jurnal.mobile.internal.data.local.pojo;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Contacts$$Parcelable
    implements Parcelable, ParcelWrapper<id.jurnal.mobile.internal.data.local.pojo.Contacts>
{

  private id.jurnal.mobile.internal.data.local.pojo.Contacts contacts;

  public Contacts$$Parcelable(id.jurnal.mobile.internal.data.local.pojo.Contacts contacts) {
    this.contacts = contacts;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(contacts, parcel, flags, new IdentityCollection());
  }

  public static void write(id.jurnal.mobile.internal.data.local.pojo.Contacts contacts, Parcel parcel, int flags, IdentityCollection identityRegistry) {
    // An instance written before is stored only by its identity key
    int identity = identityRegistry.getKey(contacts);
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      parcel.writeInt(identityRegistry.put(contacts));
      parcel.writeInt(contacts.id);
      parcel.writeString(contacts.displayName);
      parcel.writeString(contacts.company);
      parcel.writeString(contacts.balance);
      // showTotal is written twice, so the stream holds one value for the constructor argument and
      // one for the direct field assignment in read.
      parcel.writeInt(contacts.isShowTotal() ? 1 : 0);
      parcel.writeInt(contacts.showTotal ? 1 : 0);
    }
  }

  @Override
  public id.jurnal.mobile.internal.data.local.pojo.Contacts getParcel() {
    return contacts;
  }

  public static final Parcelable.Creator<Contacts$$Parcelable> CREATOR = new Parcelable.Creator<Contacts$$Parcelable>() {
    @Override
    public Contacts$$Parcelable createFromParcel(Parcel parcel) {
      return new Contacts$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public Contacts$$Parcelable[] newArray(int size) {
      return new Contacts$$Parcelable[size];
    }
  };

  public static id.jurnal.mobile.internal.data.local.pojo.Contacts read(Parcel parcel, IdentityCollection identityRegistry) {
    int identity = parcel.readInt();
    if (identityRegistry.containsKey(identity)) {
      // A key that is reserved but not yet filled means the instance refers back to itself while being built
      if (identityRegistry.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (id.jurnal.mobile.internal.data.local.pojo.Contacts) identityRegistry.get(identity);
    }
    // The reservation is only filled after the constructor returns, because the instance cannot
    // exist until its five arguments have been read.
    int key = identityRegistry.reserve();
    id.jurnal.mobile.internal.data.local.pojo.Contacts contacts = new id.jurnal.mobile.internal.data.local.pojo.Contacts(
    /* id = */ parcel.readInt(),
    /* displayName = */ parcel.readString(),
    /* company = */ parcel.readString(),
    /* balance = */ parcel.readString(),
    /* showTotal = */ parcel.readInt() == 1
    );
    identityRegistry.put(key, contacts);
    // Reads the sixth value into showTotal, replacing the one passed to the constructor. With
    // write's order, both values come from the same field.
    contacts.showTotal = parcel.readInt() == 1;
    // Maps the stream key to the object, so later key-only entries in the same read resolve to it.
    identityRegistry.put(identity, contacts);
    return contacts;
  }

  @Override
  public int describeContents() {
    return 0;
  }

}
