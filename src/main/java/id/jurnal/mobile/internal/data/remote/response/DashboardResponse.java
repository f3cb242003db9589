/*
 * Holds a dashboard JSON response as mapped by Jackson. The top-level object has a single
 * "dashboard" key. Its Dashboard carries dates, period and currency format strings, a float, and
 * four sections: profit/loss, expenses, purchases and sales. Each nested class except Dashboard
 * carries Parceler's @Parcel. Each of those has a $$Parcelable wrapper in this package, which uses
 * its public no-argument constructor, getters and setters. Dashboard and the outer class have no
 * wrapper here.
 */
package id.jurnal.mobile.internal.data.remote.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

import org.parceler.Parcel;

/**
 * ignoreUnknown makes Jackson skip JSON keys that have no matching property instead of failing.
 * The classes below do the same.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class DashboardResponse {
    /**
     * If the key is absent, dashboard stays null.
     */
    @JsonProperty("dashboard")
    public Dashboard dashboard;

    public Dashboard getDashboard() {
        return dashboard;
    }

    public void setDashboard(Dashboard dashboard) {
        this.dashboard = dashboard;
    }

    /**
     * The Summary wrapper parcels exactly total and count. A new field here is not parcelled
     * unless that wrapper's write and read both handle it.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    @Parcel
    public static class Summary {
        @JsonProperty("total")
        @JsonInclude
        public String total;

        /**
         * A primitive, so a missing "count" key leaves 0.
         */
        @JsonProperty("count")
        @JsonInclude
        public int count;

        public int getCount() {
            return count;
        }

        public String getTotal() {
            return total;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public void setTotal(String total) {
            this.total = total;
        }
    }

    /**
     * The JSON keys "amount" and "amount_float" are separate. Nothing here derives one from the
     * other, and both are parcelled by the ExpenseData wrapper.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    @Parcel
    public static class ExpenseData {
        @JsonProperty("id")
        @JsonInclude
        public String id;

        /**
         * Primitive floats default to 0 when their keys are missing.
         */
        @JsonProperty("amount_percentage")
        @JsonInclude
        public float amountPercentage;

        @JsonProperty("amount_float")
        @JsonInclude
        public float amountFloat;

        @JsonProperty("amount")
        @JsonInclude
        public String amount;

        @JsonProperty("transaction_no")
        @JsonInclude
        public String transactionNo;

        public String getAmount() {
            return amount;
        }

        public float getAmountFloat() {
            return amountFloat;
        }

        public float getAmountPercentage() {
            return amountPercentage;
        }

        public String getId() {
            return id;
        }

        public String getTransactionNo() {
            return transactionNo;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public void setAmountFloat(float amountFloat) {
            this.amountFloat = amountFloat;
        }

        public void setAmountPercentage(float amountPercentage) {
            this.amountPercentage = amountPercentage;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setTransactionNo(String transactionNo) {
            this.transactionNo = transactionNo;
        }
    }

    /**
     * The key "expense" holds an ExpenseData object here, while Content maps the same key to a
     * string.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    @Parcel
    public static class Expense {
        @JsonProperty("expense")
        @JsonInclude
        public ExpenseData expense;

        public ExpenseData getExpense() {
            return expense;
        }

        public void setExpense(ExpenseData expense) {
            this.expense = expense;
        }
    }

    /**
     * The Content wrapper parcels all nine fields, in an order of its own rather than this
     * declaration order.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    @Parcel
    public static class Content {
        @JsonProperty("start_date")
        @JsonInclude
        public String startDate;

        @JsonProperty("end_date")
        @JsonInclude
        public String endDate;

        @JsonProperty("month")
        @JsonInclude
        public String month;

        /**
         * incomeFloat and expenseFloat are primitives, so missing keys leave 0.
         */
        @JsonProperty("income_float")
        @JsonInclude
        public float incomeFloat;

        @JsonProperty("income")
        @JsonInclude
        public String income;

        @JsonProperty("month_display")
        @JsonInclude
        public String monthDisplay;

        @JsonProperty("profit_loss")
        @JsonInclude
        public String profitLoss;

        @JsonProperty("expense_float")
        @JsonInclude
        public float expenseFloat;

        @JsonProperty("expense")
        @JsonInclude
        public String expense;

        public String getEndDate() {
            return endDate;
        }

        public String getExpense() {
            return expense;
        }

        public float getExpenseFloat() {
            return expenseFloat;
        }

        public String getIncome() {
            return income;
        }

        public float getIncomeFloat() {
            return incomeFloat;
        }

        public String getMonth() {
            return month;
        }

        public String getMonthDisplay() {
            return monthDisplay;
        }

        public String getProfitLoss() {
            return profitLoss;
        }

        public String getStartDate() {
            return startDate;
        }

        public void setEndDate(String endDate) {
            this.endDate = endDate;
        }

        public void setExpense(String expense) {
            this.expense = expense;
        }

        public void setExpenseFloat(float expenseFloat) {
            this.expenseFloat = expenseFloat;
        }

        public void setIncome(String income) {
            this.income = income;
        }

        public void setIncomeFloat(float incomeFloat) {
            this.incomeFloat = incomeFloat;
        }

        public void setMonth(String month) {
            this.month = month;
        }

        public void setMonthDisplay(String monthDisplay) {
            this.monthDisplay = monthDisplay;
        }

        public void setProfitLoss(String profitLoss) {
            this.profitLoss = profitLoss;
        }

        public void setStartDate(String startDate) {
            this.startDate = startDate;
        }
    }

    /**
     * The SalesInfo wrapper parcels the three fields as overdueInvoice, openInvoice,
     * paymentReceived.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    @Parcel
    public static class SalesInfo {
        @JsonProperty("open_invoice")
        @JsonInclude
        public Summary openInvoice;

        @JsonProperty("overdue_invoice")
        @JsonInclude
        public Summary overdueInvoice;

        @JsonProperty("payment_received")
        @JsonInclude
        public Summary paymentReceived;

        public Summary getOpenInvoice() {
            return openInvoice;
        }

        public Summary getOverdueInvoice() {
            return overdueInvoice;
        }

        public Summary getPaymentReceived() {
            return paymentReceived;
        }

        public void setOpenInvoice(Summary openInvoice) {
            this.openInvoice = openInvoice;
        }

        public void setOverdueInvoice(Summary overdueInvoice) {
            this.overdueInvoice = overdueInvoice;
        }

        public void setPaymentReceived(Summary paymentReceived) {
            this.paymentReceived = paymentReceived;
        }
    }

    /**
     * The PurchasesInfo wrapper parcels the three fields as paymentSent, openPurchases,
     * overduePurchases.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    @Parcel
    public static class PurchasesInfo {
        @JsonProperty("open_purchases")
        @JsonInclude
        public Summary openPurchases;

        @JsonProperty("overdue_purchases")
        @JsonInclude
        public Summary overduePurchases;

        @JsonProperty("payment_sent")
        @JsonInclude
        public Summary paymentSent;

        public Summary getOpenPurchases() {
            return openPurchases;
        }

        public Summary getOverduePurchases() {
            return overduePurchases;
        }

        public Summary getPaymentSent() {
            return paymentSent;
        }

        public void setOpenPurchases(Summary openPurchases) {
            this.openPurchases = openPurchases;
        }

        public void setOverduePurchases(Summary overduePurchases) {
            this.overduePurchases = overduePurchases;
        }

        public void setPaymentSent(Summary paymentSent) {
            this.paymentSent = paymentSent;
        }
    }

    /**
     * The list length is not checked anywhere in this code. After a Parcel round trip, the list is
     * an ArrayList, or null if it was null.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    @Parcel
    public static class ExpensesInfo {
        @JsonProperty("total")
        @JsonInclude
        public String total;

        @JsonProperty("top_5_expense")
        @JsonInclude
        public List<Expense> top5Expense;

        public List<Expense> getTop5Expense() {
            return top5Expense;
        }

        public String getTotal() {
            return total;
        }

        public void setTop5Expense(List<Expense> top5Expense) {
            this.top5Expense = top5Expense;
        }

        public void setTotal(String total) {
            this.total = total;
        }
    }

    /**
     * A null content list survives parcelling as null, and an empty one as empty.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    @Parcel
    public static class ProfitLossInfo {
        @JsonProperty("content")
        @JsonInclude
        public List<Content> content;

        /**
         * A missing "max_value" leaves 0.
         */
        @JsonProperty("max_value")
        @JsonInclude
        public float maxValue;

        public List<Content> getContent() {
            return content;
        }

        public float getMaxValue() {
            return maxValue;
        }

        public void setContent(List<Content> content) {
            this.content = content;
        }

        public void setMaxValue(float maxValue) {
            this.maxValue = maxValue;
        }
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Dashboard {
        @JsonProperty("start_date")
        public String startDate;

        @JsonProperty("currency_format")
        public String currencyFormat;

        @JsonProperty("end_date")
        public String endDate;

        @JsonProperty("period")
        public String period;

        /**
         * This value is separate from ProfitLossInfo.maxValue. Nothing here keeps the two equal.
         */
        @JsonProperty("profit_loss_max_value")
        @JsonInclude
        public float profitLossMaxValue;

        /**
         * The JSON key "profit_loss_info" maps to a field spelled profitsLossInfo, and its
         * accessors use that spelling too.
         */
        @JsonProperty("profit_loss_info")
        @JsonInclude
        public ProfitLossInfo profitsLossInfo;

        @JsonProperty("expenses_info")
        @JsonInclude
        public ExpensesInfo expensesInfo;

        @JsonProperty("purchases_info")
        @JsonInclude
        public PurchasesInfo purchasesInfo;

        @JsonProperty("sales_info")
        @JsonInclude
        public SalesInfo salesInfo;

        public String getCurrencyFormat() {
            return currencyFormat;
        }

        public String getEndDate() {
            return endDate;
        }

        public ExpensesInfo getExpensesInfo() {
            return expensesInfo;
        }

        public String getPeriod() {
            return period;
        }

        public float getProfitLossMaxValue() {
            return profitLossMaxValue;
        }

        /**
         * Returns the section parsed from "profit_loss_info".
         */
        public ProfitLossInfo getProfitsLossInfo() {
            return profitsLossInfo;
        }

        public PurchasesInfo getPurchasesInfo() {
            return purchasesInfo;
        }

        public SalesInfo getSalesInfo() {
            return salesInfo;
        }

        public String getStartDate() {
            return startDate;
        }

        public void setCurrencyFormat(String currencyFormat) {
            this.currencyFormat = currencyFormat;
        }

        public void setEndDate(String endDate) {
            this.endDate = endDate;
        }

        public void setExpensesInfo(ExpensesInfo expensesInfo) {
            this.expensesInfo = expensesInfo;
        }

        public void setPeriod(String period) {
            this.period = period;
        }

        public void setProfitLossMaxValue(float profitLossMaxValue) {
            this.profitLossMaxValue = profitLossMaxValue;
        }

        public void setProfitsLossInfo(ProfitLossInfo profitsLossInfo) {
            this.profitsLossInfo = profitsLossInfo;
        }

        public void setPurchasesInfo(PurchasesInfo purchasesInfo) {
            this.purchasesInfo = purchasesInfo;
        }

        public void setSalesInfo(SalesInfo salesInfo) {
            this.salesInfo = salesInfo;
        }

        public void setStartDate(String startDate) {
            this.startDate = startDate;
        }
    }
}
