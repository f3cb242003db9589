/*
 * Jackson binds the reply's "message" text and "sent_total" count, which reads 0 when absent.
 */
package id.jurnal.mobile.internal.data.remote.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class SendEmailResponse {
    @JsonProperty("message")
    public String message;

    @JsonProperty("sent_total")
    public int sentTotal;
}
