/*
 * Plain holder for sign-up data, with public fields and matching getters and setters; no setter
 * checks or transforms its value. SignUp$$Parcelable reads and writes the public fields directly,
 * so a new field has to be added to both its write and its read, in the same position.
 */
package id.jurnal.mobile.internal.data.local.pojo;

import org.parceler.Parcel;

/**
 * What the sign-up steps collect: the user's details in step 1, the company and promo code in
 * step 2. SignUp$$Parcelable carries it between the steps.
 */
@Parcel
public class SignUp {

    public String fullName;
    public String password;
    public String email;
    public String phone;
    /**
     * Kept as a nested object rather than text, so it is parcelled through its own wrapper.
     */
    public Company company;
    public String promoCode;
    /**
     * false until it is set; in a parcel it goes as 1 or 0.
     */
    public boolean promoCodeSelected;

    public String getFullName() {
        return fullName;
    }

    public String getPassword() {
        return password;
    }

    public String getEmail() {
        return email;
    }

    public String getPhone() {
        return phone;
    }

    public Company getCompany() {
        return company;
    }

    public String getPromoCode() {
        return promoCode;
    }

    public boolean getPromoCodeSelected() {
        return promoCodeSelected;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setCompany(Company company) {
        this.company = company;
    }

    public void setPromoCode(String promoCode) {
        this.promoCode = promoCode;
    }

    public void setPromoCodeSelected(boolean promoCodeSelected) {
        this.promoCodeSelected = promoCodeSelected;
    }
}
