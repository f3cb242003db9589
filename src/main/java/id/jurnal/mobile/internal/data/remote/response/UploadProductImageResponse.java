/*
 * Decodes a product image upload reply, keeping only the url inside the image object; other keys
 * at either level are ignored.
 */
package id.jurnal.mobile.internal.data.remote.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class UploadProductImageResponse {
    @JsonProperty("image")
    public Image image;

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Image{
        @JsonProperty("url")
        public String url;
    }
}
