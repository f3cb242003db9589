/*
 * Realm model holding a single int key, filled from a LoginResponse.Menu by loadFromMenu and read
 * back through readKey.
 */
package app.model;

import id.jurnal.mobile.internal.data.remote.response.LoginResponse;

import io.realm.RealmObject;
import io.realm.app_model_MenuKeyRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class MenuKey extends RealmObject implements app_model_MenuKeyRealmProxyInterface {
  public int key;

  public MenuKey() {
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
   * Copies only menu.key and writes it through writeKey so a managed proxy stores it; a null menu
   * throws NullPointerException before any write.
   */
  public void loadFromMenu(LoginResponse.Menu menu) {
    int key = menu.key;

    writeKey(key);
  }

  public int readKey() {
    return realmGet$key();
  }

  public void writeKey(int key) {
    realmSet$key(key);
  }
}
