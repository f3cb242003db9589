/*
 * Plain holder for an account's id, name, number, value and nullable tax id. It is marked @Parcel
 * so Account$$Parcelable can write it into an Android Parcel and rebuild it.
 */
package id.jurnal.mobile.internal.data.local.pojo;

import java.math.BigDecimal;

import org.parceler.Parcel;

@Parcel
public class Account {

    public int id;
    public String name;
    public String number;
    public String valueString;
    public BigDecimal value;
    public Integer taxId;

    /**
     * valueString is not set here and stays null.
     */
    public Account(int id, String name, String number, BigDecimal value, Integer taxId) {
        this.id = id;
        this.name = name;
        this.number = number;
        this.value = value;
        this.taxId = taxId;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getNumber() {
        // Never returns null: an unset number reads as "".
        return number != null ? number : "";
    }

    public Integer getTaxId() {
        return taxId;
    }

    public BigDecimal getValue() {
        return value;
    }

    public String getValueString() {
        return valueString;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setTaxId(Integer taxId) {
        this.taxId = taxId;
    }

    public void setValue(BigDecimal value) {
        this.value = value;
    }

    public void setValueString(String valueString) {
        this.valueString = valueString;
    }

    /**
     * Account$$Parcelable.read calls this constructor and then overwrites every field, so these
     * defaults only survive for accounts built directly.
     */
    public Account() {
        this.id = -1;
        this.name = "";
        this.number = "";
        this.value = BigDecimal.ZERO;
        this.taxId = -1;
    }
}
