/*
 * Realm model of ten boolean flags and an int sortOrder. Each column has a realmGet$/realmSet$
 * pair that reads or assigns its field on an unmanaged instance, plus a read and a write wrapper
 * that call the pair. enabled has a second reader, isEnabled. No method touches more than one
 * column, so any rule linking flags has to live in the callers.
 */
package app.model;

import io.realm.RealmObject;
import io.realm.app_model_SettingsRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

/**
 * Realm model of independent flags. Every flag is a primitive boolean, so an unset flag reads
 * false and null cannot be stored. Read and write through the wrappers, which dispatch to the
 * app_model_SettingsRealmProxyInterface methods a managed proxy overrides.
 */
public class Settings extends RealmObject implements app_model_SettingsRealmProxyInterface {
  /**
   * sortOrder defaults to 0 and is the only column here that is not a flag.
   */
  public int sortOrder;
  public boolean required;
  public boolean locked;
  public boolean archived;
  public boolean synced;
  public boolean pinned;
  /**
   * deleted, hidden and archived are stored apart from active and visible. Writing deleted true
   * does not clear active, so a record can read deleted and active at the same time.
   */
  public boolean deleted;
  public boolean enabled;
  public boolean visible;
  public boolean active;
  public boolean hidden;

  public Settings() {
    // Managed proxies attach their Realm context here.
    if (this instanceof RealmObjectProxy) {
      ((RealmObjectProxy) this).realm$injectObjectContext();
    }
  }

  @Override
  public boolean realmGet$required() {
    return required;
  }

  @Override
  public void realmSet$required(boolean required) {
    this.required = required;
  }

  @Override
  public boolean realmGet$locked() {
    return locked;
  }

  @Override
  public void realmSet$locked(boolean locked) {
    // locked is written as passed, and nothing here stops other flags from being written while it
    // is true.
    this.locked = locked;
  }

  @Override
  public boolean realmGet$archived() {
    return archived;
  }

  @Override
  public void realmSet$archived(boolean archived) {
    this.archived = archived;
  }

  @Override
  public boolean realmGet$synced() {
    return synced;
  }

  @Override
  public void realmSet$synced(boolean synced) {
    this.synced = synced;
  }

  @Override
  public boolean realmGet$pinned() {
    return pinned;
  }

  @Override
  public void realmSet$pinned(boolean pinned) {
    this.pinned = pinned;
  }

  @Override
  public boolean realmGet$deleted() {
    return deleted;
  }

  @Override
  public void realmSet$deleted(boolean deleted) {
    this.deleted = deleted;
  }

  @Override
  public boolean realmGet$enabled() {
    return enabled;
  }

  @Override
  public void realmSet$enabled(boolean enabled) {
    this.enabled = enabled;
  }

  @Override
  public boolean realmGet$visible() {
    return visible;
  }

  @Override
  public void realmSet$visible(boolean visible) {
    this.visible = visible;
  }

  @Override
  public boolean realmGet$active() {
    return active;
  }

  @Override
  public void realmSet$active(boolean active) {
    this.active = active;
  }

  @Override
  public boolean realmGet$hidden() {
    return hidden;
  }

  @Override
  public void realmSet$hidden(boolean hidden) {
    this.hidden = hidden;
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
   * The read wrappers call the getters, not the fields, so that a proxy override supplies the
   * stored value.
   */
  public boolean readRequired() {
    return realmGet$required();
  }

  public boolean readLocked() {
    return realmGet$locked();
  }

  public boolean readArchived() {
    return realmGet$archived();
  }

  public boolean readSynced() {
    return realmGet$synced();
  }

  public boolean readPinned() {
    return realmGet$pinned();
  }

  public boolean readDeleted() {
    return realmGet$deleted();
  }

  public boolean readEnabled() {
    return realmGet$enabled();
  }

  /**
   * The name the permission checks read the enabled (usePO) flag by; the same as readEnabled.
   */
  public boolean isEnabled() {
    // Calls realmGet$enabled itself rather than readEnabled, so if the access to enabled changes,
    // both readers must be changed together.
    return realmGet$enabled();
  }

  public boolean readVisible() {
    return realmGet$visible();
  }

  public boolean readActive() {
    return realmGet$active();
  }

  public boolean readHidden() {
    return realmGet$hidden();
  }

  public int readSortOrder() {
    return realmGet$sortOrder();
  }

  /**
   * Each write wrapper sets one column, and there is no batch setter, so changing several flags
   * takes one call per flag.
   */
  public void writeRequired(boolean required) {
    realmSet$required(required);
  }

  public void writeLocked(boolean locked) {
    realmSet$locked(locked);
  }

  public void writeArchived(boolean archived) {
    realmSet$archived(archived);
  }

  public void writeSynced(boolean synced) {
    realmSet$synced(synced);
  }

  public void writePinned(boolean pinned) {
    realmSet$pinned(pinned);
  }

  public void writeDeleted(boolean deleted) {
    realmSet$deleted(deleted);
  }

  public void writeEnabled(boolean enabled) {
    realmSet$enabled(enabled);
  }

  public void writeVisible(boolean visible) {
    realmSet$visible(visible);
  }

  public void writeActive(boolean active) {
    realmSet$active(active);
  }

  public void writeHidden(boolean hidden) {
    realmSet$hidden(hidden);
  }

  /**
   * Any int is accepted, including negative values and values equal to another object's sortOrder.
   */
  public void writeSortOrder(int sortOrder) {
    realmSet$sortOrder(sortOrder);
  }
}
