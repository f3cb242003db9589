/*
 * Holds one page of a paged contact list decoded by Jackson: paging counters, then customer and
 * vendor lists that share one row shape, in which each row carries a numeric balance and a text
 * balance already formatted by the server.
 */
package id.jurnal.mobile.internal.data.remote.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

public class ContactsResponse {

    /**
     * This stays true when the JSON has no show_total key, because Jackson assigns only the fields
     * present in the input.
     */
    @JsonProperty("show_total")
    public boolean showTotal = true;

    @JsonProperty("current_page")
    public int currentPage;

    @JsonProperty("total_pages")
    public int totalPages;

    @JsonProperty("total_count")
    public int totalCount;

    @JsonProperty("customers")
    public List<CustomerResponse> customers;
    @JsonProperty("vendors")
    public List<CustomerResponse> vendors;

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class CustomerResponse {
        public int id;
        @JsonProperty("display_name")
        public String displayName;
        @JsonProperty("associate_company")
        public String company;
        public float balance;

        @JsonProperty("balance_currency_format")
        public String formatedBalance;

    }
}
