/*
 * A JSON body for a comment under "comment": the notes text plus a list of user mentions under
 * "comment_mentions_attributes".
 */
package id.jurnal.mobile.internal.data.remote.request;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class CommentRequest {
    @JsonProperty("comment")
    public CommentParams comment;


    /**
     * Its single constructor requires the user id. toString gives, for user 42,
     * "MentionRequest{userId=42}".
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class MentionRequest {
        @JsonProperty("user_id")
        public int userId;

        public MentionRequest(int userId) {
            this.userId = userId;
        }

        @Override
        public String toString() {
            return "MentionRequest{" +
                    "userId=" + userId +
                    '}';
        }
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class CommentParams {
        @JsonProperty("notes")
        public String notes;
        @JsonProperty("comment_mentions_attributes")
        public List<MentionRequest> mentions;
    }

}
