/*
 * Wraps a StatementItem for an Android Parcel, carrying four strings and an Account list. Each
 * Account is handed to Account$$Parcelable.write or read along with the same IdentityCollection,
 * so the whole object graph shares one identity registry per parcel. The list is written twice,
 * once from the field and once through getAccountList, and read restores it twice in the same
 * order. The order of values must stay identical on both sides.
 */
package id.jurnal.mobile.internal.data.local.pojo;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class StatementItem$$Parcelable
        implements Parcelable, ParcelWrapper<id.jurnal.mobile.internal.data.local.pojo.StatementItem> {

  /**
   * The wrapped StatementItem, returned as-is by getParcel.
   */
  private id.jurnal.mobile.internal.data.local.pojo.StatementItem statementItem$$0;

  public StatementItem$$Parcelable(id.jurnal.mobile.internal.data.local.pojo.StatementItem statementItem$$2) {
    statementItem$$0 = statementItem$$2;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(android.os.Parcel parcel$$0, int flags) {
    // Each top-level write gets its own IdentityCollection, so ids are local to this parcel.
    write(statementItem$$0, parcel$$0, flags, new IdentityCollection());
  }

  public static void write(id.jurnal.mobile.internal.data.local.pojo.StatementItem statementItem$$2, android.os.Parcel parcel$$0, int flags, IdentityCollection identityMap$$0) {
    int identity$$0 = identityMap$$0.getKey(statementItem$$2);
    if (identity$$0 != -1) {
      parcel$$0.writeInt(identity$$0);
    } else {
      parcel$$0.writeInt(identityMap$$0.put(statementItem$$2));
      // A null list is written as count -1, which stays distinct from an empty list written as 0.
      // For example, a two-Account list becomes 2 followed by two Account records.
      if (statementItem$$2.accountList == null) {
        parcel$$0.writeInt(-1);
      } else {
        parcel$$0.writeInt(statementItem$$2.accountList.size());
        for (id.jurnal.mobile.internal.data.local.pojo.Account account : statementItem$$2.accountList) {
          id.jurnal.mobile.internal.data.local.pojo.Account$$Parcelable.write(account, parcel$$0, flags, identityMap$$0);
        }
      }
      parcel$$0.writeString(statementItem$$2.period);
      parcel$$0.writeString(statementItem$$2.balance);
      // getAccountList returns the same list, so the same Accounts are passed to
      // Account$$Parcelable.write a second time with the IdentityCollection that already holds
      // them.
      if (statementItem$$2.getAccountList() == null) {
        parcel$$0.writeInt(-1);
      } else {
        parcel$$0.writeInt(statementItem$$2.getAccountList().size());
        for (id.jurnal.mobile.internal.data.local.pojo.Account account : statementItem$$2.getAccountList()) {
          id.jurnal.mobile.internal.data.local.pojo.Account$$Parcelable.write(account, parcel$$0, flags, identityMap$$0);
        }
      }
      parcel$$0.writeString(statementItem$$2.currency);
      parcel$$0.writeString(statementItem$$2.label);
    }
  }

  @Override
  public id.jurnal.mobile.internal.data.local.pojo.StatementItem getParcel() {
    return statementItem$$0;
  }

  public static final Parcelable.Creator<StatementItem$$Parcelable> CREATOR = new Parcelable.Creator<StatementItem$$Parcelable>() {
    @Override
    public StatementItem$$Parcelable createFromParcel(Parcel parcel$$0) {
      // A fresh IdentityCollection pairs with the fresh one used in writeToParcel.
      return new StatementItem$$Parcelable(read(parcel$$0, new IdentityCollection()));
    }

    @Override
    public StatementItem$$Parcelable[] newArray(int size) {
      return new StatementItem$$Parcelable[size];
    }
  };

  @SuppressWarnings("unchecked")
  public static id.jurnal.mobile.internal.data.local.pojo.StatementItem read(android.os.Parcel parcel$$1, IdentityCollection identityMap$$1) {
    int identity$$1 = parcel$$1.readInt();
    if (identityMap$$1.containsKey(identity$$1)) {
      if (identityMap$$1.isReserved(identity$$1)) {
        throw new ParcelerRuntimeException(
            "An instance loop was detected whild building Parcelable and deseralization "
                + "cannot continue.  This error is most likely due to using @ParcelConstructor or "
                + "@ParcelFactory.");
      }
      return (id.jurnal.mobile.internal.data.local.pojo.StatementItem) identityMap$$1.get(
          identity$$1);
    } else {
      // The id is reserved and the empty item is registered before any nested Account is read. The
      // result is registered again under the stream id once it is complete.
      int identity$$2 = identityMap$$1.reserve();
      id.jurnal.mobile.internal.data.local.pojo.StatementItem statementItem3
          = new id.jurnal.mobile.internal.data.local.pojo.StatementItem();
      identityMap$$1.put(identity$$2, statementItem3);
      java.util.List<id.jurnal.mobile.internal.data.local.pojo.Account> list$$2;
      int count$$1 = parcel$$1.readInt();
      // Any negative count, not only -1, restores null. A count of 0 gives an empty ArrayList, and
      // 3 reads three Account records in a row.
      if (count$$1 < 0) {
        list$$2 = null;
      } else {
        list$$2 = new ArrayList<id.jurnal.mobile.internal.data.local.pojo.Account>(count$$1);
        for (int i$$1 = 0; i$$1 < count$$1; i$$1++) {
          list$$2.add(id.jurnal.mobile.internal.data.local.pojo.Account$$Parcelable
              .read(parcel$$1, identityMap$$1));
        }
      }
      // This first list is stored straight into the field. The second list read below then
      // replaces it through setAccountList.
      statementItem3.accountList = list$$2;
      // period and balance are read here, between the two lists, because write emitted them
      // between the two list passes.
      statementItem3.setPeriod(parcel$$1.readString());
      statementItem3.setBalance(parcel$$1.readString());
      java.util.List<id.jurnal.mobile.internal.data.local.pojo.Account> list$$3;
      int count$$2 = parcel$$1.readInt();
      if (count$$2 < 0) {
        list$$3 = null;
      } else {
        list$$3 = new ArrayList<id.jurnal.mobile.internal.data.local.pojo.Account>(count$$2);
        for (int i$$2 = 0; i$$2 < count$$2; i$$2++) {
          list$$3.add(id.jurnal.mobile.internal.data.local.pojo.Account$$Parcelable
              .read(parcel$$1, identityMap$$1));
        }
      }
      // The second copy is what the item keeps.
      statementItem3.setAccountList(list$$3);
      statementItem3.setCurrency(parcel$$1.readString());
      statementItem3.setLabel(parcel$$1.readString());
      identityMap$$1.put(identity$$1, statementItem3);
      return statementItem3;
    }
  }
}
