/*
 * Jackson binds only "comments_size", which reads as 0 when the key is missing.
 */
package id.jurnal.mobile.internal.data.remote.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class TotalCommentResponse {

    @JsonProperty("comments_size")
    public int commentsSize;

}
