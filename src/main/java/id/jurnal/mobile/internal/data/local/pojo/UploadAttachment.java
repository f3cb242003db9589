/*
 * Pairs a local File with the token of the transaction it belongs to; both fields start null and
 * are filled through the setters or by direct assignment.
 */
package id.jurnal.mobile.internal.data.local.pojo;

import java.io.File;

import org.parceler.Parcel;

@Parcel
public class UploadAttachment {

    public File file;
    public String transactionToken;

    public File getFile() {
        return file;
    }

    public String getTransactionToken() {
        return transactionToken;
    }

    public void setFile(File file) {
        this.file = file;
    }

    public void setTransactionToken(String transactionToken) {
        this.transactionToken = transactionToken;
    }

    public UploadAttachment() {
    }
}
