package app.model;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.o2_2;

/**
 * This model has no read/write wrappers; use the o2_2 methods so a managed proxy is read. Here
 * a()/b() carry minStock, not quantity, which uses K()/y0().
 */
public class Product2 extends RealmObject implements o2_2 {
  public String sku;
  public String barcode;
  public String category;
  public String brand;

  public String description;

  /**
   * Prices are float, which holds only about seven significant digits. For example, 16777217f is
   * stored as 16777216, and decimals such as 0.1 are approximate, so totals built from these
   * fields can drift in the last places.
   */
  public float cost;
  public float price;
  public float discount;

  public int minStock;
  public int quantity;
  public int reorderLevel;
  public int packSize;

  public String unitName;

  public Product2() {
    // Managed proxies attach their Realm context here.
    if (this instanceof RealmObjectProxy) {
      ((RealmObjectProxy) this).realm$injectObjectContext();
    }
  }

  @Override
  public String J0() {
    return sku;
  }

  @Override
  public void e1(String sku) {
    this.sku = sku;
  }

  @Override
  public String s3() {
    return barcode;
  }

  @Override
  public void E4(String barcode) {
    this.barcode = barcode;
  }

  @Override
  public String T2() {
    return category;
  }

  @Override
  public void p3(String category) {
    this.category = category;
  }

  @Override
  public String u3() {
    return brand;
  }

  @Override
  public void n4(String brand) {
    this.brand = brand;
  }

  @Override
  public String c0() {
    return description;
  }

  @Override
  public void r3(String description) {
    this.description = description;
  }

  @Override
  public float P2() {
    return cost;
  }

  @Override
  public void d1(float cost) {
    this.cost = cost;
  }

  @Override
  public float t() {
    return price;
  }

  @Override
  public void j3(float price) {
    this.price = price;
  }

  @Override
  public float W3() {
    return discount;
  }

  @Override
  public void I1(float discount) {
    this.discount = discount;
  }

  @Override
  public int a() {
    return minStock;
  }

  @Override
  public void b(int minStock) {
    this.minStock = minStock;
  }

  @Override
  public int K() {
    return quantity;
  }

  @Override
  public void y0(int quantity) {
    this.quantity = quantity;
  }

  @Override
  public int z() {
    return reorderLevel;
  }

  @Override
  public void Y(int reorderLevel) {
    this.reorderLevel = reorderLevel;
  }

  @Override
  public int n2() {
    return packSize;
  }

  @Override
  public void b4(int packSize) {
    this.packSize = packSize;
  }

  @Override
  public String T3() {
    return unitName;
  }

  @Override
  public void b3(String unitName) {
    this.unitName = unitName;
  }
}
