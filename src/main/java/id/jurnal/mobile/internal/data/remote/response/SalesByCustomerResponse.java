/*
 * Maps a sales-by-customer report. The root holds SalesByCustomer, which carries the grand total,
 * a header with currency and report date, and a list of Report entries. Each Report wraps one
 * Customer, and each Customer holds its subtotal and a list of Transaction rows. All money,
 * quantities and prices are strings as sent, so summing or comparing them needs parsing first.
 * Nothing here checks that the subtotals add up to grandTotal.
 */
package id.jurnal.mobile.internal.data.remote.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class SalesByCustomerResponse {

    @JsonProperty("sales_by_customers")
    public SalesByCustomer salesByCustomer;

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class SalesByCustomer {
        /**
         * A string, not a number; for example, a value formatted with currency symbols has to be
         * stripped before it can be parsed.
         */
        @JsonProperty("grand_total")
        public String grandTotal;

        @JsonProperty("header")
        public Header header;

        @JsonProperty("report")
        public List<Report> reports;

    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Header {

        @JsonProperty("currency")
        public String currency;

        @JsonProperty("report_date")
        public String reportDate;
    }

    /**
     * The ids are boxed Integers, so a missing id reads as null. Jackson uses the explicit
     * no-argument constructor to create each row before it sets the fields.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Transaction {

        @JsonProperty("amount")
        public String amount;

        @JsonProperty("description")
        public String description;

        @JsonProperty("id")
        public Integer id;

        @JsonProperty("product_id")
        public Integer productId;

        @JsonProperty("product_name")
        public String productName;

        @JsonProperty("quantity")
        public String quantity;

        @JsonProperty("total")
        public String total;

        @JsonProperty("transaction_date")
        public String transactionDate;

        @JsonProperty("transaction_no")
        public String transactionNo;

        @JsonProperty("type")
        public String type;

        @JsonProperty("unit")
        public String unit;

        @JsonProperty("unit_price")
        public String unitPrice;

        public Transaction() {

        }

    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Customer {

        @JsonProperty("id")
        public Integer id;

        @JsonProperty("name")
        public String name;

        @JsonProperty("subtotal")
        public String subtotal;

        @JsonProperty("transactions")
        public List<Transaction> transactions;

    }

    /**
     * Adds one level of nesting: to reach the rows, go through report, then customer, then
     * transactions.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Report {

        @JsonProperty("customer")
        public Customer customer;
    }

}
