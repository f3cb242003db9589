/*
 * Holds one company's bank account record (account name and number, bank name, address, branch and
 * SWIFT code) as a Realm object that Company2 links through bankDetail and fills from the company
 * detail response. Each public getter and setter forwards to a matching realmGet$/realmSet$
 * method, which reads or writes the plain public field. When the instance is a Realm-managed
 * proxy, the proxy supplies its own realmGet$/realmSet$ versions, so the same getters and setters
 * reach the stored row instead.
 */
package app.model;

import io.realm.RealmObject;
import io.realm.app_model_BankDetailRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

// class kelas detail bank
public class BankDetail extends RealmObject implements app_model_BankDetailRealmProxyInterface {
    /**
     * Stays 0 when Company2 receives no bank detail from the server, because the empty BankDetail
     * it links in that case is never filled.
     */
    public int id; // id akun detail bank
    public String accountName; // nama akun detail bank
    public String accountNumber;   // nomor akun detail bank
    public String bankName;    // nama bank
    public String bankAddress; // alamat bank
    public String bankBranch;  // cabang bank
    public String swiftCode;   // kode swift

    /**
     * A proxy instance needs its Realm object context injected before any accessor runs. A plain
     * new BankDetail() is not a proxy, so it skips this step and works as a detached value holder.
     */
    public BankDetail() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Going through realmGet$id rather than the field lets a managed proxy return the stored
     * value.
     */
    public int getId() {
        return realmGet$id();
    }

    public void setId(int id) {
        realmSet$id(id);
    }

    public String getAccountName() {
        return realmGet$accountName();
    }

    public void setAccountName(String accountName) {
        realmSet$accountName(accountName);
    }

    public String getAccountNumber() {
        return realmGet$accountNumber();
    }

    public void setAccountNumber(String accountNumber) {
        realmSet$accountNumber(accountNumber);
    }

    public String getBankName() {
        return realmGet$bankName();
    }

    public void setBankName(String bankName) {
        realmSet$bankName(bankName);
    }

    public String getBankAddress() {
        return realmGet$bankAddress();
    }

    public void setBankAddress(String bankAddress) {
        realmSet$bankAddress(bankAddress);
    }

    public String getBankBranch() {
        return realmGet$bankBranch();
    }

    public void setBankBranch(String bankBranch) {
        realmSet$bankBranch(bankBranch);
    }

    public String getSwiftCode() {
        return realmGet$swiftCode();
    }

    public void setSwiftCode(String swiftCode) {
        realmSet$swiftCode(swiftCode);
    }


    /**
     * Unmanaged path: returns the Java field directly. A managed proxy overrides this accessor,
     * and the other realmGet$/realmSet$ pairs below in the same way.
     */
    @Override
    public int realmGet$id() {
        return id;
    }

    @Override
    public void realmSet$id(int id) {
        this.id = id;
    }

    @Override
    public String realmGet$accountName() {
        return accountName;
    }

    @Override
    public void realmSet$accountName(String accountName) {
        this.accountName = accountName;
    }

    @Override
    public String realmGet$accountNumber() {
        return accountNumber;
    }

    @Override
    public void realmSet$accountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    @Override
    public String realmGet$bankName() {
        return bankName;
    }

    @Override
    public void realmSet$bankName(String bankName) {
        this.bankName = bankName;
    }

    @Override
    public String realmGet$bankAddress() {
        return bankAddress;
    }

    @Override
    public void realmSet$bankAddress(String bankAddress) {
        this.bankAddress = bankAddress;
    }

    @Override
    public String realmGet$bankBranch() {
        return bankBranch;
    }

    @Override
    public void realmSet$bankBranch(String bankBranch) {
        this.bankBranch = bankBranch;
    }

    @Override
    public String realmGet$swiftCode() {
        return swiftCode;
    }

    @Override
    public void realmSet$swiftCode(String swiftCode) {
        this.swiftCode = swiftCode;
    }
}
