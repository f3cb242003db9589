package id.jurnal.mobile.internal.data.remote.response;

import sd.c_2;

@SuppressWarnings("unused")
public class ResourcesItem {

    @c_2("create")
    private int create;

    @c_2("delete")
    private int delete;

    @c_2("label_en")
    private String labelEn;

    @c_2("label_id")
    private String labelId;

    @c_2("name")
    private String name;

    @c_2("read")
    private int read;

    /**
     * There is no isAbleTo helper for restricted, so callers read the raw int through
     * getRestricted.
     */
    @c_2("restricted")
    private int restricted;

    @c_2("update")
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
     * Only the exact value 1 grants the permission, and 0, 2 or any other value gives false. The
     * boxed Boolean returned is never null.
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
