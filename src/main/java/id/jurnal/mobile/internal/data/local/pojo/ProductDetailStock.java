/*
 * Holds one warehouse stock line for a product: the warehouse's address, code, name and quantity,
 * plus the product's unit, code, name and numeric id. The @Parcel annotation pairs it with
 * ProductDetailStock$$Parcelable, which reads and writes the public fields both directly and
 * through the accessors. That wrapper creates instances with the implicit no-argument constructor,
 * so adding any other constructor must keep a no-argument one.
 */
package id.jurnal.mobile.internal.data.local.pojo;

import org.parceler.Parcel;

@Parcel
public class ProductDetailStock {
    public String addressWarehouse;
    /**
     * The quantity is kept as a String, so it is never parsed here and a null value passes through
     * a Parcel as null.
     */
    public String quantityWarehouse;
    public String unit;
    public String code;
    public String nameWarehouse;
    public String name;
    public String codeWarehouse;
    /**
     * id is a primitive int, so it is 0 until it is set.
     */
    public int id;

    public String getAddressWarehouse() {
        return addressWarehouse;
    }

    public String getCode() {
        return code;
    }

    public String getCodeWarehouse() {
        return codeWarehouse;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getNameWarehouse() {
        return nameWarehouse;
    }

    public String getQuantityWarehouse() {
        return quantityWarehouse;
    }

    public String getUnit() {
        return unit;
    }

    public void setAddressWarehouse(String addressWarehouse) {
        this.addressWarehouse = addressWarehouse;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCodeWarehouse(String codeWarehouse) {
        this.codeWarehouse = codeWarehouse;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNameWarehouse(String nameWarehouse) {
        this.nameWarehouse = nameWarehouse;
    }

    public void setQuantityWarehouse(String quantityWarehouse) {
        this.quantityWarehouse = quantityWarehouse;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }
}
