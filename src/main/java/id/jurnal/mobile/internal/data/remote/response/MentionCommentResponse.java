/*
 * Wraps a list of ApprovalMentionResponse items that the reply sends under the key "data"; the
 * getter and setter just read and replace that same public list.
 */
package id.jurnal.mobile.internal.data.remote.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class MentionCommentResponse {
    @JsonProperty("data")
    public List<ApprovalMentionResponse> mentions;

    public List<ApprovalMentionResponse> getMentions() {
        return mentions;
    }

    public void setMentions(List<ApprovalMentionResponse> mentions) {
        this.mentions = mentions;
    }
}
