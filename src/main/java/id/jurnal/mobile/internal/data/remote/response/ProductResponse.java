/*
 * Reads a paged list of products. currentPage, totalPages and totalCount describe the page, and
 * each Products entry carries one product's prices, flags, image, unit and linked accounts. The
 * nested account and company classes hold only id and name. Unknown keys are ignored at every
 * level, and every field is a plain public value set by Jackson.
 */
package id.jurnal.mobile.internal.data.remote.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ProductResponse {

    @JsonProperty("current_page")
    public int currentPage;
    /**
     * Null, not empty, when the products key is absent.
     */
    @JsonProperty("products")
    public List<Products> products;
    @JsonProperty("total_count")
    public int totalCount;
    @JsonProperty("total_pages")
    public int totalPages;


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


    /**
     * These account classes read only id and name, so a number key sent by the server is ignored.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class SellAccount {
        @JsonProperty("id")
        public int id;
        @JsonProperty("name")
        public String name;
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class BuyAccount {
        @JsonProperty("id")
        public int id;
        @JsonProperty("name")
        public String name;
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class InventoriAssetAccount {
        @JsonProperty("id")
        public int id;
        @JsonProperty("name")
        public String name;
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Company {
        @JsonProperty("id")
        public int id;
        @JsonProperty("name")
        public String name;
    }


    /**
     * The flags in this class use boxed Boolean, so an absent key leaves null. Unboxing one
     * directly, for example in an if condition, then throws NullPointerException.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Products {
        @JsonProperty("active")
        public Boolean active;
        @JsonProperty("archive")
        public Boolean archive;
        /**
         * Prices and quantities are kept as strings, both the numeric values and their
         * currency-format forms, so callers must parse them before calculating.
         */
        @JsonProperty("buy_price_per_unit")
        public String buyPricePerUnit;
        @JsonProperty("buy_price_per_unit_currency_format")
        public String buyPricePerUnitCurrencyFormat;
        @JsonProperty("created_at")
        public String createdAt;
        @JsonProperty("description")
        public String description;
        @JsonProperty("id")
        public int id;
        /**
         * A single Image object stored in the field named images. It is null when the key is
         * absent.
         */
        @JsonProperty("image")
        public Image images;
        @JsonProperty("init_date")
        public String initDate;
        @JsonProperty("init_price")
        public String initPrice;
        @JsonProperty("init_quantity")
        public String initQuantity;
        @JsonProperty("is_bought")
        public Boolean isBought;
        @JsonProperty("is_bundle")
        public Boolean isBundle;
        @JsonProperty("is_sold")
        public Boolean isSold;
        @JsonProperty("is_system")
        public Boolean isSystem;
        /**
         * Each linked account and the company are null when their keys are missing.
         */
        @JsonProperty("buy_account")
        public BuyAccount mBuyAccount;
        @JsonProperty("company")
        public Company mCompany;
        @JsonProperty("inventory_asset_account")
        public InventoriAssetAccount mInventoriAssetAccount;
        @JsonProperty("sell_account")
        public SellAccount mSellAccount;
        @JsonProperty("product_code")
        public String productCode;
        @JsonProperty("quantity")
        public String quantity;
        @JsonProperty("sell_price_per_unit")
        public String sellPricePerUnit;
        @JsonProperty("sell_price_per_unit_currency_format")
        public String sellPricePerUnitCurrencyFormat;
        @JsonProperty("source")
        public String source;
        @JsonProperty("taxable_buy")
        public Boolean taxableBuy;
        @JsonProperty("taxable_sell")
        public Boolean taxableSell;
        @JsonProperty("track_inventory")
        public Boolean trackInventory;
        @JsonProperty("unit")
        public Unit unit;
        /**
         * Read from the update_at key, and like the other timestamps it is kept as an unparsed
         * string.
         */
        @JsonProperty("update_at")
        public String updateAt;
        @JsonProperty("name")
        public String name;


    }


}
