/*
 * Holds one contact's id, display name, email, addresses, payment Term and people type as public
 * fields, with plain getters and setters, and is marked @Parcel for the Parceler library. Of its
 * three constructors, the no-argument one is the one Person$$Parcelable.read uses. It fills
 * strings with "" and id with -1 rather than null.
 */
package id.jurnal.mobile.internal.data.local.pojo;

import org.parceler.Parcel;

@Parcel
public class Person{
    public Integer id;
    public String displayName;
    public String email;
    public String billingAddress;
    public String shippingAddress;
    public Term term;
    public String peopleType;

    /**
     * Leaves peopleType null, unlike the other two constructors, which both set it.
     */
    public Person(Integer id, String displayName, String email, String billingAddress, String shippingAddress, Term term) {
        this.id = id;
        this.displayName = displayName;
        this.email = email;
        this.billingAddress = billingAddress;
        this.shippingAddress = shippingAddress;
        this.term = term;
    }

    public String getBillingAddress() {
        return billingAddress;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getEmail() {
        return email;
    }

    public Integer getId() {
        return id;
    }

    public String getPeopleType() {
        return peopleType;
    }

    public String getShippingAddress() {
        return shippingAddress;
    }

    public Term getTerm() {
        return term;
    }

    public void setBillingAddress(String billingAddress) {
        this.billingAddress = billingAddress;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setPeopleType(String peopleType) {
        this.peopleType = peopleType;
    }

    public void setShippingAddress(String shippingAddress) {
        this.shippingAddress = shippingAddress;
    }

    public void setTerm(Term term) {
        this.term = term;
    }

    /**
     * Sets strings to "" and id to -1 instead of null, while term stays null.
     * Person$$Parcelable.read builds every Person through this constructor.
     */
    public Person() {
        this.id = -1;
        this.displayName = "";
        this.email = "";
        this.billingAddress = "";
        this.shippingAddress = "";
        this.term = null;
        this.peopleType = "";
    }

    /**
     * Sets every field, including peopleType, from the arguments as given.
     */
    public Person(Integer id, String displayName, String email, String billingAddress, String shippingAddress, Term term, String peopleType) {
        this.id = id;
        this.displayName = displayName;
        this.email = email;
        this.billingAddress = billingAddress;
        this.shippingAddress = shippingAddress;
        this.term = term;
        this.peopleType = peopleType;
    }
}
