package app.model;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.w1_2;

/**
 * Realm model of independent flags. Every flag is a primitive boolean, so an unset flag reads
 * false and null cannot be stored. Read and write through the wrappers, which dispatch to the w1_2
 * methods a managed proxy overrides.
 */
public class Settings extends RealmObject implements w1_2 {
  public int sortOrder;
  public boolean required;
  public boolean locked;
  public boolean archived;
  public boolean synced;
  public boolean pinned;
  public boolean deleted;
  public boolean enabled;
  public boolean visible;
  public boolean active;
  public boolean hidden;

  /**
   * Realm needs a public no-argument constructor to create instances and proxies.
   */
  public Settings() {
    // Managed proxies attach their Realm context here.
    if (this instanceof RealmObjectProxy) {
      ((RealmObjectProxy) this).realm$injectObjectContext();
    }
  }

  @Override
  public boolean B0() {
    return required;
  }

  @Override
  public void s4(boolean required) {
    this.required = required;
  }

  @Override
  public boolean c4() {
    return locked;
  }

  @Override
  public void o2(boolean locked) {
    this.locked = locked;
  }

  @Override
  public boolean N1() {
    return archived;
  }

  @Override
  public void H3(boolean archived) {
    this.archived = archived;
  }

  @Override
  public boolean N0() {
    return synced;
  }

  @Override
  public void f2(boolean synced) {
    this.synced = synced;
  }

  @Override
  public boolean i0() {
    return pinned;
  }

  @Override
  public void e4(boolean pinned) {
    this.pinned = pinned;
  }

  @Override
  public boolean a3() {
    return deleted;
  }

  @Override
  public void X1(boolean deleted) {
    this.deleted = deleted;
  }

  @Override
  public boolean u1() {
    return enabled;
  }

  @Override
  public void X3(boolean enabled) {
    this.enabled = enabled;
  }

  @Override
  public boolean X2() {
    return visible;
  }

  @Override
  public void m2(boolean visible) {
    this.visible = visible;
  }

  @Override
  public boolean D0() {
    return active;
  }

  @Override
  public void m4(boolean active) {
    this.active = active;
  }

  @Override
  public boolean v() {
    return hidden;
  }

  @Override
  public void X(boolean hidden) {
    this.hidden = hidden;
  }

  /**
   * sortOrder is an int that defaults to 0. Objects never given an order therefore all share 0 and
   * tie with one explicitly set to 0.
   */
  @Override
  public int a() {
    return sortOrder;
  }

  @Override
  public void b(int sortOrder) {
    this.sortOrder = sortOrder;
  }

  /**
   * Each wrapper calls its interface method instead of touching the field, so a managed object
   * reads from its Realm.
   */
  public boolean readRequired() {
    return B0();
  }

  public boolean readLocked() {
    return c4();
  }

  public boolean readArchived() {
    return N1();
  }

  public boolean readSynced() {
    return N0();
  }

  public boolean readPinned() {
    return i0();
  }

  public boolean readDeleted() {
    return a3();
  }

  public boolean readEnabled() {
    return u1();
  }

  /**
   * The name the permission checks read the enabled (usePO) flag by; the same as readEnabled.
   */
  public boolean isEnabled() {
    return u1();
  }

  public boolean readVisible() {
    return X2();
  }

  public boolean readActive() {
    return D0();
  }

  public boolean readHidden() {
    return v();
  }

  public int readSortOrder() {
    return a();
  }

  public void writeRequired(boolean required) {
    s4(required);
  }

  public void writeLocked(boolean locked) {
    o2(locked);
  }

  public void writeArchived(boolean archived) {
    H3(archived);
  }

  public void writeSynced(boolean synced) {
    f2(synced);
  }

  public void writePinned(boolean pinned) {
    e4(pinned);
  }

  public void writeDeleted(boolean deleted) {
    X1(deleted);
  }

  public void writeEnabled(boolean enabled) {
    X3(enabled);
  }

  public void writeVisible(boolean visible) {
    m2(visible);
  }

  public void writeActive(boolean active) {
    m4(active);
  }

  public void writeHidden(boolean hidden) {
    X(hidden);
  }

  public void writeSortOrder(int sortOrder) {
    b(sortOrder);
  }
}
