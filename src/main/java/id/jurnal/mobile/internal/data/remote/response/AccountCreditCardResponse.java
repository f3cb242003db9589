/*
 * Deserialization target for a list of credit card accounts plus one flag. Nested Accounts entries
 * carry id, number, name, category and a balance kept as text. Unknown keys are skipped at both
 * levels.
 */
package id.jurnal.mobile.internal.data.remote.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class AccountCreditCardResponse {

    /**
     * Starts as true and keeps that value when show_main_balance is absent, because Jackson only
     * assigns the fields present in the input.
     */
    @JsonProperty("show_main_balance")
    public boolean showMainBalance =  true;

    @JsonProperty("accounts")
    public List<Accounts> accounts;

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Accounts {
        @JsonProperty("id")
        public int id;

        /**
         * The balance arrives as a string exactly as sent, not as a number, so it must be parsed
         * before doing any arithmetic.
         */
        @JsonProperty("balance")
        public String balance;

        /**
         * Boxed Booleans here and in lock become null when the key is missing, rather than false.
         */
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
