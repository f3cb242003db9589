/*
 * Pairs a local File with a transaction token under the keys file and transaction_token. With no
 * constructor, callers assign both public fields directly.
 */
package id.jurnal.mobile.internal.data.remote.request;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.File;

public class UploadAttachmentRequest {

    @JsonProperty("file")
    public File file;

    @JsonProperty("transaction_token")
    public String transactionToken;
}
