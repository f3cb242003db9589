/*
 * Describes the JSON body of a profit and loss report as plain Jackson-mapped classes. The top
 * object holds a ProfitLoss, which groups a Header with six sections. Each section pairs an
 * Accounts list with per-period Total rows, and cost of goods sold also carries gross profit rows.
 * Each Accounts holds Array rows, each with its own per-period Data balances, while the Header
 * carries per-period Income rows. Array, Data, Total and Income are marked @Parcel and have
 * matching Parcelable wrappers, so those pieces can pass through an Android Parcel; the section
 * classes cannot.
 */
package id.jurnal.mobile.internal.data.remote.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

import org.parceler.Parcel;

/**
 * Every nested class repeats this setting, so unknown JSON keys are skipped at every level. A
 * missing key leaves its field null.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ProfitLossResponse {
    /**
     * Maps the profit_and_loss key. A response without it leaves this field null, so callers must
     * check before walking the report.
     */
    @JsonProperty("profit_and_loss")
    public ProfitLoss profitLoss;

    public ProfitLoss getProfitLoss() {
        return profitLoss;
    }

    public void setProfitLoss(ProfitLoss profitLoss) {
        this.profitLoss = profitLoss;
    }

    /**
     * Any of the seven parts may be null when its key is absent from the JSON.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class ProfitLoss {
        @JsonProperty("cost_of_good_sold")
        public CostOfGoodSold costOfGoodSold;
        @JsonProperty("expense")
        public Expense expense;
        @JsonProperty("header")
        public Header header;
        @JsonProperty("other_comprehensive_income_loss")
        public OtherComprehensiveIncomeLoss otherComprehensiveIncomeLoss;
        @JsonProperty("other_expense")
        public OtherExpense otherExpense;
        @JsonProperty("other_income")
        public OtherIncome otherIncome;
        @JsonProperty("primary_income")
        public PrimaryIncome primaryIncome;

        public CostOfGoodSold getCostOfGoodSold() {
            return costOfGoodSold;
        }

        public Expense getExpense() {
            return expense;
        }

        public Header getHeader() {
            return header;
        }

        public OtherComprehensiveIncomeLoss getOtherComprehensiveIncomeLoss() {
            return otherComprehensiveIncomeLoss;
        }

        public OtherExpense getOtherExpense() {
            return otherExpense;
        }

        public OtherIncome getOtherIncome() {
            return otherIncome;
        }

        public PrimaryIncome getPrimaryIncome() {
            return primaryIncome;
        }

        public void setCostOfGoodSold(CostOfGoodSold costOfGoodSold) {
            this.costOfGoodSold = costOfGoodSold;
        }

        public void setExpense(Expense expense) {
            this.expense = expense;
        }

        public void setHeader(Header header) {
            this.header = header;
        }

        public void setOtherComprehensiveIncomeLoss(OtherComprehensiveIncomeLoss otherComprehensiveIncomeLoss) {
            this.otherComprehensiveIncomeLoss = otherComprehensiveIncomeLoss;
        }

        public void setOtherExpense(OtherExpense otherExpense) {
            this.otherExpense = otherExpense;
        }

        public void setOtherIncome(OtherIncome otherIncome) {
            this.otherIncome = otherIncome;
        }

        public void setPrimaryIncome(PrimaryIncome primaryIncome) {
            this.primaryIncome = primaryIncome;
        }
    }

    /**
     * Wraps the rows under the JSON key array. Accounts itself has no Parcelable wrapper, so only
     * its individual Array rows can be parceled.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Accounts {
        /**
         * This list is null when the key is missing and empty when the JSON holds an empty list.
         */
        @JsonProperty("array")
        public List<Array> array;

        public List<Array> getArray() {
            return array;
        }

        public void setArray(List<Array> array) {
            this.array = array;
        }
    }

    /**
     * One account row holds its id, name and number as text, an indent level, and its balances per
     * period in data. Its wrapper parcels the fields in the order number, data, indent, name, id,
     * and that order must stay the same in both write and read.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    @Parcel
    public static class Array {
        @JsonInclude
        @JsonProperty("data")
        public List<Data> data;
        @JsonInclude
        @JsonProperty("id")
        public String id;
        /**
         * A missing indent key leaves the primitive at 0, which the parcel keeps as a plain int
         * with no null marker.
         */
        @JsonInclude
        @JsonProperty("indent")
        public int indent;
        @JsonInclude
        @JsonProperty("name")
        public String name;
        @JsonInclude
        @JsonProperty("number")
        public String number;

        public List<Data> getData() {
            return data;
        }

        public String getId() {
            return id;
        }

        public int getIndent() {
            return indent;
        }

        public String getName() {
            return name;
        }

        public String getNumber() {
            return number;
        }

        public void setData(List<Data> data) {
            this.data = data;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIndent(int indent) {
            this.indent = indent;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setNumber(String number) {
            this.number = number;
        }
    }

    /**
     * One period's balance for an account row. Both values stay as the strings received, with no
     * number parsing here.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    @Parcel
    public static class Data {
        @JsonProperty("balance")
        public String balance;
        @JsonProperty("period")
        public String period;

        public String getBalance() {
            return balance;
        }

        public String getPeriod() {
            return period;
        }

        public void setBalance(String balance) {
            this.balance = balance;
        }

        public void setPeriod(String period) {
            this.period = period;
        }
    }

    /**
     * A per-period total row, used by all six sections and by the gross profit list of cost of
     * goods sold.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    @Parcel
    public static class Total {
        @JsonInclude
        @JsonProperty("period")
        public String period;
        @JsonProperty("total")
        public String total;

        public String getPeriod() {
            return period;
        }

        public String getTotal() {
            return total;
        }

        public void setPeriod(String period) {
            this.period = period;
        }

        public void setTotal(String total) {
            this.total = total;
        }
    }

    /**
     * Unlike the other sections, this one adds gross_profit rows next to the section total, both
     * as per-period Total lists.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class CostOfGoodSold {
        @JsonProperty("accounts")
        public Accounts accounts;
        /**
         * Maps gross_profit, which is null when absent even if total is present.
         */
        @JsonProperty("gross_profit")
        public List<Total> grossProfit;
        @JsonProperty("total")
        public List<Total> total;

        public Accounts getAccounts() {
            return accounts;
        }

        public List<Total> getGrossProfit() {
            return grossProfit;
        }

        public List<Total> getTotal() {
            return total;
        }

        public void setAccounts(Accounts accounts) {
            this.accounts = accounts;
        }

        public void setGrossProfit(List<Total> grossProfit) {
            this.grossProfit = grossProfit;
        }

        public void setTotal(List<Total> total) {
            this.total = total;
        }
    }

    /**
     * Expense, OtherExpense, OtherComprehensiveIncomeLoss, OtherIncome and PrimaryIncome have the
     * same two fields but are separate types, so code cannot treat them through one shared type.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Expense {
        @JsonProperty("accounts")
        public Accounts accounts;
        @JsonProperty("total")
        public List<Total> total;

        public Accounts getAccounts() {
            return accounts;
        }

        public List<Total> getTotal() {
            return total;
        }

        public void setAccounts(Accounts accounts) {
            this.accounts = accounts;
        }

        public void setTotal(List<Total> total) {
            this.total = total;
        }
    }

    /**
     * Report-wide values: the currency format and report date as raw strings, plus three
     * per-period Income lists.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Header {
        @JsonProperty("currency_format")
        public String currencyFormat;
        /**
         * All three income lists use the Income type, whose value field is named income rather
         * than total.
         */
        @JsonProperty("net_income")
        public List<Income> netIncome;
        @JsonProperty("net_operating_income")
        public List<Income> netOperatingIncome;
        /**
         * Kept as text; no date parsing happens in this class.
         */
        @JsonProperty("report_date")
        public String reportDate;
        @JsonProperty("total_comprehensive_income")
        public List<Income> totalComprehensiveIncome;

        public String getCurrencyFormat() {
            return currencyFormat;
        }

        public List<Income> getNetIncome() {
            return netIncome;
        }

        public List<Income> getNetOperatingIncome() {
            return netOperatingIncome;
        }

        public String getReportDate() {
            return reportDate;
        }

        public List<Income> getTotalComprehensiveIncome() {
            return totalComprehensiveIncome;
        }

        public void setCurrencyFormat(String currencyFormat) {
            this.currencyFormat = currencyFormat;
        }

        public void setNetIncome(List<Income> netIncome) {
            this.netIncome = netIncome;
        }

        public void setNetOperatingIncome(List<Income> netOperatingIncome) {
            this.netOperatingIncome = netOperatingIncome;
        }

        public void setReportDate(String reportDate) {
            this.reportDate = reportDate;
        }

        public void setTotalComprehensiveIncome(List<Income> totalComprehensiveIncome) {
            this.totalComprehensiveIncome = totalComprehensiveIncome;
        }
    }

    /**
     * Same shape as Expense, mapped from the other_expense key.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class OtherExpense {
        @JsonProperty("accounts")
        public Accounts accounts;
        @JsonProperty("total")
        public List<Total> total;

        public Accounts getAccounts() {
            return accounts;
        }

        public List<Total> getTotal() {
            return total;
        }

        public void setAccounts(Accounts accounts) {
            this.accounts = accounts;
        }

        public void setTotal(List<Total> total) {
            this.total = total;
        }
    }

    /**
     * Same shape as Expense, mapped from the other_comprehensive_income_loss key.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class OtherComprehensiveIncomeLoss {
        @JsonProperty("accounts")
        public Accounts accounts;
        @JsonProperty("total")
        public List<Total> total;

        public Accounts getAccounts() {
            return accounts;
        }

        public List<Total> getTotal() {
            return total;
        }

        public void setAccounts(Accounts accounts) {
            this.accounts = accounts;
        }

        public void setTotal(List<Total> total) {
            this.total = total;
        }
    }

    /**
     * Same shape as Expense, mapped from the other_income key.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class OtherIncome {
        @JsonProperty("accounts")
        public Accounts accounts;
        @JsonProperty("total")
        public List<Total> total;

        public Accounts getAccounts() {
            return accounts;
        }

        public List<Total> getTotal() {
            return total;
        }

        public void setAccounts(Accounts accounts) {
            this.accounts = accounts;
        }

        public void setTotal(List<Total> total) {
            this.total = total;
        }
    }

    /**
     * A per-period income value from the Header; its wrapper parcels income before period.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    @Parcel
    public static class Income {
        @JsonProperty("income")
        public String income;
        @JsonProperty("period")
        public String period;

        public String getIncome() {
            return income;
        }

        public String getPeriod() {
            return period;
        }

        public void setIncome(String income) {
            this.income = income;
        }

        public void setPeriod(String period) {
            this.period = period;
        }
    }

    /**
     * Same shape as Expense, mapped from primary_income. As with every section, its total list may
     * be null when the key is missing.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class PrimaryIncome {
        @JsonProperty("accounts")
        public Accounts accounts;
        @JsonProperty("total")
        public List<Total> total;

        public Accounts getAccounts() {
            return accounts;
        }

        public List<Total> getTotal() {
            return total;
        }

        public void setAccounts(Accounts accounts) {
            this.accounts = accounts;
        }

        public void setTotal(List<Total> total) {
            this.total = total;
        }
    }
}
