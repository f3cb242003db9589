/*
 * Reads a list of products, each wrapped in an object under a product key, together with that
 * product's stock split across warehouses. Quantities are primitive floats, so an absent quantity
 * reads as 0.
 */
package id.jurnal.mobile.internal.data.remote.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ProductPerWarehouseResponse {

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class WarehouseInventory {
        @JsonProperty("address")
        public String address;
        @JsonProperty("code")
        public String code;
        @JsonProperty("name")
        public String name;
        @JsonProperty("quantity")
        public float quantity;
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Product {
        @JsonProperty("code")
        public String code;
        @JsonProperty("id")
        public int id;
        @JsonProperty("name")
        public String name;
        @JsonProperty("quantity")
        public float quantity;
        @JsonProperty("track_inventory")
        public boolean trackInventory;
        @JsonProperty("unit")
        public String unit;
        /**
         * Null when absent. Each entry holds one warehouse's code, name, address and quantity.
         */
        @JsonProperty("warehouse_inventory")
        public List<WarehouseInventory> warehouseInventory;
    }

    /**
     * Wrapper matching the {"product": {...}} shape of each element of the products array.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Products {
        @JsonProperty("product")
        public ProductPerWarehouseResponse.Product product;
    }

    @JsonProperty("products")
    public List<Products> products;
}
