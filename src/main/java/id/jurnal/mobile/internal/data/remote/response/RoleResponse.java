/*
 * Wraps the ResourcesItem permission entries and the role names. With no ignoreUnknown, extra keys
 * fail under Jackson's defaults, and absent lists stay null.
 */
package id.jurnal.mobile.internal.data.remote.response;

import java.util.List;

import com.fasterxml.jackson.annotation.JsonProperty;

@SuppressWarnings("unused")
public class RoleResponse {

    @JsonProperty("resources")
    private List<ResourcesItem> resources;

    @JsonProperty("roles")
    private List<String> roles;

    public List<ResourcesItem> getResources() {
        return resources;
    }

    public List<String> getRoles() {
        return roles;
    }
}
