/*
 * Holds one page of unpaid transactions decoded by Jackson: paging fields around a list of Data
 * rows, each giving its amounts both as BigDecimal and as server-formatted text. Keys not declared
 * here are ignored, so added server fields do not break decoding.
 */
package id.jurnal.mobile.internal.data.remote.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.math.BigDecimal;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class UnpaidExpenseListResponse {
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
     * The total arrives as a string, not a number, and is kept as given with no parsing.
     */
    @JsonProperty("total")
    public String total;

    @JsonProperty("total_pages")
    public int totalPages;

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Data {
        /**
         * Integer rather than int, so an absent id stays null instead of becoming 0;
         * transactionType below is a primitive and reads 0 when missing.
         */
        @JsonProperty("id")
        public Integer id;

        @JsonProperty("original_amount")
        public BigDecimal originalAmount;

        @JsonProperty("original_amount_currency_format")
        public String originalAmountFormatted;

        @JsonProperty("person_id")
        public Integer person;

        @JsonProperty("person_category")
        public String personCategory;

        @JsonProperty("person_name")
        public String personName;

        @JsonProperty("remaining")
        public BigDecimal remaining;

        @JsonProperty("remaining_currency_format")
        public String remainingFormatted;

        @JsonProperty("transaction_date")
        public String transactionDate;

        @JsonProperty("transaction_no")
        public String transactionNo;

        @JsonProperty("transaction_type_id")
        public int transactionType;

    }
}
