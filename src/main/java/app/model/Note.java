package app.model;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.m2_2;

public class Note extends RealmObject implements m2_2 {
  public String text;

  public Note() {
    // Managed proxies attach their Realm context here.
    if (this instanceof RealmObjectProxy) {
      ((RealmObjectProxy) this).realm$injectObjectContext();
    }
  }

  @Override
  public String d() {
    return text;
  }

  @Override
  public void c(String text) {
    this.text = text;
  }

  /**
   * Delegates to writeText, which routes through c() so a managed proxy stores the text.
   */
  public void assignText(String text) {
    writeText(text);
  }

  public String readText() {
    return d();
  }

  public void writeText(String text) {
    c(text);
  }
}
