/*
 * Jackson binds the "template" object: a preview URL and the value of "template_id".
 */
package id.jurnal.mobile.internal.data.remote.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class TemplateResponse {

    @JsonProperty("template")
    public Template template;

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Template {
        @JsonProperty("preview_url")
        public String previewUrl;

        /**
         * The "template_id" value is read into a field named templateName, as a String.
         */
        @JsonProperty("template_id")
        public String templateName;
    }
}
