/*
 * Realm model of a transaction row with eight columns, four of which are stored under different
 * column names through @RealmField. Every column has a realmGet$/realmSet$ pair and a read
 * wrapper, but posted is the only one with a write wrapper. The eight-argument constructor is the
 * other way to fill all the columns at once.
 */
package app.model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmField;
import io.realm.app_model_TransactionRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;

public class Transaction extends RealmObject implements app_model_TransactionRealmProxyInterface {
  /**
   * reference is the primary key and is stored in the column named id, so two transactions with
   * the same reference cannot coexist in one Realm.
   */
  @PrimaryKey
  @RealmField("id")
  public String reference;
  /**
   * quantity is stored as manageId, date as timestamp and posted as read; only the stored names
   * differ, and the values are written unchanged.
   */
  @RealmField("manageId")
  public int quantity;
  /**
   * memo and note are separate String columns, and no relation between them is enforced.
   */
  public String memo;
  public String note;
  @RealmField("timestamp")
  public Date date;
  @RealmField("read")
  public boolean posted;
  public String status;
  /**
   * version is a plain int that the model never increments itself; it changes only when
   * realmSet$version is called.
   */
  public int version;

  @Override
  public Date realmGet$date() {
    return date;
  }

  @Override
  public String realmGet$note() {
    return note;
  }

  @Override
  public void realmSet$status(String status) {
    this.status = status;
  }

  @Override
  public void realmSet$version(int version) {
    this.version = version;
  }

  @Override
  public int realmGet$version() {
    return version;
  }

  @Override
  public void realmSet$memo(String memo) {
    this.memo = memo;
  }

  @Override
  public String realmGet$memo() {
    return memo;
  }

  @Override
  public String realmGet$reference() {
    return reference;
  }

  @Override
  public void realmSet$posted(boolean posted) {
    this.posted = posted;
  }

  @Override
  public void realmSet$date(Date date) {
    this.date = date;
  }

  @Override
  public void realmSet$quantity(int quantity) {
    this.quantity = quantity;
  }

  @Override
  public int realmGet$quantity() {
    return quantity;
  }

  @Override
  public void realmSet$reference(String reference) {
    this.reference = reference;
  }

  @Override
  public String realmGet$status() {
    return status;
  }

  @Override
  public boolean realmGet$posted() {
    return posted;
  }

  @Override
  public void realmSet$note(String note) {
    this.note = note;
  }

  /**
   * Realm builds objects through a public no-argument constructor, and declaring the full
   * constructor would otherwise remove the implicit one, so this constructor must stay.
   */
  public Transaction() {
    // Managed proxies attach their Realm context here.
    if (this instanceof RealmObjectProxy) {
      ((RealmObjectProxy) this).realm$injectObjectContext();
    }
  }

  public String readReference() {
    return realmGet$reference();
  }

  public int readQuantity() {
    return realmGet$quantity();
  }

  public String readMemo() {
    return realmGet$memo();
  }

  public String readNote() {
    return realmGet$note();
  }

  public Date readDate() {
    return realmGet$date();
  }

  public boolean readPosted() {
    return realmGet$posted();
  }

  public String readStatus() {
    return realmGet$status();
  }

  public int readVersion() {
    return realmGet$version();
  }

  /**
   * posted is the only field with a write wrapper. The others are set only through the full
   * constructor or the app_model_TransactionRealmProxyInterface methods directly.
   */
  public void writePosted(boolean posted) {
    realmSet$posted(posted);
  }

  /**
   * Repeats the no-argument constructor's context step before assigning anything. Every field is
   * set through its app_model_TransactionRealmProxyInterface method exactly as passed, so a null
   * reference, memo, note, date or status is stored as null.
   */
  public Transaction(String reference, int quantity, String memo, String note, Date date, boolean posted, String status, int version) {
    if (this instanceof RealmObjectProxy) {
      ((RealmObjectProxy) this).realm$injectObjectContext();
    }
    // reference is set first, and nothing here checks it for null or duplicates before the
    // remaining seven setters run.
    realmSet$reference(reference);
    realmSet$quantity(quantity);
    realmSet$memo(memo);
    realmSet$note(note);
    realmSet$date(date);
    realmSet$posted(posted);
    realmSet$status(status);
    realmSet$version(version);
  }
}
