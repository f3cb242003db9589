/*
 * Wraps a Tax for an Android Parcel, including its child taxes, which are written and read by
 * recursive calls to this same class. All levels share one IdentityCollection. A Tax that is
 * already registered, such as a parent reached again through its children, is written as just its
 * id int. Boxed rate and id values use a marker int to keep null apart from a number. The field
 * order in write and read must stay identical.
 */
package id.jurnal.mobile.internal.data.local.pojo;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Tax$$Parcelable implements Parcelable, ParcelWrapper<id.jurnal.mobile.internal.data.local.pojo.Tax> {

  private id.jurnal.mobile.internal.data.local.pojo.Tax tax$$0;

  public Tax$$Parcelable(id.jurnal.mobile.internal.data.local.pojo.Tax tax$$2) {
    tax$$0 = tax$$2;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(android.os.Parcel parcel$$0, int flags) {
    // A fresh IdentityCollection per top-level write makes ids local to this parcel.
    write(tax$$0, parcel$$0, flags, new IdentityCollection());
  }

  public static void write(id.jurnal.mobile.internal.data.local.pojo.Tax tax$$2, android.os.Parcel parcel$$0, int flags, IdentityCollection identityMap$$0) {
    int identity$$0 = identityMap$$0.getKey(tax$$2);
    if (identity$$0 != -1) {
      parcel$$0.writeInt(identity$$0);
    } else {
      // The Tax is registered before its children are written, so a child list that contains this
      // same Tax finds it in the registry and writes only its id instead of recursing again.
      parcel$$0.writeInt(identityMap$$0.put(tax$$2));
      // A null rate is written as the single int -1. Otherwise the int 1 is followed by the float,
      // so a rate of 10.0f becomes 1 then 10.0.
      if (tax$$2.rate == null) {
        parcel$$0.writeInt(-1);
      } else {
        parcel$$0.writeInt(1);
        parcel$$0.writeFloat(tax$$2.rate);
      }
      if (tax$$2.getChildren() == null) {
        parcel$$0.writeInt(-1);
      } else {
        // A null list becomes -1 and an empty one becomes 0. Each child then goes through this
        // same write method.
        parcel$$0.writeInt(tax$$2.getChildren().size());
        for (id.jurnal.mobile.internal.data.local.pojo.Tax tax : tax$$2.getChildren()) {
          id.jurnal.mobile.internal.data.local.pojo.Tax$$Parcelable.write(tax, parcel$$0, flags, identityMap$$0);
        }
      }
      parcel$$0.writeString(tax$$2.name);
      // Same marker scheme as rate: -1 alone for null, or 1 followed by the int. For example, id 7
      // becomes 1, 7.
      if (tax$$2.id == null) {
        parcel$$0.writeInt(-1);
      } else {
        parcel$$0.writeInt(1);
        parcel$$0.writeInt(tax$$2.id);
      }
      // compound is package-private, so its value is taken through isCompound.
      parcel$$0.writeInt(tax$$2.isCompound() ? 1 : 0);
    }
  }

  @Override
  public id.jurnal.mobile.internal.data.local.pojo.Tax getParcel() {
    return tax$$0;
  }

  public static final Parcelable.Creator<Tax$$Parcelable> CREATOR = new Parcelable.Creator<Tax$$Parcelable>() {
    @Override
    public Tax$$Parcelable createFromParcel(Parcel parcel$$0) {
      return new Tax$$Parcelable(read(parcel$$0, new IdentityCollection()));
    }

    @Override
    public Tax$$Parcelable[] newArray(int size) {
      return new Tax$$Parcelable[size];
    }
  };

  @SuppressWarnings("unchecked")
  public static id.jurnal.mobile.internal.data.local.pojo.Tax read(android.os.Parcel parcel$$1, IdentityCollection identityMap$$1) {
    int identity$$1 = parcel$$1.readInt();
    if (identityMap$$1.containsKey(identity$$1)) {
      if (identityMap$$1.isReserved(identity$$1)) {
        throw new ParcelerRuntimeException(
            "An instance loop was detected whild building Parcelable and deseralization "
                + "cannot continue.  This error is most likely due to using @ParcelConstructor or "
                + "@ParcelFactory.");
      }
      return (id.jurnal.mobile.internal.data.local.pojo.Tax) identityMap$$1.get(
          identity$$1);
    } else {
      // The empty Tax is registered under a reserved id before its children are read. The finished
      // Tax is registered again under the stream id at the end.
      int identity$$2 = identityMap$$1.reserve();
      id.jurnal.mobile.internal.data.local.pojo.Tax tax3
          = new id.jurnal.mobile.internal.data.local.pojo.Tax();
      identityMap$$1.put(identity$$2, tax3);
      java.lang.Float float$$1;
      int marker$$0$$1 = parcel$$1.readInt();
      // Any negative marker means null, and only a non-negative marker is followed by a float to
      // read.
      if (marker$$0$$1 < 0) {
        float$$1 = null;
      } else {
        float$$1 = parcel$$1.readFloat();
      }
      tax3.setRate(float$$1);
      java.util.List<id.jurnal.mobile.internal.data.local.pojo.Tax> list$$2;
      int count$$1 = parcel$$1.readInt();
      if (count$$1 < 0) {
        list$$2 = null;
      } else {
        list$$2 = new ArrayList<id.jurnal.mobile.internal.data.local.pojo.Tax>(count$$1);
        // Each child is read by the same recursive read with the same registry, so a child id
        // already in the registry returns the existing Tax rather than a new copy.
        for (int i$$1 = 0; i$$1 < count$$1; i$$1++) {
          list$$2.add(id.jurnal.mobile.internal.data.local.pojo.Tax$$Parcelable
              .read(parcel$$1, identityMap$$1));
        }
      }
      tax3.setChildren(list$$2);
      tax3.setName(parcel$$1.readString());
      java.lang.Integer int$$1;
      int marker$$1$$1 = parcel$$1.readInt();
      if (marker$$1$$1 < 0) {
        int$$1 = null;
      } else {
        int$$1 = parcel$$1.readInt();
      }
      tax3.setId(int$$1);
      // Any int other than 1 decodes as false.
      tax3.setCompound(parcel$$1.readInt() == 1);
      identityMap$$1.put(identity$$1, tax3);
      return tax3;
    }
  }
}
