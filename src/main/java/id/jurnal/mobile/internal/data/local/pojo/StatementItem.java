/*
 * Holds one statement line as four strings plus a list of Account objects. Each getter and setter
 * only reads or assigns its public field. The default constructor is the one
 * StatementItem$$Parcelable.read calls.
 */
package id.jurnal.mobile.internal.data.local.pojo;

import java.util.List;

import org.parceler.Parcel;

@Parcel
public class StatementItem {

  public String label;
  public String period;
  public String balance;
  public String currency;
  /**
   * It can be null; the wrapper keeps null apart from an empty list.
   */
  public List<Account> accountList;

  public List<Account> getAccountList() {
    return accountList;
  }

  public String getBalance() {
    return balance;
  }

  public String getCurrency() {
    return currency;
  }

  public String getLabel() {
    return label;
  }

  public String getPeriod() {
    return period;
  }

  public void setAccountList(List<Account> accountList) {
    this.accountList = accountList;
  }

  public void setBalance(String balance) {
    this.balance = balance;
  }

  public void setCurrency(String currency) {
    this.currency = currency;
  }

  public void setLabel(String label) {
    this.label = label;
  }

  public void setPeriod(String period) {
    this.period = period;
  }
}
