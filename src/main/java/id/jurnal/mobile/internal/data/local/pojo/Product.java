/*
 * Holds one product's catalogue, account, tax, stock and transaction-line data as public mutable
 * fields, with plain getters and setters. The @Parcel annotation lets Product$$Parcelable copy it
 * to and from an Android Parcel through a public no-argument constructor, direct field writes and
 * the setters. Nothing here checks or derives a value: each setter stores its argument as given,
 * and each getter returns the field. Wrapper-typed fields (Integer, Boolean, Float, BigDecimal)
 * can be null, while primitive fields start at 0 or false unless an initialiser says otherwise.
 */
package id.jurnal.mobile.internal.data.local.pojo;

import java.math.BigDecimal;
import java.util.List;

import org.parceler.Parcel;

/**
 * Parceler reads this annotation and pairs the class with Product$$Parcelable, which reads and
 * writes the public fields and accessor pairs below.
 */
@Parcel
public class Product {

    /**
     * id is a primitive and defaults to 0 until setId or direct assignment sets it.
     */
    public int id;

    public int warehouse;
    public int companyId;

    public String name;

    public String companyName;

    public String currencyFormat;

    public String inventoriAssetAccountName;
    public String inventoriAssetAccountNumber;
    /**
     * Nullable account ids are carried through the parcel with a presence marker, so null comes
     * back as null and not as 0.
     */
    public Integer inventoryAssetAccountId;

    public String sellAccountName;
    public String sellAccountNumber;
    public Integer sellAccountId;

    /**
     * Money and amount values are BigDecimal and travel by Java serialization, so a null value
     * survives a parcel round trip.
     */
    public BigDecimal sellPricePerUnit;
    public String sellPricePerUnitCurrencyFormat;

    public String buyAccountName;
    public String buyAccountNumber;
    public Integer buyAccountId;

    public boolean hasSales;
    public boolean hasPurchase;
    public boolean hasReturnLine;
    public boolean hasTransactionBeforeLastCloseBook;

    public BigDecimal buyPricePerUnit;
    public String buyPricePerUnitCurrencyFormat;

    /**
     * sellTax, buyTax and lineTax are nested objects, each handed to its own Tax parceller. The
     * Integer ids beside them are separate fields, and nothing here keeps the two in step.
     */
    public Tax sellTax;
    public Integer sellTaxId;

    public Tax buyTax;
    public Integer buyTaxId;

    public String productCode;
    public String description;

    public String unitName;
    public Integer unitId;

    public String updateAt;
    public String createdAt;
    public BigDecimal initQuantity;
    public String initPrice;
    public String initDate;
    public BigDecimal editQuantity;
    /**
     * quantity and remainingQuantity are nullable Floats, while inputQuantity below is a primitive
     * float that defaults to 0.
     */
    public Float quantity;
    public Float remainingQuantity;

    /**
     * Tri-state flags: null, true or false are all kept through parcelling. Code that unboxes them
     * without a null check throws NullPointerException when they are null.
     */
    public Boolean active;
    public Boolean isSold;
    public Boolean isBought;
    public Boolean taxableSell;
    public Boolean taxableBuy;
    public Boolean trackInventory;
    public Boolean isBundle;
    public Boolean isSystem;
    public Boolean archive;

    public String nameImage;
    public String miniUrlImage;
    public String urlImage;

    public float inputQuantity;
    public BigDecimal discount;

    public String quantityString;
    public int transactionLineId;
    public boolean isChecked;
    public boolean create;
    public String source;

    public Tax lineTax;

    /**
     * Both lists may be null or empty, and the parceller keeps that difference by writing -1 for
     * null and 0 for an empty list.
     */
    public List<Tags> categoryProduct;
    public List<ProductBundles> productBundlesList;

    public BigDecimal total;
    public String totalCurrencyFormat;

    /**
     * The initialiser only affects instances created directly, because reading from a parcel
     * overwrites the field with the value that was written.
     */
    public boolean notEnoughStock = false;

    /**
     * Starts as true for a new Product. A parcel round trip restores whatever value was written,
     * including false.
     */
    public boolean isValid = true;


    public int totalPages;

    /**
     * Product$$Parcelable.read calls this no-argument constructor before it fills in every field,
     * so it has to stay public and free of side effects.
     */
    public Product () {}

    public Boolean getActive() {
        return active;
    }

    public Boolean getArchive() {
        return archive;
    }

    /**
     * Returns the isBought field. Like getBundle, getSold and getSystem, this getter drops the
     * "is" prefix of its field.
     */
    public Boolean getBought() {
        return isBought;
    }

    public Boolean getBundle() {
        return isBundle;
    }

    public Integer getBuyAccountId() {
        return buyAccountId;
    }

    public String getBuyAccountName() {
        return buyAccountName;
    }

    public String getBuyAccountNumber() {
        return buyAccountNumber;
    }

    public BigDecimal getBuyPricePerUnit() {
        return buyPricePerUnit;
    }

    public String getBuyPricePerUnitCurrencyFormat() {
        return buyPricePerUnitCurrencyFormat;
    }

    public Tax getBuyTax() {
        return buyTax;
    }

    public Integer getBuyTaxId() {
        return buyTaxId;
    }

    public List<Tags> getCategoryProduct() {
        return categoryProduct;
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

    public BigDecimal getDiscount() {
        return discount;
    }

    public BigDecimal getEditQuantity() {
        return editQuantity;
    }

    public int getId() {
        return id;
    }

    public String getInitDate() {
        return initDate;
    }

    public String getInitPrice() {
        return initPrice;
    }

    public BigDecimal getInitQuantity() {
        return initQuantity;
    }

    public float getInputQuantity() {
        return inputQuantity;
    }

    public String getInventoriAssetAccountName() {
        return inventoriAssetAccountName;
    }

    public String getInventoriAssetAccountNumber() {
        return inventoriAssetAccountNumber;
    }

    public Integer getInventoryAssetAccountId() {
        return inventoryAssetAccountId;
    }

    public Tax getLineTax() {
        return lineTax;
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

    public List<ProductBundles> getProductBundlesList() {
        return productBundlesList;
    }

    public String getProductCode() {
        return productCode;
    }

    public Float getQuantity() {
        return quantity;
    }

    public String getQuantityString() {
        return quantityString;
    }

    public Float getRemainingQuantity() {
        return remainingQuantity;
    }

    public Integer getSellAccountId() {
        return sellAccountId;
    }

    public String getSellAccountName() {
        return sellAccountName;
    }

    public String getSellAccountNumber() {
        return sellAccountNumber;
    }

    public BigDecimal getSellPricePerUnit() {
        return sellPricePerUnit;
    }

    public String getSellPricePerUnitCurrencyFormat() {
        return sellPricePerUnitCurrencyFormat;
    }

    public Tax getSellTax() {
        return sellTax;
    }

    public Integer getSellTaxId() {
        return sellTaxId;
    }

    public Boolean getSold() {
        return isSold;
    }

    public String getSource() {
        return source;
    }

    public Boolean getSystem() {
        return isSystem;
    }

    public Boolean getTaxableBuy() {
        return taxableBuy;
    }

    public Boolean getTaxableSell() {
        return taxableSell;
    }

    public BigDecimal getTotal() {
        return total;
    }

    public String getTotalCurrencyFormat() {
        return totalCurrencyFormat;
    }

    public int getTotalPages() {
        return totalPages;
    }

    public Boolean getTrackInventory() {
        return trackInventory;
    }

    public int getTransactionLineId() {
        return transactionLineId;
    }

    public Integer getUnitId() {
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

    public int getWarehouse() {
        return warehouse;
    }

    /**
     * The isChecked() method and the isChecked field share a name. The method returns the field,
     * and setChecked writes it.
     */
    public boolean isChecked() {
        return isChecked;
    }

    public boolean isCreate() {
        return create;
    }

    public boolean isHasPurchase() {
        return hasPurchase;
    }

    public boolean isHasReturnLine() {
        return hasReturnLine;
    }

    public boolean isHasSales() {
        return hasSales;
    }

    public boolean isHasTransactionBeforeLastCloseBook() {
        return hasTransactionBeforeLastCloseBook;
    }

    public boolean isNotEnoughStock() {
        return notEnoughStock;
    }

    /**
     * Returns the isValid field, which starts as true. setValid is the only setter for it, and
     * Product$$Parcelable writes it through this method.
     */
    public boolean isValid() {
        return isValid;
    }

    public void setActive(Boolean active) {
        this.active = active;
    }

    public void setArchive(Boolean archive) {
        this.archive = archive;
    }

    /**
     * Stores into isBought. setBundle, setSold and setSystem likewise write the "is"-prefixed
     * fields.
     */
    public void setBought(Boolean bought) {
        isBought = bought;
    }

    public void setBundle(Boolean bundle) {
        isBundle = bundle;
    }

    public void setBuyAccountId(Integer buyAccountId) {
        this.buyAccountId = buyAccountId;
    }

    public void setBuyAccountName(String buyAccountName) {
        this.buyAccountName = buyAccountName;
    }

    public void setBuyAccountNumber(String buyAccountNumber) {
        this.buyAccountNumber = buyAccountNumber;
    }

    public void setBuyPricePerUnit(BigDecimal buyPricePerUnit) {
        this.buyPricePerUnit = buyPricePerUnit;
    }

    public void setBuyPricePerUnitCurrencyFormat(String buyPricePerUnitCurrencyFormat) {
        this.buyPricePerUnitCurrencyFormat = buyPricePerUnitCurrencyFormat;
    }

    public void setBuyTax(Tax buyTax) {
        this.buyTax = buyTax;
    }

    public void setBuyTaxId(Integer buyTaxId) {
        this.buyTaxId = buyTaxId;
    }

    public void setCategoryProduct(List<Tags> categoryProduct) {
        this.categoryProduct = categoryProduct;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public void setCompanyId(int companyId) {
        this.companyId = companyId;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setCreate(boolean create) {
        this.create = create;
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

    public void setDiscount(BigDecimal discount) {
        this.discount = discount;
    }

    public void setEditQuantity(BigDecimal editQuantity) {
        this.editQuantity = editQuantity;
    }

    public void setHasPurchase(boolean hasPurchase) {
        this.hasPurchase = hasPurchase;
    }

    public void setHasReturnLine(boolean hasReturnLine) {
        this.hasReturnLine = hasReturnLine;
    }

    public void setHasSales(boolean hasSales) {
        this.hasSales = hasSales;
    }

    public void setHasTransactionBeforeLastCloseBook(boolean hasTransactionBeforeLastCloseBook) {
        this.hasTransactionBeforeLastCloseBook = hasTransactionBeforeLastCloseBook;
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

    public void setInitQuantity(BigDecimal initQuantity) {
        this.initQuantity = initQuantity;
    }

    public void setInputQuantity(float inputQuantity) {
        this.inputQuantity = inputQuantity;
    }

    public void setInventoriAssetAccountName(String inventoriAssetAccountName) {
        this.inventoriAssetAccountName = inventoriAssetAccountName;
    }

    public void setInventoriAssetAccountNumber(String inventoriAssetAccountNumber) {
        this.inventoriAssetAccountNumber = inventoriAssetAccountNumber;
    }

    public void setInventoryAssetAccountId(Integer inventoryAssetAccountId) {
        this.inventoryAssetAccountId = inventoryAssetAccountId;
    }

    public void setLineTax(Tax lineTax) {
        this.lineTax = lineTax;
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

    public void setNotEnoughStock(boolean notEnoughStock) {
        this.notEnoughStock = notEnoughStock;
    }

    public void setProductBundlesList(List<ProductBundles> productBundlesList) {
        this.productBundlesList = productBundlesList;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    /**
     * Any Float is accepted, including null. Nothing here checks that the value is in range or
     * keeps it consistent with quantityString, editQuantity or inputQuantity.
     */
    public void setQuantity(Float quantity) {
        this.quantity = quantity;
    }

    public void setQuantityString(String quantityString) {
        this.quantityString = quantityString;
    }

    public void setRemainingQuantity(Float remainingQuantity) {
        this.remainingQuantity = remainingQuantity;
    }

    public void setSellAccountId(Integer sellAccountId) {
        this.sellAccountId = sellAccountId;
    }

    public void setSellAccountName(String sellAccountName) {
        this.sellAccountName = sellAccountName;
    }

    public void setSellAccountNumber(String sellAccountNumber) {
        this.sellAccountNumber = sellAccountNumber;
    }

    public void setSellPricePerUnit(BigDecimal sellPricePerUnit) {
        this.sellPricePerUnit = sellPricePerUnit;
    }

    public void setSellPricePerUnitCurrencyFormat(String sellPricePerUnitCurrencyFormat) {
        this.sellPricePerUnitCurrencyFormat = sellPricePerUnitCurrencyFormat;
    }

    public void setSellTax(Tax sellTax) {
        this.sellTax = sellTax;
    }

    public void setSellTaxId(Integer sellTaxId) {
        this.sellTaxId = sellTaxId;
    }

    public void setSold(Boolean sold) {
        isSold = sold;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setSystem(Boolean system) {
        isSystem = system;
    }

    public void setTaxableBuy(Boolean taxableBuy) {
        this.taxableBuy = taxableBuy;
    }

    public void setTaxableSell(Boolean taxableSell) {
        this.taxableSell = taxableSell;
    }

    public void setTotal(BigDecimal total) {
        this.total = total;
    }

    public void setTotalCurrencyFormat(String totalCurrencyFormat) {
        this.totalCurrencyFormat = totalCurrencyFormat;
    }

    public void setTotalPages(int totalPages) {
        this.totalPages = totalPages;
    }

    public void setTrackInventory(Boolean trackInventory) {
        this.trackInventory = trackInventory;
    }

    public void setTransactionLineId(int transactionLineId) {
        this.transactionLineId = transactionLineId;
    }

    public void setUnitId(Integer unitId) {
        this.unitId = unitId;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }

    public void setUpdateAt(String updateAt) {
        this.updateAt = updateAt;
    }

    public void setUrlImage(String urlImage) {
        this.urlImage = urlImage;
    }

    /**
     * The only way to change isValid apart from direct field access. Product$$Parcelable uses it
     * to restore the flag.
     */
    public void setValid(boolean valid) {
        isValid = valid;
    }

    /**
     * warehouse reaches a parcelled copy only through this setter, because read assigns it nowhere
     * else.
     */
    public void setWarehouse(int warehouse) {
        this.warehouse = warehouse;
    }
}
