/*
 * Wraps a Shipping so it can cross an Android Parcel. Its static write and read methods can also
 * be called by other wrappers to nest a Shipping inside a larger parcel. writeToParcel and CREATOR
 * each start a fresh IdentityCollection, which maps instances to int ids, so one instance met
 * twice in one parcel is written once and restored as one shared object. Every value write emits
 * must be consumed by read in exactly the same order and with the same type; changing one side
 * alone shifts every later value.
 */
package id.jurnal.mobile.internal.data.local.pojo;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Shipping$$Parcelable
        implements Parcelable, ParcelWrapper<id.jurnal.mobile.internal.data.local.pojo.Shipping> {

  /**
   * The wrapped Shipping: set only by the constructor and handed back unchanged by getParcel.
   */
  private id.jurnal.mobile.internal.data.local.pojo.Shipping shipping$$0;

  public Shipping$$Parcelable(id.jurnal.mobile.internal.data.local.pojo.Shipping shipping$$2) {
    shipping$$0 = shipping$$2;
  }

  @Override
  public int describeContents() {
    // 0 reports that the parcel content holds no special objects such as file descriptors.
    return 0;
  }

  @Override
  public void writeToParcel(android.os.Parcel parcel$$0, int flags) {
    // A new IdentityCollection per top-level write means the ids it hands out only mean something
    // inside this one parcel.
    write(shipping$$0, parcel$$0, flags, new IdentityCollection());
  }

  /**
   * Always starts with an identity int. When getKey gives anything but -1, this instance was already
   * written into this parcel, so only its id goes out and no fields follow.
   */
  public static void write(id.jurnal.mobile.internal.data.local.pojo.Shipping shipping$$2, android.os.Parcel parcel$$0, int flags, IdentityCollection identityMap$$0) {
    int identity$$0 = identityMap$$0.getKey(shipping$$2);
    if (identity$$0 != -1) {
      parcel$$0.writeInt(identity$$0);
    } else {
      parcel$$0.writeInt(identityMap$$0.put(shipping$$2));
      // Booleans go out as 1 or 0 ints and strings as-is, null included. The first eleven values
      // come straight from the public fields.
      parcel$$0.writeInt(shipping$$2.isSameAsBilling ? 1 : 0);
      parcel$$0.writeString(shipping$$2.shippingDate);
      parcel$$0.writeInt(shipping$$2.isShipped ? 1 : 0);
      parcel$$0.writeInt(shipping$$2.hasPerson ? 1 : 0);
      parcel$$0.writeString(shipping$$2.shippingValue);
      parcel$$0.writeString(shipping$$2.shipVia);
      parcel$$0.writeString(shipping$$2.trackingNumber);
      parcel$$0.writeString(shipping$$2.personShippingAddress);
      parcel$$0.writeString(shipping$$2.billingAddress);
      parcel$$0.writeString(shipping$$2.shippingAddress);
      parcel$$0.writeInt(shipping$$2.hasDeliveries ? 1 : 0);
      // The same eleven fields go out a second time through their getters, in a different order,
      // so a full record is the identity int plus 22 values, all of which read must consume.
      parcel$$0.writeString(shipping$$2.getShipVia());
      parcel$$0.writeString(shipping$$2.getPersonShippingAddress());
      parcel$$0.writeInt(shipping$$2.isShipped() ? 1 : 0);
      parcel$$0.writeString(shipping$$2.getShippingDate());
      parcel$$0.writeString(shipping$$2.getShippingAddress());
      parcel$$0.writeInt(shipping$$2.isSameAsBilling() ? 1 : 0);
      parcel$$0.writeInt(shipping$$2.isHasDeliveries() ? 1 : 0);
      parcel$$0.writeString(shipping$$2.getBillingAddress());
      parcel$$0.writeInt(shipping$$2.isHasPerson() ? 1 : 0);
      parcel$$0.writeString(shipping$$2.getTrackingNumber());
      parcel$$0.writeString(shipping$$2.getShippingValue());
    }
  }

  @Override
  public id.jurnal.mobile.internal.data.local.pojo.Shipping getParcel() {
    // Returns the instance given to the constructor, or the one rebuilt by read when the wrapper
    // came from CREATOR.
    return shipping$$0;
  }

  public static final Parcelable.Creator<Shipping$$Parcelable> CREATOR = new Parcelable.Creator<Shipping$$Parcelable>() {
    @Override
    public Shipping$$Parcelable createFromParcel(Parcel parcel$$0) {
      // Uses its own fresh IdentityCollection, matching the one writeToParcel starts, so ids in
      // the stream resolve against this parcel only.
      return new Shipping$$Parcelable(read(parcel$$0, new IdentityCollection()));
    }

    @Override
    public Shipping$$Parcelable[] newArray(int size) {
      // Sized to the requested length; the Creator contract lets Android fill these slots later.
      return new Shipping$$Parcelable[size];
    }
  };

  @SuppressWarnings("unchecked")
  public static id.jurnal.mobile.internal.data.local.pojo.Shipping read(android.os.Parcel parcel$$1, IdentityCollection identityMap$$1) {
    int identity$$1 = parcel$$1.readInt();
    // An id already in the registry means this object was built earlier in the same parcel, and
    // that instance is returned rather than a copy. An id that isReserved reports aborts
    // deserialization with an exception.
    if (identityMap$$1.containsKey(identity$$1)) {
      if (identityMap$$1.isReserved(identity$$1)) {
        throw new ParcelerRuntimeException(
            "An instance loop was detected whild building Parcelable and deseralization "
                + "cannot continue.  This error is most likely due to using @ParcelConstructor or "
                + "@ParcelFactory.");
      }
      return (id.jurnal.mobile.internal.data.local.pojo.Shipping) identityMap$$1.get(
          identity$$1);
    } else {
      // A fresh id is reserved and the empty Shipping is registered under it before any value is
      // read. The finished object is registered again under the id taken from the stream just
      // before it is returned.
      int identity$$2 = identityMap$$1.reserve();
      id.jurnal.mobile.internal.data.local.pojo.Shipping shipping3
          = new id.jurnal.mobile.internal.data.local.pojo.Shipping();
      identityMap$$1.put(identity$$2, shipping3);
      // An int other than exactly 1 decodes as false, so a stream value of 2 gives false, not
      // true.
      shipping3.isSameAsBilling = parcel$$1.readInt() == 1;
      shipping3.shippingDate = parcel$$1.readString();
      shipping3.isShipped = parcel$$1.readInt() == 1;
      shipping3.hasPerson = parcel$$1.readInt() == 1;
      shipping3.shippingValue = parcel$$1.readString();
      shipping3.shipVia = parcel$$1.readString();
      shipping3.trackingNumber = parcel$$1.readString();
      shipping3.personShippingAddress = parcel$$1.readString();
      shipping3.billingAddress = parcel$$1.readString();
      shipping3.shippingAddress = parcel$$1.readString();
      shipping3.hasDeliveries = parcel$$1.readInt() == 1;
      // These setters receive the second copy of each value and overwrite what the direct field
      // assignments above stored. For a parcel made by write, both copies are equal. For example,
      // a true isShipped arrives as 1 twice and ends as true either way.
      shipping3.setShipVia(parcel$$1.readString());
      shipping3.setPersonShippingAddress(parcel$$1.readString());
      shipping3.setShipped(parcel$$1.readInt() == 1);
      shipping3.setShippingDate(parcel$$1.readString());
      shipping3.setShippingAddress(parcel$$1.readString());
      shipping3.setSameAsBilling(parcel$$1.readInt() == 1);
      shipping3.setHasDeliveries(parcel$$1.readInt() == 1);
      shipping3.setBillingAddress(parcel$$1.readString());
      shipping3.setHasPerson(parcel$$1.readInt() == 1);
      shipping3.setTrackingNumber(parcel$$1.readString());
      shipping3.setShippingValue(parcel$$1.readString());
      identityMap$$1.put(identity$$1, shipping3);
      return shipping3;
    }
  }
}
