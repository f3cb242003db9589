/*
 * Realm model with an int count, a String label and an int position. Each is reached through its
 * realmGet$/realmSet$ pair and a read/write wrapper that calls it, so a managed proxy's overrides
 * apply.
 */
package app.model;

import io.realm.RealmObject;
import io.realm.app_model_Tax2RealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class Tax2 extends RealmObject implements app_model_Tax2RealmProxyInterface {
  public int count;

  public String label;

  /**
   * position is an ordinary int, not a primary key or index, so several objects may share the same
   * position.
   */
  public int position;

  public Tax2() {
    // Managed proxies attach their Realm context here.
    if (this instanceof RealmObjectProxy) {
      ((RealmObjectProxy) this).realm$injectObjectContext();
    }
  }

  @Override
  public String realmGet$label() {
    return label;
  }

  @Override
  public void realmSet$label(String label) {
    this.label = label;
  }

  /**
   * Both ints default to 0, so an unset position cannot be told apart from an explicit 0.
   */
  @Override
  public int realmGet$count() {
    return count;
  }

  @Override
  public void realmSet$count(int count) {
    this.count = count;
  }

  @Override
  public int realmGet$position() {
    return position;
  }

  @Override
  public void realmSet$position(int position) {
    this.position = position;
  }

  public int readPosition() {
    return realmGet$position();
  }

  public int readCount() {
    return realmGet$count();
  }

  public String readLabel() {
    return realmGet$label();
  }

  /**
   * Negative positions are not rejected.
   */
  public void writePosition(int position) {
    realmSet$position(position);
  }

  public void writeCount(int count) {
    realmSet$count(count);
  }

  /**
   * Null is accepted and stored as the label.
   */
  public void writeLabel(String label) {
    realmSet$label(label);
  }
}
