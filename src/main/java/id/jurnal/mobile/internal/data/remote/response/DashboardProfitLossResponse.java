/*
 * Models a dashboard profit-and-loss chart as Jackson decodes it. The top level holds the period
 * bounds, the period and a currency format. Under content sits a Content holding a maximum value
 * and a list of per-period Contents entries. Each entry gives income and expense both as text and
 * as floats, with profit or loss only as text, plus month labels and its own start and end dates.
 * Only Contents carries @Parcel, and its wrapper class moves it through Android parcels using the
 * getters and setters below. Unknown JSON keys are ignored at every level.
 */
package id.jurnal.mobile.internal.data.remote.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

import org.parceler.Parcel;

@JsonIgnoreProperties(ignoreUnknown = true)
public class DashboardProfitLossResponse {

    /**
     * The no-argument constructor lets Jackson create the instance before it assigns fields.
     */
    public DashboardProfitLossResponse() {
    }

    @JsonProperty("start_date")
    public String startDate;

    @JsonProperty("end_date")
    public String endDate;

    @JsonProperty("period")
    public String period;

    @JsonProperty("currency_format")
    public String currencyFormat;

    @JsonProperty("content")
    public Content content;

    public String getStartDate() {
        return this.startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getEndDate() {
        return this.endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getPeriod() {
        return this.period;
    }

    public void setPeriod(String period) {
        this.period = period;
    }

    public String getCurrencyFormat() {
        return this.currencyFormat;
    }

    public void setCurrencyFormat(String currencyFormat) {
        this.currencyFormat = currencyFormat;
    }

    public Content getContent() {
        return this.content;
    }

    public void setContent(Content content) {
        this.content = content;
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Content {

        /**
         * The maximum arrives as text and is not parsed here.
         */
        @JsonProperty("max_value")
        public String maxValue;

        /**
         * The JSON key content appears at two levels. The outer content object becomes Content,
         * and the content array inside it becomes this list, which is null when absent.
         */
        @JsonProperty("content")
        public List<Contents> mContentses;

        public String getMaxValue() {
            return this.maxValue;
        }

        public void setMaxValue(String maxValue) {
            this.maxValue = maxValue;
        }

        /**
         * The accessors keep the mContentses spelling. The Contents parcel wrapper does not use
         * them, since it works on single entries.
         */
        public List<Contents> getmContentses() {
            return this.mContentses;
        }

        public void setmContentses(List<Contents> contents) {
            this.mContentses = contents;
        }

    }

    /**
     * Each entry covers one period bounded by start_date and end_date. Jackson fills its fields by
     * key, and the parcel wrapper moves them in its own order: income first and startDate last.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    @Parcel
    public static class Contents {
        @JsonInclude
        @JsonProperty("income_float")
        public float incomeFloat;

        /**
         * profit_loss has no float counterpart here, unlike income and expense.
         */
        @JsonInclude
        @JsonProperty("profit_loss")
        public String profitLoss;

        @JsonInclude
        @JsonProperty("expense_float")
        public float expenseFloat;

        @JsonInclude
        @JsonProperty("expense")
        public String expense;

        @JsonInclude
        @JsonProperty("income")
        public String income;

        @JsonInclude
        @JsonProperty("month")
        public String month;

        @JsonInclude
        @JsonProperty("month_display")
        public String monthDisplay;

        @JsonInclude
        @JsonProperty("end_date")
        public String endDate;

        @JsonInclude
        @JsonProperty("start_date")
        public String startDate;

        public float getIncomeFloat() {
            return this.incomeFloat;
        }

        public void setIncomeFloat(float incomeFloat) {
            this.incomeFloat = incomeFloat;
        }

        public String getProfitLoss() {
            return this.profitLoss;
        }

        public void setProfitLoss(String profitLoss) {
            this.profitLoss = profitLoss;
        }

        /**
         * The parcel wrapper writes and reads this float between profitLoss and expense.
         */
        public float getExpenseFloat() {
            return this.expenseFloat;
        }

        public void setExpenseFloat(float expenseFloat) {
            this.expenseFloat = expenseFloat;
        }

        public String getExpense() {
            return this.expense;
        }

        public void setExpense(String expense) {
            this.expense = expense;
        }

        public String getIncome() {
            return this.income;
        }

        public void setIncome(String income) {
            this.income = income;
        }

        public String getMonth() {
            return this.month;
        }

        public void setMonth(String month) {
            this.month = month;
        }

        public String getMonthDisplay() {
            return this.monthDisplay;
        }

        public void setMonthDisplay(String monthDisplay) {
            this.monthDisplay = monthDisplay;
        }

        public String getEndDate() {
            return this.endDate;
        }

        public void setEndDate(String endDate) {
            this.endDate = endDate;
        }

        public String getStartDate() {
            return this.startDate;
        }

        /**
         * startDate is the last field the parcel wrapper reads. Any field added to Contents that
         * must survive parceling needs matching steps in both write and read there.
         */
        public void setStartDate(String startDate) {
            this.startDate = startDate;
        }

    }
}
