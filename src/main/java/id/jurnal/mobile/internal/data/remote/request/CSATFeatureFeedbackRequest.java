/*
 * A flat JSON body for one piece of feature feedback, holding company, employee, device and app
 * details as top-level keys. The class carries no @JsonIgnoreProperties, so under Jackson's
 * default settings, reading JSON with an unknown key fails.
 */
package id.jurnal.mobile.internal.data.remote.request;

import com.fasterxml.jackson.annotation.JsonProperty;

public class CSATFeatureFeedbackRequest {
    /**
     * The field type goes out as csat_type; companyId and employeeId are int, so each is sent as 0
     * when unset.
     */
    @JsonProperty("csat_type")
    public String type;
    @JsonProperty("date")
    public String date;
    @JsonProperty("time")
    public String time;
    @JsonProperty("company_id")
    public int companyId;
    @JsonProperty("company_name")
    public String companyName;
    @JsonProperty("employee_id")
    public int employeeId;
    @JsonProperty("employee_name")
    public String employeeName;
    @JsonProperty("employee_email")
    public String employeeEmail;
    @JsonProperty("device_version")
    public String deviceVersion;
    @JsonProperty("os_version")
    public String osVersion;
    @JsonProperty("company_package_type")
    public String companyPackageType;
    @JsonProperty("company_industry")
    public String companyIndustry;
    @JsonProperty("jurnal_role")
    public String jurnalRole;
    @JsonProperty("jurnal_version")
    public String jurnalVersion;
    @JsonProperty("feedback")
    public String feedback;
    @JsonProperty("expression")
    public String expression;
}
