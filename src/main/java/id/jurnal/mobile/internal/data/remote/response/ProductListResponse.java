/*
 * Reads one page of a product listing into paging fields and a data list of summary rows. Unlike
 * the detail responses, prices here are BigDecimal and quantity is a Float, so the numeric values
 * arrive already parsed.
 */
package id.jurnal.mobile.internal.data.remote.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.math.BigDecimal;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ProductListResponse {
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Data {
        @JsonProperty("buy_price_per_unit")
        public BigDecimal buyPricePerUnit;
        /**
         * buyTaxId and sellTaxId are boxed, so an absent or null key leaves null instead of 0.
         */
        @JsonProperty("buy_tax_id")
        public Integer buyTaxId;
        @JsonProperty("description")
        public String description;
        @JsonProperty("id")
        public int id;
        @JsonProperty("name")
        public String name;
        @JsonProperty("product_code")
        public String productCode;
        /**
         * Float, so quantity can be null. quantityString is a separate key and is not derived from
         * it here.
         */
        @JsonProperty("quantity")
        public Float quantity;
        @JsonProperty("quantity_string")
        public String quantityString;
        @JsonProperty("sell_price_per_unit")
        public BigDecimal sellPricePerUnit;
        @JsonProperty("sell_tax_id")
        public Integer sellTaxId;
        @JsonProperty("taxable_buy")
        public boolean taxableBuy;
        @JsonProperty("taxable_sell")
        public boolean taxableSell;
        @JsonProperty("track_inventory")
        public boolean trackInventory;
        @JsonProperty("unit_id")
        public int unitId;
        @JsonProperty("unit_name")
        public String unitName;
    }

    @JsonProperty("category")
    public String category;
    @JsonProperty("current_page")
    public int currentPage;
    @JsonProperty("data")
    public List<ProductListResponse.Data> data;
    @JsonProperty("more")
    public boolean more;
    /**
     * The main key is read into the field called name.
     */
    @JsonProperty("main")
    public String name;
    @JsonProperty("total")
    public int total;
    @JsonProperty("total_pages")
    public int totalPages;
}
