/*
 * Writes a CashFlowStatement, including its StatementItem list, into a Parcel and rebuilds it.
 * write emits an identity key, then the item list, the balance, the item list again through its
 * getter, and the type. read consumes the same sequence. Items go through
 * StatementItem$$Parcelable with the same IdentityCollection, so the statement and its items share
 * one key space.
 */
package id.jurnal.mobile.internal.data.local.pojo;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class CashFlowStatement$$Parcelable
    implements Parcelable, ParcelWrapper<CashFlowStatement>
{

  private CashFlowStatement cashFlowStatement;
  public final static Parcelable.Creator<CashFlowStatement$$Parcelable> CREATOR = new Parcelable.Creator<CashFlowStatement$$Parcelable>() {


    @Override
    public CashFlowStatement$$Parcelable createFromParcel(Parcel parcel) {
      return new CashFlowStatement$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public CashFlowStatement$$Parcelable[] newArray(int size) {
      return new CashFlowStatement$$Parcelable[size] ;
    }

  }
  ;

  public CashFlowStatement$$Parcelable(CashFlowStatement cashFlowStatement) {
    this.cashFlowStatement = cashFlowStatement;
  }

  @Override
  public int describeContents() {
    return  0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(cashFlowStatement, parcel, flags, new IdentityCollection());
  }

  /**
   * CashFlowV2$$Parcelable calls this directly for each activity section. Passing the caller's
   * identityMap is what lets a statement referenced from two fields be written in full only once.
   */
  public static void write(CashFlowStatement cashFlowStatement, Parcel parcel, int flags, IdentityCollection identityMap) {
    int identity = identityMap .getKey(cashFlowStatement);
    // Repeat occurrence: only the key goes into the parcel.
    if (identity != (-1)) {
      parcel .writeInt(identity);
    } else {
      identity = identityMap .put(cashFlowStatement);
      parcel .writeInt(identity);
      // The count is -1 for a null list and otherwise the number of items that follow.
      if (cashFlowStatement.itemsList == null) {
        parcel .writeInt(-1);
      } else {
        parcel .writeInt(cashFlowStatement.itemsList.size());
        for (StatementItem statementItem : cashFlowStatement.itemsList) {
          StatementItem$$Parcelable.write(statementItem, parcel, flags, identityMap);
        }
      }
      parcel .writeString(cashFlowStatement.balance);
      // getItemsList returns the same list, so the items are visited a second time here with the
      // same identityMap.
      if (cashFlowStatement .getItemsList() == null) {
        parcel .writeInt(-1);
      } else {
        parcel .writeInt(cashFlowStatement .getItemsList().size());
        for (StatementItem statementItem : cashFlowStatement .getItemsList()) {
          StatementItem$$Parcelable.write(statementItem, parcel, flags, identityMap);
        }
      }
      parcel .writeInt(cashFlowStatement.type);
    }
  }

  public static CashFlowStatement read(Parcel parcel, IdentityCollection identityMap) {
    int identity = parcel .readInt();
    if (identityMap .containsKey(identity)) {
      if (identityMap .isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      } else {
        return ((CashFlowStatement) identityMap .get(identity));
      }
    } else {
      CashFlowStatement cashFlowStatement = new CashFlowStatement();
      int reservation = identityMap .reserve();
      // The statement is placed in a reserved slot before its items are read, so it exists in the
      // collection while they are built.
      identityMap .put(reservation, cashFlowStatement);
      int fieldListSize = parcel .readInt();
      // Any negative count restores null; a count of 0 gives an empty list.
      if (fieldListSize < 0) {
        cashFlowStatement. itemsList = null;
      } else {
        ArrayList<StatementItem> list = new ArrayList<StatementItem>(fieldListSize);
        for (int i = 0; i < fieldListSize; i++) {
          list .add(StatementItem$$Parcelable.read(parcel, identityMap));
        }
        cashFlowStatement. itemsList = list;
      }
      // balance appears only once in the stream, so it is read only here, through the setter.
      cashFlowStatement.setBalance(parcel .readString());
      int setterListSize = parcel .readInt();
      List<StatementItem> list;
      if (setterListSize < 0) {
        list = null;
      } else {
        list = new ArrayList<StatementItem>(setterListSize);
        for (int i = 0; i < setterListSize; i++) {
          list .add(StatementItem$$Parcelable.read(parcel, identityMap));
        }
      }
      // The second list replaces the one assigned directly above.
      cashFlowStatement.setItemsList(list);
      cashFlowStatement.setType(parcel .readInt());
      // Recorded under the stream key, so a second reference to this statement returns the same
      // instance.
      identityMap .put(identity, cashFlowStatement);
      return cashFlowStatement;
    }
  }

  @Override
  public CashFlowStatement getParcel() {
    return cashFlowStatement;
  }

}
