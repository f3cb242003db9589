/*
 * Maps a JSON reply holding separate customer and vendor sections, each a CustomerData with its
 * default receivable account, default payable account and default payment term. Unknown keys are
 * skipped at every level. Any section or nested object missing from the reply stays null, and a
 * missing id stays 0.
 */
package id.jurnal.mobile.internal.data.remote.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class DefaultCustomerResponse {

    @JsonProperty("customer")
    public CustomerData customer;

    @JsonProperty("vendor")
    public CustomerData vendor;

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class CustomerData {

        @JsonProperty("default_account_receivable")
        public Data defaultAr;

        @JsonProperty("default_account_payable")
        public Data defaultAp;

        @JsonProperty("default_payment_term")
        public DataTerm defaultTerm;

    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Data {

        @JsonProperty("id")
        public int id;

        @JsonProperty("name")
        public String name;

        @JsonProperty("number")
        public String number;

    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class DataTerm {

        @JsonProperty("id")
        public int id;

        @JsonProperty("name")
        public String name;

        /**
         * Filled from the JSON key longetivity, not from number, and kept as a string.
         */
        @JsonProperty("longetivity")
        public String number;
    }
}
