/*
 * Holds one cash flow report: opening, closing, net cash movement and net bank revaluation
 * summaries, a report date, a currency, and three CashFlowStatement sections for operating,
 * investing and financing activities. Amounts and dates are kept as strings, so no parsing,
 * arithmetic or formatting happens here. The public fields are exposed through plain accessors.
 * CashFlowV2$$Parcelable rebuilds instances through the no-argument constructor and then assigns
 * the fields.
 */
package id.jurnal.mobile.internal.data.local.pojo;

import org.parceler.Parcel;

@Parcel
public class CashFlowV2 {
    public String summaryOpeningBalance;
    public String summaryNetBankRevaluation;
    public String summaryNetCashMovement;
    /**
     * Two section fields may refer to the same statement. The parcel wrapper writes that statement
     * in full once and restores the sharing on read.
     */
    public CashFlowStatement financingActivities;
    public CashFlowStatement investingActivities;
    public String summaryClosingBalance;
    public CashFlowStatement operatingActivities;
    public String reportDate;
    /**
     * Unlike the other fields, currency is written only once in the parcel, so its setter is the
     * only place it is restored.
     */
    public String currency;


    public String getSummaryOpeningBalance() {
        return summaryOpeningBalance;
    }

    public String getSummaryNetBankRevaluation() {
        return summaryNetBankRevaluation;
    }

    public String getSummaryNetCashMovement() {
        return summaryNetCashMovement;
    }

    public CashFlowStatement getFinancingActivities() {
        return financingActivities;
    }

    public CashFlowStatement getInvestingActivities() {
        return investingActivities;
    }

    public String getSummaryClosingBalance() {
        return summaryClosingBalance;
    }

    public CashFlowStatement getOperatingActivities() {
        return operatingActivities;
    }

    public String getReportDate() {
        return reportDate;
    }

    public String getCurrency() {
        return currency;
    }

    public void setSummaryOpeningBalance(String summaryOpeningBalance) {
        this.summaryOpeningBalance = summaryOpeningBalance;
    }

    public void setSummaryNetBankRevaluation(String summaryNetBankRevaluation) {
        this.summaryNetBankRevaluation = summaryNetBankRevaluation;
    }

    public void setSummaryNetCashMovement(String summaryNetCashMovement) {
        this.summaryNetCashMovement = summaryNetCashMovement;
    }

    public void setFinancingActivities(CashFlowStatement financingActivities) {
        this.financingActivities = financingActivities;
    }

    public void setInvestingActivities(CashFlowStatement investingActivities) {
        this.investingActivities = investingActivities;
    }

    public void setSummaryClosingBalance(String summaryClosingBalance) {
        this.summaryClosingBalance = summaryClosingBalance;
    }

    public void setOperatingActivities(CashFlowStatement operatingActivities) {
        this.operatingActivities = operatingActivities;
    }

    public void setReportDate(String reportDate) {
        this.reportDate = reportDate;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }
}
