/*
 * Carries the same three JSON-mapped fields as CustomRoleResponse, but unknown keys are ignored
 * and every field has a setter, so code can build or adjust an instance after decoding.
 */
package id.jurnal.mobile.internal.data.remote.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class CustomRoleResponseX {

	@JsonProperty("resources")
	private List<ResourcesItem> resources;

	@JsonProperty("roles")
	private List<String> roles;

	@JsonProperty("user_access")
	private UserAccess userAccess;

	public List<ResourcesItem> getResources(){
		return resources;
	}

	public List<String> getRoles(){
		return roles;
	}

	public UserAccess getUserAccess(){
		return userAccess;
	}

    /**
     * Stores the given list reference as is, so later changes to the caller's list show through
     * getResources.
     */
    public void setResources(List<ResourcesItem> resources) {
        this.resources = resources;
    }

    public void setRoles(List<String> roles) {
        this.roles = roles;
    }

    public void setUserAccess(UserAccess userAccess) {
        this.userAccess = userAccess;
    }
}
