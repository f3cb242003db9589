/*
 * Holds a language's int id and name; @Parcel and the empty constructor let Language$$Parcelable
 * create it first and then fill it field by field.
 */
package id.jurnal.mobile.internal.data.local.pojo;

import org.parceler.Parcel;

@Parcel
public class Language {

    public int id;
    public String name;

    public Language() {
    }

    public Language(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }
}
