/*
 * Wraps a single tag name, written as {"tag":{"name":...}}; callers set name and assign the nested
 * Tag themselves.
 */
package id.jurnal.mobile.internal.data.remote.request;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

public class AddTagRequest {
    @JsonProperty("tag")
    public Tag tag;

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Tag {
        @JsonProperty("name")
        public String name;
    }
}
