/*
 * Binds a reply whose "product" object carries three accounts (buy, inventory asset and sell) and
 * a unit. All three accounts share the nested Account type, unknown keys are skipped at every
 * level, and any absent object stays null.
 */
package id.jurnal.mobile.internal.data.remote.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class NewProductDefaultResponse {
    @JsonProperty("product")
    public Product product;

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Product {
        @JsonProperty("buy_account")
        public Account buyAccount;
        @JsonProperty("inventory_asset_account")
        public Account inventoryAssetAccount;
        @JsonProperty("sell_account")
        public Account sellAccount;
        @JsonProperty("unit")
        public Unit unit;

        @JsonIgnoreProperties(ignoreUnknown = true)
        public static class Unit {
            @JsonProperty("id")
            public int id;
            @JsonProperty("name")
            public String name;
        }

        @JsonIgnoreProperties(ignoreUnknown = true)
        public static class Account {
            @JsonProperty("id")
            public int id;
            @JsonProperty("name")
            public String name;
            @JsonProperty("number")
            public String number;
        }
    }
}
