package id.jurnal.mobile.internal.data.remote.response;

import java.util.List;

import sd.c_2;

@SuppressWarnings("unused")
public class RoleResponse {

    @c_2("resources")
    private List<ResourcesItem> resources;

    @c_2("roles")
    private List<String> roles;

    /**
     * Returns the held list itself, not a copy, so changes made by the caller show up here.
     */
    public List<ResourcesItem> getResources() {
        return resources;
    }

    public List<String> getRoles() {
        return roles;
    }
}
