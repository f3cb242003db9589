/*
 * Maps a second cash-flow JSON shape, rooted at "cash_flow", where figures come as lists rather
 * than single strings. CashFlow carries a Header, a ReportSetting, a list of Summary entries each
 * tagged with a period, and a list of Statement sections that nest StatementItem rows and their
 * Account lines. Balances stay strings while percentages are BigDecimal, and unknown keys are
 * ignored at every level.
 */
package id.jurnal.mobile.internal.data.remote.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.math.BigDecimal;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class CashFlowV2Response {

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Header {

        @JsonProperty("currency")
        public String currency;

        @JsonProperty("start_date")
        public String startDate;

        @JsonProperty("company_name")
        public String companyName;

    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class ReportSetting {

        @JsonProperty("report_type")
        public int reportType;

        @JsonProperty("template_id")
        public int templateId;

        @JsonProperty("layout_name")
        public String layoutName;

        @JsonProperty("report_name")
        public String reportName;
    }

    /**
     * One entry per period string; each figure is an AccountTotal pairing a string balance with a
     * BigDecimal percentage and a flag read from show_percentage_in_period.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Summary {

        @JsonProperty("closing_balance")
        public AccountTotal closingBalance;

        @JsonProperty("net_bank_revaluation")
        public AccountTotal netBankRevaluation;

        @JsonProperty("net_cash_movement")
        public AccountTotal netCashMovement;

        @JsonProperty("period")
        public String period;

        @JsonProperty("opening_balance")
        public AccountTotal openingBalance;

    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class AccountTotal {

        @JsonProperty("balance")
        public String balance;

        /**
         * BigDecimal keeps the decimal digits as sent, so no float rounding creeps in before
         * display.
         */
        @JsonProperty("percentage")
        public BigDecimal percentage;

        @JsonProperty("show_percentage_in_period")
        public boolean showPercentageInPeriod;
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Statement {

        @JsonProperty("type")
        public int type;

        /**
         * Filled from the "data" key, not "itemList"; the same renaming applies to accountList,
         * accountPercentage and accountBalance below.
         */
        @JsonProperty("data")
        public List<StatementItem> itemList;

        /**
         * balance and percentage are separate lists and nothing here ties their sizes, so code
         * that pairs them by index must check both lengths.
         */
        @JsonProperty("balance")
        public List<String> balance;

        @JsonProperty("percentage")
        public List<BigDecimal> percentage;

    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class StatementItem {

        @JsonProperty("label")
        public String label;

        @JsonProperty("percentage")
        public List<BigDecimal> percentage;

        @JsonProperty("balance")
        public List<String> balance;

        @JsonProperty("account")
        public List<Account> accountList;
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Account {

        @JsonProperty("id")
        public String id;

        @JsonProperty("name")
        public String name;

        @JsonProperty("number")
        public String number;

        @JsonProperty("percentage")
        public List<BigDecimal> accountPercentage;

        @JsonProperty("balance")
        public List<String> accountBalance;
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class CashFlow {

        @JsonProperty("header")
        public Header header;

        /**
         * Primitive int, so a missing id reads as 0.
         */
        @JsonProperty("id")
        public int id;

        @JsonProperty("report_setting")
        public ReportSetting reportSetting;

        @JsonProperty("summary")
        public List<Summary> summary;

        @JsonProperty("data")
        public List<Statement> statementList;
    }

    @JsonProperty("cash_flow")
    public CashFlow cashFlow;
}
