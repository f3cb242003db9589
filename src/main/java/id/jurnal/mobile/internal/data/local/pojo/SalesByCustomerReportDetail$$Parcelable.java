/*
 * Converts a SalesByCustomerReportDetail to and from a Parcel, with one identity registry per
 * top-level call so that a repeated instance is written once and read back shared. The stream
 * order is identity, subtotal, customer id, transaction count, transactions and customer name.
 * Each CustomerTransaction is written and read through its own wrapper with the same registry, and
 * read must mirror the write order, or every later field shifts.
 */
package id.jurnal.mobile.internal.data.local.pojo;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class SalesByCustomerReportDetail$$Parcelable implements Parcelable, ParcelWrapper<SalesByCustomerReportDetail> {
  private SalesByCustomerReportDetail salesByCustomerReportDetail$$0;

  public SalesByCustomerReportDetail$$Parcelable(SalesByCustomerReportDetail salesByCustomerReportDetail$$2) {
    salesByCustomerReportDetail$$0 = salesByCustomerReportDetail$$2;
  }

  @Override
  public void writeToParcel(Parcel parcel$$0, int flags) {
    write(salesByCustomerReportDetail$$0, parcel$$0, flags, new IdentityCollection());
  }

  public static void write(SalesByCustomerReportDetail salesByCustomerReportDetail$$1, Parcel parcel$$1, int flags, IdentityCollection identityRegistry$$1) {
    int identity$$1 = identityRegistry$$1.getKey(salesByCustomerReportDetail$$1);
    // The identity alone marks a back-reference to a detail already written in this parcel, and no
    // fields follow it.
    if (identity$$1 != -1) {
      parcel$$1.writeInt(identity$$1);
    } else {
      identity$$1 = identityRegistry$$1.put(salesByCustomerReportDetail$$1);
      parcel$$1.writeInt(identity$$1);
      // Strings go straight through writeString, which carries null itself, so no flag is needed
      // here.
      parcel$$1.writeString(salesByCustomerReportDetail$$1.getSubtotal());
      // Integers need a flag. For example, customerId null gives -1, while customerId 42 gives 1
      // followed by 42, and transactionCount uses the same encoding.
      if (salesByCustomerReportDetail$$1.getCustomerId() == null) {
        parcel$$1.writeInt(-1);
      } else {
        parcel$$1.writeInt(1);
        parcel$$1.writeInt(salesByCustomerReportDetail$$1.getCustomerId());
      }
      if (salesByCustomerReportDetail$$1.getTransactionCount() == null) {
        parcel$$1.writeInt(-1);
      } else {
        parcel$$1.writeInt(1);
        parcel$$1.writeInt(salesByCustomerReportDetail$$1.getTransactionCount());
      }
      // The list is prefixed by its size, with -1 meaning null. Two transactions give 2 followed
      // by each transaction's own encoding, and an empty list gives 0 with nothing after it.
      if (salesByCustomerReportDetail$$1.getTransactions() == null) {
        parcel$$1.writeInt(-1);
      } else {
        parcel$$1.writeInt(salesByCustomerReportDetail$$1.getTransactions().size());
        for (CustomerTransaction customerTransaction$$4: salesByCustomerReportDetail$$1.getTransactions()) {
          CustomerTransaction$$Parcelable.write(customerTransaction$$4, parcel$$1, flags, identityRegistry$$1);
        }
      }
      parcel$$1.writeString(salesByCustomerReportDetail$$1.getCustomerName());
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public SalesByCustomerReportDetail getParcel() {
    return salesByCustomerReportDetail$$0;
  }

  public static final Creator<SalesByCustomerReportDetail$$Parcelable> CREATOR = new Creator<SalesByCustomerReportDetail$$Parcelable>() {
    @Override
    public SalesByCustomerReportDetail$$Parcelable createFromParcel(Parcel parcel$$2) {
      return new SalesByCustomerReportDetail$$Parcelable(read(parcel$$2, new IdentityCollection()));
    }

    @Override
    public SalesByCustomerReportDetail$$Parcelable[] newArray(int size) {
      return new SalesByCustomerReportDetail$$Parcelable[size];
    }
  };

  public static SalesByCustomerReportDetail read(Parcel parcel$$3, IdentityCollection identityRegistry$$2) {
    int identity$$2 = parcel$$3.readInt();
    // A known identity returns the earlier instance, and a reserved one ends reading with an
    // exception.
    if (identityRegistry$$2.containsKey(identity$$2)) {
      if (identityRegistry$$2.isReserved(identity$$2)) throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      return identityRegistry$$2.get(identity$$2);
    } else {
      // The new object is registered under a reserved key before its nested transactions are read.
      // After all fields are set, it is also stored under the stream identity.
      int isReference$$0 = identityRegistry$$2.reserve();
      SalesByCustomerReportDetail salesByCustomerReportDetail$$3;
      salesByCustomerReportDetail$$3 = new SalesByCustomerReportDetail();
      identityRegistry$$2.put(isReference$$0, salesByCustomerReportDetail$$3);
      salesByCustomerReportDetail$$3.setSubtotal(parcel$$3.readString());
      // Each ternary reads the flag first and reads the value only when the flag is not negative,
      // consuming one int for null and two otherwise.
      salesByCustomerReportDetail$$3.setCustomerId(parcel$$3.readInt() < 0 ? null : parcel$$3.readInt());
      salesByCustomerReportDetail$$3.setTransactionCount(parcel$$3.readInt() < 0 ? null : parcel$$3.readInt());
      // A negative length restores null, and a non-negative one creates an ArrayList of exactly
      // that many transactions.
      int length$$1 = parcel$$3.readInt();
      List<CustomerTransaction> transactions$$1;
      if (length$$1 < 0) {
        transactions$$1 = null;
      } else {
        transactions$$1 = new ArrayList<CustomerTransaction>(length$$1);
        for (int i$$1 = 0; i$$1 < length$$1; i$$1++) {
          transactions$$1.add(CustomerTransaction$$Parcelable.read(parcel$$3, identityRegistry$$2));
        }
      }
      salesByCustomerReportDetail$$3.setTransactions(transactions$$1);
      salesByCustomerReportDetail$$3.setCustomerName(parcel$$3.readString());
      identityRegistry$$2.put(identity$$2, salesByCustomerReportDetail$$3);
      return salesByCustomerReportDetail$$3;
    }
  }
}
