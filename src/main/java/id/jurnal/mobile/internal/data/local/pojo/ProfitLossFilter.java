/*
 * Holds the settings of a profit and loss filter: date range, period, comparison type, account
 * depth, tag logic and tag list. It has no logic beyond getters and setters. The @Parcel
 * annotation pairs it with ProfitLossFilter$$Parcelable, which reads and writes the
 * package-private fields directly and through these accessors.
 */
package id.jurnal.mobile.internal.data.local.pojo;

import java.util.List;

import org.parceler.Parcel;

@Parcel
public class ProfitLossFilter {

    String endDate;
    String compareType;
    String tagsLogic;
    String accountDepth;
    String startDate;
    /**
     * May be null; the Parcelable keeps null apart from an empty list by writing a count of -1.
     */
    List<Tags> tagsList;
    String period;
    /**
     * Defaults to 0 when never set, since it is a primitive.
     */
    int asper;

    public String getAccountDepth() {
        return accountDepth;
    }

    public int getAsper() {
        return asper;
    }

    public String getCompareType() {
        return compareType;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getPeriod() {
        return period;
    }

    public String getStartDate() {
        return startDate;
    }

    public List<Tags> getTagsList() {
        return tagsList;
    }


    public String getTagsLogic() {
        return tagsLogic;
    }

    public void setAccountDepth(String accountDepth) {
        this.accountDepth = accountDepth;
    }

    public void setAsper(int asper) {
        this.asper = asper;
    }

    public void setCompareType(String compareType) {
        this.compareType = compareType;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setPeriod(String period) {
        this.period = period;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setTagsList(List<Tags> tagsList) {
        this.tagsList = tagsList;
    }

    public void setTagsLogic(String tagsLogic) {
        this.tagsLogic = tagsLogic;
    }
}
