/*
 * Decodes the reply to an attachment upload. The transaction_attachment object becomes a
 * TransactionAttachment, and its file key nests a File holding the URL; timestamps and the
 * transaction id stay raw strings.
 */
package id.jurnal.mobile.internal.data.remote.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class UploadAttachmentResponse {
    @JsonProperty("transaction_attachment")
    public TransactionAttachment transactionAttachment;

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class TransactionAttachment {
        @JsonProperty("company_id")
        public int companyId;

        @JsonProperty("created_at")
        public String createdAt;

        @JsonProperty("custom_id")
        public String customId;

        @JsonProperty("deleted_at")
        public String deletedAt;

        @JsonProperty("file")
        public File file;

        /**
         * Boxed so a missing id reads as null, while companyId and transactionTypeId are
         * primitives and fall back to 0.
         */
        @JsonProperty("id")
        public Integer id;

        @JsonProperty("transaction_id")
        public String transactionId;

        @JsonProperty("transaction_token")
        public String transactionToken;

        @JsonProperty("transaction_type_id")
        public int transactionTypeId;

        @JsonProperty("updated_at")
        public String updatedAt;
    }

    /**
     * Only url is read from the file object; any other keys inside it are dropped.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class File {
        @JsonProperty("url")
        public String url;
    }


}
