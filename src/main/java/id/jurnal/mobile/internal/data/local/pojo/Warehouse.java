/*
 * Holds one warehouse's id, name, code and address as public fields with plain getters and
 * setters. Warehouse$$Parcelable reads and writes these fields directly, so a new field must be
 * added there too, at a matching position.
 */
package id.jurnal.mobile.internal.data.local.pojo;

import org.parceler.Parcel;

@Parcel
public class Warehouse {

    public int id;
    public String name;
    public String code;
    public String address;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }

    public String getAddress() {
        return address;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
