/*
 * Holds one line of a transaction: identifiers, the person it concerns, amounts as BigDecimal
 * alongside ready-formatted strings, and an optional Tax. It is plain state. Its getters and
 * setters only read or assign fields, with no checks and no derived values. The @Parcel annotation
 * pairs it with TransactionLine$$Parcelable, which builds it through the no-arg constructor and
 * then fills it by direct field assignment and by setters.
 */
package id.jurnal.mobile.internal.data.local.pojo;

import java.math.BigDecimal;

import org.parceler.Parcel;

@Parcel
public class TransactionLine {

    /**
     * Package-private fields such as this one are assigned directly by
     * TransactionLine$$Parcelable, which lives in the same package, so narrowing them to private
     * would break those assignments.
     */
    String amountFormatted;
    String originalAmountFormatted;
    String remainingFormatted;
    /**
     * Nothing here keeps lineTax and taxId in agreement; each is set on its own.
     */
    public Tax lineTax;

    /**
     * The boxed Integer ids may be null. lineType and sourceId are primitives and are 0 when never
     * set.
     */
    public Integer lineId;
    public int lineType;
    public int sourceId;
    public Integer personId;
    Integer taxId;
    public String personName;
    public String name;
    public String number;
    String description;
    /**
     * amount, originalAmount and remaining are not derived from each other. Nothing here
     * recomputes the matching formatted string when an amount changes.
     */
    BigDecimal amount;
    BigDecimal originalAmount;
    BigDecimal remaining;
    public String personCategory;

    /**
     * Sets every field except personCategory, which stays null until setPersonCategory is called
     * or the field is assigned.
     */
    public TransactionLine(Integer lineId,int lineType,int sourceId,Integer personId,String personName,String name,String number,String description,BigDecimal amount,BigDecimal originalAmount,BigDecimal remaining,String amountFormatted,String originalAmountFormatted,String remainingFormatted,Tax lineTax,Integer taxId){
        this.lineId=lineId;
        this.lineType=lineType;
        this.sourceId=sourceId;
        this.personId=personId;
        this.personName=personName;
        this.name=name;
        this.number=number;
        this.description=description;
        this.amount=amount;
        this.originalAmount=originalAmount;
        this.remaining=remaining;
        this.amountFormatted=amountFormatted;
        this.originalAmountFormatted=originalAmountFormatted;
        this.remainingFormatted=remainingFormatted;
        this.lineTax=lineTax;
        this.taxId=taxId;
    }

    /**
     * Used by TransactionLine$$Parcelable.read to create an empty line before filling it from the
     * parcel. All references start as null and the ints start at 0.
     */
    public TransactionLine() {
    }

    public BigDecimal getAmount() {
        return amount;
    }

    public String getAmountFormatted() {
        return amountFormatted;
    }

    public String getDescription() {
        return description;
    }

    public Integer getLineId() {
        return lineId;
    }

    public Tax getLineTax() {
        return lineTax;
    }

    public int getLineType() {
        return lineType;
    }

    public String getName() {
        return name;
    }

    public String getNumber() {
        return number;
    }

    public BigDecimal getOriginalAmount() {
        return originalAmount;
    }

    public String getOriginalAmountFormatted() {
        return originalAmountFormatted;
    }

    public String getPersonCategory() {
        return personCategory;
    }

    public Integer getPersonId() {
        return personId;
    }

    public String getPersonName() {
        return personName;
    }

    public BigDecimal getRemaining() {
        return remaining;
    }

    public String getRemainingFormatted() {
        return remainingFormatted;
    }

    public int getSourceId() {
        return sourceId;
    }

    public Integer getTaxId() {
        return taxId;
    }

    /**
     * Each setter stores the value as given, including null, with no copying or validation.
     */
    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }

    public void setAmountFormatted(String amountFormatted) {
        this.amountFormatted = amountFormatted;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setLineId(Integer lineId) {
        this.lineId = lineId;
    }

    public void setLineTax(Tax lineTax) {
        this.lineTax = lineTax;
    }

    public void setLineType(int lineType) {
        this.lineType = lineType;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setOriginalAmount(BigDecimal originalAmount) {
        this.originalAmount = originalAmount;
    }

    public void setOriginalAmountFormatted(String originalAmountFormatted) {
        this.originalAmountFormatted = originalAmountFormatted;
    }

    public void setPersonCategory(String personCategory) {
        this.personCategory = personCategory;
    }

    public void setPersonId(Integer personId) {
        this.personId = personId;
    }

    public void setPersonName(String personName) {
        this.personName = personName;
    }

    public void setRemaining(BigDecimal remaining) {
        this.remaining = remaining;
    }

    public void setRemainingFormatted(String remainingFormatted) {
        this.remainingFormatted = remainingFormatted;
    }

    public void setSourceId(int sourceId) {
        this.sourceId = sourceId;
    }

    public void setTaxId(Integer taxId) {
        this.taxId = taxId;
    }
}
