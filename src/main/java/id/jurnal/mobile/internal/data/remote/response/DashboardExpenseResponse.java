/*
 * Describes a dashboard expense summary as Jackson decodes it: the period bounds and a currency
 * format at the top level, and under content a total plus a list of expense entries. Each Expense
 * wraps one ExpenseData that holds the amount both as text and as a float, along with a
 * percentage, a transaction number and an id. Expense and ExpenseData carry @Parcel and are moved
 * through parcels by wrapper classes that call their getters and setters. The top-level class and
 * Content lack @Parcel. Unknown JSON keys are ignored at every level.
 */
package id.jurnal.mobile.internal.data.remote.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

import org.parceler.Parcel;

@JsonIgnoreProperties(ignoreUnknown = true)
public class DashboardExpenseResponse {

    /**
     * The no-argument constructor lets Jackson create the instance before it assigns fields.
     */
    public DashboardExpenseResponse() {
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
        @JsonProperty("total")
        public String total;

        /**
         * The list is filled in JSON order. Nothing here sorts it or limits it to five entries,
         * and it stays null when the key is absent.
         */
        @JsonProperty("top_5_expense")
        public List<Expense> top5Expense;

        public String getTotal() {
            return this.total;
        }

        public void setTotal(String total) {
            this.total = total;
        }

        public List<Expense> getTop5Expense() {
            return this.top5Expense;
        }

        public void setTop5Expense(List<Expense> top5Expense) {
            this.top5Expense = top5Expense;
        }

    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    @Parcel
    public static class Expense {
        @JsonInclude
        @JsonProperty("expense")
        public ExpenseData expense;

        public ExpenseData getExpense() {
            return this.expense;
        }

        /**
         * Parcel reading calls this with the ExpenseData rebuilt by the nested wrapper, after the
         * Expense is already registered.
         */
        public void setExpense(ExpenseData expense) {
            this.expense = expense;
        }

    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    @Parcel
    public static class ExpenseData {
        @JsonInclude
        @JsonProperty("amount_float")
        public float amountFloat;

        @JsonInclude
        @JsonProperty("amount_percentage")
        public float amountPercentage;

        @JsonInclude
        @JsonProperty("amount")
        public String amount;

        @JsonInclude
        @JsonProperty("transaction_no")
        public String transactionNo;

        @JsonInclude
        @JsonProperty("id")
        public String id;

        /**
         * This is the numeric twin of amount. The parcel wrapper writes and reads it last, after
         * id.
         */
        public float getAmountFloat() {
            return this.amountFloat;
        }

        public void setAmountFloat(float amountFloat) {
            this.amountFloat = amountFloat;
        }

        public float getAmountPercentage() {
            return this.amountPercentage;
        }

        public void setAmountPercentage(float amountPercentage) {
            this.amountPercentage = amountPercentage;
        }

        public String getAmount() {
            return this.amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public String getTransactionNo() {
            return this.transactionNo;
        }

        public void setTransactionNo(String transactionNo) {
            this.transactionNo = transactionNo;
        }

        public String getId() {
            return this.id;
        }

        public void setId(String id) {
            this.id = id;
        }

    }
}
