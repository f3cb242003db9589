/*
 * Jackson binds the "data" array into Data entries with id, name and an int longetivity; no paging
 * fields are read.
 */
package id.jurnal.mobile.internal.data.remote.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class TermResponse {


    @JsonProperty("data")
    public List<Data> data;

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Data {
        @JsonProperty("id")
        public int id;

        @JsonProperty("name")
        public String name;

        /**
         * Primitive int, so a missing value reads as 0; the key matches Term in
         * DorsaNiaDetailsResponse.
         */
        @JsonProperty("longetivity")
        public int longetivity;
    }
}
