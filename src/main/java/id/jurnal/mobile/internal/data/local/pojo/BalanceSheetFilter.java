/*
 * Holds five string options and the int asper, which starts at 0 while the strings start null.
 * Through @Parcel, BalanceSheetFilter$$Parcelable builds it with the implicit no-argument
 * constructor. That class assigns the package-private endDate, compareType and accountDepth
 * directly and fills every field through its setter, so the fields must stay visible within the
 * package.
 */
package id.jurnal.mobile.internal.data.local.pojo;

import org.parceler.Parcel;

@Parcel
public class BalanceSheetFilter {

    String compareType;
    String endDate;
    String accountDepth;

    public String getAccountDepth() {
        return accountDepth;
    }

    public int getAsper() {
        return asper;
    }

    public void setAccountDepth(String accountDepth) {
        this.accountDepth = accountDepth;
    }

    public void setAsper(int asper) {
        this.asper = asper;
    }

    int asper;

    String compare;
    public String getCompare() {
        return compare;
    }

    public void setCompare(String compare) {
        this.compare = compare;
    }

    String period;


    public String getCompareType() {
        return compareType;
    }

    public String getEndDate() {
        return endDate;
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

    public String getPeriod() {
        return period;
    }

}
