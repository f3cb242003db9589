/*
 * Holds the server's version information as four strings; min_version and current_version get no
 * numeric parsing or comparison in this class.
 */
package id.jurnal.mobile.internal.data.remote.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class VersionResponse {
    @JsonProperty("code")
    public String code;

    @JsonProperty("current_version")
    public String currentVersion;

    @JsonProperty("extra")
    public String extra;

    @JsonProperty("min_version")
    public String minVersion;

}
