package id.jurnal.mobile.internal.data.local.pojo;

import org.parceler.Parcel;

/**
 * A transaction tag. Tags$$Parcelable writes id, name and checked; checked is the row's state in
 * the tag picker.
 */
@Parcel
public class Tags {

    public int id;
    public String name;
    public boolean checked;

    public Tags() {
    }

    public Tags(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
