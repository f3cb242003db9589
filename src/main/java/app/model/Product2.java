/*
 * Realm model of a product record with thirteen columns: six Strings, three floats and four ints.
 * Each column has one realmGet$/realmSet$ pair that assigns or returns its public field unchanged
 * on an unmanaged instance. No price, stock or discount arithmetic happens here.
 */
package app.model;

import io.realm.RealmObject;
import io.realm.app_model_Product2RealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

/**
 * This model has no read/write wrappers; use the app_model_Product2RealmProxyInterface methods so a
 * managed proxy is read.
 */
public class Product2 extends RealmObject implements app_model_Product2RealmProxyInterface {
  public String sku;
  public String barcode;
  public String category;
  public String brand;

  public String description;

  /**
   * cost, price and discount are 32-bit floats with about seven significant digits. For example
   * 16777217f is stored as 16777216, and 0.1f is only the nearest binary fraction, so totals
   * summed from these values can drift from decimal amounts.
   */
  public float cost;
  public float price;
  public float discount;

  /**
   * The four stock ints default to 0 and are not checked against each other, so quantity may sit
   * below minStock or reorderLevel, and packSize may be 0 or negative.
   */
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
  public String realmGet$sku() {
    return sku;
  }

  @Override
  public void realmSet$sku(String sku) {
    this.sku = sku;
  }

  @Override
  public String realmGet$barcode() {
    return barcode;
  }

  @Override
  public void realmSet$barcode(String barcode) {
    this.barcode = barcode;
  }

  @Override
  public String realmGet$category() {
    return category;
  }

  @Override
  public void realmSet$category(String category) {
    this.category = category;
  }

  @Override
  public String realmGet$brand() {
    return brand;
  }

  @Override
  public void realmSet$brand(String brand) {
    this.brand = brand;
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
  public float realmGet$cost() {
    return cost;
  }

  @Override
  public void realmSet$cost(float cost) {
    this.cost = cost;
  }

  @Override
  public float realmGet$price() {
    return price;
  }

  @Override
  public void realmSet$price(float price) {
    this.price = price;
  }

  @Override
  public float realmGet$discount() {
    return discount;
  }

  /**
   * No range check is made, so a discount above price or below 0 is stored as given.
   */
  @Override
  public void realmSet$discount(float discount) {
    this.discount = discount;
  }

  @Override
  public int realmGet$minStock() {
    return minStock;
  }

  @Override
  public void realmSet$minStock(int minStock) {
    this.minStock = minStock;
  }

  @Override
  public int realmGet$quantity() {
    return quantity;
  }

  @Override
  public void realmSet$quantity(int quantity) {
    this.quantity = quantity;
  }

  @Override
  public int realmGet$reorderLevel() {
    return reorderLevel;
  }

  @Override
  public void realmSet$reorderLevel(int reorderLevel) {
    this.reorderLevel = reorderLevel;
  }

  @Override
  public int realmGet$packSize() {
    return packSize;
  }

  @Override
  public void realmSet$packSize(int packSize) {
    this.packSize = packSize;
  }

  @Override
  public String realmGet$unitName() {
    return unitName;
  }

  /**
   * unitName accepts null like the other String columns.
   */
  @Override
  public void realmSet$unitName(String unitName) {
    this.unitName = unitName;
  }
}
