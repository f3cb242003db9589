package app.model;

import io.realm.RealmObject;
import io.realm.app_model_NoteRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class Note extends RealmObject implements app_model_NoteRealmProxyInterface {
  public String text;

  public Note() {
    // Managed proxies attach their Realm context here.
    if (this instanceof RealmObjectProxy) {
      ((RealmObjectProxy) this).realm$injectObjectContext();
    }
  }

  @Override
  public String realmGet$text() {
    return text;
  }

  @Override
  public void realmSet$text(String text) {
    this.text = text;
  }

  /**
   * Delegates to writeText, which routes through realmSet$text() so a managed proxy stores the text.
   */
  public void assignText(String text) {
    writeText(text);
  }

  public String readText() {
    return realmGet$text();
  }

  public void writeText(String text) {
    realmSet$text(text);
  }
}
