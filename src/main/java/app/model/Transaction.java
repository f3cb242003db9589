package app.model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmField;
import io.realm.e2_2;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;

public class Transaction extends RealmObject implements e2_2 {
  @PrimaryKey
  @RealmField("id")
  public String reference;
  @RealmField("manageId")
  public int quantity;
  public String memo;
  public String note;
  @RealmField("timestamp")
  public Date date;
  @RealmField("read")
  public boolean posted;
  public String status;
  public int version;

  @Override
  public Date C2() {
    return date;
  }

  @Override
  public String C4() {
    return note;
  }

  @Override
  public void E0(String status) {
    this.status = status;
  }

  @Override
  public void I2(int version) {
    this.version = version;
  }

  @Override
  public int M2() {
    return version;
  }

  @Override
  public void O2(String memo) {
    this.memo = memo;
  }

  @Override
  public String Y3() {
    return memo;
  }

  @Override
  public String a() {
    return reference;
  }

  @Override
  public void k1(boolean posted) {
    this.posted = posted;
  }

  @Override
  public void l3(Date date) {
    this.date = date;
  }

  @Override
  public void o(int quantity) {
    this.quantity = quantity;
  }

  @Override
  public int p() {
    return quantity;
  }

  @Override
  public void q(String reference) {
    this.reference = reference;
  }

  @Override
  public String u0() {
    return status;
  }

  @Override
  public boolean v3() {
    return posted;
  }

  @Override
  public void W1(String note) {
    this.note = note;
  }

  public Transaction() {
    // Managed proxies attach their Realm context here.
    if (this instanceof RealmObjectProxy) {
      ((RealmObjectProxy) this).realm$injectObjectContext();
    }
  }

  public String readReference() {
    return a();
  }

  public int readQuantity() {
    return p();
  }

  public String readMemo() {
    return Y3();
  }

  public String readNote() {
    return C4();
  }

  public Date readDate() {
    return C2();
  }

  public boolean readPosted() {
    return v3();
  }

  public String readStatus() {
    return u0();
  }

  public int readVersion() {
    return M2();
  }

  /**
   * posted is the only field with a write wrapper. The others are set only through the full
   * constructor or the e2_2 methods directly.
   */
  public void writePosted(boolean posted) {
    k1(posted);
  }

  /**
   * Repeats the no-argument constructor's context step before assigning anything. Every field is
   * set through its e2_2 method exactly as passed, so a null reference, memo, note, date or status
   * is stored as null.
   */
  public Transaction(String reference, int quantity, String memo, String note, Date date, boolean posted, String status, int version) {
    if (this instanceof RealmObjectProxy) {
      ((RealmObjectProxy) this).realm$injectObjectContext();
    }
    q(reference);
    o(quantity);
    O2(memo);
    W1(note);
    l3(date);
    k1(posted);
    E0(status);
    I2(version);
  }
}
