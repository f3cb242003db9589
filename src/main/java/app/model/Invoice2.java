/*
 * Realm model with thirty columns: sixteen Strings, six ints and eight boxed Booleans. Every
 * column has exactly one realmGet$/realmSet$ pair from the proxy interface. On an unmanaged
 * instance each pair reads or writes its public field with no checks, no conversion and no
 * coupling between columns. The pairs are declared in a different order from the fields, so look a
 * column up by name rather than by position, and a new field needs its own pair in the interface
 * as well.
 */
package app.model;

import io.realm.RealmObject;
import io.realm.app_model_Invoice2RealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

/**
 * This model has no read/write wrappers. Callers must use the app_model_Invoice2RealmProxyInterface
 * methods, which a managed proxy overrides, because the public fields do not reflect stored data on
 * a managed instance.
 */
public class Invoice2 extends RealmObject implements app_model_Invoice2RealmProxyInterface {
  /**
   * token and signature are plain Strings with no encoding or length rule applied here; null is
   * stored as given.
   */
  public String token;
  public String signature;

  public String title;
  public String email;
  public String phone;
  public String prefix;
  public String website;
  public String code;
  public String pin;
  public String unit;

  /**
   * The address block (zip, address, city, country) is four independent columns, and nothing here
   * keeps them consistent with one another.
   */
  public String zip;
  public String address;
  public String city;
  public String country;

  public String reference;
  public String remarks;

  /**
   * The six int columns default to 0 and cannot be null, so a count, year or total of 0 cannot be
   * told apart from one never set.
   */
  public int level;
  public int rank;

  public int count;
  public int year;
  public int total;
  /**
   * order is stored as an ordinary int; the class sorts nothing by it and enforces no uniqueness
   * among instances.
   */
  public int order;

  /**
   * The flags are boxed Booleans, so each has three states: null until written, then true or
   * false. Unboxing a null one, as in if (invoice.realmGet$paid()), throws NullPointerException,
   * while Boolean.TRUE.equals(...) treats null as false.
   */
  public Boolean approved;
  public Boolean archived;
  public Boolean locked;
  public Boolean exported;
  public Boolean cancelled;
  public Boolean paid;
  public Boolean draft;
  public Boolean taxable;

  public Invoice2() {
    // Managed proxies attach their Realm context here.
    if (this instanceof RealmObjectProxy) {
      ((RealmObjectProxy) this).realm$injectObjectContext();
    }
  }

  @Override
  public String realmGet$token() {
    return token;
  }

  @Override
  public void realmSet$token(String token) {
    this.token = token;
  }

  @Override
  public String realmGet$signature() {
    return signature;
  }

  @Override
  public void realmSet$signature(String signature) {
    this.signature = signature;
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
  public String realmGet$code() {
    return code;
  }

  @Override
  public void realmSet$code(String code) {
    this.code = code;
  }

  @Override
  public String realmGet$email() {
    return email;
  }

  @Override
  public void realmSet$email(String email) {
    this.email = email;
  }

  @Override
  public String realmGet$phone() {
    return phone;
  }

  @Override
  public void realmSet$phone(String phone) {
    this.phone = phone;
  }

  @Override
  public String realmGet$website() {
    return website;
  }

  @Override
  public void realmSet$website(String website) {
    this.website = website;
  }

  @Override
  public String realmGet$zip() {
    return zip;
  }

  @Override
  public void realmSet$zip(String zip) {
    this.zip = zip;
  }

  @Override
  public int realmGet$count() {
    return count;
  }

  @Override
  public void realmSet$count(int count) {
    this.count = count;
  }

  @Override
  public int realmGet$level() {
    return level;
  }

  @Override
  public void realmSet$level(int level) {
    this.level = level;
  }

  @Override
  public int realmGet$rank() {
    return rank;
  }

  @Override
  public void realmSet$rank(int rank) {
    this.rank = rank;
  }

  @Override
  public int realmGet$total() {
    return total;
  }

  @Override
  public void realmSet$total(int total) {
    this.total = total;
  }

  @Override
  public int realmGet$order() {
    return order;
  }

  @Override
  public void realmSet$order(int order) {
    this.order = order;
  }

  /**
   * Returns the Boolean reference itself, so a caller can get null here; see the flag fields for
   * the unboxing hazard.
   */
  @Override
  public Boolean realmGet$approved() {
    return approved;
  }

  /**
   * Accepts null, which puts the flag back in its unset state rather than setting it to false.
   */
  @Override
  public void realmSet$approved(Boolean approved) {
    this.approved = approved;
  }

  @Override
  public String realmGet$prefix() {
    return prefix;
  }

  @Override
  public void realmSet$prefix(String prefix) {
    this.prefix = prefix;
  }

  @Override
  public String realmGet$unit() {
    return unit;
  }

  @Override
  public void realmSet$unit(String unit) {
    this.unit = unit;
  }

  @Override
  public String realmGet$pin() {
    return pin;
  }

  @Override
  public void realmSet$pin(String pin) {
    this.pin = pin;
  }

  @Override
  public Boolean realmGet$taxable() {
    return taxable;
  }

  @Override
  public void realmSet$taxable(Boolean taxable) {
    this.taxable = taxable;
  }

  @Override
  public int realmGet$year() {
    return year;
  }

  @Override
  public void realmSet$year(int year) {
    this.year = year;
  }

  @Override
  public String realmGet$reference() {
    return reference;
  }

  @Override
  public void realmSet$reference(String reference) {
    this.reference = reference;
  }

  @Override
  public Boolean realmGet$archived() {
    return archived;
  }

  @Override
  public void realmSet$archived(Boolean archived) {
    this.archived = archived;
  }

  @Override
  public Boolean realmGet$locked() {
    return locked;
  }

  @Override
  public void realmSet$locked(Boolean locked) {
    this.locked = locked;
  }

  @Override
  public Boolean realmGet$exported() {
    return exported;
  }

  @Override
  public void realmSet$exported(Boolean exported) {
    this.exported = exported;
  }

  @Override
  public Boolean realmGet$cancelled() {
    return cancelled;
  }

  @Override
  public void realmSet$cancelled(Boolean cancelled) {
    this.cancelled = cancelled;
  }

  /**
   * paid and cancelled, like draft and approved, are separate columns; setting one leaves the
   * others exactly as they were.
   */
  @Override
  public Boolean realmGet$paid() {
    return paid;
  }

  @Override
  public void realmSet$paid(Boolean paid) {
    this.paid = paid;
  }

  @Override
  public Boolean realmGet$draft() {
    return draft;
  }

  @Override
  public void realmSet$draft(Boolean draft) {
    this.draft = draft;
  }

  @Override
  public String realmGet$address() {
    return address;
  }

  @Override
  public void realmSet$address(String address) {
    this.address = address;
  }

  @Override
  public String realmGet$city() {
    return city;
  }

  @Override
  public void realmSet$city(String city) {
    this.city = city;
  }

  @Override
  public String realmGet$country() {
    return country;
  }

  @Override
  public void realmSet$country(String country) {
    this.country = country;
  }

  @Override
  public String realmGet$remarks() {
    return remarks;
  }

  @Override
  public void realmSet$remarks(String remarks) {
    // Like every other setter here this is a straight assignment, so no trimming or validation of
    // remarks happens in the model.
    this.remarks = remarks;
  }
}
