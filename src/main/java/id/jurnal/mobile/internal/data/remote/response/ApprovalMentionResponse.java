package id.jurnal.mobile.internal.data.remote.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * A user who can be mentioned in an approval comment.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ApprovalMentionResponse {

    @JsonProperty("id")
    public int id;

    @JsonProperty("full_name")
    public String fullName;

    @JsonProperty("email")
    public String email;
}
