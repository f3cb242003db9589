/*
 * Realm model of a report menu keyed by an int primary key, holding a name, a nameBahasa and an
 * ordered list of ReportMenuEntry rows. loadFromMenu copies a ReportsMenu in: the three scalar
 * values go through their write wrappers. convertItems then turns each ReportsMenuItem into a new
 * ReportMenuEntry via loadFromItem, and the resulting list replaces items.
 */
package app.model;

import id.jurnal.mobile.internal.data.local.pojo.ReportsMenu;
import id.jurnal.mobile.internal.data.local.pojo.ReportsMenuItem;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.app_model_ReportMenuRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.LinkedList;

public class ReportMenu extends RealmObject implements app_model_ReportMenuRealmProxyInterface {
  /**
   * key is the primary key, so two ReportMenu objects with the same key cannot both be stored in
   * one Realm.
   */
  @PrimaryKey
  public int key;
  public String name;

  public String nameBahasa;

  public RealmList<ReportMenuEntry> items;

  public ReportMenu() {
    // Managed proxies attach their Realm context here.
    if (this instanceof RealmObjectProxy) {
      ((RealmObjectProxy) this).realm$injectObjectContext();
    }
  }

  @Override
  public int realmGet$key() {
    return key;
  }

  @Override
  public void realmSet$key(int key) {
    this.key = key;
  }

  /**
   * The interface uses the raw RealmList type, and readItems hands it back as
   * RealmList<ReportMenuEntry> through an unchecked conversion.
   */
  @Override
  public RealmList realmGet$items() {
    return items;
  }

  @Override
  public void realmSet$items(RealmList items) {
    this.items = items;
  }

  @Override
  public String realmGet$name() {
    return name;
  }

  @Override
  public void realmSet$name(String name) {
    this.name = name;
  }

  @Override
  public String realmGet$nameBahasa() {
    return nameBahasa;
  }

  @Override
  public void realmSet$nameBahasa(String nameBahasa) {
    this.nameBahasa = nameBahasa;
  }

  /**
   * Builds a new unmanaged RealmList in the input's iteration order, one fresh entry per item. An
   * empty input gives an empty list, and a null input throws NullPointerException.
   */
  public final RealmList<ReportMenuEntry> convertItems(LinkedList<ReportsMenuItem> items) {
    RealmList<ReportMenuEntry> reportMenuEntries = new RealmList<>();

    for (ReportsMenuItem item : items) {
      ReportMenuEntry reportMenuEntry = new ReportMenuEntry();
      reportMenuEntry.loadFromItem(item);

      reportMenuEntries.add(reportMenuEntry);
    }

    return reportMenuEntries;
  }

  public void loadFromMenu(ReportsMenu reportsMenu) {
    int key = reportsMenu.getKey();
    String name = reportsMenu.getName();
    String nameBahasa = reportsMenu.getNameBahasa();

    writeKey(key);
    writeName(name);
    writeNameBahasa(nameBahasa);
    // Runs last, after the scalar writes, and the converted list replaces any previous items
    // rather than being appended to them.
    writeItems(convertItems(reportsMenu.getItems()));
  }

  public int readKey() {
    return realmGet$key();
  }

  public String readName() {
    return realmGet$name();
  }

  public String readNameBahasa() {
    return realmGet$nameBahasa();
  }

  public RealmList<ReportMenuEntry> readItems() {
    return realmGet$items();
  }

  public void writeKey(int key) {
    realmSet$key(key);
  }

  public void writeName(String name) {
    realmSet$name(name);
  }

  public void writeNameBahasa(String nameBahasa) {
    realmSet$nameBahasa(nameBahasa);
  }

  public void writeItems(RealmList<ReportMenuEntry> items) {
    realmSet$items(items);
  }
}
