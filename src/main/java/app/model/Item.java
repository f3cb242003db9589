package app.model;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.y1_2;

/**
 * count starts at 0 and label at null until written. Here a()/b() map to count and d()/c() map to
 * label.
 */
public class Item extends RealmObject implements y1_2 {
  public int count;

  public String label;

  public Item() {
    // Managed proxies attach their Realm context here.
    if (this instanceof RealmObjectProxy) {
      ((RealmObjectProxy) this).realm$injectObjectContext();
    }
  }

  @Override
  public int a() {
    return count;
  }

  @Override
  public void b(int count) {
    this.count = count;
  }

  @Override
  public String d() {
    return label;
  }

  @Override
  public void c(String label) {
    this.label = label;
  }

  public int readCount() {
    return a();
  }

  public String readLabel() {
    return d();
  }

  public void writeCount(int count) {
    b(count);
  }

  public void writeLabel(String label) {
    c(label);
  }
}
