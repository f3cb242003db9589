/*
 * A flat JSON body for a general feedback entry, with every field as a top-level key. Compared
 * with CSATFeatureFeedbackRequest, it has no csat_type, date or time keys and adds device,
 * real_role and about. companyId and employeeId are int, so each sends 0 if it is not set.
 */
package id.jurnal.mobile.internal.data.remote.request;

import com.fasterxml.jackson.annotation.JsonProperty;

public class CSATFeedbackRequest {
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
    @JsonProperty("os_version")
    public String osVersion;
    @JsonProperty("device")
    public String device;
    @JsonProperty("real_role")
    public String realRole;
    @JsonProperty("jurnal_role")
    public String jurnalRole;
    @JsonProperty("about")
    public String about;
    @JsonProperty("feedback")
    public String feedback;
    @JsonProperty("expression")
    public String expression;
    @JsonProperty("jurnal_version")
    public String jurnalVersion;
}
