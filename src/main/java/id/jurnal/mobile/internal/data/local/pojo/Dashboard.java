/*
 * Holds the figures behind one dashboard: a start and end date with a period label, a currency
 * format, a list of profit-and-loss entries with their maximum value, and summaries of sales,
 * purchases and expenses. The @Parcel annotation marks it for Parceler, whose wrapper
 * Dashboard$$Parcelable reads these package-private fields directly and also goes through the
 * getters and setters. Adding or renaming a field therefore affects that wrapper's write and read
 * order.
 */
package id.jurnal.mobile.internal.data.local.pojo;

import id.jurnal.mobile.internal.data.remote.response.DashboardResponse;

import java.util.List;

import org.parceler.Parcel;

/**
 * The wrapper rebuilds instances with the implicit no-argument constructor, so adding a
 * constructor that takes arguments would remove it.
 */
@Parcel
public class Dashboard {
    String endDate;
    /**
     * Null and empty are kept distinct when the object goes through the parcel wrapper.
     */
    List<DashboardResponse.ProfitLossInfo> profitsLossInfo;
    /**
     * Stays 0 unless set.
     */
    float profitLossMaxValue;
    DashboardResponse.SalesInfo salesInfo;
    DashboardResponse.PurchasesInfo purchasesInfo;
    String currencyFormat;
    DashboardResponse.ExpensesInfo expensesInfo;
    String startDate;
    String period;

    public String getCurrencyFormat() {
        return currencyFormat;
    }

    public String getEndDate() {
        return endDate;
    }

    public DashboardResponse.ExpensesInfo getExpensesInfo() {
        return expensesInfo;
    }

    public String getPeriod() {
        return period;
    }

    public float getProfitLossMaxValue() {
        return profitLossMaxValue;
    }

    /**
     * Returns the stored list itself rather than a copy, so changes made through it change this
     * object.
     */
    public List<DashboardResponse.ProfitLossInfo> getProfitsLossInfo() {
        return profitsLossInfo;
    }

    public DashboardResponse.PurchasesInfo getPurchasesInfo() {
        return purchasesInfo;
    }

    public DashboardResponse.SalesInfo getSalesInfo() {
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

    public void setExpensesInfo(DashboardResponse.ExpensesInfo expensesInfo) {
        this.expensesInfo = expensesInfo;
    }

    public void setPeriod(String period) {
        this.period = period;
    }

    public void setProfitLossMaxValue(float profitLossMaxValue) {
        this.profitLossMaxValue = profitLossMaxValue;
    }

    public void setProfitsLossInfo(List<DashboardResponse.ProfitLossInfo> profitsLossInfo) {
        this.profitsLossInfo = profitsLossInfo;
    }

    public void setPurchasesInfo(DashboardResponse.PurchasesInfo purchasesInfo) {
        this.purchasesInfo = purchasesInfo;
    }

    public void setSalesInfo(DashboardResponse.SalesInfo salesInfo) {
        this.salesInfo = salesInfo;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }
}
