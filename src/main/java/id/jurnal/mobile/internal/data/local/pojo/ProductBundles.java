package id.jurnal.mobile.internal.data.local.pojo;

import org.parceler.Parcel;

/**
 * One product inside a bundle. quantity stays text, as the product detail response gives it.
 */
@Parcel
public class ProductBundles {

    public int id;
    public String productName;
    public String quantity;

    public ProductBundles() {
    }

    public ProductBundles(int id, String productName, String quantity) {
        this.id = id;
        this.productName = productName;
        this.quantity = quantity;
    }
}
