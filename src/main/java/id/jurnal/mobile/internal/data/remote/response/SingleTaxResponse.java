/*
 * Jackson binds the single "company_tax" object to the shared LineTax type from this package.
 */
package id.jurnal.mobile.internal.data.remote.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class SingleTaxResponse {
    @JsonProperty("company_tax")
    public LineTax tax;
}
