/*
 * Writes a CashFlowLayout into a Parcel and rebuilds it, using an identity key written before the
 * fields, so a repeated object is emitted as its key only. The layout is positional. templateName
 * and isDefault are written by field and again through their accessors, followed by id, type and
 * the nullable selected flag, and read consumes them in that same order.
 */
package id.jurnal.mobile.internal.data.local.pojo;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class CashFlowLayout$$Parcelable
    implements Parcelable, ParcelWrapper<CashFlowLayout>
{

  private CashFlowLayout cashFlowLayout;
  public final static Parcelable.Creator<CashFlowLayout$$Parcelable> CREATOR = new Parcelable.Creator<CashFlowLayout$$Parcelable>() {


    @Override
    public CashFlowLayout$$Parcelable createFromParcel(Parcel parcel) {
      return new CashFlowLayout$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public CashFlowLayout$$Parcelable[] newArray(int size) {
      return new CashFlowLayout$$Parcelable[size] ;
    }

  }
  ;

  public CashFlowLayout$$Parcelable(CashFlowLayout cashFlowLayout) {
    this.cashFlowLayout = cashFlowLayout;
  }

  @Override
  public int describeContents() {
    return  0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(cashFlowLayout, parcel, flags, new IdentityCollection());
  }

  public static void write(CashFlowLayout cashFlowLayout, Parcel parcel, int flags, IdentityCollection identityMap) {
    int identity = identityMap .getKey(cashFlowLayout);
    if (identity != (-1)) {
      parcel .writeInt(identity);
    } else {
      identity = identityMap .put(cashFlowLayout);
      parcel .writeInt(identity);
      parcel .writeString(cashFlowLayout.templateName);
      // Booleans travel as ints, 1 for true and 0 for false. On read, only 1 counts as true.
      parcel .writeInt(cashFlowLayout.isDefault ? 1 : 0);
      parcel .writeInt(cashFlowLayout .isDefault() ? 1 : 0);
      parcel .writeString(cashFlowLayout .getTemplateName());
      parcel .writeString(cashFlowLayout.id);
      parcel .writeInt(cashFlowLayout.type);
      // selected carries a presence marker: -1 for null, or 1 followed by the value. For example,
      // Boolean.FALSE writes 1 then 0 and reads back as false, while null writes only -1 and no
      // second int.
      if (cashFlowLayout.selected == null) {
        parcel .writeInt(-1);
      } else {
        parcel .writeInt(1);
        parcel .writeInt((cashFlowLayout.selected.booleanValue()?1 : 0));
      }
    }
  }

  public static CashFlowLayout read(Parcel parcel, IdentityCollection identityMap) {
    int identity = parcel .readInt();
    if (identityMap .containsKey(identity)) {
      // A key that is known but only reserved points back into an object still being built, so
      // reading stops with an exception.
      if (identityMap .isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      } else {
        return ((CashFlowLayout) identityMap .get(identity));
      }
    } else {
      CashFlowLayout cashFlowLayout = new CashFlowLayout();
      // The new layout is placed in a reserved slot before its fields are read, matching how the
      // other wrappers register objects.
      int reservation = identityMap .reserve();
      identityMap .put(reservation, cashFlowLayout);
      cashFlowLayout. templateName = parcel .readString();
      cashFlowLayout. isDefault = (1 == parcel .readInt());
      // The accessor copy comes second in the stream, so it overwrites the value assigned on the
      // line above.
      cashFlowLayout.setDefault((1 == parcel .readInt()));
      cashFlowLayout.setTemplateName(parcel .readString());
      cashFlowLayout.setId(parcel .readString());
      cashFlowLayout.setType(parcel .readInt());
      Boolean selected;
      // A second int is read only when the marker is non-negative. Reading it unconditionally
      // would shift every later value in the parcel.
      if (parcel .readInt() < 0) {
        selected = null;
      } else {
        boolean selectedValue;
        if (parcel .readInt() == 1) {
          selectedValue = true;
        } else {
          selectedValue = false;
        }
        selected = selectedValue;
      }
      cashFlowLayout.setSelected(selected);
      // Recording the layout under its stream key lets later references to that key return this
      // instance.
      identityMap .put(identity, cashFlowLayout);
      return cashFlowLayout;
    }
  }

  @Override
  public CashFlowLayout getParcel() {
    return cashFlowLayout;
  }

}
