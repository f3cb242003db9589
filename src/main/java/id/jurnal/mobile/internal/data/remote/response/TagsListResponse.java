/*
 * Jackson binds one page of a tag list. total, currentPage, totalPages and more describe paging,
 * and "data" holds the tags. None of these numbers is checked against the list size.
 */
package id.jurnal.mobile.internal.data.remote.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class TagsListResponse {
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

    /**
     * Primitive boolean, so a reply without "more" reads as false, which looks the same as a last
     * page.
     */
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
         * Read as an int, so a non-numeric color string would fail the parse.
         */
        @JsonProperty("color")
        public int color;
    }



}
