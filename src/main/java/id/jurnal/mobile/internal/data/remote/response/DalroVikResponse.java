/*
 * Binds a JSON summary onto plain public fields through Jackson. It holds two Boolean flags at the
 * top level and an overview object with three figures, each with a count, a text total, a name and
 * a numeric totalValue. Every class skips unknown keys, so extra server fields never break
 * parsing.
 */
package id.jurnal.mobile.internal.data.remote.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class DalroVikResponse {

    /**
     * The field starts as true and Jackson assigns only the keys it finds, so a payload without
     * this key leaves it true. An explicit JSON null sets it to null, so check for null before
     * unboxing.
     */
    @JsonProperty("show_overview_cashbank")
    public Boolean showOverViewCashBank = true;

    @JsonProperty("show_overview_sales")
    public Boolean showOverViewSales = true;


    /**
     * Stays null when the key is absent, and so does each of its three nested figures.
     */
    @JsonProperty("overview")
    public Overview overview;

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Overview {

        @JsonProperty("open_invoice")
        public OpenInvoice openInvoice;

        @JsonProperty("overdue_invoice")
        public OverdueInvoice overdueInvoice;

        @JsonProperty("payment_received_last_30_days")
        public PaymentReceived paymentReceived;
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class PaymentReceived {
        @JsonProperty("count")
        public int count;

        @JsonProperty("total")
        public String total;

        @JsonProperty("name")
        public String name;

        /**
         * The JSON key really is camelCase here, unlike the snake_case keys around it, so it must
         * match exactly. total and totalValue come from separate keys, and nothing here derives
         * one from the other.
         */
        @JsonProperty("totalValue")
        public float totalValue;

    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class OpenInvoice {
        @JsonProperty("count")
        public int count;

        @JsonProperty("total")
        public String total;

        @JsonProperty("name")
        public String name;

        @JsonProperty("totalValue")
        public float totalValue;
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class OverdueInvoice {
        @JsonProperty("count")
        public int count;

        @JsonProperty("total")
        public String total;

        @JsonProperty("name")
        public String name;

        @JsonProperty("totalValue")
        public float totalValue;
    }
}
