/*
 * Converts an AccountDetailTransaction to and from a Parcel and wraps one instance so it can
 * travel as a Parcelable. writeToParcel and the CREATOR each start a new IdentityCollection and
 * pass it to the static write or read, which handle the fields in one fixed order. The two must
 * stay in step, because a Parcel carries no field names. The registry lets an instance met again
 * in the same call be written as just its integer identity, and read then returns the object it
 * already built. Nullable Booleans go out as a marker int, followed by 1 or 0 when not null.
 */
package id.jurnal.mobile.internal.data.local.pojo;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Holds one wrapped instance for the Parcelable and ParcelWrapper contracts; the constructor
 * stores the reference it is given and getParcel hands back that same reference.
 */
public class AccountDetailTransaction$$Parcelable
    implements Parcelable, ParcelWrapper<id.jurnal.mobile.internal.data.local.pojo.AccountDetailTransaction>
{


  private id.jurnal.mobile.internal.data.local.pojo.AccountDetailTransaction accountDetailTransaction;

  public AccountDetailTransaction$$Parcelable(id.jurnal.mobile.internal.data.local.pojo.AccountDetailTransaction accountDetailTransaction) {
    this.accountDetailTransaction = accountDetailTransaction;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    // A fresh registry per call means identities are shared only within this one write, never
    // across separate writes of the same object.
    AccountDetailTransaction$$Parcelable.write(accountDetailTransaction, parcel, flags, new IdentityCollection());
  }

          /**
           * Writes the identity first so read can tell a back reference from a new instance; for a
           * new instance, put registers it and returns the key that is written, and every value
           * then follows in the order read expects.
           */
          public static void write(id.jurnal.mobile.internal.data.local.pojo.AccountDetailTransaction transaction, Parcel parcel, int flags, IdentityCollection identityRegistry) {
            // An instance already written is referenced only by its identity
            int identity = identityRegistry.getKey(transaction);
            // getKey gives -1 for an instance not yet in the registry; any other value is a key
            // handed out by an earlier put during this same write.
            if (identity != -1) {
              parcel.writeInt(identity);
            } else {
              parcel.writeInt(identityRegistry.put(transaction));
              parcel.writeString(transaction.endDate);
              // Nullable Booleans use a presence marker: null becomes the single int -1, true
              // becomes 1 then 1, and false becomes 1 then 0, so null takes one int and a value
              // takes two.
              if (transaction.isCustomer == null) {
            parcel.writeInt(-1);
          } else {
            parcel.writeInt(1);
            parcel.writeInt(transaction.isCustomer ? 1 : 0);
          }
          // writeString accepts null, so String fields need no marker of their own.
          parcel.writeString(transaction.creditCurrencyFormat);
              parcel.writeString(transaction.currencyCode);
              if (transaction.isChild == null) {
            parcel.writeInt(-1);
          } else {
            parcel.writeInt(1);
            parcel.writeInt(transaction.isChild ? 1 : 0);
          }
          if (transaction.systemOrProductLink == null) {
            parcel.writeInt(-1);
          } else {
            parcel.writeInt(1);
            parcel.writeInt(transaction.systemOrProductLink ? 1 : 0);
          }
          if (transaction.isReconciled == null) {
            parcel.writeInt(-1);
          } else {
            parcel.writeInt(1);
            parcel.writeInt(transaction.isReconciled ? 1 : 0);
          }
          // Primitive ints go out as they are, with no null case to mark; their position here must
          // match a readInt in read one for one.
          parcel.writeInt(transaction.categoryId);
              parcel.writeString(transaction.startDate);
              parcel.writeInt(transaction.personId);
              parcel.writeInt(transaction.transactionId);
              parcel.writeString(transaction.transactionDate);
              parcel.writeString(transaction.balancechild);
              parcel.writeInt(transaction.transactionTypeId);
              parcel.writeString(transaction.displayName);
              parcel.writeString(transaction.balanceCurrencyFormat);
              if (transaction.isVendor == null) {
            parcel.writeInt(-1);
          } else {
            parcel.writeInt(1);
            parcel.writeInt(transaction.isVendor ? 1 : 0);
          }
          parcel.writeString(transaction.transactionNo);
              parcel.writeString(transaction.debitCurrencyFormat);
              // From here on, most values come through getters, and several belong to fields
              // already written above, such as endDate, displayName and transactionNo; each getter
              // returns its own field, so both copies match, and read consumes both at the same
              // positions.
              parcel.writeString(transaction.getEndDate());
              parcel.writeString(transaction.indent);
              parcel.writeString(transaction.getDisplayName());
              parcel.writeString(transaction.getTransactionNo());
              parcel.writeString(transaction.getBalanceCurrencyFormat());
              parcel.writeString(transaction.memo);
              parcel.writeString(transaction.description);
              parcel.writeString(transaction.type);
              parcel.writeString(transaction.getCreditCurrencyFormat());
              parcel.writeString(transaction.number);
              parcel.writeString(transaction.balance);
              if (transaction.getVendor() == null) {
            parcel.writeInt(-1);
          } else {
            parcel.writeInt(1);
            parcel.writeInt(transaction.getVendor() ? 1 : 0);
          }
          if (transaction.lock == null) {
            parcel.writeInt(-1);
          } else {
            parcel.writeInt(1);
            parcel.writeInt(transaction.lock ? 1 : 0);
          }
          if (transaction.getSystemOrProductLink() == null) {
            parcel.writeInt(-1);
          } else {
            parcel.writeInt(1);
            parcel.writeInt(transaction.getSystemOrProductLink() ? 1 : 0);
          }
          parcel.writeString(transaction.getBalancechild());
              parcel.writeInt(transaction.id);
              // debit and credit are floats written with writeFloat, so read must call readFloat
              // at the same two spots, or every value after them shifts.
              parcel.writeFloat(transaction.debit);
              parcel.writeFloat(transaction.credit);
              if (transaction.getReconciled() == null) {
            parcel.writeInt(-1);
          } else {
            parcel.writeInt(1);
            parcel.writeInt(transaction.getReconciled() ? 1 : 0);
          }
          parcel.writeInt(transaction.getTransactionTypeId());
              parcel.writeString(transaction.getDebitCurrencyFormat());
              parcel.writeString(transaction.getTransactionDate());
              parcel.writeInt(transaction.getTransactionId());
              parcel.writeString(transaction.name);
              parcel.writeInt(transaction.getPersonId());
              parcel.writeString(transaction.category);
              parcel.writeString(transaction.getCurrencyCode());
              parcel.writeString(transaction.getStartDate());
              parcel.writeInt(transaction.getCategoryId());
              if (transaction.getChild() == null) {
            parcel.writeInt(-1);
          } else {
            parcel.writeInt(1);
            parcel.writeInt(transaction.getChild() ? 1 : 0);
          }
          // Last value of the record; anything added after it must also be read last in read.
          if (transaction.getCustomer() == null) {
            parcel.writeInt(-1);
          } else {
            parcel.writeInt(1);
            parcel.writeInt(transaction.getCustomer() ? 1 : 0);
          }
            }
          }

  @Override
  public int describeContents() {
    // Zero means the parcel holds no file descriptors, which fits because only strings, ints and
    // floats are written.
    return  0;
  }

  @Override
  public id.jurnal.mobile.internal.data.local.pojo.AccountDetailTransaction getParcel() {
    // Returns the wrapped instance itself.
    return accountDetailTransaction;
  }

  /**
   * Android finds this static field by the name CREATOR when unmarshalling; newArray only
   * allocates an empty array of the requested size.
   */
  public static final Parcelable.Creator<AccountDetailTransaction$$Parcelable> CREATOR = new Parcelable.Creator<AccountDetailTransaction$$Parcelable>() {
    @Override
    public AccountDetailTransaction$$Parcelable createFromParcel(Parcel parcel) {
      // Each top-level read gets its own registry, matching the fresh one writeToParcel uses on
      // the writing side.
      return new AccountDetailTransaction$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public AccountDetailTransaction$$Parcelable[] newArray(int size) {
      return new AccountDetailTransaction$$Parcelable[size];
    }
  };

          /**
           * Reads one instance in exactly the order write produced it. If the identity has already
           * been read in this parcel, the same object is returned, so shared references come back
           * shared. An identity that is still reserved, meaning mid-build, fails with
           * ParcelerRuntimeException.
           */
          public static id.jurnal.mobile.internal.data.local.pojo.AccountDetailTransaction read(Parcel parcel, IdentityCollection identityRegistry) {
            int identity = parcel.readInt();
            if (identityRegistry.containsKey(identity)) {
              if (identityRegistry.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
              }
              return (id.jurnal.mobile.internal.data.local.pojo.AccountDetailTransaction) identityRegistry.get(identity);
            }

            // The new object is registered under a freshly reserved key before any field is read,
            // and it is stored under the identity from the parcel once every field is set, so a
            // later reference to that identity returns this same object.
            int reservedIdentity = identityRegistry.reserve();
            // Relies on the public no-argument constructor, since all state is filled in value by
            // value afterwards.
            id.jurnal.mobile.internal.data.local.pojo.AccountDetailTransaction transaction = new id.jurnal.mobile.internal.data.local.pojo.AccountDetailTransaction();
            identityRegistry.put(reservedIdentity, transaction);
            transaction.endDate = parcel.readString();
            // A negative marker stands for a null Boolean
            transaction.isCustomer = (parcel.readInt() < 0)
                ? null : parcel.readInt() == 1;
          transaction.creditCurrencyFormat = parcel.readString();
              transaction.currencyCode = parcel.readString();
              // Each ternary reads the second int only when the marker is not negative, so a null
              // Boolean consumes exactly one int, just as write produced it.
              transaction.isChild = (parcel.readInt() < 0)
                ? null : parcel.readInt() == 1;
          transaction.systemOrProductLink = (parcel.readInt() < 0)
                ? null : parcel.readInt() == 1;
          transaction.isReconciled = (parcel.readInt() < 0)
                ? null : parcel.readInt() == 1;
          // categoryId, personId, transactionId and transactionTypeId come back as plain ints, in
          // the same order as the writeInt calls.
          transaction.categoryId = parcel.readInt();
              transaction.startDate = parcel.readString();
              transaction.personId = parcel.readInt();
              transaction.transactionId = parcel.readInt();
              transaction.transactionDate = parcel.readString();
              transaction.balancechild = parcel.readString();
              transaction.transactionTypeId = parcel.readInt();
              transaction.displayName = parcel.readString();
              transaction.balanceCurrencyFormat = parcel.readString();
              transaction.isVendor = (parcel.readInt() < 0)
                ? null : parcel.readInt() == 1;
          transaction.transactionNo = parcel.readString();
              transaction.debitCurrencyFormat = parcel.readString();
              // Where a field was already assigned above, its setter here stores the second copy
              // that write took from the getter; both copies are equal, so the final value is the
              // same, but each copy must still be read to keep the positions aligned.
              transaction.setEndDate(parcel.readString());
              transaction.setIndent(parcel.readString());
              transaction.setDisplayName(parcel.readString());
              transaction.setTransactionNo(parcel.readString());
              transaction.setBalanceCurrencyFormat(parcel.readString());
              transaction.setMemo(parcel.readString());
              transaction.setDescription(parcel.readString());
              transaction.setType(parcel.readString());
              transaction.setCreditCurrencyFormat(parcel.readString());
              transaction.setNumber(parcel.readString());
              transaction.setBalance(parcel.readString());
              transaction.setVendor((parcel.readInt() < 0)
                ? null : parcel.readInt() == 1);
          transaction.setLock((parcel.readInt() < 0)
                ? null : parcel.readInt() == 1);
          transaction.setSystemOrProductLink((parcel.readInt() < 0)
                ? null : parcel.readInt() == 1);
          transaction.setBalancechild(parcel.readString());
              transaction.setId(parcel.readInt());
              // Debit then credit as floats, mirroring the two writeFloat calls in write.
              transaction.setDebit(parcel.readFloat());
              transaction.setCredit(parcel.readFloat());
              transaction.setReconciled((parcel.readInt() < 0)
                ? null : parcel.readInt() == 1);
          transaction.setTransactionTypeId(parcel.readInt());
              transaction.setDebitCurrencyFormat(parcel.readString());
              transaction.setTransactionDate(parcel.readString());
              transaction.setTransactionId(parcel.readInt());
              transaction.setName(parcel.readString());
              transaction.setPersonId(parcel.readInt());
              transaction.setCategory(parcel.readString());
              transaction.setCurrencyCode(parcel.readString());
              transaction.setStartDate(parcel.readString());
              transaction.setCategoryId(parcel.readInt());
              transaction.setChild((parcel.readInt() < 0)
                ? null : parcel.readInt() == 1);
          // Final value read, matching the customer Boolean that write puts out last.
          transaction.setCustomer((parcel.readInt() < 0)
                ? null : parcel.readInt() == 1);
          id.jurnal.mobile.internal.data.local.pojo.AccountDetailTransaction result = transaction;
            identityRegistry.put(identity, transaction);
            return result;
          }
}
