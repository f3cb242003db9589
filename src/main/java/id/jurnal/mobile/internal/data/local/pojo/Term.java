/*
 * Describes a term with a nullable Integer id, a name and an int longetivity. The getters and
 * setters only read or assign those public fields.
 */
package id.jurnal.mobile.internal.data.local.pojo;

import org.parceler.Parcel;

@Parcel
public class Term {

    public Integer id;
    public String name;
    public int longetivity;

    /**
     * The int id is autoboxed into the Integer field, so this constructor never leaves id null.
     */
    public Term(int id, String name, int longetivity) {
        this.id = id;
        this.name = name;
        this.longetivity = longetivity;
    }

    /**
     * Starts with id -1 and longetivity -1 rather than null or 0. Term$$Parcelable.read calls this
     * constructor and then overwrites every field.
     */
    public Term() {
        id = -1;
        name = "";
        longetivity = -1;
    }

    public Integer getId() {
        return id;
    }

    public int getLongetivity() {
        return longetivity;
    }

    public String getName() {
        return name;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setLongetivity(int longetivity) {
        this.longetivity = longetivity;
    }

    public void setName(String name) {
        this.name = name;
    }
}
