/*
 * Jackson binds a paged list body to public fields. The "data" array becomes salesQuotes, with one
 * SaleQuoteItem per row, and "total_data" is read as a separate count from the list's own size.
 */
package id.jurnal.mobile.internal.data.remote.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class DorsaNiaResponse {

    @JsonProperty("data")
    public List<SaleQuoteItem> salesQuotes;

    @JsonProperty("total_data")
    public int totalData;

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class SaleQuoteItem {
        @JsonProperty("transaction_date")
        public String transactionDate;

        @JsonProperty("expiry_date")
        public String expiryDate;

        @JsonProperty("person_name")
        public String personName;

        @JsonProperty("transaction_no")
        public String transactionNo;

        /**
         * Kept as a String, so any formatting the server applies is passed through unchanged.
         */
        @JsonProperty("balance_due")
        public String balanceDue;

        @JsonProperty("status")
        public String status;

        @JsonProperty("any_attachments")
        public boolean hasAttachments;

        /**
         * Taken from "transaction_id", not "id"; boxed, so it is null when missing.
         */
        @JsonProperty("transaction_id")
        public Integer id;
    }
}
