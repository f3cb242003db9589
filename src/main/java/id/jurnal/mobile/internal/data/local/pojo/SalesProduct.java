/*
 * Holds one product line's values, set one field at a time through plain setters. The fields are
 * also public, so callers may read them directly. No setter checks, trims or formats what it is
 * given.
 */
package id.jurnal.mobile.internal.data.local.pojo;

/**
 * One product line as a transaction detail screen lists it, with its values as display strings.
 */
public class SalesProduct {

    /**
     * id is the only numeric field; every other value is a String, so any number or currency
     * formatting has to happen before the matching setter is called.
     */
    public int id;
    public String name;
    public String order;
    public String unit;
    public String quantity;
    public String total_price;
    public String description;
    public String discount;
    public String tax;
    public String productInfo;

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOrder(String order) {
        this.order = order;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public void setTotal_price(String total_price) {
        this.total_price = total_price;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public void setTax(String tax) {
        this.tax = tax;
    }

    public void setProductInfo(String productInfo) {
        this.productInfo = productInfo;
    }
}
