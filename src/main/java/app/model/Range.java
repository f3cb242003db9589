package app.model;

import io.realm.RealmObject;
import io.realm.a2_2;
import io.realm.internal.RealmObjectProxy;

public class Range extends RealmObject implements a2_2 {
  public String start;
  public String end;

  public Range() {
    // Managed proxies attach their Realm context here.
    if (this instanceof RealmObjectProxy) {
      ((RealmObjectProxy) this).realm$injectObjectContext();
    }
  }

  @Override
  public String e() {
    return start;
  }

  @Override
  public void V3(String start) {
    this.start = start;
  }

  @Override
  public String t0() {
    return end;
  }

  @Override
  public void L2(String end) {
    this.end = end;
  }

  /**
   * bounds must hold at least two elements: index 0 becomes start and index 1 becomes end, and
   * anything beyond is ignored. Both elements are read before any write, so a shorter array throws
   * with both fields unchanged.
   */
  public void writeBounds(String[] bounds) {
    String start = bounds[0];
    String end = bounds[1];

    writeStart(start);
    writeEnd(end);
  }

  public String readEnd() {
    return t0();
  }

  public void writeStart(String start) {
    V3(start);
  }

  public void writeEnd(String end) {
    L2(end);
  }
}
