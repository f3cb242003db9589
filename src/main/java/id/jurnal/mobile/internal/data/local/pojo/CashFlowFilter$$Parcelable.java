/*
 * Converts a CashFlowFilter to and from an Android Parcel. The static write and read methods do
 * the work, and the instance methods only wrap one filter for the Parcelable contract. Both
 * methods use an IdentityCollection that is also passed to Tags$$Parcelable. With it, an object
 * already in the stream is written as its integer key alone. The layout is positional, so read
 * must consume values in exactly the order write emits them. Each field appears twice, first by
 * direct field access and then through its getter or setter.
 */
package id.jurnal.mobile.internal.data.local.pojo;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Holds one filter and returns it through getParcel, so callers can unwrap the object after
 * Android recreates the wrapper.
 */
public class CashFlowFilter$$Parcelable
    implements Parcelable, ParcelWrapper<CashFlowFilter>
{

  private CashFlowFilter cashFlowFilter;
  /**
   * Android looks up this static CREATOR by name when unparcelling. Each createFromParcel starts a
   * fresh IdentityCollection, so keys never carry over between parcels.
   */
  public final static Parcelable.Creator<CashFlowFilter$$Parcelable> CREATOR = new Parcelable.Creator<CashFlowFilter$$Parcelable>() {


    @Override
    public CashFlowFilter$$Parcelable createFromParcel(Parcel parcel) {
      return new CashFlowFilter$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public CashFlowFilter$$Parcelable[] newArray(int size) {
      return new CashFlowFilter$$Parcelable[size] ;
    }

  }
  ;

  public CashFlowFilter$$Parcelable(CashFlowFilter cashFlowFilter) {
    this.cashFlowFilter = cashFlowFilter;
  }

  @Override
  public int describeContents() {
    // Zero tells Android that the parcel holds no file descriptors.
    return  0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(cashFlowFilter, parcel, flags, new IdentityCollection());
  }

  /**
   * Writes the object's identity key first. If the key is already known, only that key is written;
   * otherwise the full field list follows. A caller nesting this filter inside another object must
   * pass its own identityMap so that repeated references are detected across the whole graph.
   */
  public static void write(CashFlowFilter cashFlowFilter, Parcel parcel, int flags, IdentityCollection identityMap) {
    // A result of -1 means this object has not been recorded in the collection yet.
    int identity = identityMap .getKey(cashFlowFilter);
    if (identity != (-1)) {
      parcel .writeInt(identity);
    } else {
      // Registering the filter before its fields means a later reference to the same filter in
      // this stream is written as just the key.
      identity = identityMap .put(cashFlowFilter);
      parcel .writeInt(identity);
      parcel .writeString(cashFlowFilter.endDate);
      parcel .writeString(cashFlowFilter.compareType);
      parcel .writeString(cashFlowFilter.tagsLogic);
      parcel .writeString(cashFlowFilter.accountDepth);
      parcel .writeString(cashFlowFilter.templateId);
      parcel .writeString(cashFlowFilter.startDate);
      // A list is written as a count followed by each element, and -1 marks null so that read can
      // tell null from empty. For example, tags [a, b] write 2 and then two Tags records, while an
      // empty list writes 0 and reads back as an empty ArrayList.
      if (cashFlowFilter.tagsList == null) {
        parcel .writeInt(-1);
      } else {
        parcel .writeInt(cashFlowFilter.tagsList.size());
        for (Tags tags : cashFlowFilter.tagsList) {
          Tags$$Parcelable.write(tags, parcel, flags, identityMap);
        }
      }
      parcel .writeString(cashFlowFilter.period);
      // This second pass goes through the getters. They return the fields directly, so these
      // values repeat the ones above, and read applies them last through the setters.
      parcel .writeString(cashFlowFilter .getCompareType());
      parcel .writeString(cashFlowFilter .getTagsLogic());
      parcel .writeString(cashFlowFilter .getEndDate());
      // asper is primitive, so it needs no null marker and is written only once, in this pass.
      parcel .writeInt(cashFlowFilter.asper);
      if (cashFlowFilter .getTagsList() == null) {
        parcel .writeInt(-1);
      } else {
        parcel .writeInt(cashFlowFilter .getTagsList().size());
        for (Tags tags : cashFlowFilter .getTagsList()) {
          Tags$$Parcelable.write(tags, parcel, flags, identityMap);
        }
      }
      parcel .writeString(cashFlowFilter .getAccountDepth());
      parcel .writeString(cashFlowFilter .getTemplateId());
      parcel .writeString(cashFlowFilter .getStartDate());
    }
  }

  /**
   * Mirrors write. It reads the key and returns the instance already built for a known key;
   * otherwise it builds a new filter, field by field, in write's order.
   */
  public static CashFlowFilter read(Parcel parcel, IdentityCollection identityMap) {
    int identity = parcel .readInt();
    if (identityMap .containsKey(identity)) {
      // The key is present but only reserved, meaning the stream refers back to an object whose
      // construction has not finished. The method throws rather than return a partial object.
      if (identityMap .isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      } else {
        return ((CashFlowFilter) identityMap .get(identity));
      }
    } else {
      CashFlowFilter cashFlowFilter = new CashFlowFilter();
      // A slot is reserved and filled with the new empty filter before any nested Tags are read,
      // so the instance already sits in the collection while its children are built.
      int reservation = identityMap .reserve();
      identityMap .put(reservation, cashFlowFilter);
      cashFlowFilter. endDate = parcel .readString();
      cashFlowFilter. compareType = parcel .readString();
      cashFlowFilter. tagsLogic = parcel .readString();
      cashFlowFilter. accountDepth = parcel .readString();
      cashFlowFilter. templateId = parcel .readString();
      cashFlowFilter. startDate = parcel .readString();
      int fieldListSize = parcel .readInt();
      // Any negative count is taken as a null list, not just -1.
      if (fieldListSize < 0) {
        cashFlowFilter. tagsList = null;
      } else {
        ArrayList<Tags> list = new ArrayList<Tags>(fieldListSize);
        for (int i = 0; i < fieldListSize; i++) {
          list .add(Tags$$Parcelable.read(parcel, identityMap));
        }
        cashFlowFilter. tagsList = list;
      }
      // From here the setters receive the second copy of each value and overwrite what the direct
      // assignments above stored.
      cashFlowFilter.setPeriod(parcel .readString());
      cashFlowFilter.setCompareType(parcel .readString());
      cashFlowFilter.setTagsLogic(parcel .readString());
      cashFlowFilter.setEndDate(parcel .readString());
      cashFlowFilter.setAsper(parcel .readInt());
      int setterListSize = parcel .readInt();
      List<Tags> list;
      if (setterListSize < 0) {
        list = null;
      } else {
        list = new ArrayList<Tags>(setterListSize);
        for (int i = 0; i < setterListSize; i++) {
          list .add(Tags$$Parcelable.read(parcel, identityMap));
        }
      }
      cashFlowFilter.setTagsList(list);
      cashFlowFilter.setAccountDepth(parcel .readString());
      cashFlowFilter.setTemplateId(parcel .readString());
      cashFlowFilter.setStartDate(parcel .readString());
      // The finished filter is recorded under the key read from the parcel, so later occurrences
      // of that key return this same instance rather than a copy.
      identityMap .put(identity, cashFlowFilter);
      return cashFlowFilter;
    }
  }

  @Override
  public CashFlowFilter getParcel() {
    return cashFlowFilter;
  }

}
