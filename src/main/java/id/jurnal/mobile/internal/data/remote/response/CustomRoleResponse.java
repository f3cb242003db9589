/*
 * Jackson holder for role data: resources, role names and user access fill private fields by their
 * JSON names, and only userAccess can be replaced afterwards through a setter.
 */
package id.jurnal.mobile.internal.data.remote.response;

import java.util.List;

import com.fasterxml.jackson.annotation.JsonProperty;

public class CustomRoleResponse {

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

    public void setUserAccess(UserAccess userAccess) {
        this.userAccess = userAccess;
    }
}
