/*
 * Wraps one Attachment as a Parcelable and encodes it in a fixed field order shared by write and
 * read. An IdentityCollection lets a repeated instance be sent as its identity alone. Each new
 * record is the identity int, seven strings and one int, with downloadUrl and linkUrl sent twice,
 * first from the field and then from the getter.
 */
package id.jurnal.mobile.internal.data.local.pojo;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Attachment$$Parcelable
    implements Parcelable, ParcelWrapper<id.jurnal.mobile.internal.data.local.pojo.Attachment>
{


  private id.jurnal.mobile.internal.data.local.pojo.Attachment attachment;

  public Attachment$$Parcelable(id.jurnal.mobile.internal.data.local.pojo.Attachment attachment) {
    this.attachment = attachment;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    Attachment$$Parcelable.write(attachment, parcel, flags, new IdentityCollection());
  }

          /**
           * Writes the identity first; a key other than -1 means this instance was already written
           * with this registry, and nothing else follows it.
           */
          public static void write(id.jurnal.mobile.internal.data.local.pojo.Attachment attachment, Parcel parcel, int flags, IdentityCollection identityRegistry) {
            // An instance already written is referenced only by its identity
            int identity = identityRegistry.getKey(attachment);
            if (identity != -1) {
              parcel.writeInt(identity);
            } else {
              parcel.writeInt(identityRegistry.put(attachment));
              parcel.writeString(attachment.downloadUrl);
              parcel.writeString(attachment.linkUrl);
              parcel.writeString(attachment.extension);
              parcel.writeString(attachment.name);
              // Second copies of downloadUrl and linkUrl, taken through the getters; read keeps
              // the same positions.
              parcel.writeString(attachment.getDownloadUrl());
              parcel.writeString(attachment.getLinkUrl());
              parcel.writeString(attachment.format);
              // id is the only int and comes last, so read calls readInt after its seven
              // readString calls.
              parcel.writeInt(attachment.id);
            }
          }

  @Override
  public int describeContents() {
    return  0;
  }

  @Override
  public id.jurnal.mobile.internal.data.local.pojo.Attachment getParcel() {
    return attachment;
  }

  public static final Parcelable.Creator<Attachment$$Parcelable> CREATOR = new Parcelable.Creator<Attachment$$Parcelable>() {
    @Override
    public Attachment$$Parcelable createFromParcel(Parcel parcel) {
      // A new registry for each top-level read, as in writeToParcel.
      return new Attachment$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public Attachment$$Parcelable[] newArray(int size) {
      return new Attachment$$Parcelable[size];
    }
  };

          /**
           * Returns the object already built for a known identity and fails on one still reserved;
           * otherwise it builds a new Attachment in write's order.
           */
          public static id.jurnal.mobile.internal.data.local.pojo.Attachment read(Parcel parcel, IdentityCollection identityRegistry) {
            int identity = parcel.readInt();
            if (identityRegistry.containsKey(identity)) {
              if (identityRegistry.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
              }
              return (id.jurnal.mobile.internal.data.local.pojo.Attachment) identityRegistry.get(identity);
            }

            // Reserves and registers the object before reading fields, then stores it under the
            // parcel identity at the end, so later references resolve to it.
            int reservedIdentity = identityRegistry.reserve();
            id.jurnal.mobile.internal.data.local.pojo.Attachment attachment = new id.jurnal.mobile.internal.data.local.pojo.Attachment();
            identityRegistry.put(reservedIdentity, attachment);
            attachment.downloadUrl = parcel.readString();
            attachment.linkUrl = parcel.readString();
            attachment.setExtension(parcel.readString());
            attachment.setName(parcel.readString());
            // These setters replace the downloadUrl and linkUrl assigned above with their second
            // copies, which are equal.
            attachment.setDownloadUrl(parcel.readString());
            attachment.setLinkUrl(parcel.readString());
            attachment.setFormat(parcel.readString());
            attachment.setId(parcel.readInt());
            id.jurnal.mobile.internal.data.local.pojo.Attachment result = attachment;
            identityRegistry.put(identity, attachment);
            return result;
          }
}
