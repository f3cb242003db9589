/*
 * Holds 12 strings and 6 lists of ProfitLossResponse.Array entries, with no logic beyond getting
 * and setting them. ProfitLoss$$Parcelable carries it through an Android Parcel. That class reads
 * and assigns the package-private fields directly and also goes through every getter and setter,
 * so the two access routes must stay pointed at the same fields. No value is parsed, checked or
 * required here, and any field may be null.
 */
package id.jurnal.mobile.internal.data.local.pojo;

import id.jurnal.mobile.internal.data.remote.response.ProfitLossResponse;

import java.util.List;

import org.parceler.Parcel;

@Parcel
public class ProfitLoss {
    /**
     * Totals, currencyFormat and reportDate are kept as strings exactly as assigned; nothing here
     * converts or formats them.
     */
    String netOperatingIncomeTotal;
    /**
     * Each list may be null or empty, and the parcel format keeps those two cases apart.
     */
    List<ProfitLossResponse.Array> otherComprehensiveIncomeLossArray;
    String primaryIncomeTotal;
    String expenseTotal;
    String currencyFormat;
    String otherComprehensiveIncomeLossTotal;
    String otherExpenseTotal;
    String otherIncomeTotal;
    String grossProfitTotal;
    String totalComprehensiveIncome;
    String costOfGoodSoldTotal;
    /**
     * Declared as List, but after a trip through a Parcel each non-null list is an ArrayList.
     */
    List<ProfitLossResponse.Array> otherIncomeAccountsArray;
    List<ProfitLossResponse.Array> primaryIncomeAccountsArray;
    List<ProfitLossResponse.Array> costOfGoodSoldAccountsArray;
    String netIncomeTotal;
    List<ProfitLossResponse.Array> expenseAccountsArray;
    String reportDate;
    List<ProfitLossResponse.Array> otherExpenseAccountsArray;

    /**
     * Each getter returns the stored list itself, so changes a caller makes to it change this
     * object too.
     */
    public List<ProfitLossResponse.Array> getCostOfGoodSoldAccountsArray() {
        return costOfGoodSoldAccountsArray;
    }

    public String getCostOfGoodSoldTotal() {
        return costOfGoodSoldTotal;
    }

    public String getCurrencyFormat() {
        return currencyFormat;
    }

    public List<ProfitLossResponse.Array> getExpenseAccountsArray() {
        return expenseAccountsArray;
    }

    public String getExpenseTotal() {
        return expenseTotal;
    }

    public String getGrossProfitTotal() {
        return grossProfitTotal;
    }

    public String getNetIncomeTotal() {
        return netIncomeTotal;
    }

    public String getNetOperatingIncomeTotal() {
        return netOperatingIncomeTotal;
    }

    public List<ProfitLossResponse.Array> getOtherComprehensiveIncomeLossArray() {
        return otherComprehensiveIncomeLossArray;
    }

    public String getOtherComprehensiveIncomeLossTotal() {
        return otherComprehensiveIncomeLossTotal;
    }

    public List<ProfitLossResponse.Array> getOtherExpenseAccountsArray() {
        return otherExpenseAccountsArray;
    }

    public String getOtherExpenseTotal() {
        return otherExpenseTotal;
    }

    public List<ProfitLossResponse.Array> getOtherIncomeAccountsArray() {
        return otherIncomeAccountsArray;
    }

    public String getOtherIncomeTotal() {
        return otherIncomeTotal;
    }

    public List<ProfitLossResponse.Array> getPrimaryIncomeAccountsArray() {
        return primaryIncomeAccountsArray;
    }

    public String getPrimaryIncomeTotal() {
        return primaryIncomeTotal;
    }

    public String getReportDate() {
        return reportDate;
    }

    public String getTotalComprehensiveIncome() {
        return totalComprehensiveIncome;
    }

    /**
     * Setters keep the reference passed in, null included. ProfitLoss$$Parcelable.read calls all
     * 18 of them after filling the fields directly, so the values given to the setters are the
     * ones that remain.
     */
    public void setCostOfGoodSoldAccountsArray(List<ProfitLossResponse.Array> costOfGoodSoldAccountsArray) {
        this.costOfGoodSoldAccountsArray = costOfGoodSoldAccountsArray;
    }

    public void setCostOfGoodSoldTotal(String costOfGoodSoldTotal) {
        this.costOfGoodSoldTotal = costOfGoodSoldTotal;
    }

    public void setCurrencyFormat(String currencyFormat) {
        this.currencyFormat = currencyFormat;
    }

    public void setExpenseAccountsArray(List<ProfitLossResponse.Array> expenseAccountsArray) {
        this.expenseAccountsArray = expenseAccountsArray;
    }

    public void setExpenseTotal(String expenseTotal) {
        this.expenseTotal = expenseTotal;
    }

    public void setGrossProfitTotal(String grossProfitTotal) {
        this.grossProfitTotal = grossProfitTotal;
    }

    public void setNetIncomeTotal(String netIncomeTotal) {
        this.netIncomeTotal = netIncomeTotal;
    }

    public void setNetOperatingIncomeTotal(String netOperatingIncomeTotal) {
        this.netOperatingIncomeTotal = netOperatingIncomeTotal;
    }

    public void setOtherComprehensiveIncomeLossArray(List<ProfitLossResponse.Array> otherComprehensiveIncomeLossArray) {
        this.otherComprehensiveIncomeLossArray = otherComprehensiveIncomeLossArray;
    }

    public void setOtherComprehensiveIncomeLossTotal(String otherComprehensiveIncomeLossTotal) {
        this.otherComprehensiveIncomeLossTotal = otherComprehensiveIncomeLossTotal;
    }

    public void setOtherExpenseAccountsArray(List<ProfitLossResponse.Array> otherExpenseAccountsArray) {
        this.otherExpenseAccountsArray = otherExpenseAccountsArray;
    }

    public void setOtherExpenseTotal(String otherExpenseTotal) {
        this.otherExpenseTotal = otherExpenseTotal;
    }

    public void setOtherIncomeAccountsArray(List<ProfitLossResponse.Array> otherIncomeAccountsArray) {
        this.otherIncomeAccountsArray = otherIncomeAccountsArray;
    }

    public void setOtherIncomeTotal(String otherIncomeTotal) {
        this.otherIncomeTotal = otherIncomeTotal;
    }

    public void setPrimaryIncomeAccountsArray(List<ProfitLossResponse.Array> primaryIncomeAccountsArray) {
        this.primaryIncomeAccountsArray = primaryIncomeAccountsArray;
    }

    public void setPrimaryIncomeTotal(String primaryIncomeTotal) {
        this.primaryIncomeTotal = primaryIncomeTotal;
    }

    public void setReportDate(String reportDate) {
        this.reportDate = reportDate;
    }

    public void setTotalComprehensiveIncome(String totalComprehensiveIncome) {
        this.totalComprehensiveIncome = totalComprehensiveIncome;
    }
}
