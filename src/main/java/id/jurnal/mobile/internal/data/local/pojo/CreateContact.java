/*
 * Holds the fields of a contact being created: names, addresses, phone numbers, receivable and
 * payable accounts, a payment term, credit and balance amounts, and role flags. Jackson maps three
 * fields to the JSON keys associate_company, fax and tax_no. The @Parcel annotation pairs the
 * class with CreateContact$$Parcelable, which builds it with the no-argument constructor and then
 * fills it through both the public fields and the setters. The getters and setters only read and
 * assign, with no checks or defaults.
 */
package id.jurnal.mobile.internal.data.local.pojo;

import com.fasterxml.jackson.annotation.JsonProperty;

import org.parceler.Parcel;

@Parcel
public class CreateContact {
  /**
   * id is an Integer, so an unset id stays null, and the parcel wrapper keeps that null apart from
   * any number.
   */
  public Integer id;
  public String displayName;
  public boolean editable;
  public String address;
  public String billingAddress;
  public String email;
  public String phone;
  public String mobile;
  public Account accountReceiveable;
  public Account accountPayable;
  public Term term;
  public boolean disableMaxCreditLimit;
  /**
   * maxCreditLimit and openingBalance are boxed Floats, so null means not given. The boolean flags
   * instead default to false.
   */
  public Float maxCreditLimit;
  public Float openingBalance;
  /**
   * isOthers, isCustomer, isEmployee and isVendor are stored separately, and nothing here stops
   * more than one of them from being true at once.
   */
  public boolean isOthers;
  public boolean isCustomer;
  public boolean isEmployee;
  public boolean isVendor;

  /**
   * Jackson uses associate_company as the JSON key for company instead of the field name.
   */
  @JsonProperty("associate_company")
  public String company;

  @JsonProperty("fax")
  public String fax;

  /**
   * npwp is carried under the JSON key tax_no.
   */
  @JsonProperty("tax_no")
  public String npwp;

  /**
   * Leaves every field at its default: references null and flags false. The parcel wrapper relies
   * on this constructor to make the instance before it reads any field.
   */
  public CreateContact() {
  }

  public Account getAccountPayable() {
    return accountPayable;
  }

  public Account getAccountReceiveable() {
    return accountReceiveable;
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

  public String getDisplayName() {
    return displayName;
  }

  public String getEmail() {
    return email;
  }

  public String getFax() {
    return fax;
  }

  public Integer getId() {
    return id;
  }

  public Float getMaxCreditLimit() {
    return maxCreditLimit;
  }

  public String getMobile() {
    return mobile;
  }

  public String getNpwp() {
    return npwp;
  }

  public Float getOpeningBalance() {
    return openingBalance;
  }

  public String getPhone() {
    return phone;
  }

  public Term getTerm() {
    return term;
  }

  public boolean isCustomer() {
    return isCustomer;
  }

  public boolean isDisableMaxCreditLimit() {
    return disableMaxCreditLimit;
  }

  public boolean isEditable() {
    return editable;
  }

  public boolean isEmployee() {
    return isEmployee;
  }

  public boolean isOthers() {
    return isOthers;
  }

  public boolean isVendor() {
    return isVendor;
  }

  public void setAccountPayable(Account accountPayable) {
    this.accountPayable = accountPayable;
  }

  public void setAccountReceiveable(Account accountReceiveable) {
    this.accountReceiveable = accountReceiveable;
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

  /**
   * Setters for the is-prefixed flags take the name without the prefix, so setCustomer writes
   * isCustomer. The wrapper's read calls these setters by these names.
   */
  public void setCustomer(boolean customer) {
    isCustomer = customer;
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

  public void setEmployee(boolean employee) {
    isEmployee = employee;
  }

  public void setFax(String fax) {
    this.fax = fax;
  }

  public void setId(Integer id) {
    this.id = id;
  }

  public void setMaxCreditLimit(Float maxCreditLimit) {
    this.maxCreditLimit = maxCreditLimit;
  }

  public void setMobile(String mobile) {
    this.mobile = mobile;
  }

  public void setNpwp(String npwp) {
    this.npwp = npwp;
  }

  public void setOpeningBalance(Float openingBalance) {
    this.openingBalance = openingBalance;
  }

  public void setOthers(boolean others) {
    isOthers = others;
  }

  public void setPhone(String phone) {
    this.phone = phone;
  }

  public void setTerm(Term term) {
    this.term = term;
  }

  public void setVendor(boolean vendor) {
    isVendor = vendor;
  }

  /**
   * Assigns all twenty-one fields as given and stores the Account, Term and String references as
   * passed, with no copying or checks.
   */
  public CreateContact(Integer id, String displayName, boolean editable, String address, String billingAddress, String email, String phone, String mobile, Account accountReceiveable, Account accountPayable, Term term, boolean disableMaxCreditLimit, Float maxCreditLimit, Float openingBalance, boolean isOthers, boolean isCustomer, boolean isEmployee, boolean isVendor, String company, String fax, String npwp) {
    this.id = id;
    this.displayName = displayName;
    this.editable = editable;
    this.address = address;
    this.billingAddress = billingAddress;
    this.email = email;
    this.phone = phone;
    this.mobile = mobile;
    this.accountReceiveable = accountReceiveable;
    this.accountPayable = accountPayable;
    this.term = term;
    this.disableMaxCreditLimit = disableMaxCreditLimit;
    this.maxCreditLimit = maxCreditLimit;
    this.openingBalance = openingBalance;
    this.isOthers = isOthers;
    this.isCustomer = isCustomer;
    this.isEmployee = isEmployee;
    this.isVendor = isVendor;
    this.company = company;
    this.fax = fax;
    this.npwp = npwp;
  }
}
