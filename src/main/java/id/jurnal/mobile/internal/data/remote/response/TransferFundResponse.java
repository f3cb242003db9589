/*
 * Jackson binds only the id of the "bank_transfer" object; every other key it holds is ignored,
 * and the id reads 0 when missing.
 */
package id.jurnal.mobile.internal.data.remote.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class TransferFundResponse {

    @JsonProperty("bank_transfer")
    public BankTransfer bankTransfer;

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class BankTransfer {
        @JsonProperty("id")
        public int id;
    }
}
