/*
 * Jackson binds one page of a tax list, with the same paging fields as TagsListResponse. Each Data
 * entry gives an id, name and float rate.
 */
package id.jurnal.mobile.internal.data.remote.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class TaxResponse {

    @JsonProperty("total")
    public int total;

    @JsonProperty("current_page")
    public int currentPage;

    @JsonProperty("total_pages")
    public int totalPages;

    @JsonProperty("main")
    public String main;

    @JsonProperty("category")
    public String category;

    @JsonProperty("more")
    public boolean more;

    @JsonProperty("data")
    public List<Data> data;


    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Data {
        @JsonProperty("id")
        public int id;

        @JsonProperty("name")
        public String name;

        /**
         * Primitive float: a missing rate reads as 0, the same value as a real zero-rate tax.
         */
        @JsonProperty("rate")
        public float rate;
    }


}
