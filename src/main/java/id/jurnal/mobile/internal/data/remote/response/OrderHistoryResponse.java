/*
 * Binds three lists of linked documents (deliveries, invoices and payments) that all share the
 * nested Transaction type; any list whose key is absent stays null.
 */
package id.jurnal.mobile.internal.data.remote.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class OrderHistoryResponse {
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Transaction {
        @JsonProperty("disable_link")
        public boolean disableLink;
        @JsonProperty("id")
        public int id;
        /**
         * invoiceAmount is filled from remaining_currency_format and paymentAmount from
         * total_currency_format. The JSON key, not the field name, decides each value, and both
         * are preformatted strings.
         */
        @JsonProperty("remaining_currency_format")
        public String invoiceAmount;
        @JsonProperty("total_currency_format")
        public String paymentAmount;
        @JsonProperty("transaction_date")
        public String transactionDate;
        @JsonProperty("transaction_no")
        public String transactionNo;
    }

    @JsonProperty("deliveries")
    public List<OrderHistoryResponse.Transaction> deliveries;
    @JsonProperty("invoices")
    public List<OrderHistoryResponse.Transaction> invoices;
    @JsonProperty("payments")
    public List<OrderHistoryResponse.Transaction> payments;
}
