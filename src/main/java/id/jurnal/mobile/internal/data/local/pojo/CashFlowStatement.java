/*
 * Holds one section of a cash flow report: a balance string, a list of StatementItem rows and an
 * int type, with plain getters and setters over public fields.
 */
package id.jurnal.mobile.internal.data.local.pojo;

import java.util.List;

import org.parceler.Parcel;

@Parcel

public class CashFlowStatement {
    public String balance;
    /**
     * May be null. getItemsList returns this same list.
     */
    public List<StatementItem> itemsList;
    public int type;

    public String getBalance() {
        return balance;
    }

    public List<StatementItem> getItemsList() {
        return itemsList;
    }

    public int getType() {
        return type;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public void setItemsList(List<StatementItem> itemsList) {
        this.itemsList = itemsList;
    }

    public void setType(int type) {
        this.type = type;
    }
}
