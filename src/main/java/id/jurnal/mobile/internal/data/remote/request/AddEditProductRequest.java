/*
 * Models the JSON body for saving a product: a Product under the product key, with its prices,
 * accounts, taxes, categories and optional bundle components.
 */
package id.jurnal.mobile.internal.data.remote.request;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.math.BigDecimal;
import java.util.List;

public class AddEditProductRequest {

    @JsonProperty("product")
    public
    Product product;

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Product {

        @JsonProperty("name")
        public String name;
        @JsonProperty("inventory_asset_account_id")
        public Integer inventoryAssetAccountId;
        @JsonProperty("sell_account_id")
        public Integer sellAccountId;
        @JsonProperty("sell_price_per_unit")
        public BigDecimal sellPricePerUnit;
        @JsonProperty("buy_account_id")
        public Integer buyAccountId;
        @JsonProperty("buy_price_per_unit")
        public BigDecimal buyPricePerUnit;
        /**
         * track_inventory is a String, so Jackson sends whatever text is set as a quoted value
         * rather than as a JSON boolean.
         */
        @JsonProperty("track_inventory")
        public String track_inventory;
        @JsonProperty("product_code")
        public String productCode;
        @JsonProperty("description")
        public String description;
        /**
         * isBought and isSold are boxed, so they can stay null. unitId further down is a primitive
         * and always goes out, 0 if unset.
         */
        @JsonProperty("is_bought")
        public Boolean isBought;
        @JsonProperty("is_sold")
        public Boolean isSold;
        @JsonProperty("product_bundles_attributes")
        public List<ProductBundlesAttributes> productBundlesAttributes;
        @JsonProperty("sell_tax_id")
        public Integer sellTaxId;
        @JsonProperty("buy_tax_id")
        public Integer buyTaxId;
        /**
         * The Java name differs from the key: this list of category ids goes out as
         * product_category_ids.
         */
        @JsonProperty("product_category_ids")
        public List<Integer> categoryProduct;
        @JsonProperty("unit_id")
        public int unitId;
        @JsonProperty("source")
        public String source = "android";
    }

    /**
     * A bundle component. id is a primitive long, so it is 0 when unset, and quantity is sent as
     * text.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class ProductBundlesAttributes {
        @JsonProperty("id")
        public long id;
        @JsonProperty("product_name")
        public String productName;
        @JsonProperty("quantity")
        public String quantity;
    }
}
