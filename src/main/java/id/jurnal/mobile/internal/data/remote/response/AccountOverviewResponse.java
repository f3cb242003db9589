/*
 * Deserialization target for the dashboard overview: two visibility flags and one Overview. The
 * Overview holds four summary blocks (payable, receivable, cash balance and credit card balance).
 * All four block classes have the same fields: count, an integer totalValue, a display string
 * total and a name.
 */
package id.jurnal.mobile.internal.data.remote.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class AccountOverviewResponse {

    /**
     * Both flags start as true and keep that value when their keys are absent. They become null
     * only if the JSON sends an explicit null.
     */
    @JsonProperty("show_overview_purchase")
    public Boolean showOverViewPurchase = true;

    @JsonProperty("show_overview_cashbank")
    public Boolean showOverviewCashBank = true;

    @JsonProperty("overview")
    public Overview overview;

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class PayableNext30Days {
        @JsonProperty("count")
        public int count;

        /**
         * The JSON key is camelCase totalValue while the Java field is snake_case total_value, the
         * reverse of the other fields. Search by the key when matching the server.
         */
        @JsonProperty("totalValue")
        public int total_value;

        /**
         * The display string for the same amount, used next to the integer totalValue.
         */
        @JsonProperty("total")
        public String total;

        @JsonProperty("name")
        public String name;
    }

    /**
     * Credit card summary block with the same shape as PayableNext30Days.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class CreditCardBalance {
        @JsonProperty("count")
        public int count;

        @JsonProperty("totalValue")
        public int total_value;

        @JsonProperty("total")
        public String total;

        @JsonProperty("name")
        public String name;
    }

    /**
     * Groups the four summary blocks. Any block missing from the JSON stays null, so check for
     * null before reading its fields.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Overview {
        @JsonProperty("payable_next_30_days")
        public PayableNext30Days mPayableNext30Days;

        @JsonProperty("receivable_next_30_days")
        public ReceivableNext30Days mReceivableNext30Days;

        @JsonProperty("cash_balance")
        public CashBalance mCashBalance;

        @JsonProperty("credit_card_balance")
        public CreditCardBalance mCreditCardBalance;
    }

    /**
     * Cash balance summary block with the same count, totalValue, total and name fields.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class CashBalance {
        @JsonProperty("count")
        public int count;

        @JsonProperty("totalValue")
        public int total_value;

        @JsonProperty("total")
        public String total;

        @JsonProperty("name")
        public String name;
    }

    /**
     * Receivables summary block with the same shape as the other three.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class ReceivableNext30Days {
        @JsonProperty("count")
        public int count;

        @JsonProperty("totalValue")
        public int total_value;

        @JsonProperty("total")
        public String total;

        @JsonProperty("name")
        public String name;
    }
}
