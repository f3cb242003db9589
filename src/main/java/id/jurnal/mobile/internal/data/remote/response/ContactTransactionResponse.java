/*
 * Binds a contact's transactions under a customer key or a vendor key, and both keys use the
 * CustomerData holder. Each transaction carries an amount, a remaining balance and a date as
 * server-formatted strings, plus a status and a reference to the underlying transaction. The outer
 * class and CustomerData have no ignore-unknown annotation, unlike the three inner transaction
 * classes.
 */
package id.jurnal.mobile.internal.data.remote.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

public class ContactTransactionResponse {
    // Inner Classes
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class TransactionDetail {
        public int id;
        @JsonProperty("transaction_no")
        public String transactionNo;
        /**
         * The type and id fields have no annotation, so they bind from keys of the same names.
         */
        public String type;
        @JsonProperty("transaction_type_id")
        public int typeId;
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class TransactionStatus {
        public int id;
        public String name;
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class ContactTransaction {
        /**
         * Kept as the text sent, so no number parsing happens here. Code needing arithmetic must
         * parse it itself.
         */
        @JsonProperty("amount")
        public String amount;
        @JsonProperty("description")
        public String description;
        @JsonProperty("remaining_currency_format")
        public String remainingCurrencyFormat;
        @JsonProperty("transaction_status")
        public TransactionStatus status;
        @JsonProperty("transaction")
        public TransactionDetail transaction;
        @JsonProperty("transaction_date")
        public String transactionDate;
    }

    /**
     * No ignore-unknown annotation, so how extra keys beside transactions are handled depends on
     * the mapper configuration.
     */
    public static class CustomerData {
        @JsonProperty("transactions")
        public List<ContactTransaction> transactions;
    }

    // Property
    @JsonProperty("customer")
    public CustomerData customer;
    /**
     * Same holder as customer, and null unless the response has a vendor key.
     */
    @JsonProperty("vendor")
    public CustomerData vendor;

}
