/*
 * Realm model of one record with an int sortOrder and five String columns: code, title, label,
 * name and description. Each column has a realmGet$/realmSet$ pair that returns or assigns the
 * matching public field on an unmanaged instance. Each column also has a read/write wrapper that
 * calls that pair, so a managed proxy subclass that overrides the pairs also takes over every
 * wrapper call. The constructor runs the proxy's context step before any value is touched.
 */
package app.model;

import io.realm.RealmObject;
import io.realm.app_model_Account2RealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

/**
 * Stored values are reached through the app_model_Account2RealmProxyInterface overrides, which a
 * managed proxy replaces. Use the read/write wrappers rather than the public fields, because the
 * fields of a managed instance stay at their defaults.
 */
public class Account2 extends RealmObject implements app_model_Account2RealmProxyInterface {
  /**
   * Defaults to 0 and, being primitive, cannot hold null, so an object that was never given an
   * order reads 0 through readSortOrder.
   */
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
  public String realmGet$code() {
    // Unmanaged path only: returns the field as assigned, including null if nothing was written.
    return code;
  }

  @Override
  public void realmSet$code(String code) {
    this.code = code;
  }

  @Override
  public String realmGet$title() {
    return title;
  }

  @Override
  public void realmSet$title(String title) {
    this.title = title;
  }

  @Override
  public String realmGet$label() {
    return label;
  }

  @Override
  public void realmSet$label(String label) {
    this.label = label;
  }

  @Override
  public String realmGet$name() {
    return name;
  }

  @Override
  public void realmSet$name(String name) {
    this.name = name;
  }

  @Override
  public String realmGet$description() {
    return description;
  }

  @Override
  public void realmSet$description(String description) {
    this.description = description;
  }

  @Override
  public int realmGet$sortOrder() {
    return sortOrder;
  }

  @Override
  public void realmSet$sortOrder(int sortOrder) {
    this.sortOrder = sortOrder;
  }

  /**
   * Calls the interface getter rather than reading code directly, which is what lets a proxy's
   * override return the stored value.
   */
  public String readCode() {
    return realmGet$code();
  }

  public String readTitle() {
    return realmGet$title();
  }

  public String readLabel() {
    return realmGet$label();
  }

  public String readName() {
    return realmGet$name();
  }

  public String readDescription() {
    return realmGet$description();
  }

  public int readSortOrder() {
    return realmGet$sortOrder();
  }

  public void writeCode(String code) {
    realmSet$code(code);
  }

  public void writeTitle(String title) {
    realmSet$title(title);
  }

  public void writeLabel(String label) {
    realmSet$label(label);
  }

  public void writeName(String name) {
    realmSet$name(name);
  }

  public void writeDescription(String description) {
    realmSet$description(description);
  }

  public void writeSortOrder(int sortOrder) {
    realmSet$sortOrder(sortOrder);
  }
}
