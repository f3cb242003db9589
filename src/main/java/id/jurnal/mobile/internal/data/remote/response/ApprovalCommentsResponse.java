/*
 * Maps a JSON list of comments grouped by date. The top-level comments array holds CommentResponse
 * groups, each with a date string and its ApprovalComment entries, and each comment may carry a
 * list of Mention items. Every field is public and also has a getter and setter over that same
 * field, so code may use either. Unknown keys at every level are skipped.
 */
package id.jurnal.mobile.internal.data.remote.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ApprovalCommentsResponse {

    /**
     * Null if the response has no comments key, so check it before iterating.
     */
    @JsonProperty("comments")
    public List<CommentResponse> comments;

    public List<CommentResponse> getComments() {
        return comments;
    }

    public void setComments(List<CommentResponse> comments) {
        this.comments = comments;
    }

    /**
     * One comment; id and userId are primitives, so a missing key reads as 0 rather than null.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class ApprovalComment {

        @JsonProperty("id")
        public int id;
        @JsonProperty("notes")
        public String notes;
        @JsonProperty("user_name")
        public String userName;
        @JsonProperty("user_id")
        public int userId;
        /**
         * Null when the key is absent, empty when an empty array arrives.
         */
        @JsonProperty("mentions")
        public List<Mention> mentions;
        /**
         * Keeps the snake_case field name, so its accessors are getCreated_at and setCreated_at,
         * matching the JSON key; this raw timestamp and formattedDate are both plain strings with
         * no parsing here.
         */
        @JsonProperty("created_at")
        public String created_at;

        @JsonProperty("formatted_date")
        public String formattedDate;

        public String getCreated_at() {
            return created_at;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }

        public String getFormattedDate() {
            return formattedDate;
        }

        public void setFormattedDate(String formattedDate) {
            this.formattedDate = formattedDate;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getNotes() {
            return notes;
        }

        public void setNotes(String notes) {
            this.notes = notes;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public int getUserId() {
            return userId;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public List<Mention> getMentions() {
            return mentions;
        }

        public void setMentions(List<Mention> mentions) {
            this.mentions = mentions;
        }

        @JsonIgnoreProperties(ignoreUnknown = true)
        public static class Mention {
            @JsonProperty("id")
            public int id;
            @JsonProperty("name")
            public String name;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
    }

    /**
     * Date group; the date stays as received text, and comments_list keeps the comments in the
     * order of the JSON array.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class CommentResponse {
        @JsonProperty("date")
        public String date;
        @JsonProperty("comments_list")
        public List<ApprovalComment> comments_list;
        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public List<ApprovalComment> getComments_list() {
            return comments_list;
        }

        public void setComments_list(List<ApprovalComment> comments_list) {
            this.comments_list = comments_list;
        }
    }
}
