package app.model;

import id.jurnal.mobile.internal.data.remote.response.LoginResponse;

import io.realm.RealmObject;
import io.realm.c2_2;
import io.realm.internal.RealmObjectProxy;

public class MenuKey extends RealmObject implements c2_2 {
  public int key;

  public MenuKey() {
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

  /**
   * Copies only menu.key. A null menu throws before anything is written, leaving the stored key as
   * it was.
   */
  public void loadFromMenu(LoginResponse.Menu menu) {
    int key = menu.key;

    writeKey(key);
  }

  public int readKey() {
    return e();
  }

  public void writeKey(int key) {
    f(key);
  }
}
