/*
 * Carries a Feature flag set through an Android Parcel. Every value is a primitive int or boolean,
 * so no null markers are used: booleans become 1 or 0 and id is written as a plain int. Six flags
 * are written twice, once from the field and once through the getter, while quote, id and
 * warehouse appear once each. read consumes the same fifteen ints after the identity key,
 * assigning first copies to fields and second copies through setters.
 */
package id.jurnal.mobile.internal.data.local.pojo;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Feature$$Parcelable implements Parcelable, ParcelWrapper<Feature> {

  /**
   * The wrapped Feature, returned by getParcel and serialized by writeToParcel.
   */
  private Feature feature;

  public Feature$$Parcelable(Feature feature$$2) {
    feature = feature$$2;
  }

  @Override
  public int describeContents() {
    // No file descriptors or other special objects are written, hence 0.
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel$$1, int flags) {
    write(feature, parcel$$1, flags, new IdentityCollection());
  }

  /**
   * Writes the identity key and then fifteen ints in the order read expects.
   */
  public static void write(Feature feature$$2, Parcel parcel$$3, int flags$$0, IdentityCollection identityMap$$0) {
    // an instance already written to this parcel is stored as a back-reference only
    int identity$$0 = identityMap$$0.getKey(feature$$2);
    // A Feature already written to this parcel is stored only as its key.
    if (identity$$0 != -1) {
      parcel$$3.writeInt(identity$$0);
      return;
    } else {
      identity$$0 = identityMap$$0.put(feature$$2);
      parcel$$3.writeInt(identity$$0);
    }
    // The first six values are written directly from the package-private fields.
    parcel$$3.writeInt(feature$$2.enableOverpayment ? 1 : 0);
    parcel$$3.writeInt(feature$$2.printReceipt ? 1 : 0);
    parcel$$3.writeInt(feature$$2.draftCashTransaction ? 1 : 0);
    parcel$$3.writeInt(feature$$2.useScreenSharing ? 1 : 0);
    parcel$$3.writeInt(feature$$2.usePO ? 1 : 0);
    parcel$$3.writeInt(feature$$2.useNewBankRecon ? 1 : 0);
    // This second run goes through the getters, with quote, id and warehouse interleaved, and read
    // expects exactly this interleaving.
    parcel$$3.writeInt(feature$$2.isUsePO() ? 1 : 0);
    parcel$$3.writeInt(feature$$2.isPrintReceipt() ? 1 : 0);
    parcel$$3.writeInt(feature$$2.quote ? 1 : 0);
    parcel$$3.writeInt(feature$$2.isDraftCashTransaction() ? 1 : 0);
    parcel$$3.writeInt(feature$$2.isEnableOverpayment() ? 1 : 0);
    // The id is written unchanged, so any int value, including negative ones, round-trips.
    parcel$$3.writeInt(feature$$2.id);
    parcel$$3.writeInt(feature$$2.warehouse ? 1 : 0);
    parcel$$3.writeInt(feature$$2.isUseScreenSharing() ? 1 : 0);
    parcel$$3.writeInt(feature$$2.isUseNewBankRecon() ? 1 : 0);
  }

  @Override
  public Feature getParcel() {
    return feature;
  }

  /**
   * Android calls this to rebuild the wrapper, and each top-level read uses a fresh identity map.
   */
  public static final android.os.Parcelable.Creator<Feature$$Parcelable> CREATOR = new android.os.Parcelable.Creator<Feature$$Parcelable>() {

    @Override
    public Feature$$Parcelable createFromParcel(Parcel parcel$$4) {
      return new Feature$$Parcelable(read(parcel$$4, new IdentityCollection()));
    }

    @Override
    public Feature$$Parcelable[] newArray(int size) {
      return new Feature$$Parcelable[size];
    }
  };

  /**
   * Rebuilds a Feature from the stream, or returns the instance already read under the same key.
   */
  public static Feature read(Parcel parcel$$5, IdentityCollection identityMap$$1) {
    int identity$$1 = parcel$$5.readInt();
    // reuse an instance already read from this parcel
    if (identityMap$$1.containsKey(identity$$1)) {
      // A reserved key means the instance is still being built, so the read stops with
      // ParcelerRuntimeException.
      if (identityMap$$1.isReserved(identity$$1)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      } else {
        return (Feature) identityMap$$1.get(identity$$1);
      }
    }
    // The no-argument constructor creates the object, which is stored under the reserved key
    // before its values are read.
    int key$$0 = identityMap$$1.reserve();
    Feature feature$$3 = new Feature();
    identityMap$$1.put(key$$0, feature$$3);
    // Only the value 1 maps to true, and any other int gives false.
    feature$$3.enableOverpayment = parcel$$5.readInt() == 1;
    feature$$3.printReceipt = parcel$$5.readInt() == 1;
    feature$$3.draftCashTransaction = parcel$$5.readInt() == 1;
    feature$$3.useScreenSharing = parcel$$5.readInt() == 1;
    feature$$3.usePO = parcel$$5.readInt() == 1;
    feature$$3.useNewBankRecon = parcel$$5.readInt() == 1;
    // The setter pass overwrites the six flags already set from the field copies. Both copies come
    // from the same fields when written, so they agree.
    feature$$3.setUsePO(parcel$$5.readInt() == 1);
    feature$$3.setPrintReceipt(parcel$$5.readInt() == 1);
    feature$$3.setQuote(parcel$$5.readInt() == 1);
    feature$$3.setDraftCashTransaction(parcel$$5.readInt() == 1);
    feature$$3.setEnableOverpayment(parcel$$5.readInt() == 1);
    feature$$3.setId(parcel$$5.readInt());
    feature$$3.setWarehouse(parcel$$5.readInt() == 1);
    feature$$3.setUseScreenSharing(parcel$$5.readInt() == 1);
    feature$$3.setUseNewBankRecon(parcel$$5.readInt() == 1);
    // The object is registered under the stream's identity key so later back-references in the
    // parcel resolve to it.
    identityMap$$1.put(identity$$1, feature$$3);
    return feature$$3;
  }
}
