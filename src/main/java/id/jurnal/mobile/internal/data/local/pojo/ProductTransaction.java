/*
 * Holds one transaction in which a product appears: two int transaction ids, a type id and a type
 * string, the transaction number, date, status and quantity, plus the product's code, name and
 * unit, and an archive flag. The @Parcel annotation pairs it with ProductTransaction$$Parcelable,
 * which accesses these public fields both directly and through the accessors. That wrapper builds
 * instances with the implicit no-argument constructor, so any added constructor must keep a
 * no-argument one.
 */
package id.jurnal.mobile.internal.data.local.pojo;

import org.parceler.Parcel;

@Parcel
public class ProductTransaction {
    /**
     * transactionTypeId and typeTransaction are separate fields with different types, and each is
     * serialized on its own.
     */
    public int transactionTypeId;
    public int idTransaction;
    public String code;
    public String transactionNo;
    /**
     * Quantity and date are kept as Strings, so nothing here parses or validates them, and null
     * passes through a Parcel as null.
     */
    public String quantityTransaction;
    public String name;
    public String transactionDate;
    public String statusTransaction;
    /**
     * id and idTransaction are distinct int fields; both are 0 until set.
     */
    public int id;
    public String typeTransaction;
    public String unit;
    /**
     * archive defaults to false and crosses a Parcel as the int 1 or 0.
     */
    public boolean archive;

    public String getCode() {
        return code;
    }

    public int getId() {
        return id;
    }

    public int getIdTransaction() {
        return idTransaction;
    }

    public String getName() {
        return name;
    }

    public String getQuantityTransaction() {
        return quantityTransaction;
    }

    public String getStatusTransaction() {
        return statusTransaction;
    }

    public String getTransactionDate() {
        return transactionDate;
    }

    public String getTransactionNo() {
        return transactionNo;
    }

    public int getTransactionTypeId() {
        return transactionTypeId;
    }

    public String getTypeTransaction() {
        return typeTransaction;
    }

    public String getUnit() {
        return unit;
    }

    /**
     * The boolean getter uses the is prefix, unlike the other accessors.
     */
    public boolean isArchive() {
        return archive;
    }

    public void setArchive(boolean archive) {
        this.archive = archive;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIdTransaction(int idTransaction) {
        this.idTransaction = idTransaction;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setQuantityTransaction(String quantityTransaction) {
        this.quantityTransaction = quantityTransaction;
    }

    public void setStatusTransaction(String statusTransaction) {
        this.statusTransaction = statusTransaction;
    }

    public void setTransactionDate(String transactionDate) {
        this.transactionDate = transactionDate;
    }

    public void setTransactionNo(String transactionNo) {
        this.transactionNo = transactionNo;
    }

    public void setTransactionTypeId(int transactionTypeId) {
        this.transactionTypeId = transactionTypeId;
    }

    public void setTypeTransaction(String typeTransaction) {
        this.typeTransaction = typeTransaction;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }
}
