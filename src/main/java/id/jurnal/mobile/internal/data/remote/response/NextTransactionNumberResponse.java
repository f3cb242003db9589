/*
 * Reads the single "transaction_no" string from a reply; the field stays null if the key is
 * missing.
 */
package id.jurnal.mobile.internal.data.remote.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class NextTransactionNumberResponse {
    @JsonProperty("transaction_no")
    public String transactionNo;
}
