/*
 * Holds one resource's permission flags and labels. Jackson reads them into private annotated
 * fields, and getters expose them. The isAbleTo helpers turn the int flags into booleans. With no
 * ignoreUnknown here, any key not declared makes deserialization fail under Jackson's default
 * settings.
 */
package id.jurnal.mobile.internal.data.remote.response;

import com.fasterxml.jackson.annotation.JsonProperty;

@SuppressWarnings("unused")
public class ResourcesItem {

    @JsonProperty("create")
    private int create;

    @JsonProperty("delete")
    private int delete;

    @JsonProperty("label_en")
    private String labelEn;

    @JsonProperty("label_id")
    private String labelId;

    @JsonProperty("name")
    private String name;

    @JsonProperty("read")
    private int read;

    @JsonProperty("restricted")
    private int restricted;

    @JsonProperty("update")
    private int update;

    public int getCreate() {
        return create;
    }

    public int getDelete() {
        return delete;
    }

    public String getLabelEn() {
        return labelEn;
    }

    public String getLabelId() {
        return labelId;
    }

    public String getName() {
        return name;
    }

    public int getRead() {
        return read;
    }

    public int getRestricted() {
        return restricted;
    }

    public int getUpdate() {
        return update;
    }

    /**
     * True only when the flag is exactly 1. A 0, any other number, or a missing key (which leaves
     * 0) all give false; the same rule holds for the three helpers below.
     */
    public Boolean isAbleToCreate(){
        return create == 1;
    }

    public Boolean isAbleToDelete(){
        return delete == 1;
    }

    public Boolean isAbleToRead(){
        return read == 1;
    }

    public Boolean isAbleToUpdate(){
        return update == 1;
    }
}
