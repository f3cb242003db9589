/*
 * Maps one page of a paged unit listing from JSON. It holds the page number, the page count and
 * the entries, each an id and a name, and skips keys not declared here.
 */
package id.jurnal.mobile.internal.data.remote.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class UnitResponse {
    @JsonProperty("current_page")
    public int currentPage;

    @JsonProperty("data")
    public List<Data> data;

    @JsonProperty("total_pages")
    public int totalPages;

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Data {
        @JsonProperty("id")
        public int id;

        @JsonProperty("name")
        public String name;
    }
}
