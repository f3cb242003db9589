/*
 * Moves a CashFlow and its three lists of CashFlowResponse.Source through an Android Parcel using
 * the Parceler runtime. writeToParcel and CREATOR each open a fresh IdentityCollection and
 * delegate to the static write and read. Both walk the same sequence: an identity key, the fields
 * taken directly, then getter or setter copies of every value except currency. Each list is a
 * length prefix, -1 for null, followed by its elements, which go through
 * CashFlowResponse$Source$$Parcelable with the same identity map. That way a Source met again is
 * stored as a key and restored as one instance. Any change to write must be mirrored in read, slot
 * for slot.
 */
package id.jurnal.mobile.internal.data.local.pojo;

import android.os.Parcel;
import android.os.Parcelable;

import id.jurnal.mobile.internal.data.remote.response.CashFlowResponse;
import id.jurnal.mobile.internal.data.remote.response.CashFlowResponse$Source$$Parcelable;

import java.util.ArrayList;
import java.util.List;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class CashFlow$$Parcelable implements Parcelable, ParcelWrapper<CashFlow> {
  private CashFlow cashFlow$$0;

  public CashFlow$$Parcelable(CashFlow cashFlow$$0) {
    this.cashFlow$$0 = cashFlow$$0;
  }

  @Override
  public int describeContents() {
    // No file descriptors are written, so no content flags are reported.
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    // A new identity map per call means keys only refer to objects written earlier in this same
    // parcel.
    write(cashFlow$$0, parcel, flags, new IdentityCollection());
  }

  public static void write(CashFlow cashFlow, Parcel parcel, int flags, IdentityCollection identityMap) {
    // -1 means this CashFlow has not been written in this pass; a known key is written alone, and
    // read returns the instance it already built.
    int identity = identityMap.getKey(cashFlow);
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      // put hands out the key that read will register this object under, so it must precede every
      // field.
      parcel.writeInt(identityMap.put(cashFlow));
      parcel.writeString(cashFlow.totalOperatingIncome);
      parcel.writeString(cashFlow.totalOperatingExpense);
      parcel.writeString(cashFlow.totalOperatingActivities);
      // A null list is written as -1, distinct from an empty list, which writes 0 and no elements;
      // read turns them back into null and an empty ArrayList.
      if (cashFlow.expenseSources == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(cashFlow.expenseSources.size());
        for (CashFlowResponse.Source source : cashFlow.expenseSources) {
          // Sharing identityMap lets each Source be written in full once and only by key on any
          // later appearance in this parcel.
          CashFlowResponse$Source$$Parcelable.write(source, parcel, flags, identityMap);
        }
      }
      if (cashFlow.incomeSources == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(cashFlow.incomeSources.size());
        for (CashFlowResponse.Source source : cashFlow.incomeSources) {
          CashFlowResponse$Source$$Parcelable.write(source, parcel, flags, identityMap);
        }
      }
      // The remaining direct strings follow in this fixed order; writeString accepts null, and
      // read gets null back.
      parcel.writeString(cashFlow.netCashMovement);
      parcel.writeString(cashFlow.summaryNetCashMovement);
      parcel.writeString(cashFlow.summaryOpeningBalance);
      parcel.writeString(cashFlow.summaryNetBankRevaluation);
      parcel.writeString(cashFlow.totalNonOperatingActivities);
      parcel.writeString(cashFlow.summaryClosingBalance);
      parcel.writeString(cashFlow.startDate);
      parcel.writeString(cashFlow.reportDate);
      if (cashFlow.otherSources == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(cashFlow.otherSources.size());
        for (CashFlowResponse.Source source : cashFlow.otherSources) {
          CashFlowResponse$Source$$Parcelable.write(source, parcel, flags, identityMap);
        }
      }
      // From here the values are written again through the getters, in a different order; read
      // applies them through setters at the same positions, so they replace the direct values read
      // first.
      parcel.writeString(cashFlow.getTotalOperatingExpense());
      if (cashFlow.getIncomeSources() == null) {
        parcel.writeInt(-1);
      } else {
        // Every Source in this second copy is already in identityMap, so each element costs just
        // its key, e.g. a list of 3 adds 4 ints.
        parcel.writeInt(cashFlow.getIncomeSources().size());
        for (CashFlowResponse.Source source : cashFlow.getIncomeSources()) {
          CashFlowResponse$Source$$Parcelable.write(source, parcel, flags, identityMap);
        }
      }
      if (cashFlow.getOtherSources() == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(cashFlow.getOtherSources().size());
        for (CashFlowResponse.Source source : cashFlow.getOtherSources()) {
          CashFlowResponse$Source$$Parcelable.write(source, parcel, flags, identityMap);
        }
      }
      parcel.writeString(cashFlow.getSummaryNetBankRevaluation());
      parcel.writeString(cashFlow.getTotalOperatingIncome());
      parcel.writeString(cashFlow.getReportDate());
      if (cashFlow.getExpenseSources() == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(cashFlow.getExpenseSources().size());
        for (CashFlowResponse.Source source : cashFlow.getExpenseSources()) {
          CashFlowResponse$Source$$Parcelable.write(source, parcel, flags, identityMap);
        }
      }
      parcel.writeString(cashFlow.getSummaryOpeningBalance());
      // currency is written once, as its own field, between the getter copies.
      parcel.writeString(cashFlow.currency);
      parcel.writeString(cashFlow.getTotalNonOperatingActivities());
      parcel.writeString(cashFlow.getSummaryNetCashMovement());
      parcel.writeString(cashFlow.getTotalOperatingActivities());
      parcel.writeString(cashFlow.getNetCashMovement());
      parcel.writeString(cashFlow.getStartDate());
      parcel.writeString(cashFlow.getSummaryClosingBalance());
    }
  }

  /**
   * Consumes exactly the ints and strings that write produced, in the same order, sharing
   * identityMap with the nested Source reads.
   */
  public static CashFlow read(Parcel parcel, IdentityCollection identityMap) {
    int identity = parcel.readInt();
    // A known key is either a finished object, returned as is, or a reserved slot still being
    // built, which means a loop and is rejected.
    if (identityMap.containsKey(identity)) {
      if (identityMap.isReserved(identity)) {
        throw new ParcelerRuntimeException(
            "An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (CashFlow) identityMap.get(identity);
    }
    // The slot is reserved and filled with the empty CashFlow before any nested Source read, so a
    // lookup of this key meanwhile sees it as reserved.
    int reservation = identityMap.reserve();
    CashFlow cashFlow = new CashFlow();
    identityMap.put(reservation, cashFlow);
    cashFlow.totalOperatingIncome = parcel.readString();
    cashFlow.totalOperatingExpense = parcel.readString();
    cashFlow.totalOperatingActivities = parcel.readString();
    int expenseSources_size = parcel.readInt();
    // A negative size restores null; otherwise the ArrayList is presized and filled by reading
    // that many Source entries, e.g. size 2 reads two.
    List<CashFlowResponse.Source> expenseSources$$0 = expenseSources_size < 0 ? null : new ArrayList<CashFlowResponse.Source>(expenseSources_size);
    if (expenseSources$$0 != null) {
      for (int i = 0; i < expenseSources_size; i++) {
        expenseSources$$0.add(CashFlowResponse$Source$$Parcelable.read(parcel, identityMap)
            );
      }
    }
    cashFlow.expenseSources = expenseSources$$0;
    int incomeSources_size = parcel.readInt();
    List<CashFlowResponse.Source> incomeSources$$0 = incomeSources_size < 0 ? null : new ArrayList<CashFlowResponse.Source>(incomeSources_size);
    if (incomeSources$$0 != null) {
      for (int i = 0; i < incomeSources_size; i++) {
        incomeSources$$0.add(CashFlowResponse$Source$$Parcelable.read(parcel, identityMap)
            );
      }
    }
    cashFlow.incomeSources = incomeSources$$0;
    cashFlow.netCashMovement = parcel.readString();
    cashFlow.summaryNetCashMovement = parcel.readString();
    cashFlow.summaryOpeningBalance = parcel.readString();
    cashFlow.summaryNetBankRevaluation = parcel.readString();
    cashFlow.totalNonOperatingActivities = parcel.readString();
    cashFlow.summaryClosingBalance = parcel.readString();
    cashFlow.startDate = parcel.readString();
    cashFlow.reportDate = parcel.readString();
    int otherSources_size = parcel.readInt();
    List<CashFlowResponse.Source> otherSources$$0 = otherSources_size < 0 ? null : new ArrayList<CashFlowResponse.Source>(otherSources_size);
    if (otherSources$$0 != null) {
      for (int i = 0; i < otherSources_size; i++) {
        otherSources$$0.add(CashFlowResponse$Source$$Parcelable.read(parcel, identityMap)
            );
      }
    }
    cashFlow.otherSources = otherSources$$0;
    // Setter-based reads pair with the getter copies in write and overwrite the values assigned
    // above.
    cashFlow.setTotalOperatingExpense(parcel.readString());
    int IncomeSources_size = parcel.readInt();
    List<CashFlowResponse.Source> IncomeSources$$0 = IncomeSources_size < 0 ? null : new ArrayList<CashFlowResponse.Source>(IncomeSources_size);
    if (IncomeSources$$0 != null) {
      for (int i = 0; i < IncomeSources_size; i++) {
        IncomeSources$$0.add(CashFlowResponse$Source$$Parcelable.read(parcel, identityMap)
            );
      }
    }
    // This is a new ArrayList, but its elements resolve by key to the same Source objects as the
    // first incomeSources list.
    cashFlow.setIncomeSources(IncomeSources$$0);
    int OtherSources_size = parcel.readInt();
    List<CashFlowResponse.Source> OtherSources$$0 = OtherSources_size < 0 ? null : new ArrayList<CashFlowResponse.Source>(OtherSources_size);
    if (OtherSources$$0 != null) {
      for (int i = 0; i < OtherSources_size; i++) {
        OtherSources$$0.add(CashFlowResponse$Source$$Parcelable.read(parcel, identityMap)
            );
      }
    }
    cashFlow.setOtherSources(OtherSources$$0);
    cashFlow.setSummaryNetBankRevaluation(parcel.readString());
    cashFlow.setTotalOperatingIncome(parcel.readString());
    cashFlow.setReportDate(parcel.readString());
    int ExpenseSources_size = parcel.readInt();
    List<CashFlowResponse.Source> ExpenseSources$$0 = ExpenseSources_size < 0 ? null : new ArrayList<CashFlowResponse.Source>(ExpenseSources_size);
    if (ExpenseSources$$0 != null) {
      for (int i = 0; i < ExpenseSources_size; i++) {
        ExpenseSources$$0.add(CashFlowResponse$Source$$Parcelable.read(parcel, identityMap)
            );
      }
    }
    cashFlow.setExpenseSources(ExpenseSources$$0);
    cashFlow.setSummaryOpeningBalance(parcel.readString());
    // currency is read only here, matching its single slot in write.
    cashFlow.setCurrency(parcel.readString());
    cashFlow.setTotalNonOperatingActivities(parcel.readString());
    cashFlow.setSummaryNetCashMovement(parcel.readString());
    cashFlow.setTotalOperatingActivities(parcel.readString());
    cashFlow.setNetCashMovement(parcel.readString());
    cashFlow.setStartDate(parcel.readString());
    cashFlow.setSummaryClosingBalance(parcel.readString());
    // Registering under the stream's key lets any later reference by key in this parcel resolve to
    // this object.
    identityMap.put(identity, cashFlow);
    return cashFlow;
  }

  @Override
  public CashFlow getParcel() {
    return cashFlow$$0;
  }

  public static final Parcelable.Creator<CashFlow$$Parcelable> CREATOR
      = new Parcelable.Creator<CashFlow$$Parcelable>() {
    @Override
    public CashFlow$$Parcelable createFromParcel(Parcel parcel) {
      // Each top-level read starts its own identity map, matching the fresh map in writeToParcel.
      return new CashFlow$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public CashFlow$$Parcelable[] newArray(int size) {
      return new CashFlow$$Parcelable[size];
    }
  };
}
