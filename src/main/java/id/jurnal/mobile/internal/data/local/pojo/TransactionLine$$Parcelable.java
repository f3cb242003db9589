/*
 * Flattens a TransactionLine into an Android Parcel and rebuilds it from one. write emits an
 * identity number and then every field in a fixed order, with each value appearing twice: first
 * from the field, then from its getter. read consumes exactly that order, assigning fields
 * directly and then calling setters, so the second copy wins. Both sides share an
 * IdentityCollection, so an instance met again is written only as its number. Adding, removing or
 * reordering a value on one side must be matched on the other, or every later value is misread.
 */
package id.jurnal.mobile.internal.data.local.pojo;

import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class TransactionLine$$Parcelable
    implements Parcelable, ParcelWrapper<id.jurnal.mobile.internal.data.local.pojo.TransactionLine>
{

  /**
   * The line that writeToParcel serialises and getParcel hands back.
   */
  private id.jurnal.mobile.internal.data.local.pojo.TransactionLine transactionLine;

  public TransactionLine$$Parcelable(id.jurnal.mobile.internal.data.local.pojo.TransactionLine transactionLine) {
    this.transactionLine = transactionLine;
  }

  @Override
  public void writeToParcel(android.os.Parcel parcel, int flags) {
    // A fresh IdentityCollection for each top-level write means identity numbers only deduplicate
    // within this one write.
    write(transactionLine, parcel, flags, new IdentityCollection());
  }

  /**
   * Writes one line at the parcel's current position. Nested Tax values go through
   * Tax$$Parcelable.write with the same identityMap, so identity numbers stay consistent across
   * nested objects.
   */
  public static void write(id.jurnal.mobile.internal.data.local.pojo.TransactionLine line, android.os.Parcel parcel, int flags, IdentityCollection identityMap) {
    int identity = identityMap.getKey(line);
    // getKey gives -1 for an instance not yet recorded. A known instance is written as its number
    // alone, with none of its fields, and read then returns the earlier object.
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      // put records the line and returns its new number. That number is written first so read can
      // register the rebuilt instance under it.
      parcel.writeInt(identityMap.put(line));
      parcel.writeString(line.originalAmountFormatted);
      parcel.writeString(line.personName);
      // Nullable Integers use a marker. A lineId of 42 is written as 1 then 42; a null lineId is
      // written as -1 alone. read treats any negative marker as null and reads no value after it.
      if (line.lineId == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(1);
        parcel.writeInt(line.lineId);
      }
      parcel.writeString(line.personCategory);
      if (line.taxId == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(1);
        parcel.writeInt(line.taxId);
      }
      parcel.writeString(line.remainingFormatted);
      parcel.writeInt(line.lineType);
      // writeSerializable stores the BigDecimal by Java serialization, so scale and digits survive
      // exactly; 1500.50 stays 1500.50 rather than becoming 1500.5.
      parcel.writeSerializable(line.originalAmount);
      parcel.writeString(line.amountFormatted);
      parcel.writeInt(line.sourceId);
      Tax$$Parcelable.write(line.lineTax, parcel, flags, identityMap);
      if (line.personId == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(1);
        parcel.writeInt(line.personId);
      }
      // From here every value is written again through its getter. Each getter just returns its
      // field, so these copies equal the ones above; read feeds them to the setters.
      parcel.writeInt(line.getSourceId());
      parcel.writeSerializable(line.amount);
      if (line.getLineId() == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(1);
        parcel.writeInt(line.getLineId());
      }
      parcel.writeString(line.description);
      parcel.writeString(line.getOriginalAmountFormatted());
      parcel.writeSerializable(line.remaining);
      parcel.writeString(line.getAmountFormatted());
      parcel.writeString(line.getPersonName());
      parcel.writeString(line.number);
      parcel.writeSerializable(line.getOriginalAmount());
      if (line.getTaxId() == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(1);
        parcel.writeInt(line.getTaxId());
      }
      parcel.writeInt(line.getLineType());
      parcel.writeString(line.name);
      if (line.getPersonId() == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(1);
        parcel.writeInt(line.getPersonId());
      }
      Tax$$Parcelable.write(line.getLineTax(), parcel, flags, identityMap);
      parcel.writeString(line.getPersonCategory());
      parcel.writeString(line.getRemainingFormatted());
    }
  }

  @Override
  public int describeContents() {
    return  0;
  }

  @Override
  public id.jurnal.mobile.internal.data.local.pojo.TransactionLine getParcel() {
    return transactionLine;
  }

  /**
   * Android looks up this static CREATOR to rebuild the wrapper. createFromParcel starts a fresh
   * IdentityCollection, mirroring writeToParcel.
   */
  public static final Creator<TransactionLine$$Parcelable> CREATOR = new Creator<TransactionLine$$Parcelable>() {
    @Override
    public TransactionLine$$Parcelable createFromParcel(android.os.Parcel parcel) {
      return new TransactionLine$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public TransactionLine$$Parcelable[] newArray(int size) {
      return new TransactionLine$$Parcelable[size];
    }
  }
  ;

  /**
   * Rebuilds a line from the parcel's current position, reading values in exactly the order write
   * produced them. An identity already in identityMap returns the stored object without reading
   * any further data.
   */
  public static id.jurnal.mobile.internal.data.local.pojo.TransactionLine read(android.os.Parcel parcel, IdentityCollection identityMap) {
    int identity = parcel.readInt();
    // An identity seen before refers to an instance already read, or still being built
    if (identityMap.containsKey(identity)) {
      if (identityMap.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (id.jurnal.mobile.internal.data.local.pojo.TransactionLine) identityMap.get(identity);
    }
    id.jurnal.mobile.internal.data.local.pojo.TransactionLine line;
    // The no-arg constructor lets the object exist before any field is read, and it is stored
    // under the reserved slot straight away, before nested values are read.
    int reservedIdentity = identityMap.reserve();
    line = new id.jurnal.mobile.internal.data.local.pojo.TransactionLine();
    identityMap.put(reservedIdentity, line);
    line.originalAmountFormatted = parcel.readString();
    line.personName = parcel.readString();
    // The marker int is consumed first. A second readInt happens only when the marker is not
    // negative, matching write, which emits the value only after a marker of 1.
    line.lineId = ((parcel.readInt() < 0)
        ? null
        : parcel.readInt());
    line.personCategory = parcel.readString();
    line.taxId = ((parcel.readInt() < 0)
        ? null
        : parcel.readInt());
    line.remainingFormatted = parcel.readString();
    line.lineType = parcel.readInt();
    line.originalAmount = ((java.math.BigDecimal)parcel.readSerializable());
    line.amountFormatted = parcel.readString();
    line.sourceId = parcel.readInt();
    // lineTax is rebuilt by Tax$$Parcelable.read from the same stream and identityMap, so it must
    // be read at exactly this point, between sourceId and the personId marker.
    line.lineTax = Tax$$Parcelable.read(parcel, identityMap);
    line.personId = ((parcel.readInt() < 0)
        ? null
        : parcel.readInt());
    // The second copies go through the setters and overwrite the values just assigned directly.
    // Because write put equal values in both places, the end result is unchanged.
    line.setSourceId(parcel.readInt());
    line.setAmount(((java.math.BigDecimal)parcel.readSerializable()));
    line.setLineId(((parcel.readInt() < 0)
        ? null
        : parcel.readInt()));
    line.setDescription(parcel.readString());
    line.setOriginalAmountFormatted(parcel.readString());
    line.setRemaining(((java.math.BigDecimal)parcel.readSerializable()));
    line.setAmountFormatted(parcel.readString());
    line.setPersonName(parcel.readString());
    line.setNumber(parcel.readString());
    line.setOriginalAmount(((java.math.BigDecimal)parcel.readSerializable()));
    line.setTaxId(((parcel.readInt() < 0)
        ? null
        : parcel.readInt()));
    line.setLineType(parcel.readInt());
    line.setName(parcel.readString());
    line.setPersonId(((parcel.readInt() < 0)
        ? null
        : parcel.readInt()));
    line.setLineTax(Tax$$Parcelable.read(parcel, identityMap));
    line.setPersonCategory(parcel.readString());
    line.setRemainingFormatted(parcel.readString());
    // Storing the line under the number read from the parcel lets later references to that number
    // resolve to this same object.
    identityMap.put(identity, line);
    return line;
  }
}
