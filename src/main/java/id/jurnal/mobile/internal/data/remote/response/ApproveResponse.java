/*
 * Reads the can_approve flag; a missing key leaves it false, and other keys are ignored.
 */
package id.jurnal.mobile.internal.data.remote.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ApproveResponse {

    @JsonProperty("can_approve")
    public boolean canApprove;
}
