/*
 * Holds two strings, en and id, and an int key. The @Parcel annotation, the empty constructor and
 * the setters let the parcel reader create it first and fill it afterwards.
 */
package id.jurnal.mobile.internal.data.local.pojo;

import org.parceler.Parcel;

@Parcel
public class ReportsMenuItem {

    String en;

    String id;

    int key;

    public ReportsMenuItem() {

    }

    public String getEn() {
        return en;
    }

    public String getId() {
        return id;
    }

    public int getKey() {
        return key;
    }

    public void setEn(String en) {
        this.en = en;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setKey(int key) {
        this.key = key;
    }
}
