/*
 * Holds the data of one product record as public fields with plain getters and setters that
 * neither validate nor transform values. Parceler's @Parcel marks it for parceling through
 * ProductDetail$$Parcelable, which builds it with the implicit no-argument constructor and fills
 * it by direct field assignment and then through the setters. A new field needs matching write and
 * read lines there before it travels in a parcel. Boolean properties use the wrapper type, so null
 * survives a round trip alongside true and false, while int properties fall back to 0. Some
 * accessor names differ from their field, such as getBought for isBought and getTotalBundleCost
 * for totalBundleCostCurrencyFormat.
 */
package id.jurnal.mobile.internal.data.local.pojo;

import com.fasterxml.jackson.annotation.JsonProperty;

import org.parceler.Parcel;

/**
 * The parcel reader calls new ProductDetail(), so adding a constructor with parameters must keep a
 * no-argument one available.
 */
@Parcel
public class ProductDetail {

    /**
     * Defaults to 0, so an unset id cannot be told apart from an id of 0.
     */
    public int id;

    public String accountId;

    public String accountName;

    /**
     * Three states: null, true or false. The parcel encoding keeps null distinct from false.
     */
    public Boolean active;

    public String amount;

    public String amountCurrencyFormat;

    public Boolean archive;

    /**
     * Jackson maps the JSON key average_price to this field. The other fields carry no annotation,
     * so their JSON names follow Jackson's default naming.
     */
    @JsonProperty("average_price")
    public String averagePrice;

    public String averagePriceCurrencyFormat;

    /**
     * Its accessors are getBought and setBought, not names built from isBought.
     */
    public Boolean isBought;

    /**
     * Accessed through getBundle and setBundle.
     */
    public Boolean isBundle;

    /**
     * Like the other int ids, it reads as 0 when never set.
     */
    public int accountBundleId;

    public int buyAccountId;

    public String buyAccountName;

    /**
     * Prices, amounts and quantities are kept as String, so no number parsing or arithmetic
     * happens in this class.
     */
    public String buyPricePerUnit;

    public String buyPricePerUnitCurrencyFormat;

    public int companyId;

    public String companyName;

    public String createdAt;

    public String currencyFormat;

    public String description;

    public String initDate;

    public String initPrice;

    public String initQuantity;

    /**
     * Its accessors keep the same spelling: getInventoriAssetAccountName and
     * setInventoriAssetAccountName.
     */
    public String inventoriAssetAccountName;

    public int inventoryAssetAccountId;

    public String miniUrlImage;

    public String name;

    public String nameImage;

    public String price;

    public String priceCurrencyFormat;

    public int productBundleId;

    public String productBundleQuantity;

    public String productCode;

    public String productId;

    public String productName;

    public String quantity;

    public int sellAccountId;

    public String sellAccountName;

    public String sellPricePerUnit;

    public String sellPricePerUnitBundleTotal;

    public String sellPricePerUnitCurrencyFormat;

    /**
     * Accessed through getSold and setSold.
     */
    public Boolean isSold;

    /**
     * Appears only once in the parcel stream, written from this field and restored by setSource.
     */
    public String source;

    /**
     * Accessed through getSystem and setSystem.
     */
    public Boolean isSystem;

    public Boolean taxableBuy;

    public Boolean taxableSell;

    /**
     * Accessed through getTotalBundleCost and setTotalBundleCost, whose names drop the
     * CurrencyFormat suffix.
     */
    public String totalBundleCostCurrencyFormat;

    public Boolean trackInventory;

    public int unitId;

    public String unitName;

    public String updateAt;

    public String urlImage;

    public int getAccountBundleId() {
        return accountBundleId;
    }

    public String getAccountId() {
        return accountId;
    }

    public String getAccountName() {
        return accountName;
    }

    /**
     * May return null; unboxing the result into a boolean throws NullPointerException in that
     * case.
     */
    public Boolean getActive() {
        return active;
    }

    public String getAmount() {
        return amount;
    }

    public String getAmountCurrencyFormat() {
        return amountCurrencyFormat;
    }

    public Boolean getArchive() {
        return archive;
    }

    public String getAveragePrice() {
        return averagePrice;
    }

    public String getAveragePriceCurrencyFormat() {
        return averagePriceCurrencyFormat;
    }

    /**
     * Returns isBought, which may be null, so check it before unboxing.
     */
    public Boolean getBought() {
        return isBought;
    }

    /**
     * Returns isBundle, possibly null.
     */
    public Boolean getBundle() {
        return isBundle;
    }

    public int getBuyAccountId() {
        return buyAccountId;
    }

    public String getBuyAccountName() {
        return buyAccountName;
    }

    public String getBuyPricePerUnit() {
        return buyPricePerUnit;
    }

    public String getBuyPricePerUnitCurrencyFormat() {
        return buyPricePerUnitCurrencyFormat;
    }

    public int getCompanyId() {
        return companyId;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getCurrencyFormat() {
        return currencyFormat;
    }

    public String getDescription() {
        return description;
    }

    /**
     * Returns 0 when setId was never called.
     */
    public int getId() {
        return id;
    }

    public String getInitDate() {
        return initDate;
    }

    public String getInitPrice() {
        return initPrice;
    }

    public String getInitQuantity() {
        return initQuantity;
    }

    public String getInventoriAssetAccountName() {
        return inventoriAssetAccountName;
    }

    public int getInventoryAssetAccountId() {
        return inventoryAssetAccountId;
    }

    public String getMiniUrlImage() {
        return miniUrlImage;
    }

    public String getName() {
        return name;
    }

    public String getNameImage() {
        return nameImage;
    }

    public String getPrice() {
        return price;
    }

    public String getPriceCurrencyFormat() {
        return priceCurrencyFormat;
    }

    public int getProductBundleId() {
        return productBundleId;
    }

    public String getProductBundleQuantity() {
        return productBundleQuantity;
    }

    public String getProductCode() {
        return productCode;
    }

    public String getProductId() {
        return productId;
    }

    public String getProductName() {
        return productName;
    }

    public String getQuantity() {
        return quantity;
    }

    public int getSellAccountId() {
        return sellAccountId;
    }

    public String getSellAccountName() {
        return sellAccountName;
    }

    public String getSellPricePerUnit() {
        return sellPricePerUnit;
    }

    public String getSellPricePerUnitBundleTotal() {
        return sellPricePerUnitBundleTotal;
    }

    public String getSellPricePerUnitCurrencyFormat() {
        return sellPricePerUnitCurrencyFormat;
    }

    /**
     * Returns isSold, possibly null.
     */
    public Boolean getSold() {
        return isSold;
    }

    public String getSource() {
        return source;
    }

    /**
     * Returns isSystem, possibly null.
     */
    public Boolean getSystem() {
        return isSystem;
    }

    public Boolean getTaxableBuy() {
        return taxableBuy;
    }

    public Boolean getTaxableSell() {
        return taxableSell;
    }

    /**
     * Returns totalBundleCostCurrencyFormat. No separate total-cost field exists, so this getter
     * and getTotalBundleCost's setter share that one value.
     */
    public String getTotalBundleCost() {
        return totalBundleCostCurrencyFormat;
    }

    public Boolean getTrackInventory() {
        return trackInventory;
    }

    public int getUnitId() {
        return unitId;
    }

    public String getUnitName() {
        return unitName;
    }

    public String getUpdateAt() {
        return updateAt;
    }

    public String getUrlImage() {
        return urlImage;
    }

    public void setAccountBundleId(int accountBundleId) {
        this.accountBundleId = accountBundleId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    /**
     * Accepts null, which clears the flag back to the unknown state.
     */
    public void setActive(Boolean active) {
        this.active = active;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setAmountCurrencyFormat(String amountCurrencyFormat) {
        this.amountCurrencyFormat = amountCurrencyFormat;
    }

    public void setArchive(Boolean archive) {
        this.archive = archive;
    }

    public void setAveragePrice(String averagePrice) {
        this.averagePrice = averagePrice;
    }

    public void setAveragePriceCurrencyFormat(String averagePriceCurrencyFormat) {
        this.averagePriceCurrencyFormat = averagePriceCurrencyFormat;
    }

    /**
     * Assigns isBought; passing null clears it.
     */
    public void setBought(Boolean bought) {
        isBought = bought;
    }

    public void setBundle(Boolean bundle) {
        isBundle = bundle;
    }

    public void setBuyAccountId(int buyAccountId) {
        this.buyAccountId = buyAccountId;
    }

    public void setBuyAccountName(String buyAccountName) {
        this.buyAccountName = buyAccountName;
    }

    public void setBuyPricePerUnit(String buyPricePerUnit) {
        this.buyPricePerUnit = buyPricePerUnit;
    }

    public void setBuyPricePerUnitCurrencyFormat(String buyPricePerUnitCurrencyFormat) {
        this.buyPricePerUnitCurrencyFormat = buyPricePerUnitCurrencyFormat;
    }

    public void setCompanyId(int companyId) {
        this.companyId = companyId;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setCurrencyFormat(String currencyFormat) {
        this.currencyFormat = currencyFormat;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setInitDate(String initDate) {
        this.initDate = initDate;
    }

    public void setInitPrice(String initPrice) {
        this.initPrice = initPrice;
    }

    public void setInitQuantity(String initQuantity) {
        this.initQuantity = initQuantity;
    }

    public void setInventoriAssetAccountName(String inventoriAssetAccountName) {
        this.inventoriAssetAccountName = inventoriAssetAccountName;
    }

    public void setInventoryAssetAccountId(int inventoryAssetAccountId) {
        this.inventoryAssetAccountId = inventoryAssetAccountId;
    }

    public void setMiniUrlImage(String miniUrlImage) {
        this.miniUrlImage = miniUrlImage;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNameImage(String nameImage) {
        this.nameImage = nameImage;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setPriceCurrencyFormat(String priceCurrencyFormat) {
        this.priceCurrencyFormat = priceCurrencyFormat;
    }

    public void setProductBundleId(int productBundleId) {
        this.productBundleId = productBundleId;
    }

    public void setProductBundleQuantity(String productBundleQuantity) {
        this.productBundleQuantity = productBundleQuantity;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public void setSellAccountId(int sellAccountId) {
        this.sellAccountId = sellAccountId;
    }

    public void setSellAccountName(String sellAccountName) {
        this.sellAccountName = sellAccountName;
    }

    public void setSellPricePerUnit(String sellPricePerUnit) {
        this.sellPricePerUnit = sellPricePerUnit;
    }

    public void setSellPricePerUnitBundleTotal(String sellPricePerUnitBundleTotal) {
        this.sellPricePerUnitBundleTotal = sellPricePerUnitBundleTotal;
    }

    public void setSellPricePerUnitCurrencyFormat(String sellPricePerUnitCurrencyFormat) {
        this.sellPricePerUnitCurrencyFormat = sellPricePerUnitCurrencyFormat;
    }

    /**
     * Assigns isSold; null is allowed.
     */
    public void setSold(Boolean sold) {
        isSold = sold;
    }

    public void setSource(String source) {
        this.source = source;
    }

    /**
     * Assigns isSystem; null is allowed.
     */
    public void setSystem(Boolean system) {
        isSystem = system;
    }

    public void setTaxableBuy(Boolean taxableBuy) {
        this.taxableBuy = taxableBuy;
    }

    public void setTaxableSell(Boolean taxableSell) {
        this.taxableSell = taxableSell;
    }

    /**
     * The parameter carries the field's full name and is assigned unchanged, with no conversion
     * from a plain total.
     */
    public void setTotalBundleCost(String totalBundleCostCurrencyFormat) {
        this.totalBundleCostCurrencyFormat = totalBundleCostCurrencyFormat;
    }

    public void setTrackInventory(Boolean trackInventory) {
        this.trackInventory = trackInventory;
    }

    public void setUnitId(int unitId) {
        this.unitId = unitId;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }

    public void setUpdateAt(String updateAt) {
        this.updateAt = updateAt;
    }

    /**
     * Stores the string as given, with no URL check.
     */
    public void setUrlImage(String urlImage) {
        this.urlImage = urlImage;
    }

}
