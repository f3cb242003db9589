/*
 * Lets a CompanyBillingDetails travel through an Android Parcel using Parceler's
 * IdentityCollection. write records the instance in the registry, emits its key and then the
 * fields. read turns the key back into an existing instance, or else builds a new one and fills it
 * in the same order. The CREATOR and writeToParcel each start a new registry, so identity sharing
 * holds only within one top-level write or read.
 */
package id.jurnal.mobile.internal.data.local.pojo;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class CompanyBillingDetails$$Parcelable
    implements Parcelable, ParcelWrapper<id.jurnal.mobile.internal.data.local.pojo.CompanyBillingDetails>
{

  private id.jurnal.mobile.internal.data.local.pojo.CompanyBillingDetails companyBillingDetails;

  public CompanyBillingDetails$$Parcelable(id.jurnal.mobile.internal.data.local.pojo.CompanyBillingDetails companyBillingDetails) {
    this.companyBillingDetails = companyBillingDetails;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(companyBillingDetails, parcel, flags, new IdentityCollection());
  }

  public static void write(id.jurnal.mobile.internal.data.local.pojo.CompanyBillingDetails companyBillingDetails, Parcel parcel, int flags, IdentityCollection identityRegistry) {
    // An instance written before is stored only by its identity key
    int identity = identityRegistry.getKey(companyBillingDetails);
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      // put gives the instance a new key and records it first, so a second appearance of the same
      // object in this write is reduced to that key.
      parcel.writeInt(identityRegistry.put(companyBillingDetails));
      parcel.writeInt(companyBillingDetails.jurnalTouchDevices);
      parcel.writeInt(companyBillingDetails.expiredDay);
      parcel.writeString(companyBillingDetails.billingPackage);
      // expiredDay, billingPackage and jurnalTouchDevices are each written twice, once from the
      // field and once through the getter. read depends on each value staying in its position.
      parcel.writeInt(companyBillingDetails.getExpiredDay());
      parcel.writeString(companyBillingDetails.getBillingPackage());
      parcel.writeString(companyBillingDetails.name);
      parcel.writeInt(companyBillingDetails.id);
      parcel.writeInt(companyBillingDetails.getJurnalTouchDevices());
    }
  }

  @Override
  public id.jurnal.mobile.internal.data.local.pojo.CompanyBillingDetails getParcel() {
    return companyBillingDetails;
  }

  public static final Parcelable.Creator<CompanyBillingDetails$$Parcelable> CREATOR = new Parcelable.Creator<CompanyBillingDetails$$Parcelable>() {
    @Override
    public CompanyBillingDetails$$Parcelable createFromParcel(Parcel parcel) {
      return new CompanyBillingDetails$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public CompanyBillingDetails$$Parcelable[] newArray(int size) {
      return new CompanyBillingDetails$$Parcelable[size];
    }
  };

  public static id.jurnal.mobile.internal.data.local.pojo.CompanyBillingDetails read(Parcel parcel, IdentityCollection identityRegistry) {
    int identity = parcel.readInt();
    if (identityRegistry.containsKey(identity)) {
      // A key that is reserved but not yet filled means the instance refers back to itself while being built
      if (identityRegistry.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (id.jurnal.mobile.internal.data.local.pojo.CompanyBillingDetails) identityRegistry.get(identity);
    }
    int key = identityRegistry.reserve();
    // The no-argument constructor gives an empty instance, which is registered under the reserved
    // key before any field is read.
    id.jurnal.mobile.internal.data.local.pojo.CompanyBillingDetails companyBillingDetails = new CompanyBillingDetails();
    identityRegistry.put(key, companyBillingDetails);
    // The first three reads go straight into the fields and are then replaced by the setter calls
    // below, which read the second copies. For example, jurnalTouchDevices takes the first int of
    // the record and then the last one.
    companyBillingDetails.jurnalTouchDevices = parcel.readInt();
    companyBillingDetails.expiredDay = parcel.readInt();
    companyBillingDetails.billingPackage = parcel.readString();
    companyBillingDetails.setExpiredDay(parcel.readInt());
    companyBillingDetails.setBillingPackage(parcel.readString());
    companyBillingDetails.setName(parcel.readString());
    companyBillingDetails.setId(parcel.readInt());
    companyBillingDetails.setJurnalTouchDevices(parcel.readInt());
    // Maps the key from the stream to the finished object, so later key-only entries resolve to
    // it.
    identityRegistry.put(identity, companyBillingDetails);
    return companyBillingDetails;
  }

  @Override
  public int describeContents() {
    return 0;
  }

}
