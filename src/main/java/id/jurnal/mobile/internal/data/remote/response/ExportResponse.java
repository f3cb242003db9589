/*
 * Jackson holder for an export result: a list of error messages plus url and path strings. It has
 * no ignoreUnknown annotation.
 */
package id.jurnal.mobile.internal.data.remote.response;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

public class ExportResponse {

    @JsonProperty("errors")
    public List<String> errors;

    @JsonProperty("url")
    public String url;

    @JsonProperty("path")
    public String path;
}
