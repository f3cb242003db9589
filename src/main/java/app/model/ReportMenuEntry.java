package app.model;

import id.jurnal.mobile.internal.data.local.pojo.ReportsMenuItem;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.k2_2;

public class ReportMenuEntry extends RealmObject implements k2_2 {
  public int key;
  public String id;

  public String name;

  public ReportMenuEntry() {
    // Managed proxies attach their Realm context here.
    if (this instanceof RealmObjectProxy) {
      ((RealmObjectProxy) this).realm$injectObjectContext();
    }
  }

  @Override
  public String a() {
    return id;
  }

  @Override
  public void q(String id) {
    this.id = id;
  }

  @Override
  public int e() {
    return key;
  }

  @Override
  public void f(int key) {
    this.key = key;
  }

  @Override
  public String w0() {
    return name;
  }

  @Override
  public void Z(String name) {
    this.name = name;
  }

  /**
   * Copies key, id and name from the item, with name taken from getEn(). A null item throws at
   * getKey() before any write. Each value is stored as returned, including null strings.
   */
  public void loadFromItem(ReportsMenuItem reportsMenuItem) {
    int key = reportsMenuItem.getKey();
    String id = reportsMenuItem.getId();
    String name = reportsMenuItem.getEn();

    writeKey(key);
    writeId(id);
    writeName(name);
  }

  public String readName() {
    return w0();
  }

  public String readId() {
    return a();
  }

  public int readKey() {
    return e();
  }

  public void writeName(String name) {
    Z(name);
  }

  public void writeId(String id) {
    q(id);
  }

  public void writeKey(int key) {
    f(key);
  }
}
