/*
 * Holds a company record: numeric ids, a name and industry text, default invoice and purchase
 * order messages, a tag flag, on/off flags for sale and purchase deposits, discounts, line
 * discounts and shipping, and two Term references for invoice and purchase. Every field has a
 * plain getter and setter. The @Parcel annotation lets Company$$Parcelable copy it through Android
 * Parcels, and that wrapper uses the no-argument constructor before filling the fields one by one.
 */
package id.jurnal.mobile.internal.data.local.pojo;

import org.parceler.Parcel;

@Parcel
public class Company {

    /**
     * Fields are package-private so Company$$Parcelable, in the same package, can assign
     * packageSelectionId, billingPackageId, industryId and languageId directly before it also
     * calls their setters.
     */
    int packageSelectionId;
    int billingPackageId;
    int id;

    /**
     * Flags stay false on a new Company until a setter or the Parcel reader changes them.
     */
    boolean shippingSale;
    boolean shippingPurchase;
    boolean tag;
    String industry;
    int languageId;
    int industryId;
    String name;
    String defaultPurchaseOrderMessage;
    String defaultInvoiceMessage;
    boolean depositSale;
    boolean depositPurchase;
    boolean discountLinesSale;
    boolean discountLinesPurchase;

    boolean discountSale;
    boolean discountPurchase;

    /**
     * Both Term references may point at the same Term, and the wrapper's identity registry keeps
     * that sharing across a Parcel round trip. On a new Company they start as null.
     */
    Term invoiceTerm;
    Term purchaseTerm;

    /**
     * Leaves every int at 0, every boolean false and every reference null.
     * Company$$Parcelable.read relies on this constructor and then sets each field from the
     * stream.
     */
    public Company() {


    }

    /**
     * The getters and setters below each only read or assign one field, with no validation,
     * copying or null checks.
     */
    public int getPackageSelectionId() {
        return packageSelectionId;
    }

    public int getBillingPackageId() {
        return billingPackageId;
    }

    public int getId() {
        return id;
    }

    public boolean isShippingSale() {
        return shippingSale;
    }

    public boolean isShippingPurchase() {
        return shippingPurchase;
    }

    public boolean isTag() {
        return tag;
    }

    public String getIndustry() {
        return industry;
    }

    public int getLanguageId() {
        return languageId;
    }

    public int getIndustryId() {
        return industryId;
    }

    public String getName() {
        return name;
    }

    public String getDefaultPurchaseOrderMessage() {
        return defaultPurchaseOrderMessage;
    }

    public String getDefaultInvoiceMessage() {
        return defaultInvoiceMessage;
    }

    public boolean isDepositSale() {
        return depositSale;
    }

    public boolean isDepositPurchase() {
        return depositPurchase;
    }

    public boolean isDiscountLinesSale() {
        return discountLinesSale;
    }

    public boolean isDiscountLinesPurchase() {
        return discountLinesPurchase;
    }

    public Term getInvoiceTerm() {
        return invoiceTerm;
    }

    public Term getPurchaseTerm() {
        return purchaseTerm;
    }

    public boolean isDiscountSale() {
        return discountSale;
    }

    public boolean isDiscountPurchase() {
        return discountPurchase;
    }

    public void setPackageSelectionId(int packageSelectionId) {
        this.packageSelectionId = packageSelectionId;
    }

    public void setBillingPackageId(int billingPackageId) {
        this.billingPackageId = billingPackageId;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setShippingSale(boolean shippingSale) {
        this.shippingSale = shippingSale;
    }

    public void setShippingPurchase(boolean shippingPurchase) {
        this.shippingPurchase = shippingPurchase;
    }

    public void setTag(boolean tag) {
        this.tag = tag;
    }

    public void setIndustry(String industry) {
        this.industry = industry;
    }

    public void setLanguageId(int languageId) {
        this.languageId = languageId;
    }

    public void setIndustryId(int industryId) {
        this.industryId = industryId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setDefaultPurchaseOrderMessage(String defaultPurchaseOrderMessage) {
        this.defaultPurchaseOrderMessage = defaultPurchaseOrderMessage;
    }

    public void setDefaultInvoiceMessage(String defaultInvoiceMessage) {
        this.defaultInvoiceMessage = defaultInvoiceMessage;
    }

    public void setDepositSale(boolean depositSale) {
        this.depositSale = depositSale;
    }

    public void setDepositPurchase(boolean depositPurchase) {
        this.depositPurchase = depositPurchase;
    }

    public void setDiscountLinesSale(boolean discountLinesSale) {
        this.discountLinesSale = discountLinesSale;
    }

    public void setDiscountLinesPurchase(boolean discountLinesPurchase) {
        this.discountLinesPurchase = discountLinesPurchase;
    }

    public void setInvoiceTerm(Term invoiceTerm) {
        this.invoiceTerm = invoiceTerm;
    }

    public void setPurchaseTerm(Term purchaseTerm) {
        this.purchaseTerm = purchaseTerm;
    }

    public void setDiscountSale(boolean discountSale) {
        this.discountSale = discountSale;
    }

    public void setDiscountPurchase(boolean discountPurchase) {
        this.discountPurchase = discountPurchase;
    }
}
