/*
 * Holds one balance sheet report: each total, the currency format and the report date as strings,
 * and each account group as a list of BalanceSheetResponse.Array. BalanceSheet$$Parcelable writes
 * these values both directly from the fields and through the getters. It rebuilds the object with
 * the no-argument constructor, direct field writes and the setters. The accessors only get and
 * set, with no checks or copies.
 */
package id.jurnal.mobile.internal.data.local.pojo;

import id.jurnal.mobile.internal.data.remote.response.BalanceSheetResponse;

import java.util.List;

import org.parceler.Parcel;

@Parcel
public class BalanceSheet {
    /**
     * Fields are package-private because BalanceSheet$$Parcelable, in the same package, reads and
     * assigns them directly; making them private or moving that class breaks it.
     */
    String currencyFormat;
    /**
     * A list may be null or empty, and the parcel keeps the two apart, so a sheet read back from a
     * parcel may hold either.
     */
    List<BalanceSheetResponse.Array> currentAssetsAccountsArray;
    /**
     * Amounts are kept as strings and never parsed here, so they round-trip through the parcel
     * exactly as given, null included.
     */
    String currentAssetsTotal;
    List<BalanceSheetResponse.Array> currentLiabilitiesAccountsArray;
    String currentLiabilitiesTotal;
    List<BalanceSheetResponse.Array> depreciationsAccountsArray;
    String depreciationsTotal;
    List<BalanceSheetResponse.Array> equityAccountsArray;
    String equityTotal;
    List<BalanceSheetResponse.Array> fixedAssetsAccountsArray;
    String fixedAssetsTotal;
    List<BalanceSheetResponse.Array> longLiabilitiesAccountsArray;
    String longLiabilitiesTotal;
    List<BalanceSheetResponse.Array> otherAssetsAccountsArray;
    String otherAssetsTotal;
    /**
     * Stored as a plain string; no date parsing or format check happens in this class.
     */
    String reportDate;
    String totalAssets;
    String totalLiabilityAndEquity;

    public String getCurrencyFormat() {
        return currencyFormat;
    }

    public void setCurrencyFormat(String currencyFormat) {
        this.currencyFormat = currencyFormat;
    }

    /**
     * Returns the stored list itself, not a copy, so changes a caller makes to it show up in this
     * sheet.
     */
    public List<BalanceSheetResponse.Array> getCurrentAssetsAccountsArray() {
        return currentAssetsAccountsArray;
    }

    /**
     * Keeps the caller's list reference, so later changes to that list change this sheet too.
     */
    public void setCurrentAssetsAccountsArray(List<BalanceSheetResponse.Array> currentAssetsAccountsArray) {
        this.currentAssetsAccountsArray = currentAssetsAccountsArray;
    }

    public String getCurrentAssetsTotal() {
        return currentAssetsTotal;
    }

    public void setCurrentAssetsTotal(String currentAssetsTotal) {
        this.currentAssetsTotal = currentAssetsTotal;
    }

    public List<BalanceSheetResponse.Array> getCurrentLiabilitiesAccountsArray() {
        return currentLiabilitiesAccountsArray;
    }

    public void setCurrentLiabilitiesAccountsArray(List<BalanceSheetResponse.Array> currentLiabilitiesAccountsArray) {
        this.currentLiabilitiesAccountsArray = currentLiabilitiesAccountsArray;
    }

    public String getCurrentLiabilitiesTotal() {
        return currentLiabilitiesTotal;
    }

    public void setCurrentLiabilitiesTotal(String currentLiabilitiesTotal) {
        this.currentLiabilitiesTotal = currentLiabilitiesTotal;
    }

    public List<BalanceSheetResponse.Array> getDepreciationsAccountsArray() {
        return depreciationsAccountsArray;
    }

    public void setDepreciationsAccountsArray(List<BalanceSheetResponse.Array> depreciationsAccountsArray) {
        this.depreciationsAccountsArray = depreciationsAccountsArray;
    }

    public String getDepreciationsTotal() {
        return depreciationsTotal;
    }

    public void setDepreciationsTotal(String depreciationsTotal) {
        this.depreciationsTotal = depreciationsTotal;
    }

    public List<BalanceSheetResponse.Array> getEquityAccountsArray() {
        return equityAccountsArray;
    }

    public void setEquityAccountsArray(List<BalanceSheetResponse.Array> equityAccountsArray) {
        this.equityAccountsArray = equityAccountsArray;
    }

    public String getEquityTotal() {
        return equityTotal;
    }

    public void setEquityTotal(String equityTotal) {
        this.equityTotal = equityTotal;
    }

    public List<BalanceSheetResponse.Array> getFixedAssetsAccountsArray() {
        return fixedAssetsAccountsArray;
    }

    public void setFixedAssetsAccountsArray(List<BalanceSheetResponse.Array> fixedAssetsAccountsArray) {
        this.fixedAssetsAccountsArray = fixedAssetsAccountsArray;
    }

    public String getFixedAssetsTotal() {
        return fixedAssetsTotal;
    }

    public void setFixedAssetsTotal(String fixedAssetsTotal) {
        this.fixedAssetsTotal = fixedAssetsTotal;
    }

    public List<BalanceSheetResponse.Array> getLongLiabilitiesAccountsArray() {
        return longLiabilitiesAccountsArray;
    }

    public void setLongLiabilitiesAccountsArray(List<BalanceSheetResponse.Array> longLiabilitiesAccountsArray) {
        this.longLiabilitiesAccountsArray = longLiabilitiesAccountsArray;
    }

    public String getLongLiabilitiesTotal() {
        return longLiabilitiesTotal;
    }

    public void setLongLiabilitiesTotal(String longLiabilitiesTotal) {
        this.longLiabilitiesTotal = longLiabilitiesTotal;
    }

    public List<BalanceSheetResponse.Array> getOtherAssetsAccountsArray() {
        return otherAssetsAccountsArray;
    }

    public void setOtherAssetsAccountsArray(List<BalanceSheetResponse.Array> otherAssetsAccountsArray) {
        this.otherAssetsAccountsArray = otherAssetsAccountsArray;
    }

    public String getOtherAssetsTotal() {
        return otherAssetsTotal;
    }

    public void setOtherAssetsTotal(String otherAssetsTotal) {
        this.otherAssetsTotal = otherAssetsTotal;
    }

    public String getReportDate() {
        return reportDate;
    }

    public void setReportDate(String reportDate) {
        this.reportDate = reportDate;
    }

    public String getTotalAssets() {
        return totalAssets;
    }

    public void setTotalAssets(String totalAssets) {
        this.totalAssets = totalAssets;
    }

    public String getTotalLiabilityAndEquity() {
        return totalLiabilityAndEquity;
    }

    public void setTotalLiabilityAndEquity(String totalLiabilityAndEquity) {
        this.totalLiabilityAndEquity = totalLiabilityAndEquity;
    }
}
