package app.model;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.o1_2;

// class kelas detail bank
public class BankDetail extends RealmObject implements o1_2 {
    /**
     * Fields hold data only while the object is unmanaged; on a Realm proxy, use the getters and
     * setters. Company2.updateFromCompanyDetail attaches an instance even when the response has no
     * bank detail, leaving id 0 and every string null, so readers must expect null here.
     */
    public int id; // id akun detail bank
    public String accountName; // nama akun detail bank
    public String accountNumber;   // nomor akun detail bank
    public String bankName;    // nama bank
    public String bankAddress; // alamat bank
    public String bankBranch;  // cabang bank
    public String swiftCode;   // kode swift

    /**
     * Only a proxy instance gets its Realm context injected; a plain instance skips this and keeps
     * its own fields.
     */
    public BankDetail() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public int getId() {
        return a();
    }

    public void setId(int id) {
        b(id);
    }

    public String getAccountName() {
        return b2();
    }

    public void setAccountName(String accountName) {
        h3(accountName);
    }

    public String getAccountNumber() {
        return R();
    }

    public void setAccountNumber(String accountNumber) {
        l2(accountNumber);
    }

    public String getBankName() {
        return V2();
    }

    public void setBankName(String bankName) {
        T1(bankName);
    }

    public String getBankAddress() {
        return y3();
    }

    public void setBankAddress(String bankAddress) {
        Z1(bankAddress);
    }

    public String getBankBranch() {
        return r4();
    }

    public void setBankBranch(String bankBranch) {
        P0(bankBranch);
    }

    public String getSwiftCode() {
        return i2();
    }

    public void setSwiftCode(String swiftCode) {
        c3(swiftCode);
    }


    @Override
    public int a() {
        return id;
    }

    @Override
    public void b(int id) {
        this.id = id;
    }

    @Override
    public String b2() {
        return accountName;
    }

    @Override
    public void h3(String accountName) {
        this.accountName = accountName;
    }

    @Override
    public String R() {
        return accountNumber;
    }

    @Override
    public void l2(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    @Override
    public String V2() {
        return bankName;
    }

    @Override
    public void T1(String bankName) {
        this.bankName = bankName;
    }

    @Override
    public String y3() {
        return bankAddress;
    }

    @Override
    public void Z1(String bankAddress) {
        this.bankAddress = bankAddress;
    }

    @Override
    public String r4() {
        return bankBranch;
    }

    @Override
    public void P0(String bankBranch) {
        this.bankBranch = bankBranch;
    }

    @Override
    public String i2() {
        return swiftCode;
    }

    @Override
    public void c3(String swiftCode) {
        this.swiftCode = swiftCode;
    }
}
