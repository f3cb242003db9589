/*
 * Realm model with an int count and a String label. Each is reached through its
 * realmGet$/realmSet$ pair and a read/write wrapper that calls it, so a managed proxy's overrides
 * apply.
 */
package app.model;

import io.realm.RealmObject;
import io.realm.app_model_ItemRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

/**
 * count starts at 0 and label at null until written.
 */
public class Item extends RealmObject implements app_model_ItemRealmProxyInterface {
  public int count;

  public String label;

  public Item() {
    // Managed proxies attach their Realm context here.
    if (this instanceof RealmObjectProxy) {
      ((RealmObjectProxy) this).realm$injectObjectContext();
    }
  }

  @Override
  public int realmGet$count() {
    return count;
  }

  @Override
  public void realmSet$count(int count) {
    this.count = count;
  }

  @Override
  public String realmGet$label() {
    return label;
  }

  @Override
  public void realmSet$label(String label) {
    this.label = label;
  }

  public int readCount() {
    return realmGet$count();
  }

  public String readLabel() {
    return realmGet$label();
  }

  /**
   * Stores the value as given, and negative counts are not rejected.
   */
  public void writeCount(int count) {
    realmSet$count(count);
  }

  /**
   * A null label is accepted and read back as null.
   */
  public void writeLabel(String label) {
    realmSet$label(label);
  }
}
