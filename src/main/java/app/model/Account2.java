package app.model;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.s1_2;

/**
 * Stored values are reached through the s1_2 overrides, which a managed proxy replaces. Use the
 * read/write wrappers rather than the public fields, because the fields of a managed instance stay
 * at their defaults.
 */
public class Account2 extends RealmObject implements s1_2 {
  public int sortOrder;
  public String code;
  public String title;
  public String label;
  public String name;
  public String description;

  public Account2() {
    // Managed proxies attach their Realm context here.
    if (this instanceof RealmObjectProxy) {
      ((RealmObjectProxy) this).realm$injectObjectContext();
    }
  }

  @Override
  public String M3() {
    return code;
  }

  @Override
  public void z1(String code) {
    this.code = code;
  }

  @Override
  public String Z2() {
    return title;
  }

  @Override
  public void E3(String title) {
    this.title = title;
  }

  @Override
  public String C() {
    return label;
  }

  @Override
  public void U3(String label) {
    this.label = label;
  }

  @Override
  public String T0() {
    return name;
  }

  @Override
  public void B(String name) {
    this.name = name;
  }

  @Override
  public String o0() {
    return description;
  }

  @Override
  public void A2(String description) {
    this.description = description;
  }

  /**
   * Here a() and b() carry sortOrder. Other models reuse the same two names for different fields,
   * so never match them across classes by name.
   */
  @Override
  public int a() {
    return sortOrder;
  }

  @Override
  public void b(int sortOrder) {
    this.sortOrder = sortOrder;
  }

  public String readCode() {
    return M3();
  }

  public String readTitle() {
    return Z2();
  }

  public String readLabel() {
    return C();
  }

  public String readName() {
    return T0();
  }

  public String readDescription() {
    return o0();
  }

  public int readSortOrder() {
    return a();
  }

  public void writeCode(String code) {
    z1(code);
  }

  public void writeTitle(String title) {
    E3(title);
  }

  public void writeLabel(String label) {
    U3(label);
  }

  public void writeName(String name) {
    B(name);
  }

  public void writeDescription(String description) {
    A2(description);
  }

  public void writeSortOrder(int sortOrder) {
    b(sortOrder);
  }
}
