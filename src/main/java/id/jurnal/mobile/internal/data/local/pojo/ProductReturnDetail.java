/*
 * Describes one product line on a return: its id, name, taxable value, order, returned quantity,
 * quantity and product id. The only constructor takes all seven values, so
 * ProductReturnDetail$$Parcelable reads them all from the Parcel before it creates an instance.
 * The public fields and setters can still change any value after construction.
 */
package id.jurnal.mobile.internal.data.local.pojo;

import org.parceler.Parcel;

@Parcel
public class ProductReturnDetail {
    public int id;
    public String name;
    /**
     * taxable is held as a String rather than a boolean, so any text, including null, is accepted.
     */
    public String taxable;
    public String order;
    public String returnQty;
    public String qty;
    public int productId;

    /**
     * Each field is copied straight from its parameter without any check, so null Strings are
     * stored as null.
     */
    public ProductReturnDetail(int id, String name, String taxable, String order, String returnQty, String qty, int productId) {
        this.id = id;
        this.name = name;
        this.taxable = taxable;
        this.order = order;
        this.returnQty = returnQty;
        this.qty = qty;
        this.productId = productId;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getOrder() {
        return order;
    }

    public int getProductId() {
        return productId;
    }

    public String getQty() {
        return qty;
    }

    public String getReturnQty() {
        return returnQty;
    }

    public String getTaxable() {
        return taxable;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOrder(String order) {
        this.order = order;
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }

    public void setQty(String qty) {
        this.qty = qty;
    }

    public void setReturnQty(String returnQty) {
        this.returnQty = returnQty;
    }

    public void setTaxable(String taxable) {
        this.taxable = taxable;
    }
}
