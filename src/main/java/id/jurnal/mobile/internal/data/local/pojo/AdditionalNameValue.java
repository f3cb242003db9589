package id.jurnal.mobile.internal.data.local.pojo;

/**
 * One name and value row of a detail screen's additional information. A clickable row opens
 * what its value names.
 */
public class AdditionalNameValue {

    public String name;
    public String value;
    public boolean clickable;

    public void setName(String name) {
        this.name = name;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public void setClickable(boolean clickable) {
        this.clickable = clickable;
    }
}
