/*
 * Maps the cash-flow JSON, whose root key "cash_flow" holds a CashFlow made of a Header, operating
 * and non-operating activity blocks, a Summary and report-level strings. The activity blocks hold
 * lists of Source, each wrapping one Account line. Every amount and date here is a String, so
 * callers parse it before arithmetic or date work. Each class ignores unknown JSON keys, so extra
 * server fields do not fail parsing, while a missing key leaves its field null, false or 0. Each
 * public field can be read directly or through its getter.
 */
package id.jurnal.mobile.internal.data.remote.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

import org.parceler.Parcel;

@JsonIgnoreProperties(ignoreUnknown = true)
public class CashFlowResponse {

    /**
     * Getters and setters read and write the same public field, so a value set either way is seen
     * by both.
     */
    public CashFlow getCashFlow() {
        return cashFlow;
    }

    public void setCashFlow(CashFlow cashFlow) {
        this.cashFlow = cashFlow;
    }

    /**
     * Read from the root "cash_flow" key; stays null if that key is missing, so getCashFlow() may
     * return null.
     */
    @JsonProperty("cash_flow")
    public CashFlow cashFlow;

    /**
     * Currency and start date arrive as raw strings; no parsing or format check happens here.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Header {

        @JsonProperty("currency")
        public String currency;

        @JsonProperty("start_date")
        public String startDate;

        public String getCurrency() {
            return currency;
        }

        public void setCurrency(String currency) {
            this.currency = currency;
        }

        public String getStartDate() {
            return startDate;
        }

        public void setStartDate(String startDate) {
            this.startDate = startDate;
        }
    }

    /**
     * The three totals come from the server as strings and are not derived here from the income or
     * expense lists.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class OperatingActivities {

        @JsonProperty("total_operating_expense")
        public String totalOperatingExpense;

        @JsonProperty("total_operating_income")
        public String totalOperatingIncome;

        /**
         * A missing or null array leaves the list null rather than empty, so callers check before
         * iterating.
         */
        @JsonProperty("income")
        public List<Source> income;

        @JsonProperty("expense")
        public List<Source> expense;

        @JsonProperty("total_operating_activities")
        public String totalOperatingActivities;

        public List<Source> getExpense() {
            return expense;
        }

        public void setExpense(List<Source> expense) {
            this.expense = expense;
        }

        public List<Source> getIncome() {
            return income;
        }

        public void setIncome(List<Source> income) {
            this.income = income;
        }

        public String getTotalOperatingActivities() {
            return totalOperatingActivities;
        }

        public void setTotalOperatingActivities(String totalOperatingActivities) {
            this.totalOperatingActivities = totalOperatingActivities;
        }

        public String getTotalOperatingExpense() {
            return totalOperatingExpense;
        }

        public void setTotalOperatingExpense(String totalOperatingExpense) {
            this.totalOperatingExpense = totalOperatingExpense;
        }

        public String getTotalOperatingIncome() {
            return totalOperatingIncome;
        }

        public void setTotalOperatingIncome(String totalOperatingIncome) {
            this.totalOperatingIncome = totalOperatingIncome;
        }
    }

    /**
     * Same pattern as the operating block but with a single list, other, and one total.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class NonOperatingActivities {

        public List<Source> getOther() {
            return other;
        }

        public void setOther(List<Source> other) {
            this.other = other;
        }

        public String getTotalNonOperatingActivities() {
            return totalNonOperatingActivities;
        }

        public void setTotalNonOperatingActivities(String totalNonOperatingActivities) {
            this.totalNonOperatingActivities = totalNonOperatingActivities;
        }

        /**
         * Null when the "other" key is absent or null, as with the operating lists.
         */
        @JsonProperty("other")
        public List<Source> other;

        @JsonProperty("total_non_operating_activities")
        public String totalNonOperatingActivities;

    }

    /**
     * One report line: name, number and balance as strings, plus an int indent.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Account {

        public String getAccountName() {
            return accountName;
        }

        public void setAccountName(String accountName) {
            this.accountName = accountName;
        }

        public String getAccountNumber() {
            return accountNumber;
        }

        public void setAccountNumber(String accountNumber) {
            this.accountNumber = accountNumber;
        }

        public String getBalance() {
            return balance;
        }

        public void setBalance(String balance) {
            this.balance = balance;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public int getIndent() {
            return indent;
        }

        public void setIndent(int indent) {
            this.indent = indent;
        }

        @JsonInclude
        @JsonProperty("account_name")
        public String accountName;

        @JsonInclude
        @JsonProperty("account_number")
        public String accountNumber;

        @JsonInclude
        @JsonProperty("balance")
        public String balance;

        @JsonInclude
        @JsonProperty("id")
        public String id;

        /**
         * Primitive int, so an absent key yields 0, the same as an explicit zero; callers cannot
         * tell the two apart.
         */
        @JsonInclude
        @JsonProperty("indent")
        public int indent;

    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    @Parcel
    public static class Source {

        @JsonProperty("account")
        public Account account;

    }

    /**
     * Opening, closing, net movement and bank revaluation figures, all strings taken as sent; none
     * is computed from the others here.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Summary {

        public String getClosingBalance() {
            return closingBalance;
        }

        public void setClosingBalance(String closingBalance) {
            this.closingBalance = closingBalance;
        }

        public String getNetBankRevaluation() {
            return netBankRevaluation;
        }

        public void setNetBankRevaluation(String netBankRevaluation) {
            this.netBankRevaluation = netBankRevaluation;
        }

        public String getNetCashMovement() {
            return netCashMovement;
        }

        public void setNetCashMovement(String netCashMovement) {
            this.netCashMovement = netCashMovement;
        }

        public String getOpeningBalance() {
            return openingBalance;
        }

        public void setOpeningBalance(String openingBalance) {
            this.openingBalance = openingBalance;
        }

        @JsonProperty("closing_balance")
        public String closingBalance;

        @JsonProperty("net_bank_revaluation")
        public String netBankRevaluation;

        @JsonProperty("net_cash_movement")
        public String netCashMovement;

        @JsonProperty("opening_balance")
        public String openingBalance;

    }

    /**
     * The report body; each sub-block is null when its key is absent, so callers check before
     * reaching into it.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class CashFlow {

        public String getNetCashMovement() {
            return netCashMovement;
        }

        public void setNetCashMovement(String netCashMovement) {
            this.netCashMovement = netCashMovement;
        }

        public Header getHeader() {
            return header;
        }

        public void setHeader(Header header) {
            this.header = header;
        }

        @JsonProperty("header")
        public Header header;

        @JsonProperty("operating_activities")
        public OperatingActivities operatingActivities;

        @JsonProperty("non_operating_activities")
        public NonOperatingActivities nonOperatingActivities;

        @JsonProperty("summary")
        public Summary summary;

        public String getReportDate() {
            return reportDate;
        }

        public void setReportDate(String reportDate) {
            this.reportDate = reportDate;
        }

        @JsonProperty("report_date")
        public String reportDate;

        /**
         * A report-level net cash movement, separate from Summary.netCashMovement; nothing here
         * keeps the two equal.
         */
        @JsonProperty("net_cash_movement")
        public String netCashMovement;

        public OperatingActivities getOperatingActivities() {
            return operatingActivities;
        }

        public void setOperatingActivities(OperatingActivities operatingActivities) {
            this.operatingActivities = operatingActivities;
        }

        public NonOperatingActivities getNonOperatingActivities() {
            return nonOperatingActivities;
        }

        public void setNonOperatingActivities(NonOperatingActivities nonOperatingActivities) {
            this.nonOperatingActivities = nonOperatingActivities;
        }

        public Summary getSummary() {
            return summary;
        }

        public void setSummary(Summary summary) {
            this.summary = summary;
        }

    }

}
