package app.model;

import id.jurnal.mobile.internal.data.local.pojo.ReportsMenu;
import id.jurnal.mobile.internal.data.local.pojo.ReportsMenuItem;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.i2_2;
import io.realm.internal.RealmObjectProxy;

import java.util.LinkedList;

public class ReportMenu extends RealmObject implements i2_2 {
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
  public int e() {
    return key;
  }

  @Override
  public void f(int key) {
    this.key = key;
  }

  @Override
  public RealmList v2() {
    return items;
  }

  @Override
  public void Q1(RealmList items) {
    this.items = items;
  }

  @Override
  public String d() {
    return name;
  }

  @Override
  public void c(String name) {
    this.name = name;
  }

  @Override
  public String y2() {
    return nameBahasa;
  }

  @Override
  public void a2(String nameBahasa) {
    this.nameBahasa = nameBahasa;
  }

  /**
   * Builds a new unmanaged RealmList of freshly constructed entries, keeping input order. An empty
   * list yields an empty RealmList, and a null list throws NullPointerException.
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
    // The entries are rebuilt from reportsMenu on every call. They replace the previous list as a
    // whole rather than merging into it.
    writeItems(convertItems(reportsMenu.getItems()));
  }

  public int readKey() {
    return e();
  }

  public String readName() {
    return d();
  }

  public String readNameBahasa() {
    return y2();
  }

  public RealmList<ReportMenuEntry> readItems() {
    return v2();
  }

  public void writeKey(int key) {
    f(key);
  }

  public void writeName(String name) {
    c(name);
  }

  public void writeNameBahasa(String nameBahasa) {
    a2(nameBahasa);
  }

  public void writeItems(RealmList<ReportMenuEntry> items) {
    Q1(items);
  }
}
