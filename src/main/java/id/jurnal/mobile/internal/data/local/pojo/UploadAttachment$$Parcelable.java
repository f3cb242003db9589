/*
 * Parcels an UploadAttachment in Parceler's identity format: an identity int, then the transaction
 * token twice, first from the field and then from the getter, then the File through Java
 * serialization. read creates an empty instance, registers it, and consumes the same three values
 * in order, so both token strings land in the same field and the second replaces the first. Each
 * writeToParcel or CREATOR call uses its own IdentityCollection.
 */
package id.jurnal.mobile.internal.data.local.pojo;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.File;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class UploadAttachment$$Parcelable
    implements Parcelable, ParcelWrapper<id.jurnal.mobile.internal.data.local.pojo.UploadAttachment>
{

  private id.jurnal.mobile.internal.data.local.pojo.UploadAttachment uploadAttachment;

  public UploadAttachment$$Parcelable(id.jurnal.mobile.internal.data.local.pojo.UploadAttachment uploadAttachment)
  {
    this.uploadAttachment = uploadAttachment;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags)
  {
    write(uploadAttachment, parcel, flags, new IdentityCollection());
  }

  public static void write(id.jurnal.mobile.internal.data.local.pojo.UploadAttachment uploadAttachment, Parcel parcel, int flags, IdentityCollection identityRegistry)
  {
    // -1 means the instance has not been written yet; otherwise only that identity is stored.
    int existingId = identityRegistry.getKey(uploadAttachment);
    if (existingId != -1)
    {
      // instance already written: only its identity is stored
      parcel.writeInt(existingId);
    }
    else
    {
      parcel.writeInt(identityRegistry.put(uploadAttachment));
      parcel.writeString(uploadAttachment.transactionToken);
      parcel.writeString(uploadAttachment.getTransactionToken());
      // java.io.File is Serializable, so the path travels as a serialized object, not as the
      // file's contents.
      parcel.writeSerializable(uploadAttachment.file);
    }
  }

  @Override
  public int describeContents()
  {
    // 0 declares that the flattened contents hold no file descriptors.
    return 0;
  }

  @Override
  public id.jurnal.mobile.internal.data.local.pojo.UploadAttachment getParcel()
  {
    return uploadAttachment;
  }

  public static final Creator<UploadAttachment$$Parcelable> CREATOR = new Creator<UploadAttachment$$Parcelable>()
  {

    @Override
    public UploadAttachment$$Parcelable createFromParcel(Parcel parcel)
    {
      return new UploadAttachment$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public UploadAttachment$$Parcelable[] newArray(int size)
    {
      return new UploadAttachment$$Parcelable[size];
    }

  };

  /**
   * A registered identity returns the earlier object; otherwise the values are read in write's
   * order.
   */
  public static id.jurnal.mobile.internal.data.local.pojo.UploadAttachment read(Parcel parcel, IdentityCollection identityRegistry)
  {
    int identity = parcel.readInt();
    if (identityRegistry.containsKey(identity))
    {
      // A reserved identity has no finished object yet, so meeting it again stops deserialization
      // with ParcelerRuntimeException.
      if (identityRegistry.isReserved(identity)) throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      return (id.jurnal.mobile.internal.data.local.pojo.UploadAttachment) identityRegistry.get(identity);
    }
    int reservedId = identityRegistry.reserve();
    id.jurnal.mobile.internal.data.local.pojo.UploadAttachment uploadAttachment = new UploadAttachment();
    identityRegistry.put(reservedId, uploadAttachment);
    // This read and the next consume the two token copies; both go into transactionToken, and the
    // setter's value is the one kept.
    uploadAttachment.transactionToken = parcel.readString();
    uploadAttachment.setTransactionToken(parcel.readString());
    uploadAttachment.setFile((File) parcel.readSerializable());
    identityRegistry.put(identity, uploadAttachment);
    return uploadAttachment;
  }

}
