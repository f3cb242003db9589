/*
 * Decodes one page of the warehouse list: paging counters plus a warehouses array mapped to
 * Warehouse entries with id, code, name, address and description, and no inventory list.
 */
package id.jurnal.mobile.internal.data.remote.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class WarehouseResponse {

    @JsonProperty("current_page")
    public int currentPage;

    @JsonProperty("total_count")
    public int totalCount;

    @JsonProperty("total_pages")
    public int totalPages;

    /**
     * The field name is singular but holds the whole warehouses array.
     */
    @JsonProperty("warehouses")
    public List<Warehouse> warehouse;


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


    }



}
