/*
 * Payload describing the signed-in user, the company, the app build and the device, with every
 * field mapped to a snake_case key. Callers fill the public fields directly; only appId, appType
 * and deviceOS start with preset values.
 */
package id.jurnal.mobile.internal.data.remote.request;

import com.fasterxml.jackson.annotation.JsonProperty;

public class UserInfoRequest {

    @JsonProperty("user_id")
    public int userId;

    @JsonProperty("company_id")
    public int companyId;

    @JsonProperty("manage_id")
    public int manageId;

    @JsonProperty("company_name")
    public String companyName;


    @JsonProperty("user_name")
    public String userName;


    @JsonProperty("user_email")
    public String userEmail;


    @JsonProperty("company_email")
    public String companyEmail;


    /**
     * Primitive field that starts at 0, so it is never null and is 0 whenever no caller sets it.
     */
    @JsonProperty("app_id")
    public int appId = 0;


    @JsonProperty("app_version")
    public String appVersion;


    /**
     * Fixed platform labels that are set at construction. They are public, so a caller can
     * overwrite them.
     */
    @JsonProperty("app_type")
    public String appType = "JurnalMobileAndroid";


    @JsonProperty("device_os")
    public String deviceOS = "Android";


    @JsonProperty("device_model")
    public String deviceModel;


    @JsonProperty("device_version")
    public String deviceVersion;


    @JsonProperty("industry")
    public String industry;

    /**
     * The Java name userRoles maps to the key roles, so search by the key when matching server
     * fields.
     */
    @JsonProperty("roles")
    public String userRoles;

    @JsonProperty("billing_package")
    public String billingPackage;

    @JsonProperty("last_active")
    public String lastActive;

    @JsonProperty("expired_in")
    public String expiredIn;
}
