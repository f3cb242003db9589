/*
 * Carries a TransferFund across an Android Parcel in Parceler's identity format. write emits an
 * identity int and, the first time an instance is met, every field in a fixed order, passing
 * nested Account, Attachment and Tags objects to their own wrappers with the same
 * IdentityCollection. read consumes that sequence in the same order and rebuilds the object
 * through its setters. The shared registry lets an instance referenced twice be stored once and
 * restored as one object, and writeToParcel and the CREATOR each start a fresh registry.
 */
package id.jurnal.mobile.internal.data.local.pojo;

import android.os.Parcel;
import android.os.Parcelable;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Iterator;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class TransferFund$$Parcelable
    implements Parcelable, ParcelWrapper<id.jurnal.mobile.internal.data.local.pojo.TransferFund>
{

  /**
   * The wrapped instance: writeToParcel serializes it and getParcel returns it unchanged.
   */
  private id.jurnal.mobile.internal.data.local.pojo.TransferFund transferFund;

  public TransferFund$$Parcelable(id.jurnal.mobile.internal.data.local.pojo.TransferFund transferFund)
  {
    this.transferFund = transferFund;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags)
  {
    write(transferFund, parcel, flags, new IdentityCollection());
  }

  /**
   * The parcel holds values in sequence with no field names, so any change to this order must be
   * mirrored exactly in read.
   */
  public static void write(id.jurnal.mobile.internal.data.local.pojo.TransferFund transferFund, Parcel parcel, int flags, IdentityCollection identityRegistry)
  {
    // getKey gives -1 for an object not yet registered; any other value is the identity it
    // received earlier in this same write.
    int existingId = identityRegistry.getKey(transferFund);
    if (existingId != -1)
    {
      // instance already written: only its identity is stored
      parcel.writeInt(existingId);
    }
    else
    {
      // put registers the object and returns its new identity, which is written first so read can
      // key the rebuilt object by it.
      parcel.writeInt(identityRegistry.put(transferFund));
      Account$$Parcelable.write(transferFund.depositTo, parcel, flags, identityRegistry);
      parcel.writeSerializable(transferFund.amount);
      // Lists carry a length prefix with -1 for null, so null and empty stay distinct: null writes
      // -1, an empty list writes 0, and two attachments write 2 followed by two attachment
      // records.
      if (transferFund.getAttachments() == null)
      {
        parcel.writeInt(-1);
      }
      else
      {
        parcel.writeInt(transferFund.getAttachments().size());
        Iterator<Attachment> attachmentIterator = transferFund.getAttachments().iterator();
        while (attachmentIterator.hasNext()) {
          Attachment$$Parcelable.write(attachmentIterator.next(), parcel, flags, identityRegistry);
        }
      }
      parcel.writeString(transferFund.transactionNo);
      parcel.writeString(transferFund.memo);
      parcel.writeInt(transferFund.id);
      parcel.writeString(transferFund.transactionDate);
      if (transferFund.getIncludedAttachmentIds() == null)
      {
        parcel.writeInt(-1);
      }
      else
      {
        parcel.writeInt(transferFund.getIncludedAttachmentIds().size());
        Iterator<Integer> idIterator = transferFund.getIncludedAttachmentIds().iterator();
        while (idIterator.hasNext()) {
          Integer attachmentId = idIterator.next();
          // Each element has its own marker, -1 for null or 1 followed by the value, so the list
          // [5, null] is written as 2, 1, 5, -1.
          if (attachmentId == null)
          {
            parcel.writeInt(-1);
          }
          else
          {
            parcel.writeInt(1);
            int idValue = attachmentId.intValue();
            parcel.writeInt(idValue);
          }
        }
      }
      Account$$Parcelable.write(transferFund.accountFrom, parcel, flags, identityRegistry);
      parcel.writeString(transferFund.token);
      if (transferFund.tags == null)
      {
        parcel.writeInt(-1);
      }
      else
      {
        parcel.writeInt(transferFund.tags.size());
        Iterator<Tags> tagIterator = transferFund.tags.iterator();
        while (tagIterator.hasNext()) {
          Tags$$Parcelable.write(tagIterator.next(), parcel, flags, identityRegistry);
        }
      }
    }
  }

  @Override
  public int describeContents()
  {
    // 0 declares that the flattened contents hold no file descriptors.
    return 0;
  }

  @Override
  public id.jurnal.mobile.internal.data.local.pojo.TransferFund getParcel()
  {
    return transferFund;
  }

  public static final Creator<TransferFund$$Parcelable> CREATOR = new Creator<TransferFund$$Parcelable>()
  {

    @Override
    public TransferFund$$Parcelable createFromParcel(Parcel parcel)
    {
      // Android calls this to rebuild the wrapper; each call uses its own registry, so identities
      // never carry over between parcels.
      return new TransferFund$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public TransferFund$$Parcelable[] newArray(int size)
    {
      return new TransferFund$$Parcelable[size];
    }

  };

  /**
   * An identity already in the registry returns the earlier object; otherwise the fields are read
   * in exactly the order write emitted them.
   */
  public static id.jurnal.mobile.internal.data.local.pojo.TransferFund read(Parcel parcel, IdentityCollection identityRegistry)
  {
    int identity = parcel.readInt();
    if (identityRegistry.containsKey(identity))
    {
      // An identity that is still only reserved has no finished object yet, so meeting it again
      // stops deserialization with ParcelerRuntimeException.
      if (identityRegistry.isReserved(identity)) throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      return (id.jurnal.mobile.internal.data.local.pojo.TransferFund) identityRegistry.get(identity);
    }
    int reservedId = identityRegistry.reserve();
    // The no-arg constructor's random token and empty lists do not survive: the setters below
    // replace them with the parcel's values, including null.
    id.jurnal.mobile.internal.data.local.pojo.TransferFund transferFund = new TransferFund();
    // The instance goes into a reserved slot before any nested read and is stored under the
    // parcel's identity once all fields are set.
    identityRegistry.put(reservedId, transferFund);
    transferFund.setDepositTo(Account$$Parcelable.read(parcel, identityRegistry));
    transferFund.setAmount((BigDecimal) parcel.readSerializable());
    int attachmentCount = parcel.readInt();
    // A negative count restores null and zero gives an empty list, matching the -1 and 0 that
    // write emits.
    java.util.ArrayList<Attachment> attachments = (attachmentCount < 0 ? null : new ArrayList<Attachment>(attachmentCount));
    for (int i = 0; i < attachmentCount; i++) {
      Attachment attachment = Attachment$$Parcelable.read(parcel, identityRegistry);
      attachments.add(attachment);
    }
    transferFund.setAttachments(attachments);
    transferFund.setTransactionNo(parcel.readString());
    transferFund.setMemo(parcel.readString());
    transferFund.setId(parcel.readInt());
    transferFund.setTransactionDate(parcel.readString());
    int idCount = parcel.readInt();
    java.util.ArrayList<Integer> attachmentIds = (idCount < 0 ? null : new ArrayList<Integer>(idCount));
    for (int i = 0; i < idCount; i++) {
      Integer attachmentId;
      // A negative marker means a null element; otherwise a second int holds the value.
      int nullMarker = parcel.readInt();
      if (nullMarker < 0)
      {
        attachmentId = null;
      }
      else
      {
        int value = parcel.readInt();
        attachmentId = value;
      }
      attachmentIds.add(attachmentId);
    }
    transferFund.setIncludedAttachmentIds(attachmentIds);
    transferFund.setAccountFrom(Account$$Parcelable.read(parcel, identityRegistry));
    transferFund.setToken(parcel.readString());
    int tagCount = parcel.readInt();
    java.util.ArrayList<Tags> tags = (tagCount < 0 ? null : new ArrayList<Tags>(tagCount));
    for (int i = 0; i < tagCount; i++)
    {
      Tags tag = Tags$$Parcelable.read(parcel, identityRegistry);
      tags.add(tag);
    }
    transferFund.setTags(tags);
    identityRegistry.put(identity, transferFund);
    return transferFund;
  }

}
