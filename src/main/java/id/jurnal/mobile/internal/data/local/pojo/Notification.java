/*
 * Holds one notification as public mutable fields, with a full constructor, getters and setters
 * and no further logic. Notification$$Parcelable rebuilds it through the ten-argument constructor,
 * so that constructor's parameter order must stay matched to the order in which the wrapper reads
 * values.
 */
package id.jurnal.mobile.internal.data.local.pojo;

import org.parceler.Parcel;

@Parcel
public class Notification {
    /**
     * All fields are public, so the wrapper can also assign transactionId and manageId directly
     * after construction.
     */
    public String id;
    public int manageId;
    public String title;
    public String body;
    public String date;
    public String time;
    /**
     * read and checked are booleans, which the wrapper stores in the parcel as the int 1 or 0.
     */
    public boolean read;
    public String type;
    public int transactionId;
    public boolean checked;

    /**
     * Copies each argument into its field without any check, so null strings stay null.
     */
    public Notification(String id, int manageId, String title, String body, String date, String time, boolean read, String type, int transactionId, boolean checked) {
        this.id = id;
        this.manageId = manageId;
        this.title = title;
        this.body = body;
        this.date = date;
        this.time = time;
        this.read = read;
        this.type = type;
        this.transactionId = transactionId;
        this.checked = checked;
    }

    public String getBody() {
        return body;
    }

    public String getDate() {
        return date;
    }

    public String getId() {
        return id;
    }

    public int getManageId() {
        return manageId;
    }

    public String getTime() {
        return time;
    }

    public String getTitle() {
        return title;
    }

    public int getTransactionId() {
        return transactionId;
    }

    public String getType() {
        return type;
    }

    public boolean isChecked() {
        return checked;
    }

    public boolean isRead() {
        return read;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setManageId(int manageId) {
        this.manageId = manageId;
    }

    public void setRead(boolean read) {
        this.read = read;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTransactionId(int transactionId) {
        this.transactionId = transactionId;
    }

    public void setType(String type) {
        this.type = type;
    }
}
