/*
 * Maps the JSON object whose "list_layouts" array lists layouts; each Layout carries an id, a
 * name, an int type and two flags, and unknown keys are skipped.
 */
package id.jurnal.mobile.internal.data.remote.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class CashFlowListLayoutResponse {

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Layout {

        @JsonProperty("id")
        public String id;

        @JsonProperty("template_name")
        public String templateName;

        /**
         * Primitive boolean, so a missing key leaves it false.
         */
        @JsonProperty("selected")
        public boolean selected;

        @JsonProperty("is_default")
        public boolean isDefault;

        @JsonProperty("type")
        public int type;
    }

    @JsonProperty("list_layouts")
    public List<Layout> layoutList;
}
