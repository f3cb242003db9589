/*
 * Describes a tax that can nest: children holds further LineTax objects of the same shape, so a
 * tax tree of any depth maps straight from JSON. id and rate are boxed and stay null when absent.
 */
package id.jurnal.mobile.internal.data.remote.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class LineTax {

    @JsonProperty("children")
    public List<LineTax> children;
    @JsonProperty("id")
    public Integer id;
    @JsonProperty("compound")
    public boolean isCompound;
    @JsonProperty("name")
    public String name;
    @JsonProperty("rate")
    public Float rate;
}
