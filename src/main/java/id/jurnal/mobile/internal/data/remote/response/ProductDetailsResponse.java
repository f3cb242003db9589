/*
 * Maps a single product's detail response. The product object sits under the product key and lands
 * in mProduct. The nested classes describe the product's categories, taxes, image, unit, linked
 * accounts, company and bundle parts, and they are plain field holders that Jackson fills, with no
 * logic of their own. Prices, quantities and amounts are read as strings, so no numeric conversion
 * happens here and callers parse them when needed. All classes ignore unknown keys.
 */
package id.jurnal.mobile.internal.data.remote.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ProductDetailsResponse {
    /**
     * This annotation still applies to Category despite the blank lines after it, because
     * annotations attach to the next declaration.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)


    public static class Category {

        @JsonProperty("id")
        public int id;
        @JsonProperty("name")
        public String name;
    }

    /**
     * Uses boxed Integer and Float, so an absent id or rate stays null and can be told apart from
     * a real 0. The same class serves both buyTax and sellTax.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class DefaultTax {

        @JsonProperty("id")
        public Integer id;
        @JsonProperty("name")
        public String name;
        @JsonProperty("rate")
        public Float rate;

    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Image {

        @JsonProperty("mini_url")
        public String miniUrl;
        @JsonProperty("name")
        public String name;
        @JsonProperty("url")
        public String url;
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Unit {

        @JsonProperty("id")
        public int id;
        @JsonProperty("name")
        public String name;

    }


    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class SellAccount {
        @JsonProperty("id")
        public int id;
        @JsonProperty("name")
        public String name;

        @JsonProperty("number")
        public String number;
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class BuyAccount {
        @JsonProperty("id")
        public int id;
        @JsonProperty("name")
        public String name;

        @JsonProperty("number")
        public String number;
    }

    /**
     * Every value except id is a String, including accountId and amount, so arithmetic on bundle
     * costs needs parsing first.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class BundleCost {
        @JsonProperty("account_id")
        public String accountId;
        @JsonProperty("account_name")
        public String accountName;
        @JsonProperty("amount")
        public String amount;
        @JsonProperty("amount_currency_format")
        public String amountCurrencyFormat;
        @JsonProperty("id")
        public int id;
    }

    /**
     * One component of a bundle product. productId and quantity are strings, so comparing them
     * with a product's int id needs a conversion.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class ProductBundles {
        @JsonProperty("amount_currency_format")
        public String amountCurrencyFormat;
        @JsonProperty("id")
        public int id;
        @JsonProperty("price")
        public String price;

        @JsonProperty("price_currency_format")
        public String priceCurrencyFormat;
        @JsonProperty("product_id")
        public String productId;
        @JsonProperty("product_name")
        public String productName;
        @JsonProperty("quantity")
        public String quantity;
    }

    @JsonIgnoreProperties(ignoreUnknown = true)

    public static class InventoriAssetAccount {
        @JsonProperty("id")
        public int id;
        @JsonProperty("name")
        public String name;

        @JsonProperty("number")
        public String number;
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Company {
        @JsonProperty("id")
        public int id;
        @JsonProperty("name")
        public String name;
    }

    /**
     * Null when the body has no product key.
     */
    @JsonProperty("product")
    public Product mProduct;

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Product {
        @JsonProperty("active")
        public boolean active;
        @JsonProperty("archive")
        public boolean archive;
        @JsonProperty("average_price")
        public String averagePrice;
        @JsonProperty("average_price_currency_format")
        public String averagePriceCurrencyFormat;
        @JsonProperty("buy_price_per_unit")
        public String buyPricePerUnit;
        @JsonProperty("buy_price_per_unit_currency_format")
        public String buyPricePerUnitCurrencyFormat;
        @JsonProperty("buy_tax")
        public ProductDetailsResponse.DefaultTax buyTax;
        /**
         * The category list and the product_categories_string form are separate keys, and neither
         * is derived from the other here.
         */
        @JsonProperty("product_categories")
        public List<Category> category;
        @JsonProperty("product_categories_string")
        public String categoryProduct;
        @JsonProperty("created_at")
        public String createdAt;
        @JsonProperty("deletable")
        public boolean deletable;
        @JsonProperty("description")
        public String description;
        @JsonProperty("editable")
        public boolean editable;
        @JsonProperty("has_purchase")
        public boolean hasPurchase;
        @JsonProperty("has_sales")
        public boolean hasSales;
        /**
         * Primitive booleans in this class read false when their keys are absent.
         */
        @JsonProperty("has_transaction_before_last_close_the_book")
        public boolean hasTransactionBeforeLastCloseBook;
        @JsonProperty("id")
        public int id;
        /**
         * A single Image object is read here even though the field is called images. It is null
         * when the key is absent.
         */
        @JsonProperty("image")
        public ProductDetailsResponse.Image images;
        @JsonProperty("init_date")
        public String initDate;
        @JsonProperty("init_price")
        public String initPrice;
        @JsonProperty("init_quantity")
        public String initQuantity;
        @JsonProperty("is_bought")
        public boolean isBought;
        @JsonProperty("is_bundle")
        public boolean isBundle;

        @JsonProperty("bundle_info")
        public boolean isBundleInfo;
        @JsonProperty("is_sold")
        public boolean isSold;
        @JsonProperty("is_system")
        public boolean isSystem;
        /**
         * Both bundle lists stay null, not empty, when their keys are absent.
         */
        @JsonProperty("bundle_costs")
        public List<ProductDetailsResponse.BundleCost> mBundleCost;
        @JsonProperty("buy_account")
        public BuyAccount mBuyAccount;
        @JsonProperty("company")
        public Company mCompany;
        /**
         * The three account fields each hold id, name and number, and each is null when its key is
         * missing.
         */
        @JsonProperty("inventory_asset_account")
        public  InventoriAssetAccount mInventoriAssetAccount;
        @JsonProperty("product_bundles")
        public List<ProductBundles> mProductBundles;
        @JsonProperty("sell_account")
        public  SellAccount mSellAccount;
        /**
         * Initialized in the declaration, so an absent product_code keeps that initial value
         * instead of null. An explicit JSON null still replaces it with null. name below follows
         * the same rule.
         */
        @JsonProperty("product_code")
        public String productCode = "";
        @JsonProperty("quantity")
        public String quantity;
        @JsonProperty("sell_price_per_unit")
        public String sellPricePerUnit;
        @JsonProperty("sell_price_per_unit_currency_format")
        public String sellPricePerUnitCurrencyFormat;
        @JsonProperty("sell_tax")
        public DefaultTax sellTax;
        @JsonProperty("source")
        public String source;
        @JsonProperty("taxable_buy")
        public boolean taxableBuy;
        @JsonProperty("taxable_sell")
        public boolean taxableSell;
        @JsonProperty("total_bundle_cost_currency_format")
        public String totalBundleCostCurrencyFormat;
        @JsonProperty("track_inventory")
        public boolean trackInventory;
        @JsonProperty("unit")
        public Unit unit;
        @JsonProperty("update_at")
        public String updateAt;
        @JsonProperty("name")
        public String name = "";


    }


}
