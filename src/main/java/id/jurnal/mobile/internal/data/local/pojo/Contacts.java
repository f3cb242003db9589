/*
 * Holds one contact as public fields (an id, a display name, company text, a balance string and a
 * showTotal flag) with plain accessors.
 */
package id.jurnal.mobile.internal.data.local.pojo;

import org.parceler.Parcel;

@Parcel
public class Contacts {

    public int id;
    public String displayName;
    public String company;
    /**
     * balance is a String, so no arithmetic or number formatting happens here.
     */
    public String balance;
    public boolean showTotal;

    /**
     * This is the only constructor. With no no-argument form, Contacts$$Parcelable.read must
     * gather all five values before it can create the object.
     */
    public Contacts(int id, String displayName, String company, String balance, boolean showTotal) {
        this.id = id;
        this.displayName = displayName;
        this.company = company;
        this.balance = balance;
        this.showTotal = showTotal;
    }

    public String getBalance() {
        return balance;
    }

    public String getCompany() {
        return company;
    }

    public String getDisplayName() {
        return displayName;
    }

    public int getId() {
        return id;
    }

    public boolean isShowTotal() {
        return showTotal;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setShowTotal(boolean showTotal) {
        this.showTotal = showTotal;
    }
}
