/*
 * Wraps a ProfitLossFilter so it can travel in an Android Parcel, writing and reading its values
 * in one fixed sequence. writeToParcel and the CREATOR each start a fresh IdentityCollection, then
 * hand off to the static write and read. Those two share the collection with Tags$$Parcelable so
 * that an object met again is stored only as its id. Read must consume values in exactly the order
 * write produced them, or every later value is misread.
 */
package id.jurnal.mobile.internal.data.local.pojo;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ProfitLossFilter$$Parcelable implements Parcelable, ParcelWrapper<id.jurnal.mobile.internal.data.local.pojo.ProfitLossFilter> {

  /**
   * The wrapped object; getParcel returns it unchanged.
   */
  private id.jurnal.mobile.internal.data.local.pojo.ProfitLossFilter profitLossFilter;

  public ProfitLossFilter$$Parcelable(id.jurnal.mobile.internal.data.local.pojo.ProfitLossFilter filter) {
    profitLossFilter = filter;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(profitLossFilter, parcel, flags, new IdentityCollection());
  }

  public static void write(id.jurnal.mobile.internal.data.local.pojo.ProfitLossFilter filter, Parcel parcel, int flags, IdentityCollection identityMap) {
    // A result of -1 means this filter has not been written yet in this pass; any other value is
    // its earlier id, written alone as a back-reference.
    int identity = identityMap.getKey(filter);
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      // Registering before the fields are written lets any nested reference back to this filter be
      // written as its id.
      int id = identityMap.put(filter);
      parcel.writeInt(id);
      parcel.writeString(filter.endDate);
      parcel.writeString(filter.compareType);
      parcel.writeString(filter.tagsLogic);
      parcel.writeString(filter.accountDepth);
      parcel.writeString(filter.startDate);
      // A null list is written as count -1, which read turns back into null; an empty list is
      // written as count 0.
      if (filter.tagsList == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(filter.tagsList.size());
        // Each tag shares identityMap, so a tag appearing twice is written in full once and then
        // as its id.
        for (Tags tags : filter.tagsList) {
          Tags$$Parcelable.write(tags, parcel, flags, identityMap);
        }
      }
      // The same values are written a second time through the accessors
      parcel.writeString(filter.period);
      parcel.writeString(filter.getCompareType());
      parcel.writeString(filter.getTagsLogic());
      parcel.writeString(filter.getEndDate());
      // asper is written once, as a plain int, with no null marker.
      parcel.writeInt(filter.asper);
      // For a list of two tags this writes 2 and then the two tag records, the same layout as the
      // first list.
      if (filter.getTagsList() == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(filter.getTagsList().size());
        for (Tags tags : filter.getTagsList()) {
          Tags$$Parcelable.write(tags, parcel, flags, identityMap);
        }
      }
      parcel.writeString(filter.getAccountDepth());
      parcel.writeString(filter.getStartDate());
    }
  }

  @Override
  public id.jurnal.mobile.internal.data.local.pojo.ProfitLossFilter getParcel() {
    return profitLossFilter;
  }

  public static final Parcelable.Creator<ProfitLossFilter$$Parcelable> CREATOR = new Creator<ProfitLossFilter$$Parcelable>() {
    @Override
    public ProfitLossFilter$$Parcelable createFromParcel(Parcel parcel) {
      return new ProfitLossFilter$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public ProfitLossFilter$$Parcelable[] newArray(int size) {
      return new ProfitLossFilter$$Parcelable[size];
    }
  };

  /**
   * Mirrors write: the first int is either a back-reference id or a fresh id followed by the full
   * field sequence.
   */
  public static id.jurnal.mobile.internal.data.local.pojo.ProfitLossFilter read(Parcel parcel, IdentityCollection identityMap) {
    int id = parcel.readInt();
    if (identityMap.containsKey(id)) {
      // A reserved id that is not yet filled means the object is still being built, so returning
      // it would hand back an incomplete instance.
      if (identityMap.isReserved(id)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (id.jurnal.mobile.internal.data.local.pojo.ProfitLossFilter) identityMap.get(id);
    }
    int reservedId = identityMap.reserve();
    // The new object is put under the reserved id before its fields are read, so nested reads that
    // refer back to it find it.
    id.jurnal.mobile.internal.data.local.pojo.ProfitLossFilter filter = new ProfitLossFilter();
    identityMap.put(reservedId, filter);
    filter.endDate = parcel.readString();
    filter.compareType = parcel.readString();
    filter.tagsLogic = parcel.readString();
    filter.accountDepth = parcel.readString();
    filter.startDate = parcel.readString();
    int count = parcel.readInt();
    List<Tags> list;
    // Negative counts stand for the -1 null marker from write.
    if (count < 0) {
      list = null;
    } else {
      list = new ArrayList<Tags>(count);
      int i = 0;
      while (i < count) {
        list.add(Tags$$Parcelable.read(parcel, identityMap));
        i++;
      }
    }
    filter.tagsList = list;
    // These setter calls run after the direct field reads, so the setters' values are the ones
    // that remain.
    filter.setPeriod(parcel.readString());
    filter.setCompareType(parcel.readString());
    filter.setTagsLogic(parcel.readString());
    filter.setEndDate(parcel.readString());
    filter.setAsper(parcel.readInt());
    int secondCount = parcel.readInt();
    List<Tags> secondList;
    if (secondCount < 0) {
      secondList = null;
    } else {
      secondList = new ArrayList<Tags>(secondCount);
      int i = 0;
      while (i < secondCount) {
        secondList.add(Tags$$Parcelable.read(parcel, identityMap));
        i++;
      }
    }
    // This second list replaces the one assigned to tagsList above.
    filter.setTagsList(secondList);
    filter.setAccountDepth(parcel.readString());
    filter.setStartDate(parcel.readString());
    // Maps the id read from the parcel to the finished filter, so later back-references with that
    // id resolve to it.
    identityMap.put(id, filter);
    return filter;
  }
}
