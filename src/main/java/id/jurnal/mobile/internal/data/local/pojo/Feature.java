/*
 * Holds one set of feature switches plus an int id: overpayment, receipt printing, draft cash
 * transactions, screen sharing, PO, new bank reconciliation, warehouse and quote. All fields are
 * primitives, so a Feature built with the empty constructor has id 0 and every switch false. The
 * fields are package-private so Feature$$Parcelable in the same package can read and assign them
 * directly. The nine-argument constructor takes its parameters in a different order from the field
 * declarations.
 */
package id.jurnal.mobile.internal.data.local.pojo;

import org.parceler.Parcel;

@Parcel
public class Feature {

    /**
     * A plain int, so an unset id is 0 rather than null.
     */
    int id;
    boolean enableOverpayment;
    boolean printReceipt;
    boolean draftCashTransaction;
    boolean useScreenSharing;
    boolean usePO;
    boolean useNewBankRecon;
    boolean warehouse;
    boolean quote;

    public boolean isUseScreenSharing() {
        return useScreenSharing;
    }

    public void setUseScreenSharing(boolean useScreenSharing) {
        this.useScreenSharing = useScreenSharing;
    }

    public boolean isUsePO() {
        return usePO;
    }

    public void setUsePO(boolean usePO) {
        this.usePO = usePO;
    }

    public boolean isQuote() {
        return quote;
    }

    public void setQuote(boolean quote) {
        this.quote = quote;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public boolean isEnableOverpayment() {
        return enableOverpayment;
    }

    public void setEnableOverpayment(boolean enableOverpayment) {
        this.enableOverpayment = enableOverpayment;
    }

    public boolean isPrintReceipt() {
        return printReceipt;
    }

    public void setPrintReceipt(boolean printReceipt) {
        this.printReceipt = printReceipt;
    }

    public boolean isDraftCashTransaction() {
        return draftCashTransaction;
    }

    public void setDraftCashTransaction(boolean draftCashTransaction) {
        this.draftCashTransaction = draftCashTransaction;
    }

    public boolean isWarehouse() {
        return warehouse;
    }

    public void setWarehouse(boolean warehouse) {
        this.warehouse = warehouse;
    }

    public boolean isUseNewBankRecon() {
        return useNewBankRecon;
    }

    public void setUseNewBankRecon(boolean useNewBankRecon) {
        this.useNewBankRecon = useNewBankRecon;
    }

    /**
     * Parameter order is id, usePO, warehouse, quote, printReceipt, draftCashTransaction,
     * enableOverpayment, useScreenSharing, useNewBankRecon. All eight switches are boolean, so
     * passing two of them in swapped positions still compiles.
     */
    public Feature(int id, boolean usePO, boolean warehouse, boolean quote, boolean printReceipt, boolean draftCashTransaction, boolean enableOverpayment, boolean useScreenSharing, boolean useNewBankRecon) {
        this.id = id;
        this.usePO = usePO;
        this.warehouse = warehouse;
        this.quote = quote;
        this.printReceipt = printReceipt;
        this.draftCashTransaction = draftCashTransaction;
        this.enableOverpayment = enableOverpayment;
        this.useScreenSharing = useScreenSharing;
        this.useNewBankRecon = useNewBankRecon;
    }

    /**
     * Needed by Feature$$Parcelable.read, which creates the object empty and then sets every
     * value.
     */
    public Feature() {
    }
}
