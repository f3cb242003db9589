/*
 * Reads only the id of the bank_withdrawal object; an ObtaZo wraps that single int, which is 0
 * when absent.
 */
package id.jurnal.mobile.internal.data.remote.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class WithdrawalResponse {

    @JsonProperty("bank_withdrawal")
    public ObtaZo obtaZo;

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class ObtaZo {

        @JsonProperty("id")
        public int id;
    }
}
