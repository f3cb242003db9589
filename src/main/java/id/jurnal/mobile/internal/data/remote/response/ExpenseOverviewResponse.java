/*
 * Jackson model for an expense overview. It holds three summary blocks, each with a count, a name,
 * a display total and a numeric total, plus two Boolean switches that default to true.
 */
package id.jurnal.mobile.internal.data.remote.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ExpenseOverviewResponse {

    @JsonProperty("overview")
    public Overview overview;

    /**
     * Stays true when the key is missing. An explicit JSON null sets it to null, so
     * Boolean.TRUE.equals is the way to read it without risk of unboxing.
     */
    @JsonProperty("show_overview_purchase")
    public Boolean showOverViewPurchase = true;
    @JsonProperty("show_overview_cashbank")
    public Boolean showOverviewCashBank = true;

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Overview{

        @JsonProperty("expense_last_30_days")
        public ExpenseLast30Days mExpenseLast30Days;

        @JsonProperty("expense_this_month")
        public ExpenseThisMonth mExpenseThisMonth;

        @JsonProperty("open_expense")
        public OpenExpense mOpenExpense;
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class ExpenseLast30Days{
        @JsonProperty("count")
        public int count;

        @JsonProperty("name")
        public String name;

        /**
         * Preformatted display text, separate from the numeric total_value.
         */
        @JsonProperty("total")
        public String total;

        /**
         * Reads the camelCase key totalValue, unlike the snake_case keys elsewhere. A number
         * beyond the int range makes Jackson fail the whole parse.
         */
        @JsonProperty("totalValue")
        public int total_value;
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class ExpenseThisMonth{
        @JsonProperty("count")
        public int count;

        @JsonProperty("name")
        public String name;

        @JsonProperty("total")
        public String total;

        @JsonProperty("totalValue")
        public int total_value;
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class OpenExpense{
        @JsonProperty("count")
        public int count;

        @JsonProperty("name")
        public String name;

        @JsonProperty("total")
        public String total;

        @JsonProperty("totalValue")
        public int total_value;
    }
}
