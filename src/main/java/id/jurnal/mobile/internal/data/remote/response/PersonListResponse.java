/*
 * Reads one page of a people listing: paging fields at the top level and a data list of entries,
 * each with contact details and an optional payment term. Unknown keys are ignored at every level.
 */
package id.jurnal.mobile.internal.data.remote.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class PersonListResponse {


    @JsonProperty("category")
    public String category;
    @JsonProperty("current_page")
    public int currentPage;
    @JsonProperty("data")
    public List<Data> data;
    @JsonProperty("main")
    public String main;
    @JsonProperty("more")
    public boolean more;
    /**
     * total is read as a String, unlike the int paging fields beside it, so callers must parse it
     * themselves.
     */
    @JsonProperty("total")
    public String total;
    @JsonProperty("total_pages")
    public int totalPages;


    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Term {
        @JsonProperty("id")
        public int id;
        @JsonProperty("longetivity")
        public int longetivity;
        @JsonProperty("name")
        public String name;
    }


    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Data {
        @JsonProperty("address")
        public String address;
        @JsonProperty("billing_address")
        public String billingAddress;
        @JsonProperty("display_name")
        public String displayName;
        @JsonProperty("email")
        public String email;
        @JsonProperty("id")
        public int id;
        @JsonProperty("people_type")
        public String peopleType;
        /**
         * Null when the entry has no term key.
         */
        @JsonProperty("term")
        public PersonListResponse.Term term;
    }

}
