/*
 * Maps a purchases dashboard JSON payload through Jackson: the outer object holds the start_date,
 * end_date, period and currency_format strings plus a content object. Content holds one TotalValue
 * under total_purchase and three Summary objects under open_purchases, overdue_purchases and
 * payment_sent. Monetary figures remain strings, with count the only parsed number. Only Summary
 * is marked @Parcel, letting it travel between Android components through
 * DashboardGalnoVikResponse$Summary$$Parcelable, which reads and writes it through the setters and
 * getters below.
 */
package id.jurnal.mobile.internal.data.remote.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import org.parceler.Parcel;

/**
 * The outer class lacks ignoreUnknown, so tolerance of unexpected top-level keys rests on the
 * mapper's own settings.
 */
public class DashboardGalnoVikResponse {

    @JsonProperty("start_date")
    public String startDate;

    @JsonProperty("end_date")
    public String endDate;

    @JsonProperty("period")
    public String period;

    @JsonProperty("currency_format")
    public String currencyFormat;

    /**
     * Null when the payload omits content, so getContent callers must check before reading the
     * purchase figures.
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
     * Unknown keys inside content are ignored, so extra entries in the payload do not fail
     * parsing.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Content {

        @JsonInclude
        @JsonProperty("total_purchase")
        public TotalValue totalPurchases;

        @JsonInclude
        @JsonProperty("open_purchases")
        public Summary openPurchases;

        @JsonInclude
        @JsonProperty("overdue_purchases")
        public Summary overduePurchases;

        @JsonInclude
        @JsonProperty("payment_sent")
        public Summary paymentSent;


        public Summary getOpenPurchases() {
            return openPurchases;
        }

        public Summary getOverduePurchases() {
            return overduePurchases;
        }

        public Summary getPaymentSent() {
            return paymentSent;
        }

        public TotalValue getTotalPurchases() {
            return totalPurchases;
        }

        public void setOpenPurchases(Summary openPurchases) {
            this.openPurchases = openPurchases;
        }

        public void setOverduePurchases(Summary overduePurchases) {
            this.overduePurchases = overduePurchases;
        }

        public void setPaymentSent(Summary paymentSent) {
            this.paymentSent = paymentSent;
        }

        public void setTotalPurchases(TotalValue totalPurchases) {
            this.totalPurchases = totalPurchases;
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
         * Primitive, so an absent count key leaves 0.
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
