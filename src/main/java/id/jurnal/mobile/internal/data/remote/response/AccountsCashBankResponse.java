/*
 * Deserialization target for the cash and bank account list. It has the same shape as the credit
 * card response, with the list held in mAccountsList instead. Each Accounts entry has id, number,
 * name, category and a balance kept as text, and unknown keys are skipped at both levels.
 */
package id.jurnal.mobile.internal.data.remote.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class AccountsCashBankResponse {

    /**
     * Starts as true and stays true when show_main_balance is missing from the JSON.
     */
    @JsonProperty("show_main_balance")
    public boolean showMainBalance = true;

    /**
     * Null when the accounts key is missing, so check for null before iterating.
     */
    @JsonProperty("accounts")
    public List<Accounts> mAccountsList;

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Accounts {
        @JsonProperty("id")
        public int id;

        /**
         * Text as sent by the server, not a number, so it must be parsed before any calculation.
         */
        @JsonProperty("balance")
        public String balance;

        @JsonProperty("system_or_product_link")
        public Boolean systemOrProductLink;

        @JsonProperty("number")
        public String number;

        @JsonProperty("category_id")
        public int categoryId;

        @JsonProperty("indent")
        public String indent;

        @JsonProperty("lock")
        public Boolean lock;

        @JsonProperty("description")
        public String description;

        @JsonProperty("currency_code")
        public String currencyCode;

        @JsonProperty("category")
        public String category;

        @JsonProperty("name")
        public String name;
    }
}
