/*
 * Realm model of a start/end pair of Strings, which writeBounds writes together from a two-element
 * array.
 */
package app.model;

import io.realm.RealmObject;
import io.realm.app_model_RangeRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class Range extends RealmObject implements app_model_RangeRealmProxyInterface {
  public String start;
  public String end;

  public Range() {
    // Managed proxies attach their Realm context here.
    if (this instanceof RealmObjectProxy) {
      ((RealmObjectProxy) this).realm$injectObjectContext();
    }
  }

  @Override
  public String realmGet$start() {
    return start;
  }

  @Override
  public void realmSet$start(String start) {
    this.start = start;
  }

  @Override
  public String realmGet$end() {
    return end;
  }

  @Override
  public void realmSet$end(String end) {
    this.end = end;
  }

  /**
   * Reads bounds[0] and bounds[1] before writing anything. An array shorter than two throws
   * ArrayIndexOutOfBoundsException with nothing changed, extra elements are ignored, and a null
   * array throws NullPointerException.
   */
  public void writeBounds(String[] bounds) {
    String start = bounds[0];
    String end = bounds[1];

    writeStart(start);
    writeEnd(end);
  }

  public String readEnd() {
    return realmGet$end();
  }

  public void writeStart(String start) {
    realmSet$start(start);
  }

  public void writeEnd(String end) {
    realmSet$end(end);
  }
}
