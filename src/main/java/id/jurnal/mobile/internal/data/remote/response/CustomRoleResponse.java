package id.jurnal.mobile.internal.data.remote.response;

import java.util.List;

import sd.c_2;

public class CustomRoleResponse {

	@c_2("resources")
	private List<ResourcesItem> resources;

	@c_2("roles")
	private List<String> roles;

	@c_2("user_access")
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
