/*
 * Carries list parameters under "contact_index": an archive toggle, sort direction, selected tab
 * and page number. With nothing set, it writes show_archive false, sort_asc false, selected_tab 0
 * and curr_page 0.
 */
package id.jurnal.mobile.internal.data.remote.request;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ContactRequest {

    @JsonProperty("contact_index")
    public ContactParams params;

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class ContactParams {
        @JsonProperty("show_archive")
        public boolean showArchive;
        @JsonProperty("sort_asc")
        public boolean sortAsc;
        @JsonProperty("selected_tab")
        public int selectedTab;
        @JsonProperty("curr_page")
        public int currentPage;
    }
}
