/*
 * Mutable holder for one expense account line: id, debit amount and its formatted text, name,
 * description, number, order, tax text, tax id, a nested Tax and a validity flag. The @Parcel
 * annotation ties it to ExpenseAccount$$Parcelable, which reads and assigns the package-private
 * and public fields directly and also uses the accessors. Renaming or retyping a field here
 * therefore breaks that class.
 */
package id.jurnal.mobile.internal.data.local.pojo;

import java.math.BigDecimal;

import org.parceler.Parcel;

/**
 * No constructor is declared, so the implicit no-argument one is what
 * ExpenseAccount$$Parcelable.read calls before filling the fields.
 */
@Parcel
public class ExpenseAccount {
    /**
     * id is an Integer so it can be null. The wrapper encodes null as a -1 marker.
     */
    Integer id;
    /**
     * The exact decimal debit is kept apart from debitFormatted. Nothing here keeps the two in
     * step.
     */
    public BigDecimal debit;
    public String debitFormatted;
    public String description;
    public String name;
    String order;
    String number;
    public String tax;
    /**
     * isValid() and setValid read and write this same public field.
     */
    public boolean isValid;

    public String getDebitFormatted() {
        return debitFormatted;
    }

    public void setDebitFormatted(String debitFormatted) {
        this.debitFormatted = debitFormatted;
    }

    /**
     * Unlike the tax text field, taxId can be null, and the wrapper writes a marker for it.
     */
    Integer taxId;
    /**
     * The nested Tax is parcelled through Tax$$Parcelable using the shared identity map.
     */
    public Tax lineTax;

    public boolean isValid() {
        return isValid;
    }

    public void setValid(boolean valid) {
        isValid = valid;
    }

    public String getOrder() {
        return order;
    }

    public void setOrder(String order) {
        this.order = order;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getTax() {
        return tax;
    }

    public void setTax(String tax) {
        this.tax = tax;
    }

    public Integer getTaxId() {
        return taxId;
    }

    public void setTaxId(Integer taxId) {
        this.taxId = taxId;
    }

    public BigDecimal getDebit() {
        return debit;
    }

    public void setDebit(BigDecimal debit) {
        this.debit = debit;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Tax getLineTax() {
        return lineTax;
    }

    public void setLineTax(Tax lineTax) {
        this.lineTax = lineTax;
    }
}
