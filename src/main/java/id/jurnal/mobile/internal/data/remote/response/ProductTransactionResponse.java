/*
 * Reads one product under the product key, with its image and a list of transactions involving it.
 * Each Transaction keeps its quantity, status and date as strings and its ids as ints.
 */
package id.jurnal.mobile.internal.data.remote.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ProductTransactionResponse {

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Image {

        @JsonProperty("mini_url")
        public String miniUrl;
        @JsonProperty("name")
        public String name;
        @JsonProperty("url")
        public String url;
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Transaction {
        @JsonProperty("id")
        public int id;
        @JsonProperty("quantity")
        public String quantity;
        @JsonProperty("status")
        public String status;
        /**
         * The key here is the camel-case transactionDate. Because unknown keys are ignored, a body
         * sending transaction_date would leave this field null.
         */
        @JsonProperty("transactionDate")
        public String transactionDate;
        @JsonProperty("transaction_no")
        public String transactionNo;
        /**
         * Reads 0 when the key is absent.
         */
        @JsonProperty("transaction_type_id")
        public int transactionTypeId;
        @JsonProperty("type")
        public String type;
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class ProductTransaction {

        @JsonProperty("archive")
        public boolean archive;
        @JsonProperty("code")
        public String code;
        @JsonProperty("id")
        public int id;
        @JsonProperty("image")
        public Image image;
        /**
         * Null when the transactions key is absent.
         */
        @JsonProperty("transactions")
        public List<Transaction> mTransactions;
        @JsonProperty("name")
        public String name;
        @JsonProperty("unit")
        public String unit;

    }

    /**
     * Null when the body has no product key.
     */
    @JsonProperty("product")
    public  ProductTransaction productTrasanction;

}
