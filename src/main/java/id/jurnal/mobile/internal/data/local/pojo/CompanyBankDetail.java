/*
 * Holds one company bank account's details: an int id and six text fields for bank name, branch,
 * address, account number, account name and SWIFT code, read through the public fields or the
 * getters and setters.
 */
package id.jurnal.mobile.internal.data.local.pojo;

import org.parceler.Parcel;

@Parcel
public class CompanyBankDetail {

    public int id;
    public String bankName;
    public String bankBranch;
    public String bankAddress;
    public String accountNumber;
    public String accountName;
    public String swiftCode;

    /**
     * The wrapper's read needs this empty constructor, because it creates the instance first and
     * sets each field afterwards.
     */
    public CompanyBankDetail() {
    }

    /**
     * Arguments follow the field order; id is a primitive int, so it can't be null and stays 0
     * when the empty constructor is used.
     */
    public CompanyBankDetail(int id, String bankName, String bankBranch, String bankAddress,
                             String accountNumber, String accountName, String swiftCode) {
        this.id = id;
        this.bankName = bankName;
        this.bankBranch = bankBranch;
        this.bankAddress = bankAddress;
        this.accountNumber = accountNumber;
        this.accountName = accountName;
        this.swiftCode = swiftCode;
    }

    public int getId() {
        return id;
    }

    public String getBankName() {
        return bankName;
    }

    public String getBankBranch() {
        return bankBranch;
    }

    public String getBankAddress() {
        return bankAddress;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public String getAccountName() {
        return accountName;
    }

    public String getSwiftCode() {
        return swiftCode;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setBankBranch(String bankBranch) {
        this.bankBranch = bankBranch;
    }

    public void setBankAddress(String bankAddress) {
        this.bankAddress = bankAddress;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public void setSwiftCode(String swiftCode) {
        this.swiftCode = swiftCode;
    }
}
