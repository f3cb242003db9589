/*
 * Converts an OtherInfo to and from an Android Parcel, using Parceler's IdentityCollection so that
 * an object reached twice is written in full once and afterwards only as its key. writeToParcel
 * and CREATOR each start a fresh IdentityCollection and hand off to the static write and read. The
 * nested Shipping, Tags and Attachment wrappers get that same map. read must take values in
 * exactly the order write emits them: the identity key, shipping, three strings, three lists,
 * token, then six flags. Nullable values and lists carry a leading marker int, where -1 means
 * null.
 */
package id.jurnal.mobile.internal.data.local.pojo;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class OtherInfo$$Parcelable
    implements Parcelable, ParcelWrapper<id.jurnal.mobile.internal.data.local.pojo.OtherInfo>
{

  /**
   * The wrapped instance, returned unchanged by getParcel and serialized by writeToParcel.
   */
  private id.jurnal.mobile.internal.data.local.pojo.OtherInfo otherInfo$$0;

  public OtherInfo$$Parcelable(id.jurnal.mobile.internal.data.local.pojo.OtherInfo otherInfo$$2) {
    otherInfo$$0 = otherInfo$$2;
  }

  @Override
  public void writeToParcel(Parcel parcel$$0, int flags) {
    // A new IdentityCollection per top-level write means shared objects are only detected within
    // this one parcel.
    write(otherInfo$$0, parcel$$0, flags, new IdentityCollection());
  }

  public static void write(id.jurnal.mobile.internal.data.local.pojo.OtherInfo otherInfo$$1, Parcel parcel$$1, int flags, IdentityCollection identityMap$$0) {
    // getKey gives -1 for an instance not yet seen. For a known instance only its key is written,
    // so repeated references cost one int and read resolves them from its own map.
    int identity$$0 = identityMap$$0.getKey(otherInfo$$1);
    if (identity$$0 != -1) {
      parcel$$1.writeInt(identity$$0);
    } else {
      // put registers the instance and returns its new key, which is written ahead of the fields
      // so read can map the key back to the rebuilt object.
      parcel$$1.writeInt(identityMap$$0.put(otherInfo$$1));
      Shipping$$Parcelable.write(otherInfo$$1.shipping, parcel$$1, flags, identityMap$$0);
      parcel$$1.writeString(otherInfo$$1.message);
      parcel$$1.writeString(otherInfo$$1.memo);
      parcel$$1.writeString(otherInfo$$1.customerRefNo);
      // Lists use their size as the marker: -1 for null, otherwise the count followed by that many
      // elements. An empty list writes 0 and reads back as an empty list, not null.
      if (otherInfo$$1.tags == null) {
        parcel$$1.writeInt(-1);
      } else {
        parcel$$1.writeInt(otherInfo$$1.tags.size());
        for (Tags tags$$1 : otherInfo$$1.tags) {
          Tags$$Parcelable.write(tags$$1, parcel$$1, flags, identityMap$$0);
        }
      }
      if (otherInfo$$1.attachments == null) {
        parcel$$1.writeInt(-1);
      } else {
        parcel$$1.writeInt(otherInfo$$1.attachments.size());
        for (Attachment attachment$$1 : otherInfo$$1.attachments) {
          Attachment$$Parcelable.write(attachment$$1, parcel$$1, flags, identityMap$$0);
        }
      }
      if (otherInfo$$1.includedAttachmentIds == null) {
        parcel$$1.writeInt(-1);
      } else {
        parcel$$1.writeInt(otherInfo$$1.includedAttachmentIds.size());
        for (Integer integer$$1 : otherInfo$$1.includedAttachmentIds) {
          // Null elements are kept: each entry writes -1, or 1 then the value. For example, [5,
          // null] writes 2, 1, 5, -1.
          if (integer$$1 == null) {
            parcel$$1.writeInt(-1);
          } else {
            parcel$$1.writeInt(1);
            parcel$$1.writeInt(integer$$1);
          }
        }
      }
      parcel$$1.writeString(otherInfo$$1.token);
      if (otherInfo$$1.isCreate == null) {
        parcel$$1.writeInt(-1);
      } else {
        parcel$$1.writeInt(1);
        parcel$$1.writeInt(otherInfo$$1.isCreate ? 1 : 0);
      }
      if (otherInfo$$1.hasCustomer == null) {
        parcel$$1.writeInt(-1);
      } else {
        parcel$$1.writeInt(1);
        parcel$$1.writeInt(otherInfo$$1.hasCustomer ? 1 : 0);
      }
      // hasShipping is a primitive, so it has no presence marker and is written as just 1 or 0.
      parcel$$1.writeInt(otherInfo$$1.hasShipping ? 1 : 0);
      if (otherInfo$$1.isQuote == null) {
        parcel$$1.writeInt(-1);
      } else {
        parcel$$1.writeInt(1);
        parcel$$1.writeInt(otherInfo$$1.isQuote ? 1 : 0);
      }
      if (otherInfo$$1.isReceivePayment == null) {
        parcel$$1.writeInt(-1);
      } else {
        parcel$$1.writeInt(1);
        parcel$$1.writeInt(otherInfo$$1.isReceivePayment ? 1 : 0);
      }
      if (otherInfo$$1.isPurchase == null) {
        parcel$$1.writeInt(-1);
      } else {
        parcel$$1.writeInt(1);
        parcel$$1.writeInt(otherInfo$$1.isPurchase ? 1 : 0);
      }
    }
  }

  @Override
  public int describeContents() {
    // No file descriptors are written, so no content flags are reported.
    return 0;
  }

  @Override
  public id.jurnal.mobile.internal.data.local.pojo.OtherInfo getParcel() {
    return otherInfo$$0;
  }

  public static final Parcelable.Creator<OtherInfo$$Parcelable> CREATOR = new Parcelable.Creator<OtherInfo$$Parcelable>() {
    @Override
    public OtherInfo$$Parcelable createFromParcel(Parcel parcel$$1) {
      // Top-level reads start with an empty map, matching the fresh one used by writeToParcel.
      return new OtherInfo$$Parcelable(read(parcel$$1, new IdentityCollection()));
    }
    @Override
    public OtherInfo$$Parcelable[] newArray(int size) {
      return new OtherInfo$$Parcelable[size];
    }
  };

  public static id.jurnal.mobile.internal.data.local.pojo.OtherInfo read(Parcel parcel$$2, IdentityCollection identityMap$$1) {
    int identity$$1 = parcel$$2.readInt();
    // A key already in the map refers to an instance rebuilt earlier in this parcel, so that same
    // object is returned and no fields are read.
    if (identityMap$$1.containsKey(identity$$1)) {
      // A reserved key means that instance is still being built further up the call stack. Because
      // OtherInfo is only constructed after all its fields are read, a reference back to it cannot
      // be resolved and reading stops.
      if (identityMap$$1.isReserved(identity$$1)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (id.jurnal.mobile.internal.data.local.pojo.OtherInfo) identityMap$$1.get(identity$$1);
    }
    // Reserving a slot before reading nested objects lets a nested reference back to this instance
    // be caught as a loop instead of being misread.
    int id0$$0 = identityMap$$1.reserve();
    Shipping shipping$$0;
    shipping$$0 = Shipping$$Parcelable.read(parcel$$2, identityMap$$1);
    String message$$0;
    message$$0 = parcel$$2.readString();
    String memo$$0;
    memo$$0 = parcel$$2.readString();
    String customerRefNo$$0;
    customerRefNo$$0 = parcel$$2.readString();
    List<Tags> tags$$0;
    int one$$1 = parcel$$2.readInt();
    // A negative count is the marker written for a null list.
    if (one$$1 < 0) {
      tags$$0 = null;
    } else {
      tags$$0 = new ArrayList<Tags>(one$$1);
      for (int i$$0 = 0; i$$0 < one$$1; i$$0++) {
        Tags tags$$0$$0;
        tags$$0$$0 = Tags$$Parcelable.read(parcel$$2, identityMap$$1);
        tags$$0.add(tags$$0$$0);
      }
    }
    List<Attachment> attachments$$0;
    int two$$0 = parcel$$2.readInt();
    if (two$$0 < 0) {
      attachments$$0 = null;
    } else {
      attachments$$0 = new ArrayList<Attachment>(two$$0);
      for (int i$$1 = 0; i$$1 < two$$0; i$$1++) {
        Attachment attachment$$0;
        attachment$$0 = Attachment$$Parcelable.read(parcel$$2, identityMap$$1);
        attachments$$0.add(attachment$$0);
      }
    }
    List<Integer> includedAttachmentIds$$0;
    int three$$0 = parcel$$2.readInt();
    if (three$$0 < 0) {
      includedAttachmentIds$$0 = null;
    } else {
      includedAttachmentIds$$0 = new ArrayList<Integer>(three$$0);
      for (int i$$2 = 0; i$$2 < three$$0; i$$2++) {
        Integer integer$$0;
        int one0$$0 = parcel$$2.readInt();
        if (one0$$0 < 0) {
          integer$$0 = null;
        } else {
          integer$$0 = parcel$$2.readInt();
        }
        includedAttachmentIds$$0.add(integer$$0);
      }
    }
    String token$$0;
    token$$0 = parcel$$2.readString();
    // Each nullable Boolean is a presence marker followed by the value
    Boolean isCreate$$0;
    int six$$0 = parcel$$2.readInt();
    if (six$$0 < 0) {
      isCreate$$0 = null;
    } else {
      // Any stored value other than 1 reads back as false.
      isCreate$$0 = (parcel$$2.readInt()==1);
    }
    Boolean hasCustomer$$0;
    int seven$$0 = parcel$$2.readInt();
    if (seven$$0 < 0) {
      hasCustomer$$0 = null;
    } else {
      hasCustomer$$0 = (parcel$$2.readInt()==1);
    }
    boolean hasShipping$$0;
    hasShipping$$0 = (parcel$$2.readInt()==1);
    Boolean isQuote$$0;
    int eight$$0 = parcel$$2.readInt();
    if (eight$$0 < 0) {
      isQuote$$0 = null;
    } else {
      isQuote$$0 = (parcel$$2.readInt()==1);
    }
    Boolean isReceivePayment$$0;
    int two1$$0 = parcel$$2.readInt();
    if (two1$$0 < 0) {
      isReceivePayment$$0 = null;
    } else {
      isReceivePayment$$0 = (parcel$$2.readInt()==1);
    }
    Boolean isPurchase$$0;
    int ten$$0 = parcel$$2.readInt();
    if (ten$$0 < 0) {
      isPurchase$$0 = null;
    } else {
      isPurchase$$0 = (parcel$$2.readInt()==1);
    }
    // The object is built through the all-arguments constructor, so every field must already have
    // been read.
    id.jurnal.mobile.internal.data.local.pojo.OtherInfo otherInfo$$3 = new id.jurnal.mobile.internal.data.local.pojo.OtherInfo(shipping$$0, message$$0, memo$$0, customerRefNo$$0, tags$$0, attachments$$0, includedAttachmentIds$$0, token$$0, isCreate$$0, hasCustomer$$0, hasShipping$$0, isQuote$$0, isReceivePayment$$0, isPurchase$$0);
    // Both the reserved slot and the key read from the parcel now point to the finished object, so
    // later references under either key resolve to it.
    identityMap$$1.put(id0$$0, otherInfo$$3);
    identityMap$$1.put(identity$$1, otherInfo$$3);
    return otherInfo$$3;
  }

}
