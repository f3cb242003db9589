/*
 * Maps a summary JSON object into plain public fields that Jackson fills. The root holds an
 * overview with three figure groups and two visibility flags, and each group carries a count, a
 * name, a text total and a whole-number value. Unknown keys are skipped at every level, and
 * nothing here computes or validates any figure.
 */
package id.jurnal.mobile.internal.data.remote.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class GalnoVikResponse {

    @JsonProperty("overview")
    public Overview overview;

    /**
     * Initialized to true, so a response that omits the key still reads as true. Only an explicit
     * false changes it, or an explicit null, which leaves the Boolean null; the same holds for
     * showOverViewCashBank.
     */
    @JsonProperty("show_overview_purchase")
    public Boolean showOverViewPurchase = true;

    @JsonProperty("show_overview_cashbank")
    public Boolean showOverViewCashBank = true;
    
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class OpenPurchase {
        @JsonProperty("count")
        public int count;

        @JsonProperty("name")
        public String name;

        @JsonProperty("total")
        public String total;

        /**
         * The JSON key is the camel-case "totalValue", unlike the snake-case keys beside it. As an
         * int it holds only whole numbers.
         */
        @JsonProperty("totalValue")
        public int total_value;
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class OverduePurchase {
        @JsonProperty("count")
        public int count;

        @JsonProperty("name")
        public String name;

        @JsonProperty("total")
        public String total;

        @JsonProperty("totalValue")
        public int total_value;
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class PaymentSent{
        @JsonProperty("count")
        public int count;

        @JsonProperty("name")
        public String name;

        @JsonProperty("total")
        public String total;

        @JsonProperty("totalValue")
        public int total_value;
    }

    /**
     * OpenPurchase, OverduePurchase and PaymentSent have the same four fields but are distinct
     * classes, so one cannot be assigned to another's field.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Overview{
        @JsonProperty("open_purchase")
        public OpenPurchase openPuchase;

        @JsonProperty("overdue_purchase")
        public OverduePurchase overduePurchase;

        @JsonProperty("payment_sent_last_30_days")
        public PaymentSent paymentSent;
    }
}
