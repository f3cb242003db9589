/*
 * Holds an attachment's integer id and five strings, all public, each with a plain getter and
 * setter; the @Parcel annotation lets Attachment$$Parcelable carry it.
 */
package id.jurnal.mobile.internal.data.local.pojo;

import org.parceler.Parcel;

@Parcel
public class Attachment {
    public int id;
    public String name;
    public String downloadUrl;
    public String linkUrl;
    public String extension;
    public String format;

    /**
     * Required by Attachment$$Parcelable, whose read creates an empty instance and fills it
     * through fields and setters.
     */
    public Attachment() {

    }

    /**
     * Takes values in field declaration order, id first, and stores each argument as given, nulls
     * included.
     */
    public Attachment(int id, String name, String downloadUrl, String linkUrl, String extension, String format) {
        this.id = id;
        this.name = name;
        this.downloadUrl = downloadUrl;
        this.linkUrl = linkUrl;
        this.extension = extension;
        this.format = format;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public String getExtension() {
        return extension;
    }

    public String getFormat() {
        return format;
    }

    public int getId() {
        return id;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public String getName() {
        return name;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public void setExtension(String extension) {
        this.extension = extension;
    }

    public void setFormat(String format) {
        this.format = format;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    public void setName(String name) {
        this.name = name;
    }
}
