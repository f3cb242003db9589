/*
 * Moves a CustomerTransaction through an Android Parcel. write emits an identity number and then
 * the type, total string, number, date, BigDecimal total, optional id and product list. read takes
 * them back in the same order. writeToParcel and CREATOR each start a fresh IdentityCollection,
 * which read and write pass on to CustomerTransactionProduct$$Parcelable so that a repeated object
 * in one parcel is written once and rebuilt as a single instance. Meeting a reserved but
 * unfinished identity while reading stops with ParcelerRuntimeException.
 */
package id.jurnal.mobile.internal.data.local.pojo;

import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class CustomerTransaction$$Parcelable
    implements Parcelable, ParcelWrapper<id.jurnal.mobile.internal.data.local.pojo.CustomerTransaction>
{

  /**
   * The wrapped transaction, written by writeToParcel and returned by getParcel.
   */
  private CustomerTransaction customerTransaction;

  public CustomerTransaction$$Parcelable(CustomerTransaction customerTransaction) {
    this.customerTransaction = customerTransaction;
  }

  @Override
  public void writeToParcel(android.os.Parcel parcel, int flags) {
    write(customerTransaction, parcel, flags, new IdentityCollection());
  }

  @Override
  public int describeContents() {
    // Returns 0 because no file descriptors or other special objects are written.
    return 0;
  }

  @Override
  public CustomerTransaction getParcel() {
    return customerTransaction;
  }

  /**
   * Android finds this field by the name CREATOR; each rebuild resolves identity numbers only
   * within its own fresh registry.
   */
  public static final Parcelable.Creator<CustomerTransaction$$Parcelable> CREATOR = new Parcelable.Creator<CustomerTransaction$$Parcelable>() {
    public CustomerTransaction$$Parcelable createFromParcel(android.os.Parcel parcel) {
      return new CustomerTransaction$$Parcelable(read(parcel, new IdentityCollection()));
    }

    public CustomerTransaction$$Parcelable[] newArray(int size) {
      return new CustomerTransaction$$Parcelable[size];
    }
  };

  /**
   * Returns the already-finished instance when the leading identity is known. Otherwise it creates
   * an object, registers it under a reservation, fills it from the stream and registers it under
   * the identity.
   */
  public static id.jurnal.mobile.internal.data.local.pojo.CustomerTransaction read(android.os.Parcel parcel,
      IdentityCollection identityRegistry) {
    int identity = parcel.readInt();
    if (identityRegistry.containsKey(identity)) {
      // Already known: a reserved entry that is not finished yet means a reference cycle
      if (identityRegistry.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      } else {
        return (id.jurnal.mobile.internal.data.local.pojo.CustomerTransaction)identityRegistry.get(identity);
      }
    } else {
      // Reserve a slot so nested references to this instance resolve while it is being read
      int reservation = identityRegistry.reserve();
      id.jurnal.mobile.internal.data.local.pojo.CustomerTransaction customerTransaction;
      customerTransaction = new id.jurnal.mobile.internal.data.local.pojo.CustomerTransaction();
      identityRegistry.put(reservation, customerTransaction);
      // The setters run in the order in which write used the getters: four strings, the total, the
      // id, then the products. Changing one side without the other misreads every later field.
      customerTransaction.setTransactionType(parcel.readString());
      customerTransaction.setTransactionTotalString(parcel.readString());
      customerTransaction.setTransactionNo(parcel.readString());
      customerTransaction.setTransactionDate(parcel.readString());
      customerTransaction.setTransactionTotal(((java.math.BigDecimal)parcel.readSerializable()));
      // The id is stored as a marker int followed, only when the marker is not negative, by the
      // value: 42 arrives as 1, 42 and null as -1.
      customerTransaction.setTransactionId((((int)parcel.readInt()) < 0)?null:parcel.readInt());
      // A count of -1 restores a null product list and 0 an empty one; otherwise that many
      // products follow.
      int productCount = parcel.readInt();
      java.util.ArrayList<id.jurnal.mobile.internal.data.local.pojo.CustomerTransactionProduct> products;
      if (productCount < 0) {
        products = null;
      } else {
        products = new java.util.ArrayList<id.jurnal.mobile.internal.data.local.pojo.CustomerTransactionProduct>(productCount);
        for (int i = 0;i < productCount; i++) {
          products.add(id.jurnal.mobile.internal.data.local.pojo.CustomerTransactionProduct$$Parcelable.read(parcel, identityRegistry));
        }
      }
      customerTransaction.setProducts(products);
      // From this point, later references to this identity in the same parcel return this
      // instance.
      identityRegistry.put(identity, customerTransaction);
      return customerTransaction;
    }
  }

  /**
   * Writes the identity number, and writes the fields only when this registry has not seen the
   * instance before.
   */
  public static void write(id.jurnal.mobile.internal.data.local.pojo.CustomerTransaction customerTransaction, android.os.Parcel parcel, int flags, IdentityCollection identityRegistry) {
    // -1 means this instance has not been written yet
    int existingId = identityRegistry.getKey(customerTransaction);
    if (existingId != -1) {
      parcel.writeInt(existingId);
    } else {
      // put assigns and returns the new identity that read will use as this object's key.
      parcel.writeInt(identityRegistry.put(customerTransaction));
      parcel.writeString(((java.lang.String)customerTransaction.getTransactionType()));
      parcel.writeString(((java.lang.String)customerTransaction.getTransactionTotalString()));
      parcel.writeString(((java.lang.String)customerTransaction.getTransactionNo()));
      parcel.writeString(((java.lang.String)customerTransaction.getTransactionDate()));
      parcel.writeSerializable(((java.math.BigDecimal)customerTransaction.getTransactionTotal()));
      // Writing -1 lets read tell a null id apart from a real value, including 0.
      if (customerTransaction.getTransactionId() == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(1);
        parcel.writeInt(((int)customerTransaction.getTransactionId()));
      }
      // A null product list is written as -1; otherwise the size is written, followed by each
      // product in list order.
      if (customerTransaction.getProducts() == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(((java.util.List)customerTransaction.getProducts()).size());
        for (id.jurnal.mobile.internal.data.local.pojo.CustomerTransactionProduct product : ((java.util.List<id.jurnal.mobile.internal.data.local.pojo.CustomerTransactionProduct>)customerTransaction.getProducts())) {
          id.jurnal.mobile.internal.data.local.pojo.CustomerTransactionProduct$$Parcelable.write(product, parcel, flags, identityRegistry);
        }
      }
    }
  }
}
