package app.model;

import io.realm.RealmObject;
import io.realm.g2_2;
import io.realm.internal.RealmObjectProxy;

/**
 * This model has no read/write wrappers. Callers must use the g2_2 methods, which a managed proxy
 * overrides, because the public fields do not reflect stored data on a managed instance.
 */
public class Invoice2 extends RealmObject implements g2_2 {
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

  public String zip;
  public String address;
  public String city;
  public String country;

  public String reference;
  public String remarks;

  /**
   * The int fields default to 0, so an unset level, rank, count, year, total or order cannot be
   * told apart from a real zero.
   */
  public int level;
  public int rank;

  public int count;
  public int year;
  public int total;
  public int order;

  /**
   * These flags are boxed Boolean, unlike the int fields, so each can be null for "not set".
   * Unboxing a null into a boolean throws NullPointerException.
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
  public String S1() {
    return token;
  }

  @Override
  public void g1(String token) {
    this.token = token;
  }

  @Override
  public String W0() {
    return signature;
  }

  @Override
  public void U1(String signature) {
    this.signature = signature;
  }

  @Override
  public String G3() {
    return title;
  }

  @Override
  public void q2(String title) {
    this.title = title;
  }

  @Override
  public String v0() {
    return code;
  }

  @Override
  public void x3(String code) {
    this.code = code;
  }

  @Override
  public String p2() {
    return email;
  }

  @Override
  public void m1(String email) {
    this.email = email;
  }

  @Override
  public String z4() {
    return phone;
  }

  @Override
  public void w(String phone) {
    this.phone = phone;
  }

  @Override
  public String q3() {
    return website;
  }

  @Override
  public void J2(String website) {
    this.website = website;
  }

  @Override
  public String k2() {
    return zip;
  }

  @Override
  public void d3(String zip) {
    this.zip = zip;
  }

  /**
   * Here a()/b() carry count, d()/c() carry city and j()/k() carry year. The short names do not
   * follow field order, so check each pair before editing.
   */
  @Override
  public int a() {
    return count;
  }

  @Override
  public void b(int count) {
    this.count = count;
  }

  @Override
  public int M1() {
    return level;
  }

  @Override
  public void R0(int level) {
    this.level = level;
  }

  @Override
  public int F2() {
    return rank;
  }

  @Override
  public void O1(int rank) {
    this.rank = rank;
  }

  @Override
  public int R2() {
    return total;
  }

  @Override
  public void N(int total) {
    this.total = total;
  }

  @Override
  public int h2() {
    return order;
  }

  @Override
  public void l0(int order) {
    this.order = order;
  }

  @Override
  public Boolean x0() {
    return approved;
  }

  @Override
  public void M(Boolean approved) {
    this.approved = approved;
  }

  @Override
  public String w1() {
    return prefix;
  }

  @Override
  public void n1(String prefix) {
    this.prefix = prefix;
  }

  @Override
  public String d0() {
    return unit;
  }

  @Override
  public void k4(String unit) {
    this.unit = unit;
  }

  @Override
  public String Q2() {
    return pin;
  }

  @Override
  public void i3(String pin) {
    this.pin = pin;
  }

  @Override
  public Boolean O3() {
    return taxable;
  }

  @Override
  public void r(Boolean taxable) {
    this.taxable = taxable;
  }

  @Override
  public int j() {
    return year;
  }

  @Override
  public void k(int year) {
    this.year = year;
  }

  @Override
  public String j1() {
    return reference;
  }

  @Override
  public void C0(String reference) {
    this.reference = reference;
  }

  @Override
  public Boolean i1() {
    return archived;
  }

  @Override
  public void D2(Boolean archived) {
    this.archived = archived;
  }

  @Override
  public Boolean f1() {
    return locked;
  }

  @Override
  public void U(Boolean locked) {
    this.locked = locked;
  }

  @Override
  public Boolean J1() {
    return exported;
  }

  @Override
  public void S0(Boolean exported) {
    this.exported = exported;
  }

  @Override
  public Boolean z2() {
    return cancelled;
  }

  @Override
  public void L0(Boolean cancelled) {
    this.cancelled = cancelled;
  }

  @Override
  public Boolean t3() {
    return paid;
  }

  @Override
  public void B1(Boolean paid) {
    this.paid = paid;
  }

  @Override
  public Boolean V() {
    return draft;
  }

  @Override
  public void K2(Boolean draft) {
    this.draft = draft;
  }

  @Override
  public String C3() {
    return address;
  }

  @Override
  public void s(String address) {
    this.address = address;
  }

  @Override
  public String d() {
    return city;
  }

  @Override
  public void c(String city) {
    this.city = city;
  }

  @Override
  public String m() {
    return country;
  }

  @Override
  public void l(String country) {
    this.country = country;
  }

  @Override
  public String Q() {
    return remarks;
  }

  @Override
  public void p4(String remarks) {
    this.remarks = remarks;
  }
}
