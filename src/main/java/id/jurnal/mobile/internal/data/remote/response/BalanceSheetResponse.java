/*
 * Maps the balance sheet JSON into plain objects with Jackson. The root holds balance_sheet, whose
 * BalanceSheet splits into seven sections and a Header. Each section has the same shape: a list of
 * Total values and an Accounts object whose array list holds account rows (Array), and each row
 * carries per-period Data entries. Amounts and periods are kept as strings, with no parsing here.
 * Five nested classes carry @Parcel, and the $$Parcelable wrappers copy those into Android
 * Parcels; the rest serve only the JSON mapping.
 */
package id.jurnal.mobile.internal.data.remote.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

import org.parceler.Parcel;

/**
 * ignoreUnknown makes Jackson skip JSON keys that the model does not declare instead of failing;
 * every class here carries it.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class BalanceSheetResponse {

  /**
   * Filled from the "balance_sheet" key; it stays null when that key is missing.
   */
  @JsonProperty("balance_sheet")
  public BalanceSheet balanceSheet;

  public BalanceSheet getBalanceSheet() {
    return balanceSheet;
  }

  public void setBalanceSheet(BalanceSheet balanceSheet) {
    this.balanceSheet = balanceSheet;
  }

  /**
   * Copied into parcels by BalanceSheetResponse$Data$$Parcelable, which builds instances with the
   * no-argument constructor and fills them through setPeriod and setBalance, so both must stay
   * available.
   */
  @Parcel
  @JsonIgnoreProperties(ignoreUnknown = true)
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

  @JsonIgnoreProperties(ignoreUnknown = true)
  public static class Equity {

    @JsonProperty("total")
    public List<Total> total;

    @JsonProperty("accounts")
    public Accounts accounts;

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
   * Holds the "array" key, the list of account rows of one section; it is null when the key is
   * missing.
   */
  @JsonIgnoreProperties(ignoreUnknown = true)
  public static class Accounts {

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
   * Parcelled by BalanceSheetResponse$Total$$Parcelable through its getters and setters, period
   * first and then total.
   */
  @Parcel
  @JsonIgnoreProperties(ignoreUnknown = true)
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
   * One account row, parcelled by BalanceSheetResponse$Array$$Parcelable in the order number,
   * data, indent, name, id. Any field added here must be added to both write and read in that
   * wrapper at the same position.
   */
  @Parcel
  @JsonIgnoreProperties(ignoreUnknown = true)
  public static class Array {

      /**
       * The row's per-period entries; the wrapper keeps a null list and an empty list apart.
       */
      @JsonInclude
      @JsonProperty("data")
    public List<Data> data;

      @JsonInclude
      @JsonProperty("id")
    public String id;

      /**
       * indent is a primitive, so a missing "indent" key leaves it at 0 rather than null.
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

  @JsonIgnoreProperties(ignoreUnknown = true)
  public static class Header {

    @JsonProperty("report_date")
    public String reportDate;

    @JsonProperty("currency_format")
    public String currencyFormat;

    /**
     * Each element pairs a period string with an income string.
     */
    @JsonProperty("total_assets")
    public List<TotalAssets> totalAssets;

    @JsonProperty("total_liability_and_equity")
    public List<TotalLiabilityAndEquity> totalLiabilityAndEquity;

    public String getCurrencyFormat() {
      return currencyFormat;
    }

    public String getReportDate() {
      return reportDate;
    }

    public List<TotalAssets> getTotalAssets() {
      return totalAssets;
    }

    public List<TotalLiabilityAndEquity> getTotalLiabilityAndEquity() {
      return totalLiabilityAndEquity;
    }

    public void setCurrencyFormat(String currencyFormat) {
      this.currencyFormat = currencyFormat;
    }

    public void setReportDate(String reportDate) {
      this.reportDate = reportDate;
    }

    public void setTotalAssets(List<TotalAssets> totalAssets) {
      this.totalAssets = totalAssets;
    }

    public void setTotalLiabilityAndEquity(List<TotalLiabilityAndEquity> totalLiabilityAndEquity) {
      this.totalLiabilityAndEquity = totalLiabilityAndEquity;
    }
  }

  /**
   * Parcelled by BalanceSheetResponse$TotalAssets$$Parcelable, which writes income before period,
   * the reverse of the declaration order here.
   */
  @Parcel
  @JsonIgnoreProperties(ignoreUnknown = true)
  public static class TotalAssets {

    @JsonProperty("period")
    public String period;

    @JsonProperty("income")
    public String income;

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
   * It has the same fields as TotalAssets but is a separate class with its own parcel wrapper, so
   * a change to one does not carry over to the other.
   */
  @Parcel
  @JsonIgnoreProperties(ignoreUnknown = true)
  public static class TotalLiabilityAndEquity {

    @JsonProperty("period")
    public String period;

    @JsonProperty("income")
    public String income;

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
   * Filled from "long_liabilities"; it has the same total-and-accounts shape as the other
   * sections.
   */
  @JsonIgnoreProperties(ignoreUnknown = true)
  public static class LongLiabilities {

    @JsonProperty("total")
    public List<Total> total;

    @JsonProperty("accounts")
    public Accounts accounts;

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
   * Filled from "current_liabilities"; same section shape.
   */
  @JsonIgnoreProperties(ignoreUnknown = true)
  public static class CurrentLiabilities {

    @JsonProperty("total")
    public List<Total> total;

    @JsonProperty("accounts")
    public Accounts accounts;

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
   * Filled from "depreciations"; same section shape.
   */
  @JsonIgnoreProperties(ignoreUnknown = true)
  public static class Depreciations {

    @JsonProperty("total")
    public List<Total> total;

    @JsonProperty("accounts")
    public Accounts accounts;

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
   * Filled from "other_assets"; same section shape.
   */
  @JsonIgnoreProperties(ignoreUnknown = true)
  public static class OtherAssets {

    @JsonProperty("total")
    public List<Total> total;

    @JsonProperty("accounts")
    public Accounts accounts;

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
   * Filled from "fixed_assets"; same section shape.
   */
  @JsonIgnoreProperties(ignoreUnknown = true)
  public static class FixedAssets {

    @JsonProperty("total")
    public List<Total> total;

    @JsonProperty("accounts")
    public Accounts accounts;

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
   * Filled from "current_assets"; same section shape.
   */
  @JsonIgnoreProperties(ignoreUnknown = true)
  public static class CurrentAssets {

    @JsonProperty("total")
    public List<Total> total;

    @JsonProperty("accounts")
    public Accounts accounts;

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
   * Any of the eight members stays null when its key is missing. Reaching the rows of a section
   * goes through, for example, getCurrentAssets().getAccounts().getArray(), and each step in that
   * chain may be null.
   */
  @JsonIgnoreProperties(ignoreUnknown = true)
  public static class BalanceSheet {

    @JsonProperty("current_assets")
    public CurrentAssets currentAssets;

    @JsonProperty("fixed_assets")
    public FixedAssets fixedAssets;

    @JsonProperty("other_assets")
    public OtherAssets otherAssets;

    @JsonProperty("depreciations")
    public Depreciations depreciations;

    @JsonProperty("current_liabilities")
    public CurrentLiabilities currentLiabilities;

    @JsonProperty("long_liabilities")
    public LongLiabilities longLiabilities;

    @JsonProperty("equity")
    public Equity equity;

    /**
     * The "header" key carries the report-level data rather than a section of accounts.
     */
    @JsonProperty("header")
    public Header header;

    public CurrentAssets getCurrentAssets() {
      return currentAssets;
    }

    public CurrentLiabilities getCurrentLiabilities() {
      return currentLiabilities;
    }

    public Depreciations getDepreciations() {
      return depreciations;
    }

    public Equity getEquity() {
      return equity;
    }

    public FixedAssets getFixedAssets() {
      return fixedAssets;
    }

    public Header getHeader() {
      return header;
    }

    public LongLiabilities getLongLiabilities() {
      return longLiabilities;
    }

    public OtherAssets getOtherAssets() {
      return otherAssets;
    }

    public void setCurrentAssets(CurrentAssets currentAssets) {
      this.currentAssets = currentAssets;
    }

    public void setCurrentLiabilities(CurrentLiabilities currentLiabilities) {
      this.currentLiabilities = currentLiabilities;
    }

    public void setDepreciations(Depreciations depreciations) {
      this.depreciations = depreciations;
    }

    public void setEquity(Equity equity) {
      this.equity = equity;
    }

    public void setFixedAssets(FixedAssets fixedAssets) {
      this.fixedAssets = fixedAssets;
    }

    public void setHeader(Header header) {
      this.header = header;
    }

    public void setLongLiabilities(LongLiabilities longLiabilities) {
      this.longLiabilities = longLiabilities;
    }

    public void setOtherAssets(OtherAssets otherAssets) {
      this.otherAssets = otherAssets;
    }
  }

}
