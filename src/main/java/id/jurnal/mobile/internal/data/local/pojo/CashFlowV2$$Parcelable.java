/*
 * Writes a CashFlowV2 cash flow report into a Parcel and rebuilds it. Summary strings are written
 * directly. The three activity sections are handed to CashFlowStatement$$Parcelable along with the
 * same IdentityCollection. Every field except currency is written twice, first from the field and
 * then from its getter. read assigns the values in the same order, fields first and setters after,
 * so the setter values are the ones left in place.
 */
package id.jurnal.mobile.internal.data.local.pojo;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class CashFlowV2$$Parcelable
    implements Parcelable, ParcelWrapper<CashFlowV2>
{

  private CashFlowV2 cashFlowV2;
  public final static Parcelable.Creator<CashFlowV2$$Parcelable> CREATOR = new Parcelable.Creator<CashFlowV2$$Parcelable>() {


    @Override
    public CashFlowV2$$Parcelable createFromParcel(Parcel parcel) {
      return new CashFlowV2$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public CashFlowV2$$Parcelable[] newArray(int size) {
      return new CashFlowV2$$Parcelable[size] ;
    }

  }
  ;

  public CashFlowV2$$Parcelable(CashFlowV2 cashFlowV2) {
    this.cashFlowV2 = cashFlowV2;
  }

  @Override
  public int describeContents() {
    return  0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(cashFlowV2, parcel, flags, new IdentityCollection());
  }

  public static void write(CashFlowV2 cashFlowV2, Parcel parcel, int flags, IdentityCollection identityMap) {
    int identity = identityMap .getKey(cashFlowV2);
    if (identity != (-1)) {
      parcel .writeInt(identity);
    } else {
      identity = identityMap .put(cashFlowV2);
      parcel .writeInt(identity);
      parcel .writeString(cashFlowV2.summaryOpeningBalance);
      parcel .writeString(cashFlowV2.summaryNetBankRevaluation);
      parcel .writeString(cashFlowV2.summaryNetCashMovement);
      // Sections share this report's identityMap, so each statement gets its own key in the same
      // collection.
      CashFlowStatement$$Parcelable.write(cashFlowV2.financingActivities, parcel, flags, identityMap);
      CashFlowStatement$$Parcelable.write(cashFlowV2.investingActivities, parcel, flags, identityMap);
      parcel .writeString(cashFlowV2.summaryClosingBalance);
      CashFlowStatement$$Parcelable.write(cashFlowV2.operatingActivities, parcel, flags, identityMap);
      parcel .writeString(cashFlowV2.reportDate);
      parcel .writeString(cashFlowV2 .getSummaryNetBankRevaluation());
      parcel .writeString(cashFlowV2 .getReportDate());
      parcel .writeString(cashFlowV2 .getSummaryOpeningBalance());
      // The getters return the same objects written above. A non-null section therefore finds its
      // key already recorded and is emitted as that single int. For example, operatingActivities
      // registered as key k at its first write appears here only as k.
      CashFlowStatement$$Parcelable.write(cashFlowV2 .getInvestingActivities(), parcel, flags, identityMap);
      // currency appears once in the stream, placed between the second investing and operating
      // sections.
      parcel .writeString(cashFlowV2.currency);
      parcel .writeString(cashFlowV2 .getSummaryNetCashMovement());
      CashFlowStatement$$Parcelable.write(cashFlowV2 .getOperatingActivities(), parcel, flags, identityMap);
      parcel .writeString(cashFlowV2 .getSummaryClosingBalance());
      CashFlowStatement$$Parcelable.write(cashFlowV2 .getFinancingActivities(), parcel, flags, identityMap);
    }
  }

  public static CashFlowV2 read(Parcel parcel, IdentityCollection identityMap) {
    int identity = parcel .readInt();
    if (identityMap .containsKey(identity)) {
      if (identityMap .isReserved(identity)) {
        // Known but only reserved key: the stream loops back into an unfinished object.
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      } else {
        return ((CashFlowV2) identityMap .get(identity));
      }
    } else {
      CashFlowV2 cashFlowV2 = new CashFlowV2();
      int reservation = identityMap .reserve();
      // The report sits in a reserved slot while its nested statements are read.
      identityMap .put(reservation, cashFlowV2);
      cashFlowV2. summaryOpeningBalance = parcel .readString();
      cashFlowV2. summaryNetBankRevaluation = parcel .readString();
      cashFlowV2. summaryNetCashMovement = parcel .readString();
      cashFlowV2. financingActivities = CashFlowStatement$$Parcelable.read(parcel, identityMap);
      cashFlowV2. investingActivities = CashFlowStatement$$Parcelable.read(parcel, identityMap);
      cashFlowV2. summaryClosingBalance = parcel .readString();
      cashFlowV2. operatingActivities = CashFlowStatement$$Parcelable.read(parcel, identityMap);
      cashFlowV2. reportDate = parcel .readString();
      cashFlowV2.setSummaryNetBankRevaluation(parcel .readString());
      cashFlowV2.setReportDate(parcel .readString());
      cashFlowV2.setSummaryOpeningBalance(parcel .readString());
      // A section key seen earlier returns the instance built above, so the field and the setter
      // end up holding the same statement object rather than two copies.
      cashFlowV2.setInvestingActivities(CashFlowStatement$$Parcelable.read(parcel, identityMap));
      cashFlowV2.setCurrency(parcel .readString());
      cashFlowV2.setSummaryNetCashMovement(parcel .readString());
      cashFlowV2.setOperatingActivities(CashFlowStatement$$Parcelable.read(parcel, identityMap));
      cashFlowV2.setSummaryClosingBalance(parcel .readString());
      cashFlowV2.setFinancingActivities(CashFlowStatement$$Parcelable.read(parcel, identityMap));
      // Later references to this key resolve to the finished report.
      identityMap .put(identity, cashFlowV2);
      return cashFlowV2;
    }
  }

  @Override
  public CashFlowV2 getParcel() {
    return cashFlowV2;
  }

}
