/*
 * Moves a TransactionReturnAmount through an Android Parcel. Unlike the other wrappers here, read
 * cannot create an empty object first, because the type only offers a twelve-argument constructor.
 * Instead read pulls eight strings and four floats straight from the parcel as constructor
 * arguments, then assigns five more values directly. write lays these out in the same sequence, so
 * balanceDue and the four float values appear once in the constructor group and again at the end.
 */
package id.jurnal.mobile.internal.data.local.pojo;

import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class TransactionReturnAmount$$Parcelable
    implements Parcelable, ParcelWrapper<id.jurnal.mobile.internal.data.local.pojo.TransactionReturnAmount>
{

  private id.jurnal.mobile.internal.data.local.pojo.TransactionReturnAmount transactionReturnAmount;

  public TransactionReturnAmount$$Parcelable(id.jurnal.mobile.internal.data.local.pojo.TransactionReturnAmount transactionReturnAmount) {
    this.transactionReturnAmount = transactionReturnAmount;
  }

  @Override
  public void writeToParcel(android.os.Parcel parcel, int flags) {
    write(transactionReturnAmount, parcel, flags, new IdentityCollection());
  }

  public static void write(id.jurnal.mobile.internal.data.local.pojo.TransactionReturnAmount amount, android.os.Parcel parcel, int flags, IdentityCollection identityMap) {
    int identity = identityMap.getKey(amount);
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      // The new identity number goes first so read can register the instance under it.
      parcel.writeInt(identityMap.put(amount));
      parcel.writeString(amount.invoice);
      parcel.writeString(amount.subTotal);
      parcel.writeString(amount.discountLine);
      parcel.writeString(amount.discount);
      parcel.writeString(amount.withoulding);
      parcel.writeString(amount.returnedTax);
      parcel.writeString(amount.amount);
      // These eight strings, and the four floats after them, must follow the constructor's
      // parameter order because read passes them in as arguments. For example, swapping
      // getDiscountValue with getDiscountLinesValue here would load each value into the other's
      // field.
      parcel.writeString(amount.getBalanceDue());
      // writeFloat keeps 32-bit float precision, so a value such as 0.1f comes back with the same
      // bits.
      parcel.writeFloat(amount.getDiscountLinesValue());
      parcel.writeFloat(amount.getDiscountValue());
      parcel.writeFloat(amount.getReturnedWithholdingValue());
      parcel.writeFloat(amount.getReturnedTaxValue());
      // These second copies are read back by direct field assignment after construction. They
      // equal the constructor values because the getters return these same fields.
      parcel.writeFloat(amount.returnedWithholdingValue);
      parcel.writeFloat(amount.discountLinesValue);
      parcel.writeFloat(amount.discountValue);
      parcel.writeString(amount.balanceDue);
      parcel.writeFloat(amount.returnedTaxValue);
    }
  }

  @Override
  public int describeContents() {
    return  0;
  }

  @Override
  public id.jurnal.mobile.internal.data.local.pojo.TransactionReturnAmount getParcel() {
    return transactionReturnAmount;
  }

  public static final Creator<TransactionReturnAmount$$Parcelable> CREATOR = new Creator<TransactionReturnAmount$$Parcelable>() {
    @Override
    public TransactionReturnAmount$$Parcelable createFromParcel(android.os.Parcel parcel) {
      return new TransactionReturnAmount$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public TransactionReturnAmount$$Parcelable[] newArray(int size) {
      return new TransactionReturnAmount$$Parcelable[size];
    }
  }
  ;

  public static id.jurnal.mobile.internal.data.local.pojo.TransactionReturnAmount read(android.os.Parcel parcel, IdentityCollection identityMap) {
    int identity = parcel.readInt();
    // An identity seen before refers to an instance already read, or still being built
    if (identityMap.containsKey(identity)) {
      if (identityMap.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (id.jurnal.mobile.internal.data.local.pojo.TransactionReturnAmount) identityMap.get(identity);
    }
    id.jurnal.mobile.internal.data.local.pojo.TransactionReturnAmount amount;
    // Java evaluates constructor arguments left to right, so the reads below consume the parcel in
    // the order write produced. The reserved slot holds no object until construction finishes, and
    // the isReserved check above throws for any reference back to an identity in that state.
    int reservedIdentity = identityMap.reserve();
    // Constructor arguments are read in order: invoice, subTotal, discountLine, discount, withoulding,
    // returnedTax, amount, balanceDue, discountLinesValue, discountValue, returnedWithholdingValue, returnedTaxValue
    amount = new id.jurnal.mobile.internal.data.local.pojo.TransactionReturnAmount(
      parcel.readString(),
      parcel.readString(),
      parcel.readString(),
      parcel.readString(),
      parcel.readString(),
      parcel.readString(),
      parcel.readString(),
      parcel.readString(),
      parcel.readFloat(),
      parcel.readFloat(),
      parcel.readFloat(),
      parcel.readFloat());
    // The instance can only be registered here, after every constructor argument has been read.
    identityMap.put(reservedIdentity, amount);
    // These direct assignments overwrite the constructor's values with the equal copies written at
    // the end of write.
    amount.returnedWithholdingValue = parcel.readFloat();
    amount.discountLinesValue = parcel.readFloat();
    amount.discountValue = parcel.readFloat();
    amount.balanceDue = parcel.readString();
    amount.returnedTaxValue = parcel.readFloat();
    // Storing the object under the number read from the parcel lets later references to that
    // number return it.
    identityMap.put(identity, amount);
    return amount;
  }
}
