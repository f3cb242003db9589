/*
 * Converts a DashboardResponse.Content to and from an Android Parcel. The instance only wraps one
 * Content for the Parcelable API. The static write and read do the work, and they take an
 * IdentityCollection from the caller. That is how the ProfitLossInfo wrapper nests each Content of
 * its list inside its own parcel data. write emits an identity key and then nine fields in a fixed
 * order, and read must consume them in exactly that order. An instance met again under the same
 * IdentityCollection is written as its key alone and read back as the same object.
 */
package id.jurnal.mobile.internal.data.remote.response;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class DashboardResponse$Content$$Parcelable
    implements Parcelable, ParcelWrapper<id.jurnal.mobile.internal.data.remote.response.DashboardResponse.Content>
{

  /**
   * The wrapped object, returned unchanged by getParcel and written by writeToParcel.
   */
  private id.jurnal.mobile.internal.data.remote.response.DashboardResponse.Content content;

  public DashboardResponse$Content$$Parcelable(id.jurnal.mobile.internal.data.remote.response.DashboardResponse.Content content) {
    this.content = content;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    // Each call starts from a new IdentityCollection, so no identityRegistry state carries over between separate
    // parcels.
    write(content, parcel, flags, new IdentityCollection());
  }

  public static void write(id.jurnal.mobile.internal.data.remote.response.DashboardResponse.Content content, Parcel parcel, int flags, IdentityCollection identityRegistry) {
    // getKey gives -1 for an instance not yet registered here; any other value means it was
    // already written into this parcel.
    int identity = identityRegistry.getKey(content);
    
    // an instance already written is stored by its identity only
    if (identity != -1) {
      parcel.writeInt(identity);
      return;
    }
    
    // put registers the instance and returns its new key. The key goes ahead of the fields so that
    // read can register the rebuilt object under it.
    parcel.writeInt(identityRegistry.put(content));
    // Wire order after the key is income, incomeFloat, month, endDate, monthDisplay, profitLoss,
    // expenseFloat, expense, startDate. Adding or moving a field needs the same change in read.
    // Otherwise every later value comes from the wrong slot, for example a float read where a
    // string was written.
    parcel.writeString(content.getIncome());
    parcel.writeFloat(content.getIncomeFloat());
    parcel.writeString(content.getMonth());
    parcel.writeString(content.getEndDate());
    parcel.writeString(content.getMonthDisplay());
    parcel.writeString(content.getProfitLoss());
    parcel.writeFloat(content.getExpenseFloat());
    parcel.writeString(content.getExpense());
    parcel.writeString(content.getStartDate());
  }

  @Override
  public int describeContents() {
    // Zero means the parcel carries no file descriptors.
    return 0;
  }

  @Override
  public id.jurnal.mobile.internal.data.remote.response.DashboardResponse.Content getParcel() {
    return content;
  }

  /**
   * Android looks up this public static field by the name CREATOR to rebuild the wrapper, so the
   * name must stay.
   */
  public static final Parcelable.Creator<DashboardResponse$Content$$Parcelable> CREATOR = new Creator<DashboardResponse$Content$$Parcelable>() {


    @Override
    public DashboardResponse$Content$$Parcelable createFromParcel(Parcel parcel) {
      // A fresh IdentityCollection mirrors writeToParcel, so keys resolve only within one parcel.
      return new DashboardResponse$Content$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public DashboardResponse$Content$$Parcelable[] newArray(int size) {
      return new DashboardResponse$Content$$Parcelable[size];
    }
  };

  public static id.jurnal.mobile.internal.data.remote.response.DashboardResponse.Content read(Parcel parcel, IdentityCollection identityRegistry) {
    int identity = parcel.readInt();
    // an identity seen before refers to an instance that was already read
    if (identityRegistry.containsKey(identity)) {
      if (identityRegistry.isReserved(identity)) {
        // A key that is still only reserved has no finished object behind it, so the read stops
        // instead of returning it.
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (id.jurnal.mobile.internal.data.remote.response.DashboardResponse.Content) identityRegistry.get(identity);
    }
    
    // The slot is taken and the empty Content is registered before any field is read, so nested
    // reads sharing identityRegistry already find this instance.
    int reservedId = identityRegistry.reserve();
    
    // Content must keep a public no-argument constructor for this line to compile.
    id.jurnal.mobile.internal.data.remote.response.DashboardResponse.Content content = new id.jurnal.mobile.internal.data.remote.response.DashboardResponse.Content();
    identityRegistry.put(reservedId, content);
    String income = parcel.readString();
    content.setIncome(income);
    float incomeFloat = parcel.readFloat();
    content.setIncomeFloat(incomeFloat);
    String month = parcel.readString();
    content.setMonth(month);
    String endDate = parcel.readString();
    content.setEndDate(endDate);
    String monthDisplay = parcel.readString();
    content.setMonthDisplay(monthDisplay);
    String profitLoss = parcel.readString();
    content.setProfitLoss(profitLoss);
    float expenseFloat = parcel.readFloat();
    content.setExpenseFloat(expenseFloat);
    String expense = parcel.readString();
    content.setExpense(expense);
    String startDate = parcel.readString();
    content.setStartDate(startDate);
    // Registers the finished object under the key that write emitted, so a later reference to that
    // key in this parcel resolves to it.
    identityRegistry.put(identity, content);
    return content;
  }
}
