/*
 * Mutable holder for one cash flow layout: an id, a template name, an int type, a default flag and
 * a nullable selected flag. The public fields are exposed through plain accessors.
 */
package id.jurnal.mobile.internal.data.local.pojo;

import org.parceler.Parcel;

@Parcel

public class CashFlowLayout {
    public boolean isDefault;
    public String templateName;
    public String id;
    public int type;
    /**
     * Being a boxed Boolean, it has three states: true, false and null. The parcel wrapper keeps
     * null distinct with a -1 marker.
     */
    public Boolean selected;


    public boolean isDefault() {
        return isDefault;
    }

    public String getTemplateName() {
        return templateName;
    }

    public String getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    public Boolean getSelected() {
        return selected;
    }

    public void setDefault(boolean aDefault) {
        isDefault = aDefault;
    }

    public void setTemplateName(String templateName) {
        this.templateName = templateName;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setSelected(Boolean selected) {
        this.selected = selected;
    }
}
