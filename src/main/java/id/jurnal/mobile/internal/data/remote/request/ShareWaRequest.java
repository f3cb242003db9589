/*
 * Request body for sharing one transaction: it carries the transaction id, the person id, a phone
 * number and a message text, and Jackson writes each under a snake_case key. The constructor sets
 * all four fields, and they stay public and can be changed afterwards.
 */
package id.jurnal.mobile.internal.data.remote.request;

import com.fasterxml.jackson.annotation.JsonProperty;

public class ShareWaRequest {

    @JsonProperty("transaction_id")
    public int transactionId;

    @JsonProperty("person_id")
    public int personId;

    @JsonProperty("phone_number")
    public String phoneNumber;

    @JsonProperty("message")
    public String message;

    /**
     * Takes the fields in the same order they are declared. Both ids are int, so they cannot be
     * null.
     */
    public ShareWaRequest(int transactionId, int personId, String phoneNumber, String message) {
        this.transactionId = transactionId;
        this.personId = personId;
        this.phoneNumber = phoneNumber;
        this.message = message;
    }
}
