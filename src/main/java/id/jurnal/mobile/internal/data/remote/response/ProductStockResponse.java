/*
 * Reads one product under the product key into sProductStock, with its total quantity and a
 * per-warehouse breakdown. Quantities are strings here, unlike the float quantities of the
 * per-warehouse list response.
 */
package id.jurnal.mobile.internal.data.remote.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ProductStockResponse {

    @JsonIgnoreProperties(ignoreUnknown = true)

    public static class WarehouseInventori {
        @JsonProperty("address")
        public String address;
        @JsonProperty("code")
        public String code;
        @JsonProperty("name")
        public String name;
        @JsonProperty("quantity")
        public String quantity;
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class ProductStock {

        @JsonProperty("code")
        public String code;
        @JsonProperty("id")
        public int id;
        /**
         * Null when warehouse_inventory is absent. Each entry gives one warehouse's code, name,
         * address and quantity string.
         */
        @JsonProperty("warehouse_inventory")
        public List<WarehouseInventori> mWarehouseInventori;
        @JsonProperty("name")
        public String name;
        @JsonProperty("quantity")
        public String quantity;
        @JsonProperty("unit")
        public String unit;



    }
    @JsonProperty("product")
    public ProductStock sProductStock;
}
