/*
 * Describes a tax with a nullable integer id, a name, a nullable Float rate, a compound flag and
 * an optional list of child Tax objects, which makes taxes a tree. Getters and setters only read
 * or assign the fields. The no-argument constructor lets Tax$$Parcelable.read build an empty Tax
 * and fill it through the setters.
 */
package id.jurnal.mobile.internal.data.local.pojo;

import java.util.List;

import org.parceler.Parcel;

@Parcel
public class Tax {

    public Integer id;
    /**
     * Package-private, so code outside this package reaches it only through isCompound and
     * setCompound.
     */
    boolean compound;
    public String name;
    public Float rate;

    /**
     * Package-private; it can be null, which the wrapper writes as -1 and restores as null.
     */
    List<Tax> children;

    /**
     * Stores the given list reference as-is, so later changes to that list show up in this Tax.
     */
    public Tax(Integer id, String name, Float rate, boolean compound, List<Tax> children) {
        this.id = id;
        this.name = name;
        this.rate = rate;
        this.compound = compound;
        this.children = children;
    }

    /**
     * Leaves id, name, rate and children null and compound false. Tax$$Parcelable.read relies on
     * this constructor.
     */
    public Tax() {

    }

    public List<Tax> getChildren() {
        return children;
    }

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public Float getRate() {
        return rate;
    }

    public boolean isCompound() {
        return compound;
    }

    public void setChildren(List<Tax> children) {
        this.children = children;
    }

    public void setCompound(boolean compound) {
        this.compound = compound;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRate(Float rate) {
        this.rate = rate;
    }
}
