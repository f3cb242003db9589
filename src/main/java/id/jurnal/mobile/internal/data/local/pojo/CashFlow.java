/*
 * Holds twelve string values and three lists of CashFlowResponse.Source, with plain getters and
 * setters and no parsing or checks. Through @Parcel, CashFlow$$Parcelable builds it with the
 * implicit no-argument constructor and fills the package-private fields both directly and through
 * the setters. For that reason the fields must stay visible within the package, and their
 * accessors must keep simply storing and returning the value.
 */
package id.jurnal.mobile.internal.data.local.pojo;

import id.jurnal.mobile.internal.data.remote.response.CashFlowResponse;

import java.util.List;

import org.parceler.Parcel;

@Parcel
public class CashFlow {

    /**
     * Each string starts null until set, and the parcel wrapper carries null through unchanged.
     */
    String currency;
    String netCashMovement;
    String reportDate;
    String startDate;
    String summaryClosingBalance;
    String summaryNetBankRevaluation;
    String summaryNetCashMovement;
    String summaryOpeningBalance;
    String totalNonOperatingActivities;
    String totalOperatingActivities;
    String totalOperatingExpense;
    String totalOperatingIncome;

    public String getCurrency() {
        return currency;
    }

    /**
     * Returns the stored list itself, not a copy, so a caller's changes show in this object and in
     * any later parcel.
     */
    public List<CashFlowResponse.Source> getExpenseSources() {
        return expenseSources;
    }

    public List<CashFlowResponse.Source> getIncomeSources() {
        return incomeSources;
    }

    public String getNetCashMovement() {
        return netCashMovement;
    }

    public List<CashFlowResponse.Source> getOtherSources() {
        return otherSources;
    }

    public String getReportDate() {
        return reportDate;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getSummaryClosingBalance() {
        return summaryClosingBalance;
    }

    public String getSummaryNetBankRevaluation() {
        return summaryNetBankRevaluation;
    }

    public String getSummaryNetCashMovement() {
        return summaryNetCashMovement;
    }

    public String getSummaryOpeningBalance() {
        return summaryOpeningBalance;
    }

    public String getTotalNonOperatingActivities() {
        return totalNonOperatingActivities;
    }

    public String getTotalOperatingActivities() {
        return totalOperatingActivities;
    }

    public String getTotalOperatingExpense() {
        return totalOperatingExpense;
    }

    public String getTotalOperatingIncome() {
        return totalOperatingIncome;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    /**
     * Keeps the given reference without copying. A null list is stored as null and parcels as
     * length -1, while an empty list parcels as 0.
     */
    public void setExpenseSources(List<CashFlowResponse.Source> expenseSources) {
        this.expenseSources = expenseSources;
    }

    public void setIncomeSources(List<CashFlowResponse.Source> incomeSources) {
        this.incomeSources = incomeSources;
    }

    public void setNetCashMovement(String netCashMovement) {
        this.netCashMovement = netCashMovement;
    }

    public void setOtherSources(List<CashFlowResponse.Source> otherSources) {
        this.otherSources = otherSources;
    }

    public void setReportDate(String reportDate) {
        this.reportDate = reportDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setSummaryClosingBalance(String summaryClosingBalance) {
        this.summaryClosingBalance = summaryClosingBalance;
    }

    public void setSummaryNetBankRevaluation(String summaryNetBankRevaluation) {
        this.summaryNetBankRevaluation = summaryNetBankRevaluation;
    }

    public void setSummaryNetCashMovement(String summaryNetCashMovement) {
        this.summaryNetCashMovement = summaryNetCashMovement;
    }

    public void setSummaryOpeningBalance(String summaryOpeningBalance) {
        this.summaryOpeningBalance = summaryOpeningBalance;
    }

    public void setTotalNonOperatingActivities(String totalNonOperatingActivities) {
        this.totalNonOperatingActivities = totalNonOperatingActivities;
    }

    public void setTotalOperatingActivities(String totalOperatingActivities) {
        this.totalOperatingActivities = totalOperatingActivities;
    }

    public void setTotalOperatingExpense(String totalOperatingExpense) {
        this.totalOperatingExpense = totalOperatingExpense;
    }

    public void setTotalOperatingIncome(String totalOperatingIncome) {
        this.totalOperatingIncome = totalOperatingIncome;
    }

    /**
     * The three Source lists are declared after the accessors but are serialised like the other
     * fields; each may be null or empty.
     */
    List<CashFlowResponse.Source> expenseSources;
    List<CashFlowResponse.Source> incomeSources;
    List<CashFlowResponse.Source> otherSources;

}
