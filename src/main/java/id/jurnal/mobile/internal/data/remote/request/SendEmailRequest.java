/*
 * Wraps seven fields under the key email for Jackson to serialize: a transaction number and a
 * numeric type id, plus cc, to and from addresses, a subject and a message body. All are Strings
 * except transactionTypeId, a primitive int that holds 0 when unset.
 */
package id.jurnal.mobile.internal.data.remote.request;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

public class SendEmailRequest {
    @JsonProperty("email")
    public Email email;

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Email {
        @JsonProperty("transaction_no")
        public String transactionNo;

        @JsonProperty("transaction_type_id")
        public int transactionTypeId;

        @JsonProperty("cc_to")
        public String ccTo;

        @JsonProperty("email_to")
        public String emailTo;

        @JsonProperty("email_from")
        public String emailFrom;

        @JsonProperty("subject")
        public String subject;

        @JsonProperty("message")
        public String message;
    }
}
