/*
 * Binds a contact detail response in which the contact arrives under a customer key or a vendor
 * key. Both keys map to the same CustomerResponse class, and whichever key is absent leaves its
 * field null, so callers pick the populated one. The two show-transactions flags start as true, so
 * their defaults differ from the false that other booleans get. Nested classes ignore unknown
 * keys, while the outer class does not carry that annotation.
 */
package id.jurnal.mobile.internal.data.remote.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * No ignore-unknown annotation at this level, so how an unexpected top-level key is treated
 * depends on the mapper configuration. Unknown keys inside the nested objects are skipped.
 */
public class ContactDetailResponse {
    /**
     * Same shape as the company payment term but a separate class. The id field has no annotation
     * and binds from the key "id" by its field name.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Term {
        public int id;
        @JsonProperty("longetivity")
        public int longetivity;
        @JsonProperty("name")
        public String name;
    }

    /**
     * Account reference used for the default payable and receivable accounts. Like Term, its id
     * binds by field name.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class IdValue {
        public int id;
        @JsonProperty("name")
        public String name;
        @JsonProperty("number")
        public String number;
    }

    /**
     * Shared by customers and vendors. Fields are public and also wrapped in getters and setters,
     * and both forms read and write the same values.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class CustomerResponse {
        @JsonProperty("address")
        public String address;

        @JsonProperty("billing_address")
        public String billingAddress;

        /**
         * The associate_company key binds to a field called company, and getCompany and setCompany
         * use that name too.
         */
        @JsonProperty("associate_company")
        public String company;

        @JsonProperty("default_ap_account")
        public IdValue defaultAP;

        @JsonProperty("default_ar_account")
        public IdValue defaultAR;

        @JsonProperty("default_term")
        public Term defaultTerm;

        @JsonProperty("deletable")
        public boolean deletable;

        @JsonProperty("disable_max_credit_limit")
        public boolean disableMaxCreditLimit;

        @JsonProperty("display_name")
        public String displayName;

        @JsonProperty("editable")
        public boolean editable;

        @JsonProperty("email")
        public String email;

        @JsonProperty("fax")
        public String fax;

        /**
         * The opening balance as text already formatted by the server, kept alongside the raw
         * float in openingBalance. The getter and setter names carry the spelling Formated.
         */
        @JsonProperty("opening_balance_currency_format")
        public String formatedOpeningBalance;

        /**
         * No annotation, so it binds from the key "id" by field name and reads 0 when absent.
         */
        public int id;

        /**
         * A Float wrapper, unlike openingBalance, so an absent or null value stays null. Writing
         * float x = r.getMaxCreditLimit() for such a contact unboxes null and throws
         * NullPointerException.
         */
        @JsonProperty("max_credit_limit")
        public Float maxCreditLimit;

        @JsonProperty("mobile")
        public String mobile;

        /**
         * Stored as a float, which holds about seven significant digits. For example, a balance of
         * 12345678.9 is read back as 12345679.0.
         */
        @JsonProperty("opening_balance")
        public float openingBalance;

        @JsonProperty("phone")
        public String phone;

        @JsonProperty("tax_no")
        public String taxNo;

        /**
         * Jackson creates the instance through this no-argument constructor before filling fields.
         */
        public CustomerResponse() {
        }

        public String getAddress() {
            return address;
        }

        public String getBillingAddress() {
            return billingAddress;
        }

        public String getCompany() {
            return company;
        }

        public IdValue getDefaultAP() {
            return defaultAP;
        }

        public IdValue getDefaultAR() {
            return defaultAR;
        }

        public Term getDefaultTerm() {
            return defaultTerm;
        }

        public String getDisplayName() {
            return displayName;
        }

        public String getEmail() {
            return email;
        }

        public String getFax() {
            return fax;
        }

        public String getFormatedOpeningBalance() {
            return formatedOpeningBalance;
        }

        public int getId() {
            return id;
        }

        public Float getMaxCreditLimit() {
            return maxCreditLimit;
        }

        public String getMobile() {
            return mobile;
        }

        public float getOpeningBalance() {
            return openingBalance;
        }

        public String getPhone() {
            return phone;
        }

        public String getTaxNo() {
            return taxNo;
        }

        public boolean isDeletable() {
            return deletable;
        }

        public boolean isDisableMaxCreditLimit() {
            return disableMaxCreditLimit;
        }

        public boolean isEditable() {
            return editable;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setBillingAddress(String billingAddress) {
            this.billingAddress = billingAddress;
        }

        public void setCompany(String company) {
            this.company = company;
        }

        public void setDefaultAP(IdValue defaultAP) {
            this.defaultAP = defaultAP;
        }

        public void setDefaultAR(IdValue defaultAR) {
            this.defaultAR = defaultAR;
        }

        public void setDefaultTerm(Term defaultTerm) {
            this.defaultTerm = defaultTerm;
        }

        public void setDeletable(boolean deletable) {
            this.deletable = deletable;
        }

        public void setDisableMaxCreditLimit(boolean disableMaxCreditLimit) {
            this.disableMaxCreditLimit = disableMaxCreditLimit;
        }

        public void setDisplayName(String displayName) {
            this.displayName = displayName;
        }

        public void setEditable(boolean editable) {
            this.editable = editable;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public void setFax(String fax) {
            this.fax = fax;
        }

        public void setFormatedOpeningBalance(String formatedOpeningBalance) {
            this.formatedOpeningBalance = formatedOpeningBalance;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setMaxCreditLimit(Float maxCreditLimit) {
            this.maxCreditLimit = maxCreditLimit;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public void setOpeningBalance(float openingBalance) {
            this.openingBalance = openingBalance;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public void setTaxNo(String taxNo) {
            this.taxNo = taxNo;
        }
    }

    /**
     * A single contact object rather than a list. It is null when the response carries the contact
     * under vendor instead.
     */
    @JsonProperty("customer")
    public CustomerResponse customers;

    /**
     * Same class as customers. It is filled only when the JSON has a vendor key.
     */
    @JsonProperty("vendor")
    public CustomerResponse vendors;

    /**
     * Starts as true, and Jackson overwrites it only when the key is present. A response that
     * omits show_vendor_transactions therefore reads true, not false.
     */
    @JsonProperty("show_vendor_transactions")
    public boolean showTransactions = true;

    /**
     * Same default as showTransactions: true unless the server sends show_customer_transactions.
     */
    @JsonProperty("show_customer_transactions")
    public boolean showCustomerTransactions = true;

    public CustomerResponse getCustomers() {
        return customers;
    }

    public CustomerResponse getVendors() {
        return vendors;
    }

    public boolean isShowCustomerTransactions() {
        return showCustomerTransactions;
    }

    public boolean isShowTransactions() {
        return showTransactions;
    }

    public void setCustomers(CustomerResponse customers) {
        this.customers = customers;
    }

    public void setShowCustomerTransactions(boolean showCustomerTransactions) {
        this.showCustomerTransactions = showCustomerTransactions;
    }

    public void setShowTransactions(boolean showTransactions) {
        this.showTransactions = showTransactions;
    }

    public void setVendors(CustomerResponse vendors) {
        this.vendors = vendors;
    }
}
