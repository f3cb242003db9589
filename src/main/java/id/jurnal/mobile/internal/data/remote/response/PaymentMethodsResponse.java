/*
 * Binds the "payment_methods" array into a list of id and name pairs. The list field stays null if
 * the key is absent, and extra keys in each item are skipped.
 */
package id.jurnal.mobile.internal.data.remote.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class PaymentMethodsResponse {
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class PaymentMethod {
        @JsonProperty("id")
        public int id;
        @JsonProperty("name")
        public String name;
    }

    @JsonProperty("payment_methods")
    public List<PaymentMethod> paymentMethodList;
}
