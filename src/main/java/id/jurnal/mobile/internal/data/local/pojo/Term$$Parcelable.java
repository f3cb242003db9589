/*
 * Wraps a Term for an Android Parcel. It writes the name, a nullable id behind a marker int, and
 * the primitive longetivity, and read restores them in the same order. An IdentityCollection per
 * parcel makes a Term met again in the same parcel come out as just its id int.
 */
package id.jurnal.mobile.internal.data.local.pojo;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Term$$Parcelable implements Parcelable, ParcelWrapper<id.jurnal.mobile.internal.data.local.pojo.Term> {

  private id.jurnal.mobile.internal.data.local.pojo.Term term$$0;

  public Term$$Parcelable(id.jurnal.mobile.internal.data.local.pojo.Term term$$2) {
    term$$0 = term$$2;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(android.os.Parcel parcel$$0, int flags) {
    // A fresh IdentityCollection per top-level write makes ids local to this parcel.
    write(term$$0, parcel$$0, flags, new IdentityCollection());
  }

  public static void write(id.jurnal.mobile.internal.data.local.pojo.Term term$$2, android.os.Parcel parcel$$0, int flags, IdentityCollection identityMap$$0) {
    int identity$$0 = identityMap$$0.getKey(term$$2);
    if (identity$$0 != -1) {
      parcel$$0.writeInt(identity$$0);
    } else {
      parcel$$0.writeInt(identityMap$$0.put(term$$2));
      parcel$$0.writeString(term$$2.name);
      // A null id is written as -1 alone. Otherwise 1 is followed by the value, so id 3 becomes 1,
      // 3.
      if (term$$2.id == null) {
        parcel$$0.writeInt(-1);
      } else {
        parcel$$0.writeInt(1);
        parcel$$0.writeInt(term$$2.id);
      }
      // longetivity is a primitive, so it needs no null marker.
      parcel$$0.writeInt(term$$2.longetivity);
    }
  }

  @Override
  public id.jurnal.mobile.internal.data.local.pojo.Term getParcel() {
    return term$$0;
  }

  public static final Parcelable.Creator<Term$$Parcelable> CREATOR = new Parcelable.Creator<Term$$Parcelable>() {
    @Override
    public Term$$Parcelable createFromParcel(Parcel parcel$$0) {
      return new Term$$Parcelable(read(parcel$$0, new IdentityCollection()));
    }

    @Override
    public Term$$Parcelable[] newArray(int size) {
      return new Term$$Parcelable[size];
    }
  };

  @SuppressWarnings("unchecked")
  public static id.jurnal.mobile.internal.data.local.pojo.Term read(android.os.Parcel parcel$$1, IdentityCollection identityMap$$1) {
    int identity$$1 = parcel$$1.readInt();
    if (identityMap$$1.containsKey(identity$$1)) {
      if (identityMap$$1.isReserved(identity$$1)) {
        throw new ParcelerRuntimeException(
            "An instance loop was detected whild building Parcelable and deseralization "
                + "cannot continue.  This error is most likely due to using @ParcelConstructor or "
                + "@ParcelFactory.");
      }
      return (id.jurnal.mobile.internal.data.local.pojo.Term) identityMap$$1.get(
          identity$$1);
    } else {
      int identity$$2 = identityMap$$1.reserve();
      id.jurnal.mobile.internal.data.local.pojo.Term term3
          = new id.jurnal.mobile.internal.data.local.pojo.Term();
      // The empty Term is registered under a reserved id before reading. It is registered again
      // under the stream id once filled.
      identityMap$$1.put(identity$$2, term3);
      // The defaults set by the no-argument constructor are all overwritten here. The id can
      // become null when the marker is negative, even though new Term() itself sets -1.
      term3.setName(parcel$$1.readString());
      java.lang.Integer int$$1;
      int marker$$0$$1 = parcel$$1.readInt();
      if (marker$$0$$1 < 0) {
        int$$1 = null;
      } else {
        int$$1 = parcel$$1.readInt();
      }
      term3.setId(int$$1);
      // Last value of the record, matching the final writeInt in write.
      term3.setLongetivity(parcel$$1.readInt());
      identityMap$$1.put(identity$$1, term3);
      return term3;
    }
  }
}
