/*
 * Maps a JSON reply whose bank_deposit object is read only for its integer id; all other keys at
 * either level are ignored.
 */
package id.jurnal.mobile.internal.data.remote.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class DepositResponse {

    @JsonProperty("bank_deposit")
    public BankDeposit bankDeposit;

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class BankDeposit {

        /**
         * Stays 0 if the id key is absent.
         */
        @JsonProperty("id")
        public int id;

    }
}
