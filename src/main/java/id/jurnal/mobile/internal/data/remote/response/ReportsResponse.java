/*
 * Maps a report listing payload: report_credentials holds a list of Report tabs, and each tab
 * carries its key, its names and a list of TabContent entries. Both lists are declared as
 * LinkedList, so Jackson builds that concrete type, and all three classes skip unknown keys.
 */
package id.jurnal.mobile.internal.data.remote.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.LinkedList;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ReportsResponse {
    @JsonProperty("report_credentials")
    public ReportCredentials reportCredentials;

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class TabContent {
        @JsonProperty("en")
        public String en;

        /**
         * This id is a String, not a number like the ids in the other responses; the int
         * identifier of the entry is key.
         */
        @JsonProperty("id")
        public String id;

        @JsonProperty("key")
        public int key;
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Report {
        @JsonProperty("tab_content")
        public LinkedList<TabContent> tabContents;

        @JsonProperty("tab_key")
        public int tabKey;

        @JsonProperty("tab_name")
        public String tabName;

        @JsonProperty("tab_name_bahasa")
        public String tabNameBahasa;
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class ReportCredentials {
        @JsonProperty("report")
        public LinkedList<Report> reports;
    }
}
