/*
 * Carries an ExpenseOtherInfo through an Android Parcel. read first collects the billing address,
 * memo, three lists, token and create flag into locals and only then calls the seven-argument
 * constructor, so the object does not exist until all of those values are consumed. Each list is
 * written as its size followed by its elements, or as -1 for null. Tags and Attachment elements go
 * through their own wrappers with the shared IdentityCollection. write and read must keep the same
 * order of values.
 */
package id.jurnal.mobile.internal.data.local.pojo;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ExpenseOtherInfo$$Parcelable implements Parcelable, ParcelWrapper<id.jurnal.mobile.internal.data.local.pojo.ExpenseOtherInfo> {

  /**
   * The wrapped info object, returned by getParcel and serialized by writeToParcel.
   */
  private id.jurnal.mobile.internal.data.local.pojo.ExpenseOtherInfo expenseOtherInfo;

  public ExpenseOtherInfo$$Parcelable(id.jurnal.mobile.internal.data.local.pojo.ExpenseOtherInfo expenseOtherInfo$$2) {
    expenseOtherInfo = expenseOtherInfo$$2;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel$$1, int flags) {
    write(expenseOtherInfo, parcel$$1, flags, new IdentityCollection());
  }

  /**
   * Writes the identity key, the strings, the three lists, the token and the create flag twice, in
   * the order read expects.
   */
  public static void write(id.jurnal.mobile.internal.data.local.pojo.ExpenseOtherInfo expenseOtherInfo$$2, Parcel parcel$$3, int flags$$0, IdentityCollection identityMap$$0) {
    // an instance already written to this parcel is stored as a back-reference only
    int identity$$0 = identityMap$$0.getKey(expenseOtherInfo$$2);
    // An object already written to this parcel is emitted as its key only, without its fields.
    if (identity$$0 != -1) {
      parcel$$3.writeInt(identity$$0);
      return;
    } else {
      identity$$0 = identityMap$$0.put(expenseOtherInfo$$2);
      parcel$$3.writeInt(identity$$0);
    }
    parcel$$3.writeString(expenseOtherInfo$$2.billingAddress);
    parcel$$3.writeString(expenseOtherInfo$$2.memo);
    // A null list writes only -1. Otherwise the size is written, then each element. An empty list
    // writes 0 and no elements, and read rebuilds it as an empty ArrayList, so null and empty stay
    // distinct.
    if (expenseOtherInfo$$2.tags == null) {
      parcel$$3.writeInt(-1);
    } else {
      parcel$$3.writeInt(expenseOtherInfo$$2.tags.size());
      // Each element is cast to Tags and written by Tags$$Parcelable. The same Tags object
      // appearing twice becomes a back-reference the second time.
      for (java.lang.Object expenseOtherInfo$$3 : expenseOtherInfo$$2.tags) {
        Tags$$Parcelable.write((Tags) expenseOtherInfo$$3, parcel$$3, flags$$0, identityMap$$0);
      }
    }
    if (expenseOtherInfo$$2.attachments == null) {
      parcel$$3.writeInt(-1);
    } else {
      parcel$$3.writeInt(expenseOtherInfo$$2.attachments.size());
      for (java.lang.Object expenseOtherInfo$$4 : expenseOtherInfo$$2.attachments) {
        Attachment$$Parcelable.write((Attachment) expenseOtherInfo$$4, parcel$$3, flags$$0, identityMap$$0);
      }
    }
    if (expenseOtherInfo$$2.includedAttachmentIds == null) {
      parcel$$3.writeInt(-1);
    } else {
      parcel$$3.writeInt(expenseOtherInfo$$2.includedAttachmentIds.size());
      for (java.lang.Object expenseOtherInfo$$5 : expenseOtherInfo$$2.includedAttachmentIds) {
        // Each Integer element carries its own null marker. The list [5, null] writes 2, then 1,
        // 5, then -1.
        if (expenseOtherInfo$$5 == null) {
          parcel$$3.writeInt(-1);
        } else {
          parcel$$3.writeInt(1);
          parcel$$3.writeInt(((java.lang.Integer) expenseOtherInfo$$5));
        }
      }
    }
    parcel$$3.writeString(expenseOtherInfo$$2.token);
    // The Boolean has three states: -1 for null, otherwise 1 followed by 1 for true or 0 for
    // false.
    if (expenseOtherInfo$$2.isCreate == null) {
      parcel$$3.writeInt(-1);
    } else {
      parcel$$3.writeInt(1);
      parcel$$3.writeInt(expenseOtherInfo$$2.isCreate ? 1 : 0);
    }
    // The flag is written a second time through getCreate(), which returns the same field. read
    // applies this copy with setCreate after construction.
    if (expenseOtherInfo$$2.getCreate() == null) {
      parcel$$3.writeInt(-1);
    } else {
      parcel$$3.writeInt(1);
      parcel$$3.writeInt(expenseOtherInfo$$2.getCreate() ? 1 : 0);
    }
  }

  @Override
  public id.jurnal.mobile.internal.data.local.pojo.ExpenseOtherInfo getParcel() {
    return expenseOtherInfo;
  }

  /**
   * Android calls this to rebuild the wrapper, with a new identity map for each top-level read.
   */
  public static final android.os.Parcelable.Creator<id.jurnal.mobile.internal.data.local.pojo.ExpenseOtherInfo$$Parcelable> CREATOR = new android.os.Parcelable.Creator<id.jurnal.mobile.internal.data.local.pojo.ExpenseOtherInfo$$Parcelable>() {

    @Override
    public id.jurnal.mobile.internal.data.local.pojo.ExpenseOtherInfo$$Parcelable createFromParcel(Parcel parcel$$4) {
      return new id.jurnal.mobile.internal.data.local.pojo.ExpenseOtherInfo$$Parcelable(read(parcel$$4, new IdentityCollection()));
    }

    @Override
    public id.jurnal.mobile.internal.data.local.pojo.ExpenseOtherInfo$$Parcelable[] newArray(int size) {
      return new id.jurnal.mobile.internal.data.local.pojo.ExpenseOtherInfo$$Parcelable[size];
    }

  };

  /**
   * Rebuilds an ExpenseOtherInfo from the stream, or returns the instance already read under the
   * same key.
   */
  public static id.jurnal.mobile.internal.data.local.pojo.ExpenseOtherInfo read(Parcel parcel$$5, IdentityCollection identityMap$$1) {
    int identity$$1 = parcel$$5.readInt();
    // reuse an instance already read from this parcel
    if (identityMap$$1.containsKey(identity$$1)) {
      // A reserved key marks an instance still under construction, so the read aborts instead of
      // returning it.
      if (identityMap$$1.isReserved(identity$$1)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      } else {
        return ((id.jurnal.mobile.internal.data.local.pojo.ExpenseOtherInfo) identityMap$$1.get(identity$$1));
      }
    }
    // The reservation marks this instance as in progress. Nothing is stored under it until the
    // constructor has run at the end of the argument reads.
    int key$$0 = identityMap$$1.reserve();
    java.lang.String billingAddress$$1 = parcel$$5.readString();
    java.lang.String memo$$1 = parcel$$5.readString();
    java.util.List<id.jurnal.mobile.internal.data.local.pojo.Tags> tags$$1;
    int listSize$$0 = parcel$$5.readInt();
    // A negative size restores null. Otherwise an ArrayList sized exactly to the count is filled
    // in stream order.
    if (listSize$$0 < 0) {
      tags$$1 = null;
    } else {
      tags$$1 = new java.util.ArrayList<id.jurnal.mobile.internal.data.local.pojo.Tags>(listSize$$0);
      for (int i$$0 = 0; i$$0 < listSize$$0; i$$0++) {
        id.jurnal.mobile.internal.data.local.pojo.Tags l1$$1;
          l1$$1 = (id.jurnal.mobile.internal.data.local.pojo.Tags) Tags$$Parcelable.read(parcel$$5, identityMap$$1);
          tags$$1.add(l1$$1);
      }
    }
    java.util.List<id.jurnal.mobile.internal.data.local.pojo.Attachment> attachments$$1;
    int listSize$$1 = parcel$$5.readInt();
    if (listSize$$1 < 0) {
      attachments$$1 = null;
    } else {
      attachments$$1 = new java.util.ArrayList<id.jurnal.mobile.internal.data.local.pojo.Attachment>(listSize$$1);
      for (int i$$1 = 0; i$$1 < listSize$$1; i$$1++) {
        id.jurnal.mobile.internal.data.local.pojo.Attachment l2$$1;
          l2$$1 = (id.jurnal.mobile.internal.data.local.pojo.Attachment) Attachment$$Parcelable.read(parcel$$5, identityMap$$1);
          attachments$$1.add(l2$$1);
      }
    }
    java.util.List<java.lang.Integer> includedAttachmentIds$$1;
    int listSize$$2 = parcel$$5.readInt();
    if (listSize$$2 < 0) {
      includedAttachmentIds$$1 = null;
    } else {
      includedAttachmentIds$$1 = new java.util.ArrayList<java.lang.Integer>(listSize$$2);
      for (int i$$2 = 0; i$$2 < listSize$$2; i$$2++) {
        java.lang.Integer l3$$1;
          // The marker comes first, and the value int is consumed only when the marker is not
          // negative.
          l3$$1 = parcel$$5.readInt() < 0
              ? null : parcel$$5.readInt();
          includedAttachmentIds$$1.add(l3$$1);
      }
    }
    java.lang.String token$$1 = parcel$$5.readString();
    // A negative marker gives null. Otherwise only a following 1 gives true.
    java.lang.Boolean isCreate$$1 = parcel$$5.readInt() < 0
        ? null : parcel$$5.readInt() == 1;
    // The constructor receives the first copy of the create flag, and setCreate below overwrites
    // it with the second copy.
    id.jurnal.mobile.internal.data.local.pojo.ExpenseOtherInfo expenseOtherInfo$$3 = new id.jurnal.mobile.internal.data.local.pojo.ExpenseOtherInfo(billingAddress$$1, memo$$1, tags$$1, attachments$$1, includedAttachmentIds$$1, token$$1, isCreate$$1);
    // The finished object replaces the reservation, so later lookups of this key return it.
    identityMap$$1.put(key$$0, expenseOtherInfo$$3);
    expenseOtherInfo$$3.setCreate(parcel$$5.readInt() < 0
        ? null : parcel$$5.readInt() == 1);
    // Registering under the stream's identity key lets later references in the same parcel resolve
    // to this instance.
    identityMap$$1.put(identity$$1, expenseOtherInfo$$3);
    return expenseOtherInfo$$3;
  }

}
