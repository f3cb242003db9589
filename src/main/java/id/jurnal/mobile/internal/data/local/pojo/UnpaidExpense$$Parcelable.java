/*
 * Parcels an UnpaidExpense in Parceler's identity format. Unlike the transfer wrapper, read
 * gathers every value into locals first and only then builds the object through the nine-argument
 * constructor. The two formatted amount strings appear twice in the stream, once from the getters
 * and once from the fields, and read consumes both pairs in that order. Sharing through the
 * IdentityCollection holds only within one writeToParcel or CREATOR call.
 */
package id.jurnal.mobile.internal.data.local.pojo;

import android.os.Parcel;
import android.os.Parcelable;

import java.math.BigDecimal;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class UnpaidExpense$$Parcelable
    implements Parcelable, ParcelWrapper<id.jurnal.mobile.internal.data.local.pojo.UnpaidExpense>
{

  private id.jurnal.mobile.internal.data.local.pojo.UnpaidExpense unpaidExpense;

  public UnpaidExpense$$Parcelable(id.jurnal.mobile.internal.data.local.pojo.UnpaidExpense unpaidExpense)
  {
    this.unpaidExpense = unpaidExpense;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags)
  {
    write(unpaidExpense, parcel, flags, new IdentityCollection());
  }

  public static void write(id.jurnal.mobile.internal.data.local.pojo.UnpaidExpense unpaidExpense, Parcel parcel, int flags, IdentityCollection identityRegistry)
  {
    // -1 means the instance has not been written yet in this registry; any other value is written
    // alone as a back-reference.
    int existingId = identityRegistry.getKey(unpaidExpense);
    if (existingId != -1)
    {
      // instance already written: only its identity is stored
      parcel.writeInt(existingId);
    }
    else
    {
      parcel.writeInt(identityRegistry.put(unpaidExpense));
      parcel.writeInt(unpaidExpense.id);
      // A nullable Integer takes a marker: -1 for null, or 1 followed by the value, so a personId
      // of 42 is written as 1, 42.
      if (unpaidExpense.personId == null)
      {
        parcel.writeInt(-1);
      }
      else
      {
        parcel.writeInt(1);
        int personIdValue = unpaidExpense.personId.intValue();
        parcel.writeInt(personIdValue);
      }
      parcel.writeString(unpaidExpense.personName);
      parcel.writeString(unpaidExpense.personCategory);
      parcel.writeString(unpaidExpense.transactionNo);
      parcel.writeSerializable(unpaidExpense.originalAmount);
      parcel.writeSerializable(unpaidExpense.remaining);
      // The getters return the same fields written just below, so the stream holds each formatted
      // string twice and read has to consume all four.
      parcel.writeString(unpaidExpense.getOriginalAmountFormated());
      parcel.writeString(unpaidExpense.getRemainingFormated());
      parcel.writeString(unpaidExpense.originalAmountFormated);
      parcel.writeString(unpaidExpense.remainingFormated);
    }
  }

  @Override
  public int describeContents()
  {
    // 0 declares that the flattened contents hold no file descriptors.
    return 0;
  }

  @Override
  public id.jurnal.mobile.internal.data.local.pojo.UnpaidExpense getParcel()
  {
    return unpaidExpense;
  }

  public static final Creator<UnpaidExpense$$Parcelable> CREATOR = new Creator<UnpaidExpense$$Parcelable>()
  {

    @Override
    public UnpaidExpense$$Parcelable createFromParcel(Parcel parcel)
    {
      return new UnpaidExpense$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public UnpaidExpense$$Parcelable[] newArray(int size)
    {
      return new UnpaidExpense$$Parcelable[size];
    }

  };

  /**
   * A registered identity returns the earlier object; otherwise the constructor values are read in
   * write's order before anything is built.
   */
  public static id.jurnal.mobile.internal.data.local.pojo.UnpaidExpense read(Parcel parcel, IdentityCollection identityRegistry)
  {
    int identity = parcel.readInt();
    if (identityRegistry.containsKey(identity))
    {
      // A reserved identity has no finished object yet, so meeting it again stops deserialization
      // with ParcelerRuntimeException.
      if (identityRegistry.isReserved(identity)) throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      return (id.jurnal.mobile.internal.data.local.pojo.UnpaidExpense) identityRegistry.get(identity);
    }
    int reservedId = identityRegistry.reserve();
    UnpaidExpense unpaidExpense;
    int id = parcel.readInt();
    // The condition reads the marker, and the value is read only when the marker is not negative;
    // merging these into one read would shift every later field.
    Integer personId = (parcel.readInt() < 0 ? null : Integer.valueOf(parcel.readInt()));
    String personName = parcel.readString();
    String personCategory = parcel.readString();
    String transactionNo = parcel.readString();
    BigDecimal originalAmount = (BigDecimal) parcel.readSerializable();
    BigDecimal remaining = (BigDecimal) parcel.readSerializable();
    String originalAmountFormated = parcel.readString();
    String remainingFormated = parcel.readString();
    // The class has only this constructor, so the object can exist only after all nine values are
    // read.
    unpaidExpense = new id.jurnal.mobile.internal.data.local.pojo.UnpaidExpense(id, personId, personName, personCategory, transactionNo, originalAmount, remaining, originalAmountFormated, remainingFormated);
    identityRegistry.put(reservedId, unpaidExpense);
    // The second pair of strings replaces the constructor's formatted values with the copies
    // written from the fields.
    unpaidExpense.originalAmountFormated = parcel.readString();
    unpaidExpense.remainingFormated = parcel.readString();
    identityRegistry.put(identity, unpaidExpense);
    return unpaidExpense;
  }

}
