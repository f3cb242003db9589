/*
 * Mutable holder for a cash flow filter: start and end dates, a period, a compare type, a template
 * id, an account depth, a tag list with its tags logic, and an int asper. The values are stored
 * without validation, and the accessors only read or write the fields. The fields are
 * package-private so that CashFlowFilter$$Parcelable, in the same package, can assign them
 * directly after creating an instance with the no-argument constructor.
 */
package id.jurnal.mobile.internal.data.local.pojo;

import java.util.List;

import org.parceler.Parcel;

@Parcel
public class CashFlowFilter {
    String compareType;
    /**
     * A new instance holds 0 here until setAsper is called.
     */
    int asper;
    String accountDepth;
    String templateId;
    String period;
    String tagsLogic;
    String startDate;
    String endDate;
    /**
     * May be null. getTagsList returns this same list, so changes made through it show up in the
     * filter.
     */
    List<Tags> tagsList;

    public String getCompareType() {
        return compareType;
    }

    public String getTemplateId() {
        return templateId;
    }

    public List<Tags> getTagsList() {
        return tagsList;
    }

    public String getTagsLogic() {
        return tagsLogic;
    }

    public int getAsper() {
        return asper;
    }

    public String getPeriod() {
        return period;
    }


    public String getStartDate() {
        return startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getAccountDepth() {
        return accountDepth;
    }


    public void setCompareType(String compareType) {
        this.compareType = compareType;
    }

    public void setTemplateId(String templateId) {
        this.templateId = templateId;
    }

    public void setTagsList(List<Tags> tagsList) {
        this.tagsList = tagsList;
    }

    public void setTagsLogic(String tagsLogic) {
        this.tagsLogic = tagsLogic;
    }

    public void setAsper(int asper) {
        this.asper = asper;
    }

    public void setPeriod(String period) {
        this.period = period;
    }


    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setAccountDepth(String accountDepth) {
        this.accountDepth = accountDepth;
    }
}
