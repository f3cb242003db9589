/*
 * Data holder for a reports menu with an int key, a name, a nameBahasa string and an ordered
 * LinkedList of items, marked @Parcel so ReportsMenu$$Parcelable can pass it between Android
 * components.
 */
package id.jurnal.mobile.internal.data.local.pojo;

import java.util.LinkedList;

import org.parceler.Parcel;

@Parcel
public class ReportsMenu {

    /**
     * Null unless set; the parcel wrapper restores null when the stored count is -1.
     */
    LinkedList<ReportsMenuItem> items;

    public int getKey() {
        return key;
    }

    int key;
    String nameBahasa;

    String name;


    public String getNameBahasa() {
        return nameBahasa;
    }

    public void setNameBahasa(String nameBahasa) {
        this.nameBahasa = nameBahasa;
    }

    public void setName(String name) {
        this.name = name;
    }

    public LinkedList<ReportsMenuItem> getItems() {
        return items;
    }

    public void setItems(LinkedList<ReportsMenuItem> items) {
        this.items = items;
    }

    public void setKey(int key) {
        this.key = key;
    }

    public String getName() {
        return name;
    }
}
