/*
 * Maps a dashboard JSON payload through Jackson annotations: the outer object holds the period
 * strings start_date, end_date, period and currency_format plus a content object. Content in turn
 * holds one TotalValue under total_invoice and three Summary objects under open_invoice,
 * overdue_invoice and payment_received. Amounts stay as strings exactly as delivered, and only
 * count is parsed as an int. Summary alone carries Parceler's @Parcel, so a Summary can be passed
 * between Android components through DashboardDalroVikResponse$Summary$$Parcelable, whose read and
 * write call the setters and getters here.
 */
package id.jurnal.mobile.internal.data.remote.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import org.parceler.Parcel;

/**
 * Unlike the nested types, this class has no ignoreUnknown, so whether extra top-level keys are
 * tolerated depends on how the mapper is configured.
 */
public class DashboardDalroVikResponse {

    @JsonProperty("start_date")
    public String startDate;

    @JsonProperty("end_date")
    public String endDate;

    @JsonProperty("period")
    public String period;

    @JsonProperty("currency_format")
    public String currencyFormat;

    /**
     * Stays null when the payload has no content key, so callers of getContent must check before
     * reading the invoice figures.
     */
    @JsonProperty("content")
    public Content content;

    public Content getContent() {
        return content;
    }

    public String getCurrencyFormat() {
        return currencyFormat;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getPeriod() {
        return period;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setContent(Content content) {
        this.content = content;
    }

    public void setCurrencyFormat(String currencyFormat) {
        this.currencyFormat = currencyFormat;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setPeriod(String period) {
        this.period = period;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    /**
     * Unknown keys inside content are skipped, so new dashboard entries do not break parsing.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Content {

        @JsonInclude
        @JsonProperty("total_invoice")
        public TotalValue totalInvoice;

        @JsonInclude
        @JsonProperty("open_invoice")
        public Summary openInvoice;

        @JsonInclude
        @JsonProperty("overdue_invoice")
        public Summary overdueInvoice;

        @JsonInclude
        @JsonProperty("payment_received")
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

        public TotalValue getTotalInvoice() {
            return totalInvoice;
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

        public void setTotalInvoice(TotalValue totalInvoice) {
            this.totalInvoice = totalInvoice;
        }
    }

    @Parcel
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Summary {

        @JsonInclude
        @JsonProperty("total")
        public String total;

        @JsonInclude
        @JsonProperty("total_value")
        public String totalValue;

        /**
         * A primitive int, so a missing count key leaves 0 rather than null.
         */
        @JsonInclude
        @JsonProperty("count")
        public int count;


        public int getCount() {
            return count;
        }

        public String getTotal() {
            return total;
        }

        public String getTotalValue() {
            return totalValue;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public void setTotal(String total) {
            this.total = total;
        }

        public void setTotalValue(String totalValue) {
            this.totalValue = totalValue;
        }

    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class TotalValue {

        @JsonInclude
        @JsonProperty("total")
        public String total;

        @JsonInclude
        @JsonProperty("total_value")
        public String totalValue;


        public String getTotal() {
            return total;
        }

        public String getTotalValue() {
            return totalValue;
        }

        public void setTotal(String total) {
            this.total = total;
        }

        public void setTotalValue(String totalValue) {
            this.totalValue = totalValue;
        }
    }
}
