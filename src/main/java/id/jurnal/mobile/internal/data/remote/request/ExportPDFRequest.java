/*
 * Wraps a transaction number and a numeric type id under the key export for Jackson to serialize;
 * an unset transactionTypeId holds 0.
 */
package id.jurnal.mobile.internal.data.remote.request;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

public class ExportPDFRequest {
    @JsonProperty("export")
    public Export export;

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Export {
        @JsonProperty("transaction_no")
        public String transactionNo;

        @JsonProperty("transaction_type_id")
        public int transactionTypeId;
    }
}
