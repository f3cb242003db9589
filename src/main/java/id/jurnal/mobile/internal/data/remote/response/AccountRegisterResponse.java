/*
 * Deserialization target that splits registered accounts into credit card and cash lists. Both
 * lists reuse the CashAccount shape (id, balance text, number, name), and a flag decides whether
 * to show a summary box.
 */
package id.jurnal.mobile.internal.data.remote.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

public class AccountRegisterResponse {

    /**
     * Credit card accounts use the CashAccount class, because both lists carry the same four
     * fields.
     */
    @JsonProperty("credit_card_accounts")
    public List<CashAccount> creditCardAccounts;

    @JsonProperty("cash_accounts")
    public List<CashAccount> cashAccounts;

    /**
     * Primitive boolean, so it is false when the key is absent.
     */
    @JsonProperty("is_show_summary_box")
    public boolean isShowSummaryBox;

    /**
     * Only this nested class skips unknown keys; the outer class has no such annotation.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class CashAccount {
        @JsonProperty("id")
        public int id;

        @JsonProperty("balance")
        public String balance;

        @JsonProperty("number")
        public String number;

        @JsonProperty("name")
        public String name;
    }
}
