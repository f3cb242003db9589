/*
 * Holds account, company, role, menu and company-list data as plain mutable fields with getters
 * and setters, and is marked for Parceler. User$$Parcelable builds it with the no-argument
 * constructor and assigns it both directly and through setters. That makes the field names, their
 * package-private access and the setters part of that wrapper's contract.
 */
package id.jurnal.mobile.internal.data.local.pojo;

import id.jurnal.mobile.internal.data.remote.response.LoginResponse;

import java.util.List;

import org.parceler.Parcel;

/**
 * The generated wrapper calls new User(), which relies on the implicit no-argument constructor.
 * Adding a constructor with parameters means an explicit no-argument one must be added as well.
 */
@Parcel
public class User {
    /**
     * Fields stay package-private because User$$Parcelable, in the same package, reads and writes
     * them directly; making them private would break that class.
     */
    String checksum;
    List<LoginResponse.Companies> companies;
    String companyCurrencyCode;
    String companyCurrencySymbol;
    String companyEmail;
    boolean companyExpired;
    int companyId;
    String companyLogo;
    String companyName;
    String email;
    String expiredDays;
    int id;
    int manageId;
    List<LoginResponse.Menu> menu;
    String name;
    String mPackage;
    List<String> roles;
    String token;

    public String getChecksum() {
        return checksum;
    }

    /**
     * List getters and setters pass the list reference itself, not a copy, so changes made through
     * a returned list show up in this User.
     */
    public List<LoginResponse.Companies> getCompanies() {
        return companies;
    }

    public String getCompanyCurrencyCode() {
        return companyCurrencyCode;
    }

    public String getCompanyCurrencySymbol() {
        return companyCurrencySymbol;
    }

    public String getCompanyEmail() {
        return companyEmail;
    }

    public int getCompanyId() {
        return companyId;
    }

    public String getCompanyLogo() {
        return companyLogo;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getEmail() {
        return email;
    }

    public String getExpiredDays() {
        return expiredDays;
    }

    public int getId() {
        return id;
    }

    public int getManageId() {
        return manageId;
    }

    public List<LoginResponse.Menu> getMenu() {
        return menu;
    }

    public String getName() {
        return name;
    }

    /**
     * getPackage and getmPackage both return mPackage, and setPackage and setmPackage both write
     * it, so either pair reaches the same field.
     */
    public String getPackage() {
        return mPackage;
    }

    public List<String> getRoles() {
        return roles;
    }

    public String getToken() {
        return token;
    }

    public boolean isCompanyExpired() {
        return companyExpired;
    }


    public void setChecksum(String checksum) {
        this.checksum = checksum;
    }

    public void setCompanies(List<LoginResponse.Companies> companies) {
        this.companies = companies;
    }

    public void setCompanyCurrencyCode(String companyCurrencyCode) {
        this.companyCurrencyCode = companyCurrencyCode;
    }

    public void setCompanyCurrencySymbol(String companyCurrencySymbol) {
        this.companyCurrencySymbol = companyCurrencySymbol;
    }

    public void setCompanyEmail(String companyEmail) {
        this.companyEmail = companyEmail;
    }

    public void setCompanyExpired(boolean companyExpired) {
        this.companyExpired = companyExpired;
    }

    public void setCompanyId(int companyId) {
        this.companyId = companyId;
    }

    public void setCompanyLogo(String companyLogo) {
        this.companyLogo = companyLogo;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setExpiredDays(String expiredDays) {
        this.expiredDays = expiredDays;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setManageId(int manageId) {
        this.manageId = manageId;
    }

    public void setMenu(List<LoginResponse.Menu> menu) {
        this.menu = menu;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPackage(String mPackage) {
        this.mPackage = mPackage;
    }

    public void setRoles(List<String> roles) {
        this.roles = roles;
    }

    public void setToken(String token) {
        this.token = token;
    }

    /**
     * The Parcel wrapper uses this m-named pair, not getPackage and setPackage.
     */
    public String getmPackage() {
        return mPackage;
    }

    public void setmPackage(String mPackage) {
        this.mPackage = mPackage;
    }

}
