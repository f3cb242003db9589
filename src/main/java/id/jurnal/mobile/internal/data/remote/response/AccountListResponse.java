/*
 * Deserialization target for one page of accounts. It holds a list of Data entries and paging
 * fields: the more flag, the total count, the current page and the total pages. Each Data entry
 * nests a Category object with localized names.
 */
package id.jurnal.mobile.internal.data.remote.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class AccountListResponse {

    @JsonProperty("priority")
    public String priority;

    @JsonProperty("main")
    public String main;

    @JsonProperty("data")
    public List<Data> data;

    /**
     * Primitive boolean, so it reads false when the key is missing.
     */
    @JsonProperty("more")
    public boolean more;

    @JsonProperty("total")
    public int total;

    @JsonProperty("category")
    public String category;

    /**
     * currentPage and totalPages are ints that default to 0 when the response leaves them out.
     */
    @JsonProperty("current_page")
    public int currentPage;

    @JsonProperty("total_pages")
    public int totalPages;

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Data {
        @JsonProperty("id")
        public int id;

        /**
         * Boxed, so an account with no tax reads as null instead of 0.
         */
        @JsonProperty("company_tax_id")
        public Integer companyTaxId;

        @JsonProperty("currency_list_id")
        public String currencyListId;

        @JsonProperty("number")
        public String number;

        /**
         * Here category is a nested object, whereas other account responses send it as a plain
         * string.
         */
        @JsonProperty("category")
        public Category category;

        @JsonProperty("name")
        public String name;
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Category {
        @JsonProperty("id")
        public int id;

        /**
         * A second name for the category, held alongside name.
         */
        @JsonProperty("name_bahasa")
        public String nameBahasa;

        @JsonProperty("name")
        public String name;
    }
}
