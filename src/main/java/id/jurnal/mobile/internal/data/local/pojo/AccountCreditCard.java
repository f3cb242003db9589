/*
 * Mutable holder for a credit card account's identity, category, currency, balance text,
 * description and two nullable flags. It is marked @Parcel so AccountCreditCard$$Parcelable can
 * write all eleven fields into an Android Parcel and rebuild the card through the implicit
 * no-argument constructor.
 */
package id.jurnal.mobile.internal.data.local.pojo;

import org.parceler.Parcel;

/**
 * With no explicit constructor, unset String and Boolean fields are null and int fields are 0
 * until set.
 */
@Parcel
public class AccountCreditCard {

    /**
     * Balance is kept as text and is written to the parcel as a String without parsing.
     */
    public String balance;
    public String category;
    public int categoryId;
    public String currencyCode;
    public String description;
    public int id;
    public String indent;
    /**
     * A null lock is kept as null across a parcel round trip because the wrapper writes a -1
     * marker for it.
     */
    public Boolean lock;
    public String name;
    public String number;
    public Boolean systemOrProductLink;

    public String getBalance() {
        return balance;
    }

    public String getCategory() {
        return category;
    }

    public int getCategoryId() {
        return categoryId;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public String getDescription() {
        return description;
    }

    public int getId() {
        return id;
    }

    public String getIndent() {
        return indent;
    }

    public Boolean getLock() {
        return lock;
    }

    public String getName() {
        return name;
    }

    public String getNumber() {
        // May return null when number was never set, unlike Account.getNumber.
        return number;
    }

    public Boolean getSystemOrProductLink() {
        // Returns the boxed flag as stored. Unboxing a null value throws NullPointerException.
        return systemOrProductLink;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIndent(String indent) {
        this.indent = indent;
    }

    public void setLock(Boolean lock) {
        this.lock = lock;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setSystemOrProductLink(Boolean systemOrProductLink) {
        this.systemOrProductLink = systemOrProductLink;
    }
}
