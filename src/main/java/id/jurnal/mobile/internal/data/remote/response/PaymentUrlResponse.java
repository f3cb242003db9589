/*
 * Holds the url string read from a JSON response body.
 */
package id.jurnal.mobile.internal.data.remote.response;

import com.fasterxml.jackson.annotation.JsonProperty;

public class PaymentUrlResponse {

    @JsonProperty("url")
    public String url;
}
