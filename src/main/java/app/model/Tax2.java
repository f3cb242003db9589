package app.model;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.q2_2;

public class Tax2 extends RealmObject implements q2_2 {
  public int count;

  public String label;

  public int position;

  public Tax2() {
    // Managed proxies attach their Realm context here.
    if (this instanceof RealmObjectProxy) {
      ((RealmObjectProxy) this).realm$injectObjectContext();
    }
  }

  @Override
  public String d() {
    return label;
  }

  @Override
  public void c(String label) {
    this.label = label;
  }

  /**
   * Here a()/b() carry count and s2()/k3() carry position. Both ints default to 0, so an unset
   * position cannot be told apart from an explicit 0.
   */
  @Override
  public int a() {
    return count;
  }

  @Override
  public void b(int count) {
    this.count = count;
  }

  @Override
  public int s2() {
    return position;
  }

  @Override
  public void k3(int position) {
    this.position = position;
  }

  public int readPosition() {
    return s2();
  }

  public int readCount() {
    return a();
  }

  public String readLabel() {
    return d();
  }

  public void writePosition(int position) {
    k3(position);
  }

  public void writeCount(int count) {
    b(count);
  }

  public void writeLabel(String label) {
    c(label);
  }
}
