/*
 * Jackson binds a paged transaction list nested under "transaction_data". TransactionData carries
 * the paging numbers and the "transaction_list" rows. Each TransactionList row keeps ids as ints,
 * and keeps status, amounts and dates as Strings passed through from the server.
 */
package id.jurnal.mobile.internal.data.remote.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class TransactionListEmployeeResponse {

    @JsonProperty("transaction_data")
    public TransactionData data;

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class TransactionData {
        @JsonProperty("current_page")
        public int currentPage;

        @JsonProperty("total")
        public int total;

        /**
         * Paging here uses "max_page", not the "total_pages" key read by TaxResponse and
         * TagsListResponse.
         */
        @JsonProperty("max_page")
        public int maxPage;

        @JsonProperty("transaction_list")
        public List<TransactionList> transactionList;

        @JsonIgnoreProperties(ignoreUnknown = true)
        public static class TransactionList {
            @JsonProperty("transaction_id")
            public int transactionId;

            /**
             * Primitive int, so a missing type id reads as 0.
             */
            @JsonProperty("transaction_type_id")
            public int transactionTypeId;

            @JsonProperty("transaction_no")
            public String transactionNo;

            @JsonProperty("transaction_description")
            public String transactionDescription;

            @JsonProperty("transaction_status")
            public String transactionStatus;

            @JsonProperty("balance_due")
            public String balanceDue;

            /**
             * This "total" is a String on each row, apart from the int "total" on TransactionData
             * above.
             */
            @JsonProperty("total")
            public String total;

            @JsonProperty("transaction_due_date")
            public String transactionDueDate;

            @JsonProperty("transaction_date")
            public String transactionDate;

            @JsonProperty("person_name")
            public String personName;
        }
    }

}
