/*
 * Binds one page of company taxes: the page's items, the current page number, the total item count
 * and the total number of pages.
 */
package id.jurnal.mobile.internal.data.remote.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class CompanyTaxResponse {
    @JsonProperty("company_taxes")
    public List<LineTax> companyTaxes;
    @JsonProperty("current_page")
    public int currentPage;
    @JsonProperty("total_count")
    public int totalCount;
    @JsonProperty("total_pages")
    public int totalPages;
}
