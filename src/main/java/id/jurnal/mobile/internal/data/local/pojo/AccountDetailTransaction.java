/*
 * Holds one row of values as plain data: strings, two floats, several ints and nullable Booleans.
 * Every field is public and also has a getter and a setter that only read or assign it, so both
 * routes reach the same storage. The @Parcel annotation lets the Parceler library carry it through
 * AccountDetailTransaction$$Parcelable. That wrapper builds the object with the no-argument
 * constructor and then fills it through both the fields and the setters.
 */
package id.jurnal.mobile.internal.data.local.pojo;

import org.parceler.Parcel;

@Parcel
public class AccountDetailTransaction {
    /**
     * Fields are public because the parcel wrapper reads and assigns them directly; renaming one
     * means changing that wrapper's write and read as well.
     */
    public String startDate;
    public String endDate;
    public String number;
    public String category;
    public String currencyCode;
    public String debitCurrencyFormat;
    /**
     * A primitive float, so it defaults to 0 and can never be null, unlike balance, which is kept
     * as a String.
     */
    public float debit;
    public String creditCurrencyFormat;
    public float credit;
    public String balanceCurrencyFormat;
    public String balance;
    /**
     * id and the other int fields default to 0 when never set.
     */
    public int id;
    public String name;
    public String type;
    public String balancechild;
    /**
     * Flags use the Boolean wrapper so that null is a third state apart from false, and the parcel
     * wrapper keeps that state with a marker int. Code that unboxes one of them, as in an if
     * condition, throws a NullPointerException when it is null.
     */
    public Boolean isChild;
    public String indent;
    public Boolean isReconciled;
    public Boolean isVendor;
    public Boolean isCustomer;
    public Boolean lock;
    public String displayName;
    public int personId;
    public int categoryId;
    public String transactionNo;
    public String memo;
    public Boolean systemOrProductLink;
    public String description;
    public int transactionTypeId;
    public String transactionDate;
    public int transactionId;

    /**
     * Must stay: the parcel wrapper's read creates instances through this constructor before it
     * sets any value.
     */
    public AccountDetailTransaction() {
    }

    public String getStartDate() {
        return startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getNumber() {
        return number;
    }

    public String getCategory() {
        return category;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public String getDebitCurrencyFormat() {
        return debitCurrencyFormat;
    }

    public float getDebit() {
        return debit;
    }

    public String getCreditCurrencyFormat() {
        return creditCurrencyFormat;
    }

    public float getCredit() {
        return credit;
    }

    public String getBalanceCurrencyFormat() {
        return balanceCurrencyFormat;
    }

    public String getBalance() {
        return balance;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    public String getBalancechild() {
        return balancechild;
    }

    /**
     * Accessor names drop the is prefix, so getChild and setChild reach isChild; the same holds
     * for the reconciled, vendor and customer accessors.
     */
    public Boolean getChild() {
        return isChild;
    }

    public String getIndent() {
        return indent;
    }

    public Boolean getReconciled() {
        return isReconciled;
    }

    public Boolean getVendor() {
        return isVendor;
    }

    public Boolean getCustomer() {
        return isCustomer;
    }

    /**
     * Unlike the other flags, lock has no is prefix, and its accessors keep the plain name.
     */
    public Boolean getLock() {
        return lock;
    }

    public String getDisplayName() {
        return displayName;
    }

    public int getPersonId() {
        return personId;
    }

    public int getCategoryId() {
        return categoryId;
    }

    public String getTransactionNo() {
        return transactionNo;
    }

    public String getMemo() {
        return memo;
    }

    public Boolean getSystemOrProductLink() {
        return systemOrProductLink;
    }

    public String getDescription() {
        return description;
    }

    public int getTransactionTypeId() {
        return transactionTypeId;
    }

    public String getTransactionDate() {
        return transactionDate;
    }

    public int getTransactionId() {
        return transactionId;
    }

    /**
     * Setters make no checks: null strings and any int or float value are stored as given.
     */
    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    public void setDebitCurrencyFormat(String debitCurrencyFormat) {
        this.debitCurrencyFormat = debitCurrencyFormat;
    }

    public void setDebit(float debit) {
        this.debit = debit;
    }

    public void setCreditCurrencyFormat(String creditCurrencyFormat) {
        this.creditCurrencyFormat = creditCurrencyFormat;
    }

    public void setCredit(float credit) {
        this.credit = credit;
    }

    public void setBalanceCurrencyFormat(String balanceCurrencyFormat) {
        this.balanceCurrencyFormat = balanceCurrencyFormat;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setBalancechild(String balancechild) {
        this.balancechild = balancechild;
    }

    /**
     * Assigns isChild; the parameter name differs from the field, so no this qualifier is needed.
     */
    public void setChild(Boolean child) {
        isChild = child;
    }

    public void setIndent(String indent) {
        this.indent = indent;
    }

    public void setReconciled(Boolean reconciled) {
        isReconciled = reconciled;
    }

    public void setVendor(Boolean vendor) {
        isVendor = vendor;
    }

    public void setCustomer(Boolean customer) {
        isCustomer = customer;
    }

    public void setLock(Boolean lock) {
        this.lock = lock;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public void setPersonId(int personId) {
        this.personId = personId;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public void setTransactionNo(String transactionNo) {
        this.transactionNo = transactionNo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public void setSystemOrProductLink(Boolean systemOrProductLink) {
        this.systemOrProductLink = systemOrProductLink;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setTransactionTypeId(int transactionTypeId) {
        this.transactionTypeId = transactionTypeId;
    }

    public void setTransactionDate(String transactionDate) {
        this.transactionDate = transactionDate;
    }

    public void setTransactionId(int transactionId) {
        this.transactionId = transactionId;
    }
}
