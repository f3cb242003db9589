/*
 * Decodes a single warehouse reply. The warehouse object carries its id, code, name, address and
 * description plus a warehouse_inventory list of WarehouseInventory rows, and unknown keys are
 * skipped at every level.
 */
package id.jurnal.mobile.internal.data.remote.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class WarehouseDetailsResponse {

    @JsonProperty("warehouse")
    public Warehouse warehouse;

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Warehouse{
        @JsonProperty("id")
        public int id;

        @JsonProperty("code")
        public String code;

        @JsonProperty("name")
        public String name;

        @JsonProperty("address")
        public String address;

        @JsonProperty("description")
        public String description;

        /**
         * Null, not empty, when warehouse_inventory is absent.
         */
        @JsonProperty("warehouse_inventory")
        public List<WarehouseInventory> warehouseInventories;


    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class WarehouseInventory {
        @JsonProperty("id")
        public int id;

        @JsonProperty("code")
        public String code;

        @JsonProperty("name")
        public String name;

        /**
         * Quantity arrives as text and is left unparsed, so decimal or formatted values pass
         * through unchanged.
         */
        @JsonProperty("quantity")
        public String quantity;

    }


}
