/*
 * Realm model of one report menu row with an int key, a String id and a String name. loadFromItem
 * fills it from a ReportsMenuItem, and its wrappers read it back.
 */
package app.model;

import id.jurnal.mobile.internal.data.local.pojo.ReportsMenuItem;

import io.realm.RealmObject;
import io.realm.app_model_ReportMenuEntryRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class ReportMenuEntry extends RealmObject implements app_model_ReportMenuEntryRealmProxyInterface {
  /**
   * key is not a primary key here, so several entries may share the same key.
   */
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
  public String realmGet$id() {
    return id;
  }

  @Override
  public void realmSet$id(String id) {
    this.id = id;
  }

  @Override
  public int realmGet$key() {
    return key;
  }

  @Override
  public void realmSet$key(int key) {
    this.key = key;
  }

  @Override
  public String realmGet$name() {
    return name;
  }

  @Override
  public void realmSet$name(String name) {
    this.name = name;
  }

  /**
   * name is filled from the item's getEn() value. key, id and name are written in that order
   * through the wrappers, and a null item throws NullPointerException before any write.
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
    return realmGet$name();
  }

  public String readId() {
    return realmGet$id();
  }

  public int readKey() {
    return realmGet$key();
  }

  public void writeName(String name) {
    realmSet$name(name);
  }

  public void writeId(String id) {
    realmSet$id(id);
  }

  public void writeKey(int key) {
    realmSet$key(key);
  }
}
